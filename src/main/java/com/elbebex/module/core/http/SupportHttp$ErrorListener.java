/*
 * Declares an error listener for WtHttp that adds no members of its own.
 */
package com.elbebex.module.core.http;

public class SupportHttp$ErrorListener implements WtHttp.WtHttpErrorListener {
}
