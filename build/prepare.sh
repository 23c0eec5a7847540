#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). Arguments: project basedir, build directory.
# 1. Makes target/src-in: a symlink tree of src/main/java less the files listed in build/out/*.txt.
# 2. Unpacks each AAR that copy-dependencies put in target/aar: classes.jar (and libs/*.jar) into target/classes,
#    res/ into target/aar-res/<name>/res.
# 3. Runs Debian's aapt over src/main/res and the AARs' res: R sources in target/generated-sources/r, the resource
#    apk in target/resources.ap_, and Robolectric's test_config.properties pointing at them.
# 4. Builds the JNI stand-ins under stubs/native (each folder with a Makefile) into target/native.
set -e
BASE="$1"; OUT="$2"
cd "$BASE"

# 1. source tree
rm -rf "$OUT/src-in"; mkdir -p "$OUT/src-in"
cat build/out/*.txt | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' | sort -u > "$OUT/excluded.txt"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$OUT/all-sources.txt"
comm -23 "$OUT/all-sources.txt" "$OUT/excluded.txt" > "$OUT/included.txt"
while read -r f; do
    mkdir -p "$OUT/src-in/$(dirname "$f")"
    ln -s "$BASE/src/main/java/$f" "$OUT/src-in/$f"
done < "$OUT/included.txt"
echo "prepare: $(wc -l < "$OUT/included.txt") of $(wc -l < "$OUT/all-sources.txt") source files in the build"

# 2. AARs
mkdir -p "$OUT/classes" "$OUT/aar-res"
PKGS=""
RES_ARGS=""
for aar in "$OUT"/aar/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$OUT/aar-res/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    fi
    if [ -f "$dir/classes.jar" ]; then (cd "$OUT/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true); fi
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && (cd "$OUT/classes" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true); done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS="$RES_ARGS -S $dir/res"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
    fi
done
for p in $(sed 's/#.*//' build/r-packages.txt); do PKGS="$PKGS:$p"; done
PKGS="${PKGS#:}"

# 3. aapt
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $RES_ARGS $ASSETS \
    -I /usr/share/android-framework-res/framework-res.apk -J "$OUT/generated-sources/r" \
    --extra-packages "$PKGS" -F "$OUT/resources.ap_"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.elbebex.wtopic
PROPS

# 4. JNI stand-ins
mkdir -p "$OUT/native"
for mk in stubs/native/*/Makefile; do
    [ -e "$mk" ] || continue
    make -s -C "$(dirname "$mk")" OUT="$OUT/native"
done
