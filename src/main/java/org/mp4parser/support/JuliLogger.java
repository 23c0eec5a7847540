/*
 * Routes Logger calls to java.util.logging through a JDK logger looked up by the name given to the
 * constructor. Debug maps to FINE, error to SEVERE and warn to WARNING.
 */
package org.mp4parser.support;

import java.util.logging.Level;

public class JuliLogger  extends Logger{

    public java.util.logging.Logger logger;

    public JuliLogger(String clazz) {
        logger = java.util.logging.Logger.getLogger(clazz);
    }

    @Override
    public void logDebug(String message) {
        logger.log(Level.FINE, message);
    }

    @Override
    public void logError(String message) {
        logger.log(Level.SEVERE, message);
    }

    @Override
    public void logWarn(String message) {
        logger.log(Level.WARNING, message);
    }
}
