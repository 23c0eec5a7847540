package com.zennora.open.data.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Logging facade of the zennora SDKs. Nothing is printed until a {@link Tree} is planted; each
 * call formats its message once and hands it to every planted tree.
 */
public final class WKLog {
    private static final List<Tree> FOREST = new ArrayList<>();
    private static volatile Tree[] forestAsArray = new Tree[0];

    private WKLog() {
    }

    public static void v(String message, Object... args) {
        log(2, null, message, args);
    }

    public static void v(Throwable t, String message, Object... args) {
        log(2, t, message, args);
    }

    public static void d(String message, Object... args) {
        log(3, null, message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        log(3, t, message, args);
    }

    public static void d(Throwable t) {
        log(3, t, null);
    }

    public static void i(String message, Object... args) {
        log(4, null, message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        log(4, t, message, args);
    }

    public static void w(String message, Object... args) {
        log(5, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        log(5, t, message, args);
    }

    public static void w(Throwable t) {
        log(5, t, null);
    }

    public static void e(String message, Object... args) {
        log(6, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(6, t, message, args);
    }

    public static void e(Throwable t) {
        log(6, t, null);
    }

    public static void wtf(String message, Object... args) {
        log(7, null, message, args);
    }

    public static void wtf(Throwable t, String message, Object... args) {
        log(7, t, message, args);
    }

    public static void wtf(Throwable t) {
        log(7, t, null);
    }

    /**
     * Adds a tree; the same tree planted twice logs twice.
     */
    public static void plant(Tree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        synchronized (FOREST) {
            FOREST.add(tree);
            forestAsArray = FOREST.toArray(new Tree[0]);
        }
    }

    public static void uprootAll() {
        synchronized (FOREST) {
            FOREST.clear();
            forestAsArray = new Tree[0];
        }
    }

    public static int treeCount() {
        return forestAsArray.length;
    }

    private static void log(int priority, Throwable t, String message, Object... args) {
        Tree[] trees = forestAsArray;
        if (trees.length == 0) {
            return;
        }
        String text = message;
        if (text != null && args != null && args.length > 0) {
            try {
                text = String.format(text, args);
            } catch (RuntimeException ignored) {
                // a message with a stray '%' is logged as it was written
            }
        }
        if (t != null) {
            String stack = stackTrace(t);
            text = text == null || text.length() == 0 ? stack : text + "\n" + stack;
        }
        if (text == null) {
            return;
        }
        for (Tree tree : trees) {
            tree.log(priority, tree.getTag(), text, t);
        }
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * One log output. Subclasses decide which priorities they print and where.
     */
    public abstract static class Tree {
        /**
         * Tag for the next entry; null lets the output choose its own.
         */
        public String getTag() {
            return null;
        }

        public abstract void log(int priority, String tag, String message, Throwable t);
    }
}
