/*
 * Holds the same XML resource ID constant as the analytics module's R$xml.
 */
package com.raltarel.core;

public final class R$xml {
    public static final int appara_file_paths = 2131886080;
}
