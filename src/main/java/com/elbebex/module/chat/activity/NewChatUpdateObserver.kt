/*
 * Turns each view-model update into the matching RecyclerView adapter notification and scroll. The
 * observed value is cast to DataExtension, and its data picks a branch. New messages and
 * auto-loads scroll to position 0, while a refresh appends after the old rows. Nothing happens
 * while the activity has no adapter.
 */
package com.elbebex.module.chat.activity

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import android.view.ViewTreeObserver
import com.elbebex.bean.DataExtension
import com.elbebex.module.chat.R
import com.elbebex.module.chat.viewmodel.NewChatViewModel

class NewChatUpdateObserver<T>(val activity: NewChatActivity) : Observer<T> {
    override fun onChanged(t: T?) {
        val dataExtension = t as DataExtension<*>?
        val pAdapter = activity.adapter ?: return
        // The value is the update reason; its first extra is the list size before the change. A
        // null value or unlisted reason triggers a full refresh.
        when (dataExtension?.data) {
            NewChatViewModel.UpdateReason.SEND_MESSAGE,
            NewChatViewModel.UpdateReason.RECEIVED_MESSAGE -> {
                // Only one row is announced, so the view model must have added exactly one item at
                // index 0.
                pAdapter.notifyItemRangeInserted(0, 1)
                activity.layoutManager?.scrollToPositionWithOffset(0, 0)
            }
            NewChatViewModel.UpdateReason.AUTO_LOAD -> {
                // This announces every current item as new, so the list must have been empty
                // before this load.
                pAdapter.notifyItemRangeInserted(0, pAdapter.itemCount)
                val layout = activity.findViewById<RecyclerView>(R.id.refresh_chat_content)
                // The scroll waits for the layout pass that places the new rows. The listener
                // removes itself so it fires once, and the post runs the scroll after that pass
                // ends.
                layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        activity.findViewById<RecyclerView>(R.id.refresh_chat_content)
                            .viewTreeObserver.removeOnGlobalLayoutListener(this)
                        activity.handler.post {
                            activity.layoutManager?.scrollToPositionWithOffset(0, 0)
                        }
                    }
                })
            }
            NewChatViewModel.UpdateReason.REFRESH -> {
                // obj1 holds the count before loading; e.g. 20 then 35 inserts 15 rows at 20.
                val previousSize: Int = dataExtension?.obj1 as Int
                android.util.Log.e("NewChatViewModel", "previousSize = $previousSize")
                pAdapter.notifyItemRangeInserted(previousSize, pAdapter.itemCount - previousSize)
            }
            NewChatViewModel.UpdateReason.CLEAR_CHAT_LIST -> {
                pAdapter.notifyDataSetChanged()
            }
            else -> {
                pAdapter.notifyDataSetChanged()
            }
        }
    }
}
