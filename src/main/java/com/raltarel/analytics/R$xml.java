/*
 * Holds a generated Android XML resource ID as a compile-time constant.
 */
package com.raltarel.analytics;

public final class R$xml {
    public static final int appara_file_paths = 2131886080;
}
