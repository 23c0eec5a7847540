/*
 * Fills the chat header with the other user's nick, distance and online state on each user-info
 * change. A null value leaves the header untouched.
 */
package com.elbebex.module.chat.activity

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.TextView
import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.module.chat.R

class NewChatUserInfoObserver<T>(val activity: NewChatActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val simpleChatUserInfo: SimpleChatUserInfo = t as SimpleChatUserInfo? ?: return
        activity.findViewById<TextView>(R.id.user_nick).text = simpleChatUserInfo.name
        // With coordinates the distance text is blanked. Without them the view becomes INVISIBLE,
        // so it keeps its space in the layout.
        if (simpleChatUserInfo.latAndLon != null) {
            activity.findViewById<TextView>(R.id.user_distance).text = ""
        } else {
            activity.findViewById<TextView>(R.id.user_distance).visibility =
                View.INVISIBLE
        }
        //1-在线；其它的为不在线
        if (simpleChatUserInfo.onlineStatus != 1) {
            activity.findViewById<TextView>(R.id.user_online_status).text =
                activity.resources.getString(
                    R.string.offline
                )
        } else {
            activity.findViewById<TextView>(R.id.user_online_status).text =
                activity.resources.getString(
                    R.string.online
                )
        }
    }
}
