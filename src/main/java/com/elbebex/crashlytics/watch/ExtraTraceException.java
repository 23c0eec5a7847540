package com.elbebex.crashlytics.watch;

/**
 * A reported problem that carries a second stack trace (e.g. of the main thread when it hung).
 */
public class ExtraTraceException extends Exception {
    private final String extraTrace;

    public ExtraTraceException(String message, String extraTrace) {
        super(message);
        this.extraTrace = extraTrace;
    }

    public String getExtraTrace() {
        return extraTrace;
    }
}
