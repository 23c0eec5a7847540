package org.mp4parser.support;

/**
 * Base of the isoparser loggers: debug, warning and error lines of one named logger.
 */
public abstract class Logger {
    public abstract void logDebug(String message);

    public abstract void logWarn(String message);

    public abstract void logError(String message);
}
