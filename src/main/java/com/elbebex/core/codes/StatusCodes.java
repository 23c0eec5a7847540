/*
 * Shared mutable list of integer codes filled with 1, 2 and 3 when the class initializes.
 */
package com.elbebex.core.codes;

import java.util.ArrayList;
import java.util.List;

public class StatusCodes {
    public static List<Integer> codes = new ArrayList<>();
    static {
        codes.add(1);
        codes.add(2);
        codes.add(3);

    }
}
