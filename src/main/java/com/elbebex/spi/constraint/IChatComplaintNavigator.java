/*
 * Navigation contract for the chat complaint page and its result page.
 */
package com.elbebex.spi.constraint;

import android.content.Context;

public interface IChatComplaintNavigator {

    void gotoChatComplaint(Context context, String content);

    void gotoChatComplaintResult(Context context);
}
