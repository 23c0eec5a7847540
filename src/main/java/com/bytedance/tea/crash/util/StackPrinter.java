package com.bytedance.tea.crash.util;

import java.io.PrintWriter;

/**
 * The writer a crash stack trace is printed to, locked while one trace is written.
 */
public class StackPrinter {

    public final PrintWriter writer;

    public StackPrinter(PrintWriter writer) {
        this.writer = writer;
    }
}
