/*
 * Sends the user to the permission page through JumpAllPermission when a callback reports code 1.
 * Kinds 0 and 1 behave the same, and any other kind throws.
 */
package com.elbebex.module.chat.activity

import com.elbebex.module.core.base.ICallback
import com.elbebex.permission.jumpactivirty.JumpAllPermission

class NewChatPermissionCallback(val kind: Int, val activity: Any?) : ICallback{
    override fun run(code: Int, msg: String?, data: Any?) {
        when (kind){
            0 -> {
                if (code == 1) {
                    // The cast fails unless activity holds a NewChatActivity.
                    JumpAllPermission(activity as NewChatActivity).goPage()
                }
            }
            1 -> {
                if (code == 1) {
                    JumpAllPermission(activity as NewChatActivity).goPage()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
