package com.elbebex.module.core.http;

/**
 * Shared pieces of the SDK requests made with WtHttp.
 */
public class SupportHttp {

    /**
     * Declares no members of its own beyond those of WtHttp.WtHttpErrorListener.
     */
    public static class ErrorListener implements WtHttp.WtHttpErrorListener {
    }
}
