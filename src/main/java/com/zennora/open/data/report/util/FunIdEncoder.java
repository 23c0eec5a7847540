package com.zennora.open.data.report.util;

/**
 * Makes an event id safe for the DC server: characters other than letters, digits, '_', '$', '.'
 * and '-' become '_'.
 */
public final class FunIdEncoder {
    private FunIdEncoder() {
    }

    public static String encode(String funId) {
        if (funId == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(funId.length());
        for (int i = 0; i < funId.length(); i++) {
            char c = funId.charAt(i);
            boolean ok = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '$' || c == '.' || c == '-';
            sb.append(ok ? c : '_');
        }
        return sb.toString();
    }
}
