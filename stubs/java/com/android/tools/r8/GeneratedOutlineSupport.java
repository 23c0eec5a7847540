/*
 * Stand-in for R8's generated outline class (com.android.tools.r8.GeneratedOutlineSupport): the
 * shrinker moves repeated instruction sequences of the app into static methods of this class, which
 * the decompiled sources call but which is not in the tree. Each method here does what its call
 * sites show; parts add the outlines their callers use.
 */
package com.android.tools.r8;

public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /** Starts a string builder with the given text (the head of an outlined concatenation). */
    public static StringBuilder outline34(String head) {
        return new StringBuilder(head);
    }

    /**
     * After a greeting was sent: asks the friends tab to refresh, so its cards show the greeting
     * (the one place that builds a RefreshFriendsTab besides the home tab's double tap).
     */
    public static void outline47(com.elbebex.module.core.base.rxbus.RxBus rxBus) {
        rxBus.send(new com.elbebex.bean.RefreshFriendsTab());
    }

    /** Ends an outlined concatenation: the text built so far. */
    public static String outline27(StringBuilder builder) {
        return builder.toString();
    }
}
