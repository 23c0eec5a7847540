/*
 * Keeps a one-to-one conversation with a single fixed peer ID through the Tencent IM SDK message
 * manager, holding every message in messageList. History pages from getC2CHistoryMessageList are
 * appended, and live messages from RxBus ReceivedMessage events are put at the front. Both paths
 * go through calcResult, which diffs the list against a snapshot and posts the DiffUtil result and
 * UI actions. onCreate subscribes to live messages and marks the conversation as read.
 */
package com.elbebex.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.support.v7.util.DiffUtil
import android.util.Log
import com.elbebex.bean.ReceivedMessage
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.utils.DiffUtilCallback
import com.elbebex.utils.mainHandler
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SecretaryMessageViewModel(app: Application): BaseViewModel(app) {

    private val TAG = "Secretary"

    /**
     * Fetched once when the view model is built and reused by every call.
     */
    val imMessageManager = V2TIMManager.getMessageManager()
    /**
     * Anchor for the next history page, reassigned from messageList before each request.
     */
    var lastMessage: V2TIMMessage? = null

    val messageList: ArrayList<V2TIMMessage> = arrayListOf() //全部消息列表
    private val oldList: ArrayList<V2TIMMessage> = arrayListOf() //旧的消息列表, 用于通知界面刷新

    val dataUpdateEvent = MutableLiveData<DiffUtil.DiffResult>() //通知更新列表
    val uiActionEvent = MutableLiveData<UIAction>() //通知界面操作

    private companion object {
        const val MESSAGE_PER_PAGE = 25 //每次从云端获取消息的数量
    }

    /**
     * When isScroll is true, msg goes ahead of the existing messages; when false, it is appended.
     * For example, list [A, B] with msg [C] gives [C, A, B] when isScroll and [A, B, C] otherwise.
     * With no msg the list is unchanged and the diff is empty, but the UI actions are still
     * posted.
     */
    private fun calcResult(isScroll: Boolean, isPullDown: Boolean, vararg msg: V2TIMMessage) {
        if (isScroll) {
            oldList.addAll(messageList)
            val oldArray = messageList.toTypedArray()
            // Sized for both parts, and the two copies fill every slot, so the cast to a non-null
            // list holds; 1 new and 2 old messages give 3 slots.
            val tempArray = arrayOfNulls<V2TIMMessage>(msg.size + oldArray.size)
            System.arraycopy(msg, 0, tempArray, 0, msg.size)
            System.arraycopy(oldArray, 0, tempArray, msg.size, oldArray.size)
            messageList.clear()
            messageList.addAll(tempArray.asList() as List<V2TIMMessage>)
        } else if (!isScroll) {
            oldList.addAll(messageList)
            messageList.addAll(msg.asList())
        }
        val diffCallback = CustomDiffUtilCallback(oldList, messageList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        dataUpdateEvent.postValue(diffResult)
        // Emptied after the diff so the next call takes its snapshot from scratch.
        oldList.clear()
        mainHandler.post {
            uiActionEvent.apply {
                value = UIAction.FINISH_UPDATE
            }
        }
        // FINISH_UPDATE is always posted; SCROLL_TO_BOTTOM follows unless the update came from a
        // pull-down.
        if (isPullDown.not()) {
            mainHandler.post {
                uiActionEvent.apply {
                    value = UIAction.SCROLL_TO_BOTTOM
                }
            }
        }
    }

    fun isMessageListEmpty(): Boolean {
        return messageList.isEmpty()
    }

    fun loadHistoryMessage(isPullDown: Boolean) {
        // The last element is the anchor, so each page continues after what is already loaded; an
        // empty list sends null.
        lastMessage = if (messageList.isNotEmpty()) {
            messageList[ messageList.size - 1]
        } else null
        imMessageManager.getC2CHistoryMessageList(
            "c0a8bc7a689a6005345100000000",
            MESSAGE_PER_PAGE,
            lastMessage,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    // Null or empty results still go through calcResult, so FINISH_UPDATE is
                    // posted and the refresh ends.
                    if (messages.isNullOrEmpty())
                        calcResult(false, isPullDown)
                    else
                        calcResult(false, isPullDown, *messages.toTypedArray())
                }

                // The error code and text are dropped; the update ends as if an empty page
                // arrived.
                override fun onError(code: Int, desc: String?) {
                    calcResult(false, isPullDown)
                }
            })
    }

    override fun onCreate() {
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(ReceivedMessage::class.java) {
                // Only messages from the same peer as the history query are added, and they go to
                // the front of the list.
                if (it.message.sender == "c0a8bc7a689a6005345100000000") {
                    calcResult(true, false, it.message)
                }
            }
        )
        imMessageManager.markC2CMessageAsRead("c0a8bc7a689a6005345100000000", object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "mark c2c message as read failed, p0 = $code, p1 = $desc, SECRETARY_ID")
            }

            override fun onSuccess() {
                Log.e(TAG, "mark c2c message as read success SECRETARY_ID")
            }

        })
    }

    enum class UIAction {
        FINISH_UPDATE, //结束下拉刷新
        SCROLL_TO_BOTTOM //滚动到列表底部
    }

    class CustomDiffUtilCallback(
        oldList: ArrayList<V2TIMMessage>,
        newList: ArrayList<V2TIMMessage>
    ): DiffUtilCallback<V2TIMMessage>(oldList, newList) {

        /**
         * Both checks compare msgID, so a message whose ID is unchanged never counts as changed
         * content.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].msgID == newList[newItemPosition].msgID

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].msgID == newList[newItemPosition].msgID

    }
}
