/*
 * Static string helpers for trimming decimal strings, shortening large counts with localized unit
 * suffixes, reading numbers and URI query values leniently, coloring regex matches, ellipsizing
 * and clipping text, and copying to the clipboard. The unit suffixes are loaded once in the static
 * initializer from app resources. Both count formatters append them after cleanEndZero has cut the
 * decimal digits.
 */
package com.elbebex.module.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Suffix for counts divided by 10000; mBillion is the suffix for counts divided by 100000000.
     * Both are filled in the static block below.
     */
    public static String mTenThousand = null;
    public static String mBillion = null;

    static {
        // Any failure while loading resources is swallowed and the built-in literals below take
        // over, so both suffixes are non-null once the static block has run.
        try {
            mTenThousand = BaseApplication.getAppContext().getString(R.string.wtcore_ten_thousand);
            mBillion = BaseApplication.getAppContext().getString(R.string.wtcore_billion);
        } catch (Throwable th) {
        }
        if (mTenThousand == null) {
            mTenThousand = "万";
        }
        if (mBillion == null) {
            mBillion = "亿";
        }
    }

    /**
     * When i is 0, the decimal part is dropped. Otherwise at most i digits are kept after the dot
     * (cut, not rounded; a negative i keeps all), then trailing zeros and a dangling dot are
     * stripped. Null and dotless strings pass through unchanged. Example: ("12.3400", 2) starts at
     * index 4, finds '4' and returns "12.34"; ("2.00", 2) strips back through the dot to "2".
     */
    public static String cleanEndZero(String str, int i) {
        if (str != null) {
            int dotIndex = str.indexOf(".");
            if (dotIndex != -1) {
                if (i == 0) {
                    return str.substring(0, dotIndex);
                }
                int length = str.length() - 1;
                if (i >= 0) {
                    // never look past the last character of the string
                    length = Math.min(dotIndex + i, length);
                }
                // i now marks the cut point. The loop moves it left over each trailing '0' and
                // finally the '.', stopping at the first other character.
                i = length + 1;
                for (int index = length; index >= dotIndex; index--) {
                    char character = str.charAt(index);
                    if (character == '0' || character == '.') {
                        i = index;
                    } else {
                        break;
                    }
                }
                if (i != -1) {
                    str = str.substring(0, i);
                }
                return str;
            }
        }
        return str;
    }

    /**
     * context must provide the clipboard system service. After the clip is set, a success message
     * resource is passed to JSONUtil.show.
     */
    public static void copyString(Context context, String str) {
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", str));
        JSONUtil.show(R.string.wtcore_copy_success);
    }

    /**
     * Cuts the text to fit maxWidth pixels at text size textSize and ends it with an ellipsis.
     */
    public static CharSequence formatTextWithImage(CharSequence charSequence, float textSize, int maxWidth) {
        if (charSequence == null) {
            return null;
        }
        // A fresh paint carries only the text size, so the target view's typeface and other
        // styling are not considered when measuring.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        return TextUtils.ellipsize(charSequence, textPaint, (float) maxWidth, TextUtils.TruncateAt.END);
    }

    /**
     * Numbers below 10000 print as they are, negatives included. Larger values are divided by
     * 10000 or 100000000 and printed with six decimals in Locale.US, so the separator is a dot.
     * cleanEndZero then cuts them to two decimals and the matching suffix is added. Example: 12345
     * gives "1.234500", then "1.23" plus mTenThousand.
     */
    public static String getDisplayNumber1(int number) {
        return number < 10000 ? String.valueOf(number) : number < 100000000 ? String.format("%s%s", new Object[]{cleanEndZero(String.format(Locale.US, "%f", new Object[]{Float.valueOf(((float) number) / 10000.0f)}), 2), mTenThousand}) : String.format("%s%s", new Object[]{cleanEndZero(String.format(Locale.US, "%f", new Object[]{Float.valueOf(((float) number) / 1.0E8f)}), 2), mBillion});
    }

    /**
     * Works like getDisplayNumber1, but marks inexact values with a trailing "+" and uses fewer
     * decimals as values grow: two below 10, one below 100, none otherwise. A fraction under 0.01
     * counts as whole and is rounded by "%.0f". Examples: 15000 gives "1.5" with mTenThousand and
     * "+"; 123456 gives "12.3" with the suffix and "+"; 20000 gives "2" with the suffix and no
     * "+".
     */
    public static String getDisplayNumber2(int number) {
        String format;
        if (number < 10000) {
            return String.valueOf(number);
        } else if (number < 100000000) {
            float value = ((float) number) / 10000.0f;
            float fraction = value % 1.0f;
            if (fraction != 0.0f && fraction >= 0.01f) {
                format = String.format("%s%s+", new Object[]{value < 10.0f ? cleanEndZero(String.format("%s", new Object[]{Float.valueOf(value)}), 2) : value < 100.0f ? cleanEndZero(String.format("%s", new Object[]{Float.valueOf(value)}), 1) : cleanEndZero(String.format("%s", new Object[]{Float.valueOf(value)}), 0), mTenThousand});
            } else {
                format = String.format("%s%s", new Object[]{String.format("%.0f", new Object[]{Float.valueOf(value)}), mTenThousand});
            }
            return format;
        } else {
            float value = ((float) number) / 1.0E8f;
            float fraction = value % 1.0f;
            if (fraction != 0.0f && fraction >= 0.01f) {
                format = String.format("%s%s+", new Object[]{value < 10.0f ? cleanEndZero(String.format("%s", new Object[]{Float.valueOf(value)}), 2) : value < 100.0f ? cleanEndZero(String.format("%s", new Object[]{Float.valueOf(value)}), 1) : cleanEndZero(String.format("%s", new Object[]{Float.valueOf(value)}), 0), mBillion});
            } else {
                format = String.format("%s%s", new Object[]{String.format("%.0f", new Object[]{Float.valueOf(value)}), mBillion});
            }
            return format;
        }
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range input, so a real 0 cannot be told
     * apart from a failed parse.
     */
    public static int getInt(String str) {
        int value;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    public static long getLong(String str) {
        return getLong(str, 0);
    }

    /**
     * defaultValue is returned for null or unparsable input.
     */
    public static long getLong(String str, int defaultValue) {
        long value;
        try {
            value = Long.parseLong(str);
        } catch (Exception e) {
            value = (long) defaultValue;
        }
        return value;
    }

    public static String getParamsFromUri(Uri uri, String str) {
        if (!(uri == null || TextUtils.isEmpty(str))) {
            String value = uri.getQueryParameter(str);
            if (value != null) {
                return value;
            }
            String uriString = uri.toString();
            if (!(TextUtils.isEmpty(uriString) || TextUtils.isEmpty(str))) {
                String format = String.format("?%s=", new Object[]{str});
                int indexOf = uriString.indexOf(format);
                if (indexOf == -1) {
                    format = String.format("&%s=", new Object[]{str});
                    indexOf = uriString.indexOf(format);
                }
                if (indexOf != -1) {
                    indexOf += format.length();
                    int endIndex = uriString.indexOf("&", indexOf);
                    if (endIndex != -1) {
                        return uriString.substring(indexOf, endIndex);
                    }
                    return uriString.substring(indexOf);
                }
            }
        }
        return null;
    }

    /**
     * Colors every match of regex. Returns null for an empty str and an uncolored copy for an
     * empty regex. The spans are exclusive at both ends, so text inserted at a match edge is not
     * colored.
     */
    public static SpannableString getSpanStr(String str, String regex, int color) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (TextUtils.isEmpty(regex)) {
            return SpannableString.valueOf(str);
        }
        SpannableString spannableString = new SpannableString(str);
        Matcher matcher = Pattern.compile(regex).matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static String notNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * Keeps the first maxLength characters and appends "..." only when the text is longer, e.g. ("abcdef",
     * 3) gives "abc...".
     */
    public static String splitSessionMessage(String str, int maxLength) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length();
        if (length <= maxLength) {
            return str.substring(0, length);
        }
        return str.substring(0, maxLength) + "...";
    }
}
