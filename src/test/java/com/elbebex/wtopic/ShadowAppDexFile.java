package com.elbebex.wtopic;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * Robolectric host piece: on a device, a DexFile opened on the app's apk lists the classes it holds (ARouter's
 * ClassUtils finds its generated route tables that way). Here the app's classes are a folder on the class path,
 * so the file lists the class names under that folder. Registered in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowAppDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        String app = "com/elbebex/module/main/WtApp.class";
        String path = new File(ShadowAppDexFile.class.getResource("/" + app).toURI()).getPath();
        File root = new File(path.substring(0, path.length() - app.length()));
        try (Stream<Path> files = Files.walk(root.toPath())) {
            return Collections.enumeration(files.map(p -> root.toPath().relativize(p).toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList()));
        }
    }

    @Implementation
    protected void close() {
    }
}
