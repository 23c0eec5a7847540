/*
 * Each call builds a new Handler on the calling thread's Looper.
 */
package com.elbebex.module.chat.activity

import android.os.Handler

object NewChatHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler()
}
