/*
 * Holds a generated Android string resource ID as a compile-time constant.
 */
package com.raltarel.analytics;

public final class R$string {
    public static final int app_name = 2131689539;
}
