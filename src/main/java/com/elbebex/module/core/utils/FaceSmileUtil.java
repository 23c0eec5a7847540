/*
 * Turns bracketed emoji codes in text into inline drawable spans. When the class loads, a static
 * block reads an asset into two maps from "[name]" to drawable name. sFaceMapSelector holds the
 * section for the current language; sFaceMapRecognizer holds both sections and is used for
 * parsing. formatFaceImage scans text for bracket pairs, looks each one up in the recognizer map,
 * and attaches an EmojiDrawableSpan that draws the drawable. Results for plain input that took too
 * long to parse are kept in a shared cache and reused on later calls.
 */
package com.elbebex.module.core.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.log.WtLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class FaceSmileUtil {
    /**
     * 绘制表情图片的Span
     */
    public static class EmojiDrawableSpan extends ReplacementSpan {

        /**
         * Horizontal padding of 1 dip in pixels, added on each side of every emoji.
         */
        public static final int HSpace = JSONUtil.dip2px(BaseApplication.getAppContext(), 1);

        public final Drawable drawable;
        /**
         * 0 draws the drawable on the line bottom, 100 centres it between baseline and bottom, and
         * any other value sits it on the baseline.
         */
        public final int valign;

        public EmojiDrawableSpan(Drawable drawable, int valign) {
            super();
            this.drawable = drawable;
            this.valign = valign;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            canvas.save();
            // Example: with baseline y 50, bottom 60 and valign 100, y becomes 60 + (50 - 60) / 2
            // = 55.
            if (0 == valign) {
                // 图画的位置位于行底端
                y = bottom;
            } else if (100 == valign) {
                // 中线位置
                y = bottom + (y - bottom) / 2;
            }
            // Shifts the canvas so the drawable's bottom edge lands on the chosen y. Its left edge
            // lands HSpace after x.
            final int translateY = y - drawable.getBounds().bottom;
            canvas.translate(x + HSpace, translateY);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {

            Rect bounds = drawable.getBounds();
            if (fm != null) {
                // Makes the line at least as tall as the drawable above the baseline, with nothing
                // below it. Bounds of 45 give ascent and top of -45.
                fm.ascent = -bounds.bottom;
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }

            // The width is the drawable's right edge plus HSpace on both sides, to match the
            // HSpace offset in draw. With 45 bounds this is 45 + 2 * HSpace.
            return bounds.right + HSpace * 2;
        }

    }


    /**
     * 按当前语言加载的表情
     */
    public static LinkedHashMap<String, String> sFaceMapSelector = new LinkedHashMap<String, String>();

    /**
     * 用于识别的
     */
    public static LinkedHashMap<String, String> sFaceMapRecognizer = new LinkedHashMap<String, String>();

    static {
        try {
            // Lines are joined with no separator, so line breaks in the asset do not split items.
            // The text is then split at "---" into sections, and at least two sections must exist.
            InputStream inputStream = BaseApplication.getAppContext().getAssets().open("face_smile_list.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer facebuf = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                facebuf.append(line);
            }
            String[] emoji = facebuf.toString().split("---");

            String language = Locale.getDefault().getLanguage();
            // Any default language whose code contains "en" selects section 1; all others select
            // section 0.
            if (language.contains("en")) {
                loadFaceInfo(emoji[1], sFaceMapSelector);
            } else {
                loadFaceInfo(emoji[0], sFaceMapSelector);
            }
            loadFaceInfo(emoji[0] + emoji[1], sFaceMapRecognizer);

            reader.close();
            inputStream.close();
        } catch (IOException e) {
            WtLog.e(e);
        }
    }

    /**
     * Splits the text at runs of commas into items, then each item at runs of colons. The value is
     * the part after the first colon with its first and last characters dropped. For example,
     * "a:xbx" is stored as "[a]" -> "b". Each item must contain a colon, and a repeated name keeps
     * the last value.
     */
    public static void loadFaceInfo(String facestring, LinkedHashMap<String, String> recolist) {
        String[] faceitems = Pattern.compile("[,]+").split(facestring);
        for (String str : faceitems) {
            String[] infos = Pattern.compile("[:]+").split(str);
            String icon = infos[1].substring(1, infos[1].length() - 1);
            recolist.put("[" + infos[0] + "]", icon);
        }
    }

    /**
     * Parse time in milliseconds above which a plain-text result is cached.
     */
    public static int PARSE_DURATION_EMOJI = 10;

    /**
     * Returns null when the recognizer map is empty or the source is empty. A SpannableString
     * input is changed in place and returned; any other input gets a new SpannableString.
     */
    public static SpannableString formatFaceImage(final Context context, final CharSequence source) {
        if (sFaceMapRecognizer == null || sFaceMapRecognizer.size() == 0 || TextUtils.isEmpty(source)) {
            return null;
        }

        boolean isSpannableInput = source instanceof SpannableString;
        SpannableString spinputstring = isSpannableInput ? (SpannableString) source : null;
        // The cache key is the text followed by "45", the same number passed to setBounds below.
        String key = source + String.valueOf(45);
        SpannableString cachedata = CacheManager.getInstance().mEmojiCache.get(key);
        // Cached entries come only from plain input and hold only emoji spans. The caller's own
        // spans are copied onto a copy of the cached result.
        if (!TextUtils.isEmpty(cachedata)) {
            // 缓存数据，否则计算生成
            if (spinputstring != null) {
                cachedata = new SpannableString(cachedata);
                CharacterStyle[] spans = spinputstring.getSpans(0, spinputstring.length(),
                        CharacterStyle.class);
                if (spans != null && spans.length > 0) {
                    // 说明原来使用了自定义的Span
                    for (CharacterStyle span : spans) {
                        if (null != span && !(span instanceof EmojiDrawableSpan)) {
                            // 系统定义Span不是Emoji，应该保留
                            cachedata.setSpan(span, spinputstring.getSpanStart(span),
                                    spinputstring.getSpanEnd(span), spinputstring.getSpanFlags(span));
                        }
                    }
                }
            }
            // For plain input the cached object itself is returned, so spans later set on it also
            // show up in later cache hits.
            return cachedata;
        }

        if (null == spinputstring) {
            // 若是普通字符串在此时生成SpannableString
            spinputstring = new SpannableString(source);
        }

        String inputstring = source.toString();
        // 扫描方括号
        int index = 0;
        long starttons = System.currentTimeMillis();

        // Each pass looks for the next "[" and the first "]" after it. Any bracket pair not in the
        // map is left as plain text.
        while (index < inputstring.length()) {
            final int begin = inputstring.indexOf("[", index);
            final int end = inputstring.indexOf("]", begin + 1);
            if (begin == -1 || end == -1) {
                break;
            }
            // Together with the increment below, the next search starts just after "]". For
            // "a[x]b", begin 1 and end 3 move index to 4.
            index = end;

            String keystr = inputstring.substring(begin, end + 1);
            String res = sFaceMapRecognizer.get(keystr);
            if (!TextUtils.isEmpty(res)) {
                final int id = getResourceId(res);
                // An id of 0 means the drawable name was not found, so the text stays as it is.
                if (id > 0) {
                    try {
                        Drawable drawable = context.getResources().getDrawable(id);
                        drawable.setBounds(0, 0, 45, 45);
                        spinputstring.setSpan(new EmojiDrawableSpan(drawable, 100), begin, end + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        WtLog.e(e);
                    }

                }
            }

            index += 1;
        }
        long endtons = System.currentTimeMillis();

        // Only plain input is cached; SpannableString input is never cached, because its own spans
        // would mix with the emoji spans.
        if (!isSpannableInput && endtons - starttons > PARSE_DURATION_EMOJI) {
            // 若耗时过多则进行缓存，缓存中只保留表情Span
            SpannableString cacheCopy = new SpannableString(spinputstring);
            CharacterStyle[] spans = spinputstring.getSpans(0, spinputstring.length(),
                    CharacterStyle.class);
            if (spans != null && spans.length > 0) {
                for (CharacterStyle span : spans) {
                    if (null != span && !(span instanceof EmojiDrawableSpan)) {
                        cacheCopy.removeSpan(span);
                    }
                }
            }
            CacheManager.getInstance().mEmojiCache.put(key, cacheCopy);
        }

        return spinputstring;
    }

    /**
     * 根据名称获取drawable资源id
     */
    public static int getResourceId(String resName) {
        // Looks up a drawable by name in the application package. It returns 0 when the name is
        // missing or the lookup throws.
        try {
            return BaseApplication.getAppContext().getResources().
                    getIdentifier(resName, "drawable", BaseApplication.getAppContext().getPackageName());
        } catch (Exception e) {
            WtLog.e(e);
        }
        return 0;
    }
}
