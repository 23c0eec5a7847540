/*
 * Backs a one-to-one chat settings screen. It holds the chat partner as data-binding fields,
 * reports user actions to the view through uiAction, and clears the conversation history through
 * the IM message manager. chatObj must be set first, because clearing, the pinned toggle and
 * onResume all read its userId and do nothing useful without it. Clearing runs on an IO thread: it
 * pages the whole history into one list, deletes it in paced batches, and posts the outcome back
 * to the main thread.
 */
package com.elbebex.module.chat.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Log
import com.elbebex.bean.ClearChatListEvent
import com.elbebex.bean.FixedAtTopSettingEvent
import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.utils.FixedAtTopUserInfo
import com.elbebex.utils.mainHandler
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch

class NewChatSettingViewModel(application: Application) : BaseViewModel(application) {

    val conversationManager = V2TIMManager.getConversationManager()
    private val manager by lazy { V2TIMManager.getMessageManager() }
    val chatObjIntroduction = ObservableField<String>()
    val chatObj = ObservableField<SimpleChatUserInfo>()

    val uiAction = MutableLiveData<UIAction>()

    val enable = ObservableBoolean(false)
    /**
     * ObservableBoolean notifies only when the value actually changes, so the set in onResume also
     * fires this callback and broadcasts a FixedAtTopSettingEvent. Nothing is sent while chatObj
     * or its userId is missing.
     */
    val fixedAtTopFlag = ObservableBoolean(false).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableBoolean) {
                    val toUserId = chatObj.get()?.userId
                    if (!toUserId.isNullOrEmpty()) {
                        RxBus.rxBus.send(FixedAtTopSettingEvent(sender.get(), toUserId))
                    }
                }
            }
        })
    }

    fun clearChatHistory() {
        val toUserId = chatObj.get()?.userId
        if (toUserId.isNullOrBlank()) {
            return
        }

        // The value is set directly here, so this method must be called on the main thread.
        uiAction.value = UIAction.SHOW_DELETING_DIALOG

        io.reactivex.rxjava3.core.Observable.create<ArrayList<V2TIMMessage>> {
            // lastMessage is the paging cursor: each request asks for up to 30 messages after it,
            // and it stays null on the first request.
            var lastMessage: V2TIMMessage? = null
            var isOver = false
            val messageList = arrayListOf<V2TIMMessage>()
            do {

                val latch = CountDownLatch(1)
                manager.getC2CHistoryMessageList(toUserId,
                    30,
                    lastMessage,
                    object : V2TIMValueCallback<List<V2TIMMessage>> {
                        override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                            Log.e("NewChatSettingViewModel", "size = ${v2TIMMessages?.size}")
                            // Only an empty page ends the loop; a failed request ends it through
                            // onError.
                            if (v2TIMMessages != null && v2TIMMessages.isEmpty()) {
                                isOver = true
                            }

                            val list = if (v2TIMMessages.isNullOrEmpty()) null else {
                                v2TIMMessages
                            }
                            list?.let {
                                messageList.addAll(it)
                                // The last message of this page becomes the cursor for the next
                                // request.
                                lastMessage = it[it.size - 1]
                                Log.e("NewChatSettingViewModel", "time = ${lastMessage?.timestamp}")
                            }
                            latch.countDown()
                        }

                        override fun onError(errorCode: Int, errorMsg: String?) {
                            Log.e("NewChatSettingViewModel", "message = $errorCode desc = $errorMsg")

                            isOver = true
                            latch.countDown()
                        }

                    })

                // The history callback is asynchronous. The loop waits for it to set isOver or
                // move lastMessage before it checks and requests again.
                try {
                    latch.await()
                } catch (e: Exception) {

                }
            } while (!isOver)
            // The whole history is collected before any delete starts, so it is held in memory at
            // once.
            it.onNext(messageList)
        }.subscribeOn(Schedulers.io()).subscribe(Consumer {
            val list = it
            var result = true
            //计算分多少批传递，一次最多传递30个，间隔1.2s
            val length = list.size
            Log.e("NewChatSettingViewModel", "delete message size = ${list.size}")

            //控制一下传递的次数
            val sendTimes = if (length == 0) -1 else (length - 1) / 30
            for (index in 0..sendTimes) {
                val fromIndex = index * 30
                val endIndex = (index + 1) * 30
                val toIndex = if (endIndex > length) {
                    length
                } else {
                    (index + 1) * 30
                }

                // subList is a view onto list, so list must not change while the batches are being
                // deleted.
                val batch = list.subList(fromIndex, toIndex)
                val latch = CountDownLatch(1)
                manager.deleteMessages(batch, object : V2TIMCallback {
                    override fun onSuccess() {
                        latch.countDown()
                    }

                    override fun onError(code: Int, desc: String?) {
                        // This write happens on the callback's thread. The latch's countDown and
                        // await make it visible to the IO thread before result is read.
                        result = false
                        latch.countDown()
                    }

                })
                //控制频率
                try {
                    latch.await()
                    // Each batch waits for its callback and then pauses 1.2 s, including after the
                    // last batch. The 65-message example therefore takes at least 3.6 s.
                    Thread.sleep(1200)
                } catch (e: Exception) {}
            }

            // result is cleared by any failed delete callback. The ClearChatListEvent and the success
            // toast are sent only when it is true; otherwise the error toast is sent.
            if (result) {
                Log.e("NewChatSettingViewModel", "delete message success")
                //返回true后，清除对应的聊天对象
                RxBus.rxBus.send(ClearChatListEvent(toUserId))
                mainHandler.post {
                    uiAction.value = UIAction.SHOW_DELETING_SUCCESS_TOAST
                }
            } else {
                mainHandler.post {
                    uiAction.value = UIAction.SHOW_DELETING_ERROR_TOAST
                }
            }
        }, Consumer {
            // This also runs when an exception is thrown inside the success consumer, because
            // RxJava routes it to onError.
            mainHandler.post {
                uiAction.value = UIAction.SHOW_DELETING_ERROR_TOAST
            }
        })
    }

    fun clickInfoLayout() {
        // Posting sets the value on the main thread whatever thread calls this method.
        mainHandler.post {
            uiAction.value = UIAction.GOTO_USER_HOME_PAGE
        }
    }

    override fun onResume() {
        super.onResume()
        val toUserId = chatObj.get()?.userId
        // The pinned state is read again on each resume, so a change made elsewhere is picked up
        // and rebroadcast through fixedAtTopFlag.
        if (!toUserId.isNullOrEmpty() && FixedAtTopUserInfo
                .getFixedAtTopUserIdList(app).contains(toUserId)) {
            fixedAtTopFlag.set(true)
        } else {
            fixedAtTopFlag.set(false)
        }
    }

    fun showClearChatHistoryPrompt() {
        mainHandler.post {
            uiAction.value = UIAction.SHOW_CLEAR_CHAT_HISTORY_PROMPT
        }
        EventUtil.onEventExtra("st_dial_clean", null)
    }

    fun showComplaintDialog() {
        mainHandler.post {
            uiAction.value = UIAction.SHOW_COMPLAINT_DIALOG
        }
        val jsonObject = EventUtil.getSceneExt("34");
        val chatObj = this.chatObj.get()
        // If chatObj is unset, the target becomes the string "null".
        jsonObject.put("target", chatObj?.userId.toString())
        EventUtil.onEventExtra("st_complain_clk", jsonObject)
    }

    enum class UIAction {
        SHOW_CLEAR_CHAT_HISTORY_PROMPT,
        SHOW_COMPLAINT_DIALOG,
        GOTO_USER_HOME_PAGE,
        SHOW_DELETING_DIALOG,
        SHOW_DELETING_SUCCESS_TOAST,
        SHOW_DELETING_ERROR_TOAST
    }
}
