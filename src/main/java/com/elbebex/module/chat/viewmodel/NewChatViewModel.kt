/*
 * Drives a one-to-one chat screen. It keeps the message list and each message's send status, and
 * handles audio playback and recording, gifts, the coin balance, the relationship level and the
 * chat partner's profile. It tells the screen what to do through LiveData events. Messages enter
 * the list only through calcResult, whether they come from history pages, RxBus receive events or
 * the send paths. Each change is announced on messageChangedEvent with its UpdateReason and the
 * list size before the change. Send paths store a status in statusMap first, then hand the message
 * to the IM message manager with a SendMessageCallback that updates that status later. Lookups run
 * as blocking Retrofit calls inside RxJava observables on the io scheduler, and chatObjectId must
 * be set before onCreate, which logs in and loads the first page.
 */
package com.elbebex.module.chat.viewmodel

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.database.Cursor
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View

import com.bytedance.tea.crash.util.CrashUtil
import com.elvishew.xlog.XLog
import com.elbebex.bean.ClearChatListEvent
import com.elbebex.bean.DataExtension
import com.elbebex.bean.ManualConversationChangedEvent
import com.elbebex.bean.ReceivedMessage
import com.elbebex.bean.SelectedPhotoForSendMessage
import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.bean.UpdatePersistenceUser
import com.elbebex.bean.UpdateUserCountInfo
import com.elbebex.bean.VideoRewardCountBean
import com.elbebex.bean.VideoVerifyBean
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.database.PersistenceUser
import com.elbebex.database.SimpleDataStorage
import com.elbebex.datarepository.LocalFileRepository
import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.im.CustomMessageData
import com.elbebex.im.CustomMessageHelper
import com.elbebex.im.IM
import com.elbebex.im.VoiceCallMessageHelper
import com.elbebex.module.chat.datamodel.NewChatDataModel
import com.elbebex.module.chat.helper.NewChatBindingHelper
import com.elbebex.bean.ChatGift
import com.elbebex.model.SelectedGiftEvent
import com.elbebex.module.chat.model.UserAccount
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.ICallback
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.network.RetrofitManager
import com.elbebex.ttad.SimpleRewardVideoAdListener
import com.elbebex.ttad.TTAdManagerUtils
import com.elbebex.utils.allNotNull
import com.elbebex.utils.mainHandler
import com.elbebex.utils.parseResponse
import com.elbebex.utils.setCanRead
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSignalingInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Each UI reaction goes out as a UIAction on uiActionEvent, or on uiActionEventWithParam when the
 * screen needs a value with it. Toasts go through the base class's uiChangeEvent instead.
 */
class NewChatViewModel(application: Application) : BaseViewModel(application) {
    private companion object Constant {
        const val NEW_CHAT_ACTIVITY_NAME = "com.elbebex.module.chat.activity.NewChatActivity"
        /**
         * Passed to getGiftConfig as the gift type when the gift list is fetched.
         */
        const val GIFT_TYPE = "2"
        /**
         * Page size for history requests. An AUTO_LOAD page shorter than this marks the history as
         * exhausted.
         */
        const val MESSAGE_PER_PAGE = 20
        /**
         * Used both as the subdirectory and as the file name prefix for recordings, so a file is
         * named audioRecord_ followed by the current time in milliseconds.
         */
        const val AUDIO_RECORD_DIR = "audioRecord"
    }

    //    聊天页UI事件
    enum class UIAction {
        FINISH_ACTIVITY,
        FINISH_REFRESH,
        HIDE_SOFT_INPUT,
        SWITCH_AUDIO_INPUT,
        SWITCH_TEXT_INPUT,
        GO_TO_PHOTO_PICKER,
        SCROLL_TO_BOTTOM,
        GO_TO_CAMERA,
        GO_TO_PHOTO_PREVIEWER,
        SWITCH_EMOJI_PANEL,
        SHOW_RELATIONSHIP_PROMPT,
        CLOSE_RELATIONSHIP_DIALOG,
        SHOW_UNLOCK_TEXT_INPUT_PROMPT,
        SHOW_AUTHENTICATION_PROMPT,
        SHOW_GIFT_DIALOG,
        CLOSE_GIFT_DIALOG,
        START_GIFT_ANIMATION,
        GIFT_DISABLED,
        SELECTED_GIFT,
        SHOW_PURCHASE,
        CLOSE_PURCHASE,
        GOTO_PURCHASE_PAGE,
        AUDIO_CHAT,
        WATCH_VIDEO_AD_DIALOG,
        WATCH_VIDEO_AD,
        INVITE_FAILED,
        INVITE_SUCCESS,
        NOT_SELECT_GIFT,
        SEND_GIFT_SUCCESS,
        SEND_GIFT_FAILED,
        GOTO_CHAT_SETTING,
        GOTO_USER_HOME_PAGE,
        CAN_NOT_FOLLOW,
        FOLLOW_FAILED,
        FOLLOW_SUCCESS,
        SHOW_LOADING_DIALOG,
        SHOW_AUDIO_FILE_DESTROYED_HINT,
        RETRY_SEND,
        NETWORK_UNAVAILABLE,
        LOAD_REWARD_SUCCESS,
        LOAD_REWARD_FAIL
    }

    /**
     * Tells calcResult where new messages go. AUTO_LOAD and REFRESH pages are appended at the old
     * end of messageList, while SEND_MESSAGE and RECEIVED_MESSAGE messages are pushed onto the
     * front. CLEAR_CHAT_LIST is only posted by the clear-chat handler.
     */
    enum class UpdateReason {
        AUTO_LOAD,
        REFRESH,
        SEND_MESSAGE,
        RECEIVED_MESSAGE,
        CLEAR_CHAT_LIST
    }

    /**
     * Set from SelectedGiftEvent and read by givingGift. It keeps its last value when an event
     * carries no gift.
     */
    private var selectedGift: ChatGift? = null

    /**
     * Anchor for the next history page: the last, and therefore oldest, element of messageList.
     */
    private var lastMessage: V2TIMMessage? = null
    var chatObjectId: String? = null
    val imMessageManager = V2TIMManager.getMessageManager()
    private val signalingManager by lazy { V2TIMManager.getSignalingManager() }
    private val dataModel by lazy { NewChatDataModel() }
    /**
     * Single-element buffer that every send and receive path reuses to pass one message to
     * calcResult. It is cleared before each use.
     */
    val tempList = ArrayList<V2TIMMessage>()
    val getUserInfoEvent = MutableLiveData<SimpleChatUserInfo>()

    /**
     * The payload is the UpdateReason plus the list size before the change, or null for
     * CLEAR_CHAT_LIST.
     */
    val messageChangedEvent = MutableLiveData<DataExtension<Any>>()
    val uiActionEvent = MutableLiveData<UIAction>()
    val uiActionEventWithParam = MutableLiveData<DataExtension<NewChatViewModel.UIAction>>()
    val inputText = ObservableField<String>()
    private var lastClickedAudioMessage: V2TIMMessage? = null

    /**
     * The newest message sits at index 0 and the oldest at the end. Only calcResult and the clear
     * and destroy handlers change it.
     */
    val messageList = LinkedList<V2TIMMessage>()
    /**
     * Keyed by msgID. Each ObservableInt is shared with the bound view, so setting it from a send
     * callback updates the shown status without a list change event.
     */
    val statusMap = ArrayMap<String, ObservableInt>()
    /**
     * Set only by an AUTO_LOAD page shorter than MESSAGE_PER_PAGE, and never reset in this class.
     */
    private var noMoreMessageFlag = false
    val relationshipLevel = ObservableFloat(0f)
    /**
     * Relationship level that gender "0" users must reach before text input unlocks. It stays at 0
     * when the stored preference is missing or not a number.
     */
    var femaleUnlockTextInputValue = 0f

    /**
     * Text put aside when switching to audio input, and restored by switchTextInput.
     */
    private var tempInput: String? = null
    var isWriteExternalStorageGranted = false
    val currentUser = ContentJobSchedulerHelper.getCurtUser()
    var chatObject = SimpleChatUserInfo()
    private var audioRecordFilePath: String? = null
    /**
     * One player shared by every audio message tap; stopMediaPlayer releases it.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Non-null only between startRecordAudio and stopRecordAudio.
     */
    private var mediaRecorder: MediaRecorder? = null
    val remainedGoldCoin = ObservableInt(0)
    val giftList = ObservableField<ArrayList<ChatGift>>()
    /**
     * Messages received live, keyed by msgID, kept until the screen reports them with hadShown.
     */
    val receivedMessageMap = HashMap<String, V2TIMMessage>()

//  语音动画播放
    val chatAudioAnimationMap = HashMap<String, ObservableBoolean>()
    /**
     * Shows the follow icon. It is set true when the profile reports followType 0 or 2, and false
     * after a successful follow.
     */
    val concernIconVisible = ObservableBoolean(false)

    /**
     * Order matters here. chatObjectId is written to preferences first, so other code can tell
     * which chat is open. IM login then triggers the first AUTO_LOAD page, and the RxBus
     * subscriptions go into compositeDispose. The audit check runs last, so its early return still
     * leaves every subscription in place.
     */
    override fun onCreate() {
        super.onCreate()
        LocalPreferenceRepository.setValue(app, "currentChatObjSp", "currentChatObjKey", chatObjectId)
        // The threshold is read from a per-user preference file. A missing or non-numeric value
        // leaves femaleUnlockTextInputValue unchanged.
        app.getSharedPreferences("unlockConfigSp_${ContentJobSchedulerHelper.getCurtUser()?.userId}", Context.MODE_PRIVATE).getString("unlockTextMessage", null)?.toFloatOrNull()?.let {
            femaleUnlockTextInputValue = it
        }
        loginIM()
        receiveMessage()
        receiveSelectedPhoto()
        loadRelationshipLevel()
        getChatGift()
        getRemainedGoldCoinCount()
        RxBus.rxBus.send(UpdateUserCountInfo())
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                UpdateUserCountInfo::class.java,
                Consumer {
                    getRemainedGoldCoinCount()
                })
        )
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                SelectedGiftEvent::class.java,
                Consumer { event->
                    if (event != null) {
                        // A null gift keeps the previous selection, yet SELECTED_GIFT is still
                        // posted with null.
                        event.gift?.let {
                            selectedGift = it
                        }
                    }
                    uiActionEventWithParam.postValue(
                        DataExtension(
                            NewChatViewModel.UIAction.SELECTED_GIFT,
                            event?.gift
                        )
                    )
                }
            )
        )
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                ClearChatListEvent::class.java,
                object : Consumer<ClearChatListEvent> {
                    override fun accept(event: ClearChatListEvent) {
                        Log.e("NewChatViewModel", "received clear chat event")
                        // Only a clear for this chat partner empties the list. The change event is
                        // posted to the main thread because LiveData.setValue must run there.
                        if (chatObjectId == event.userId) {
                            Log.e("NewChatViewModel", "clear current chat list")
                            messageList.clear()
                            mainHandler.post(Runnable {
                                messageChangedEvent.value = DataExtension<Any>(UpdateReason.CLEAR_CHAT_LIST, null)
                            })
                        }
                    }
                })
        )

        // Gender "0" users start in audio input mode.
        if (currentUser?.gender == "0") {
            uiActionEvent.postValue(UIAction.SWITCH_AUDIO_INPUT)
        }
        currentUser?.let {
            // An audit status of 1 or 2 closes the screen, after an optional toast.
            if (it.auditStatus == 1 || it.auditStatus == 2) {
                if (!TextUtils.isEmpty(it.auditMeToast)) {
                    JSONUtil.show(it.auditMeToast)
                }
                uiActionEvent.postValue(UIAction.FINISH_ACTIVITY)
                return
            }
        }
    }

    /**
     * Clears the lists and maps and sets the stored current chat partner back to null, undoing the
     * write in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        receivedMessageMap.clear()
        messageList.clear()
        tempList.clear()
        statusMap.clear()
        giftList.get()?.clear()
        LocalPreferenceRepository.setValue(app, "currentChatObjSp", "currentChatObjKey", null)
    }

    //    聊天页登录im
    private fun loginIM() {
        // History loading waits for login to finish.
        IM.login { loadHistoryMessages(UpdateReason.AUTO_LOAD) }
    }

//    获取聊天im数据
    fun loadHistoryMessages(reason: UpdateReason) {

        // Pages backward. The oldest loaded message is the anchor, so the first call, made with an
        // empty list, passes null and gets the newest MESSAGE_PER_PAGE messages.
        lastMessage = if (messageList.isNotEmpty()) messageList[messageList.size - 1] else null
        lastMessage?.setCanRead()

        imMessageManager.getC2CHistoryMessageList(
            chatObjectId,
            MESSAGE_PER_PAGE,
            lastMessage,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                // A failed load still goes through calcResult with null, which only finishes a
                // pending refresh.
                override fun onError(code: Int, desc: String?) {
                    Log.e("NewChatViewModel", "load error, code = $code, desc = $desc")
                    calcResult(null, reason)

                    EventUtil.onEventExtra("st_dial_msg_sync",
                            JSONObject().apply {
                                put("msg_seq_start", lastMessage?.msgID ?: "")
                            }
                    )
                }

                override fun onSuccess(list: List<V2TIMMessage>?) {
                    Log.e("NewChatViewModel", "load success, size = ${list?.size}")
                    // Statuses are stored before calcResult so that bound rows find them when the
                    // list change is drawn.
                    list?.saveMessageStatus()

                    calcResult(list, reason)
                    EventUtil.onEventExtra("st_dial_msg_sync",
                            JSONObject().apply {
                                put("msg_seq_start", lastMessage?.msgID ?: "")
                                if (!list.isNullOrEmpty()) {
                                    // The last element of the page is its oldest message, and its
                                    // id is reported as the end of the synced range.
                                    val last = list[list.size - 1]
                                    last.setCanRead()
                                    put("msg_seq_end", last.msgID)
                                } else {
                                    put("msg_seq_end","")
                                }
                            }
                    )
                }
            })
    }

//    存储用户信息
    private fun saveFriendInfo(simpleChatUserInfo: SimpleChatUserInfo?) {
        // Only profiles with a user id are stored. Gender "1" maps to 1 and any other value, null
        // included, maps to 0. The saved user is then broadcast as UpdatePersistenceUser.
        simpleChatUserInfo?.userId?.let { userId ->
            val persistenceUser = PersistenceUser(userId).apply {
                name = simpleChatUserInfo.name
                headIcon = simpleChatUserInfo.headUrl
                gender = if (simpleChatUserInfo.gender == "1") 1 else 0
            }
            persistenceUser.insertOrUpdate()


            RxBus.rxBus.send(UpdatePersistenceUser(persistenceUser))
        }
    }

    /**
     * Called once a live-received message has been displayed, so isReceivedMessageJustNow stops
     * returning true for it.
     */
    fun hadShown(message: V2TIMMessage?) {
        message?.msgID?.let {
            receivedMessageMap.remove(it)
        }
    }

    /**
     * True only while the message's id is still in receivedMessageMap. That means it arrived
     * during this session and hadShown has not yet been called for it.
     */
    fun isReceivedMessageJustNow(message: V2TIMMessage?):Boolean{
        message?.msgID?.let {
            if (receivedMessageMap[message.msgID]?.msgID == message.msgID) {
                return true
            }
        }
        return false
    }


    //    获取聊天对象信息
    fun getUserInfo() {
        // The local copy allows the smart cast. chatObjectId is a mutable property, so only the
        // local value can be treated as non-null after the blank check.
        val chatObjectId = chatObjectId
        if (chatObjectId.isNullOrBlank()) {
            return
        }
        chatObject.userId = chatObjectId
        // A cached profile, if one exists, is shown first and the network result overwrites it
        // later, so getUserInfoEvent may fire twice.
        queryUserInfoFromLocal(chatObjectId)?.apply {
            chatObject.name = this.name
            chatObject.headUrl = this.headIcon
            chatObject.gender = this.gender.toString()
            getUserInfoEvent.value = chatObject
        }

        getUserInfoFromNetwork()
    }

    /**
     * Merges a batch into messageList and announces the change. Empty or null batches change
     * nothing and post no messageChangedEvent, though a REFRESH still gets FINISH_REFRESH.
     * Example: with 20 messages shown, a received message is pushed to index 0, and the event
     * carries RECEIVED_MESSAGE and 20, the size before insertion.
     */
    private fun calcResult(
        list: List<V2TIMMessage>?,
        updateReason: UpdateReason
    ) {
        if (updateReason == UpdateReason.REFRESH) {
            mainHandler.post(Runnable {
                uiActionEvent.value = UIAction.FINISH_REFRESH
            })
        }

            if (updateReason == UpdateReason.AUTO_LOAD) {
                // A failed load passes null and leaves the flag unchanged. A page of 7 when 20
                // were asked for sets it.
                if (list != null && list.size < MESSAGE_PER_PAGE) {
                    noMoreMessageFlag = true
                }
            }
            // Locks on the view model, so list changes from the IM callbacks and the send paths
            // run one at a time.
            synchronized(this) {
                Log.e("NewChatViewModel", "calcResult size = ${list?.size} , updateReason = $updateReason")
                val currentSize = messageList.size
                Log.e("NewChatViewModel", "currentSize = $currentSize")
                list
                    ?.let {
                        if (it.isNotEmpty()) {
                            it
                        } else {
                            null
                        }
                    }
                    ?.let {
                        when (updateReason) {
                            UpdateReason.AUTO_LOAD -> {
                                messageList.addAll(it)
                            }
                            UpdateReason.REFRESH -> {
                                messageList.addAll(it)
                            }
                            UpdateReason.SEND_MESSAGE -> {
//                    倒着添加
                                for (v2TIMMessage in it) {
                                    // Each message in turn goes to the front, so in a batch of
                                    // several the last element ends up first.
                                    messageList.addFirst(v2TIMMessage)
                                }
                            }
                            UpdateReason.RECEIVED_MESSAGE -> {
//                    倒着添加
                                for (v2TIMMessage in it) {
                                    messageList.addFirst(v2TIMMessage)
                                }
                            }
                            else -> {
                                messageList.addAll(it)
                            }
                        }
                        // Applied to the whole list after each merge, not only to the new batch.
                        CustomMessageHelper.filtrateCustomMessage(messageList)
                        mainHandler.post(Runnable {
                            messageChangedEvent.value = DataExtension<Any>(updateReason, currentSize)
                        })
                    }
            }


    }

//    存储消息状态
    private fun List<V2TIMMessage>.saveMessageStatus() {
        for (v2TIMMessage in this) {
            v2TIMMessage.saveMessageStatus()
        }
    }

    /**
     * Snapshots the SDK status into a fresh ObservableInt and replaces any earlier entry for the
     * same msgID. Callbacks that look the id up afterwards update only the new object.
     */
    private fun V2TIMMessage.saveMessageStatus() {
        Log.e("FMH", "text = ${this.customElem?.data?.let { String(it) } ?: ""} status = ${this.status} msgId = ${this.msgID}")
        statusMap[this.msgID] = ObservableInt(this.status)
    }

    /**
     * Returns the bound status for a row. A message missing from statusMap gets a SEND_SUCC entry,
     * which is stored so later callbacks for that id update the same object. The id is read again
     * after setCanRead in case it was empty.
     */
    fun getMessageStatus(message: V2TIMMessage): ObservableInt {
        var msgId = message.msgID
        if (msgId.isNullOrEmpty()) {
            message.setCanRead()
        }
        msgId = message.msgID
        val result = statusMap[msgId]
            ?: { ObservableInt(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC).apply { statusMap[msgId] = this } }.invoke()
        Log.e("FMH", "getMessage Status msdId = $msgId, result = $result")
        return result
    }

    fun getRewardVideoCount() {
        // Without a connection the screen is told, and no request is made.
        val netWorkAvailable = CrashUtil.isNetworkConnected(app)
        if (!netWorkAvailable) {
            mainHandler.post(Runnable {
                uiActionEvent.value = UIAction.NETWORK_UNAVAILABLE
            })
            return
        }
        mainHandler.post(Runnable {
            uiActionEvent.value = UIAction.SHOW_LOADING_DIALOG
        })
        compositeDispose.add(
            Observable.create<Int> {
                val repo = RetrofitManager.getRetrofit(RetrofitManager.SHOP_URL).create(
                    NewChatDataModel.IRequest::class.java
                )

                // A blocking call, allowed because subscribeOn puts this block on the io
                // scheduler.
                val response = repo.getVideoRewardCount().execute()
                val body = response.parseResponse() as VideoRewardCountBean?
                if (body != null) {
                    it.onNext(body.limit)
                } else {
                    it.onError(IllegalStateException("no answer"))
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<Int> {
                        override fun accept(integer: Int) {
                            XLog.d("getRewardVideoCount success = $integer")
                            val intValue = integer
                            // A positive limit lets the screen offer the ad. Zero or less reports
                            // LOAD_REWARD_FAIL.
                            if (intValue > 0) {
                                mainHandler.post(Runnable {
                                    uiActionEvent.value = UIAction.WATCH_VIDEO_AD
                                })
                            } else {
                                mainHandler.post(Runnable {
                                    uiActionEvent.value = UIAction.LOAD_REWARD_FAIL
                                })
                           }
                        }
                    },
                    Consumer<Throwable> {
                        Log.e("NewChatViewModel", "getRewardVideoCount error = ${it.message}")
                        // Runs on the main thread because of observeOn, so setValue is allowed
                        // here.
                        uiActionEvent.value = UIAction.LOAD_REWARD_FAIL
                    }
                )
        )
    }

    /**
     * Loads and shows a reward ad. Only a successful reward result goes on to server verification
     * through videoRewardVerify.
     */
    fun showAwardVideo(activity: Activity, toUserId: String?) {
        TTAdManagerUtils.TTAdManagerUtilsHolder.INSTANCE.loadAd(
            activity,
            "YOUR_REWARD_AD_CODE_ID",
            object : SimpleRewardVideoAdListener() {
                override fun onRewardResult(success: Boolean) {
                    if (success) {
                        //激励广告播放成功
                        videoRewardVerify(toUserId)
                    } else {
                        mainHandler.post(Runnable { uiActionEvent.value = UIAction.LOAD_REWARD_FAIL })
                    }

                }

                override fun onRewardClose() {
                    //视频播放关闭
                }

            }
        )
    }

    /**
     * Asks the server to verify the reward for fromUhid, and a null body counts as failure.
     * fromUhid is asserted non-null inside the create block, so a null reaches the error consumer
     * as LOAD_REWARD_FAIL.
     */
    fun videoRewardVerify(fromUhid: String?) {
        compositeDispose.add(
            Observable.create<VideoVerifyBean> {
            val response = RetrofitManager.getRetrofit(RetrofitManager.SHOP_URL)
                .create(NewChatDataModel.IRequest::class.java)
                .rewardVerify(fromUhid!!)
                .execute()
            val res = response.parseResponse() as VideoVerifyBean?
            if (res!= null) {
                it.onNext(res)
            } else {
                it.onError(IllegalStateException("no answer"))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<VideoVerifyBean> {
                    Log.e("NewChatViewModel", "videoRewardVerify success")
                    uiActionEvent.value = UIAction.LOAD_REWARD_SUCCESS
                },
                Consumer<Throwable> {
                    Log.e("NewChatViewModel", "videoRewardVerify error = ${it.message}")
                    uiActionEvent.value = UIAction.LOAD_REWARD_FAIL
                }))
    }

    /**
     * An empty or missing gift list is treated as an error and posts GIFT_DISABLED.
     */
    private fun getChatGift() {
        compositeDispose.add(
            Observable.create<ArrayList<ChatGift>> {
                val repo = RetrofitManager.getRetrofit(RetrofitManager.IM_URL).create(
                    NewChatDataModel.IRequest::class.java
                )

                val response = repo.getGiftConfig(GIFT_TYPE).execute()
                val list = (response.parseResponse() as ArrayList<ChatGift>?)
                    ?.takeIf { l -> l.isNotEmpty() }
                if (list != null) {
                    it.onNext(list)
                } else {
                    it.onError(IllegalStateException("no answer"))
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<ArrayList<ChatGift>> {
                        giftList.get()?.clear()
                        giftList.set(it)
                    },
                    Consumer<Throwable> {
                        uiActionEvent.postValue(UIAction.GIFT_DISABLED)
                        Log.e("NewChatViewModel", "getChatGift error = ${it.message}")

                    }
                )
        )
    }

    /**
     * Called at start, on every UpdateUserCountInfo event and after each gift send. Failures are
     * only logged, so the last known balance stays.
     */
    private fun getRemainedGoldCoinCount() {
        compositeDispose.add(
            Observable.create<Float> {
                val repo = RetrofitManager.getRetrofit(RetrofitManager.SHOP_URL).create(
                    NewChatDataModel.IRequest::class.java
                )

                val response = repo.getUserAccount().execute()
                val result = (response.parseResponse() as UserAccount?)?.gold

                if (result != null) {
                    it.onNext(result.toFloat())
                } else {
                    it.onError(IllegalStateException("no answer"))
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Float> {
                        Log.e("NewChatViewModel", "getRemainedGoldCoinCount success = $it")
                        // The gold value passes through Float and is truncated to an int, so a
                        // fractional 12.9 would show as 12.
                        remainedGoldCoin.set(it.toInt())
                    },
                    Consumer<Throwable> {
                        Log.e("NewChatViewModel", "getRemainedGoldCoinCount error = ${it.message}")
                    }
                )
        )
    }

    /**
     * Skipped entirely when chatObjectId is null. Errors leave relationshipLevel at its previous
     * value, 0 at first, which keeps switchTextInput's gate closed for gender "0" users whenever
     * the threshold is above 0.
     */
    private fun loadRelationshipLevel() {
        if (chatObjectId != null) {
            compositeDispose.add(
                Observable.create<Float> {
                    val response = RetrofitManager.getRetrofit(RetrofitManager.IM_URL)
                        .create(NewChatDataModel.IRequest::class.java)
                        .getRelationshipLevel(chatObjectId!!)
                        .execute()
                    val res = response.parseResponse() as Float?
                    if (res != null) {
                        it.onNext(res)
                    } else {
                        it.onError(IllegalStateException("no answer"))
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<Float> {
                            relationshipLevel.set(it)
                        },
                        Consumer<Throwable> {
                            Log.e("NewChatViewModel", "getRelationshipLevel error = ${it.message}")
                        }
                    )
            )
        }
    }

    //    点击更多操作iv
    fun clickMoreAction() {
        // Passes the whole chatObject, so the settings screen gets the current profile.
        mainHandler.post(
            Runnable {
                uiActionEventWithParam.value = DataExtension(UIAction.GOTO_CHAT_SETTING, chatObject)
            }
        )
    }

    //    点击聊天对象用户头像
    fun clickChatObjUserHeadIcon() {
        chatObjectId?.let{
            mainHandler.post(Runnable {
                uiActionEventWithParam.value = DataExtension(UIAction.GOTO_USER_HOME_PAGE, it)
            })
        }
    }

    //    点击我自己的头像
    fun clickMySelfHeadIcon() {
        currentUser?.userId?.let {
            mainHandler.post(Runnable {
                uiActionEventWithParam.value = DataExtension(UIAction.GOTO_USER_HOME_PAGE, it)
            })
        }
    }

    fun clickGiftIcon() {
        uiActionEvent.postValue(UIAction.SHOW_GIFT_DIALOG)
        EventUtil.onEventExtra("st_gift_clk", EventUtil.getSceneExt("34"))
    }

    //    点击返回btn
    fun clickBackImage() {
        uiActionEvent.postValue(UIAction.FINISH_ACTIVITY)
    }

    //    点击选择图片btn
    fun choosePicture() {
        uiActionEvent.postValue(UIAction.GO_TO_PHOTO_PICKER)
        EventUtil.onEventExtra("st_dial_pic_click", null)
    }

    // 跳转相机
    fun takePhoto() {
        uiActionEvent.postValue(UIAction.GO_TO_CAMERA)
        EventUtil.onEventExtra("st_dial_camera_click", null)
    }

    // 切换表情键盘
    fun clickEmojiIcon() {
        uiActionEvent.postValue(UIAction.SWITCH_EMOJI_PANEL)
        EventUtil.onEventExtra("st_dial_emj_click", null)
    }

    fun clickRelationshipLevelLayout() {
        uiActionEvent.postValue(UIAction.SHOW_RELATIONSHIP_PROMPT)
        EventUtil.onEventExtra("st_dial_inti_clk", null)
    }

    fun closeRelationshipPromptDialog() {
        uiActionEvent.postValue(UIAction.CLOSE_RELATIONSHIP_DIALOG)
    }

    fun showSelfAuthenticationDialog() {
        mainHandler.post(Runnable {
            uiActionEvent.value = UIAction.SHOW_AUTHENTICATION_PROMPT
        })

    }

    /**
     * Moves the current text into tempInput and empties the field, so switchTextInput can put it
     * back.
     */
    fun switchAudioInput() {
        uiActionEvent.postValue(UIAction.SWITCH_AUDIO_INPUT)
        tempInput = inputText.get()
        inputText.set(null)
    }

    fun clickImage(message: V2TIMMessage?) {
        if (message == null) {
            return
        }

        uiActionEventWithParam.postValue(DataExtension(UIAction.GO_TO_PHOTO_PREVIEWER, message))
    }

    // 消息列表区域触摸时触发
    fun clickMessageContentLayout() {
        uiActionEvent.postValue(UIAction.HIDE_SOFT_INPUT)
    }

    fun clickMessageText(view: View) {
    }

    /**
     * Gender "0" users below the unlock level get a prompt instead of text input, and the refusal
     * is logged with its reason. Example: level 2.5 against a threshold of 3 shows
     * SHOW_UNLOCK_TEXT_INPUT_PROMPT; once the level reaches 3, the switch goes ahead.
     */
    fun switchTextInput() {
        EventUtil.onEventExtra("st_dial_txt_keybo_clk", null)
        currentUser?.let {
            if (it.gender == "0") {
                if (relationshipLevel.get() < femaleUnlockTextInputValue) {
                    uiActionEvent.postValue(UIAction.SHOW_UNLOCK_TEXT_INPUT_PROMPT)

                    EventUtil.onEventExtra("st_dial_txt_keybo_result",
                            JSONObject().apply {
                                put("result", "0")
                                put("reason", "gender = 0 and relationshipLevel < femaleUnlockTextInputValue")
                            }
                    )
                    return
                }
            }
        }

        EventUtil.onEventExtra("st_dial_txt_keybo_result",
                JSONObject().apply {
                    put("result", "1")
                }
        )
        // With no saved text the switch is posted at once. Otherwise the text is restored first.
        // The callback is registered after that set, so it fires on the next change of inputText,
        // posts the switch and removes itself.
        if (tempInput.isNullOrEmpty()) {
            uiActionEvent.postValue(UIAction.SWITCH_TEXT_INPUT)
        } else {
            inputText.set(tempInput)
            inputText.addOnPropertyChangedCallback(object : android.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: android.databinding.Observable?, i: Int) {
                    uiActionEvent.postValue(UIAction.SWITCH_TEXT_INPUT)
                    inputText.removeOnPropertyChangedCallback(this)
                }
            })
        }
        // Cleared on every path that reaches here, so saved text is restored at most once.
        tempInput = null
    }

    fun clickSendMessage() {
        // Only null stops a send; an empty string still goes out.
        if (inputText.get() == null) return
        sendTextMessage()
    }

    /**
     * Text messages show up before the server answers. The status is stored, sending starts, the
     * message goes to the front via calcResult, and the input is cleared. SendMessageCallback
     * later moves the stored status to success or failure.
     */
    private fun sendTextMessage() {
        EventUtil.onEventExtra("st_dial_msg_send", null)

        val message = imMessageManager.createTextMessage(inputText.get())
        message.setCanRead()

        message.saveMessageStatus()
        imMessageManager.sendMessage(
            message,
            chatObjectId,
            null,
            0,
            false,
            null,
            SendMessageCallback(this, message)
        )

        tempList.clear()
        tempList.add(message)
        calcResult(tempList, UpdateReason.SEND_MESSAGE)
        inputText.set(null)
    }

    /**
     * Each path becomes its own message, sent and merged one at a time, so the last path ends up
     * at the front of messageList.
     */
    fun sendImageMessage(pathList: ArrayList<String>) {
        EventUtil.onEventExtra("st_dial_msg_send", null)

        pathList.forEach {
            val message = imMessageManager.createImageMessage(it)
            message.setCanRead()

            message.saveMessageStatus()
            imMessageManager.sendMessage(
                message,
                chatObjectId,
                null,
                0,
                false,
                null,
                SendMessageCallback(this, message)
            )

            tempList.clear()
            tempList.add(message)
            calcResult(tempList, UpdateReason.SEND_MESSAGE)
        }
    }

    /**
     * Messages from the chat partner are marked read on the server before they are merged.
     */
    private fun receiveMessage() {
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                ReceivedMessage::class.java,
                Consumer {
                    if (it.message.sender == chatObjectId) {
                        markMessageAsRead()
                    }

                    receivedMessage(it.message)
                }
            ))
    }

    private fun receivedMessage(message: V2TIMMessage) {
        // Messages from anyone else are ignored here.
        if (message.sender != chatObjectId) return

        val signalingInfo = getSignalingInfo(message)
        // Signaling messages that VoiceCallMessageHelper does not filter go in without entering
        // receivedMessageMap. Signaling messages it filters, and ordinary messages, take the
        // common path below and are recorded as just received.
        if (signalingInfo != null) {
            if (!VoiceCallMessageHelper.shouldFiltrate(signalingInfo)) {
                message.setCanRead()
                message.saveMessageStatus()
                tempList.clear()
                tempList.add(message)
                calcResult(tempList, UpdateReason.RECEIVED_MESSAGE)
                return
            }
        }

        message.setCanRead()
        receivedMessageMap[message.msgID] = message
        message.saveMessageStatus()
        tempList.clear()
        tempList.add(message)
        calcResult(tempList, UpdateReason.RECEIVED_MESSAGE)
    }

    /**
     * Toggles playback for an audio message. Own messages play from their local path, and others
     * from the cached file for the sound uuid; a missing file means nothing happens. Example: tap
     * A and it starts after preparing. Tap A again and playback stops with its flag false. Tap B
     * while A plays, and A's flag goes false while B starts.
     */
    fun clickAudio(message: V2TIMMessage) {
        EventUtil.onEventExtra("st_dial_voice",JSONObject().apply { put("msg_id", message.msgID) })
        val isPhysicalPath = message.isSelf && !message.soundElem?.path.isNullOrEmpty()
        val checkPath = when {
            isPhysicalPath -> {
                message.soundElem?.path
            }
            !message.soundElem?.uuid.isNullOrEmpty() -> {
                val path = NewChatBindingHelper.getAudioMessageAudioPath(message.soundElem?.uuid!!)
                if (File(path).exists()) {
                    path
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }

        if (checkPath.isNullOrEmpty()) {
            return
        }

        // Stop and reset put the shared player back into a state that accepts a new setDataSource.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }

        mediaPlayer.reset()

//        判断是否重复点击
        if (lastClickedAudioMessage?.msgID == message.msgID) {
            // lastClickedAudioMessage is set only once preparation finishes. A second tap before
            // that starts playback again instead of stopping it.
            chatAudioAnimationMap[message.msgID]?.set(false)
            lastClickedAudioMessage=null
            return
        }
        lastClickedAudioMessage?.let {
            chatAudioAnimationMap[it.msgID]?.set(false)
        }

        try {
            mediaPlayer.setDataSource(checkPath)
        } catch (exception: Exception) {
            // A file the player rejects is reported as damaged and deleted, so the next tap finds
            // no file and returns early.
            mainHandler.post(Runnable {
                uiActionEvent.value = UIAction.SHOW_AUDIO_FILE_DESTROYED_HINT
            })
            try {
                val file = File(checkPath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
            return
        }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.USE_DEFAULT_STREAM_TYPE)
            }

            // Playback and the animation flag start only here, after the asynchronous prepare
            // finishes.
            mediaPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                it.start()
                chatAudioAnimationMap[message.msgID]?.set(true)
                lastClickedAudioMessage = message
            })

            // Completion clears the flag and the toggle state, so the next tap plays the message
            // again.
            mediaPlayer.setOnCompletionListener {
                chatAudioAnimationMap[message.msgID]?.set(false)
                lastClickedAudioMessage = null
            }

            mediaPlayer.prepareAsync()

    }

    /**
     * Photos chosen elsewhere arrive on RxBus. An empty or missing list is dropped, and sending
     * runs on the main thread.
     */
    private fun receiveSelectedPhoto() {
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                SelectedPhotoForSendMessage::class.java,
                object : Consumer<SelectedPhotoForSendMessage> {
                override fun accept(message: SelectedPhotoForSendMessage) {
                    val list =
                        message.list?.let { if (it.isNotEmpty()) it else null } ?: return
                    mainHandler.post(Runnable { sendImageMessage(list) })
                }
            }))
    }

    /**
     * Returns null when no row matches or when any database error occurs.
     */
    private fun queryUserInfoFromLocal(userId: String): PersistenceUser? {
        var result: PersistenceUser? = null
        try {
            val cursor =
                SimpleDataStorage.query(
                    "table_persistence_user",
                    null,
                    "userId = ?",
                    arrayOf(userId),
                    null,
                    null,
                    null,
                    null
                )


            if (cursor != null && cursor.moveToFirst()) {
                result = PersistenceUser(userId)
                result.name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                result.headIcon = cursor.getString(cursor.getColumnIndexOrThrow("headIcon"))
                result.gender = cursor.getInt(cursor.getColumnIndexOrThrow("gender"))
            }
            cursor?.close()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * chatObjectId is asserted non-null inside the create block. getUserInfo returns early when it
     * is blank, so that caller always has a value.
     */
    private fun getUserInfoFromNetwork() {

        compositeDispose.add(Observable.create<SimpleChatUserInfo> {

            val beginTime = System.currentTimeMillis()
            Log.e("Message", "start getUserInfo--> $beginTime")
            val response = RetrofitManager.getDefaultRetrofit()
                .create(NewChatDataModel.IRequest::class.java)
                .getChatUserInfo(chatObjectId!!)
                .execute()
            val endTime = System.currentTimeMillis()
            Log.e("Message", "start getUserInfo success--> $endTime \n-->cost:${(endTime - beginTime)}")
            val simpleChatUserInfo = response.parseResponse() as SimpleChatUserInfo?

            if (simpleChatUserInfo != null) {
                it.onNext(simpleChatUserInfo)
            } else {
                it.onError(IllegalStateException("no answer"))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<SimpleChatUserInfo> {
                    override fun accept(simpleChatUserInfo: SimpleChatUserInfo) {
                        chatObject.name = simpleChatUserInfo.name
                        chatObject.headUrl = simpleChatUserInfo.headUrl
                        chatObject.onlineStatus = simpleChatUserInfo.onlineStatus
                        chatObject.gender = simpleChatUserInfo.gender
                        chatObject.followType = simpleChatUserInfo.followType
                        getUserInfoEvent.value = simpleChatUserInfo

                        saveFriendInfo(simpleChatUserInfo)
                        // The icon is only ever switched on here; followChatObj switches it off.
                        if (simpleChatUserInfo.followType == 0 || simpleChatUserInfo.followType == 2) {
                            concernIconVisible.set(true)
                        }
                        if (simpleChatUserInfo.auditStatus == 1 || simpleChatUserInfo.auditStatus == 2) {
                            if (!TextUtils.isEmpty(simpleChatUserInfo.auditImUserToast)) {
                                JSONUtil.show(simpleChatUserInfo.auditImUserToast)
                            }

                        }
                    }
                },
                Consumer<Throwable> {
                    Log.e("Message", "getUserInfo error = ${it.message}")
                }
            ))
    }

    /**
     * Requires a selected gift with an id, name and url; otherwise a NOT_SELECT_GIFT toast is
     * shown. A price within the coin balance sends the gift and starts its animation, and
     * otherwise the purchase prompt opens with 1. Example: a price of 30 with 25 coins shows the
     * prompt, while 30 coins sends the gift.
     */
    fun givingGift() {
        if (!allNotNull(selectedGift, selectedGift?.id, selectedGift?.name, selectedGift?.url)) {
            uiChangeEvent.uiBaseActionWithParam.postValue(
                DataExtension(BaseViewModel.BaseAction.SHOW_TOAST, UIAction.NOT_SELECT_GIFT)
            )
            return
        }
        val sceneExt = EventUtil.getSceneExt("34")
        sceneExt.put("gift_id", selectedGift?.id)
        sceneExt.put("target",
                "currentUserId = ${currentUser?.userId}, chatObjId = $chatObjectId")
        sceneExt.put("number", selectedGift?.price)
        EventUtil.onEventExtra("st_gift_send_clk", sceneExt)
        // A null price also leads to the purchase prompt.
        val price = selectedGift?.price?.takeIf { it.toInt() <= remainedGoldCoin.get() }
        if (price != null) {
            sendGiftMessage(selectedGift!!.id!!, selectedGift!!.name!!, selectedGift!!.url!!)
            uiActionEvent.postValue(UIAction.CLOSE_GIFT_DIALOG)
            uiActionEventWithParam.postValue(DataExtension(UIAction.START_GIFT_ANIMATION, selectedGift))
            return
        }
        uiActionEventWithParam.postValue(DataExtension(UIAction.SHOW_PURCHASE, 1))

    }

    /**
     * Unlike other sends, a gift gets no statusMap entry up front and enters messageList only
     * after the server accepts it. Either outcome reloads the coin balance.
     */
    private fun sendGiftMessage(id: Int, name:String, url:String) {
        EventUtil.onEventExtra("st_dial_msg_send", null)
        val message = imMessageManager.createCustomMessage(
            CustomMessageData("gift")
                .convertToGift(
                    id, url, name
                )
        )
        message.setCanRead()
        imMessageManager.sendMessage(
            message,
            chatObjectId,
            null,
            0,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(sentMessage: V2TIMMessage?) {
                    Log.e("Message", "send gift onSuccess id = $id")
                    uiChangeEvent.uiBaseActionWithParam.postValue(DataExtension(BaseViewModel.BaseAction.SHOW_TOAST, UIAction.SEND_GIFT_SUCCESS))
                    tempList.clear()
                    tempList.add(message)
                    calcResult(tempList, UpdateReason.SEND_MESSAGE)
                    EventUtil.onEventExtra("st_dial_msg_result",
                            JSONObject().apply {
                                put("result", "1")
                                put("msg_id", message.msgID)
                                put("friendship", chatObject.followType)
                            }
                    )

                    val ext = EventUtil.getSceneExt("34")
                    ext.put("result", "1")
                    EventUtil.onEventExtra("st_gift_send_result", ext)
                    getRemainedGoldCoinCount()
                }

                override fun onProgress(progress: Int) {

                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("Message", "send gift onError id = $id  errorCode = $code errorMessage = $desc")
                    uiChangeEvent.uiBaseActionWithParam.postValue(DataExtension(BaseViewModel.BaseAction.SHOW_TOAST, UIAction.SEND_GIFT_FAILED))
                    EventUtil.onEventExtra("st_dial_msg_result",
                            JSONObject().apply {
                                put("result", "0")
                                put("msg_id", message.msgID)
                                put("friendship", chatObject.followType)
                                put("reason", "errorCode = $code, errorMsg = $desc")
                            }
                    )
                    val ext = EventUtil.getSceneExt("34")
                    ext.put("result", "0")
                            ext.put("reason", "errorCode = $code, errorMsg = $desc")
                    EventUtil.onEventExtra("st_gift_send_result", ext)
                    getRemainedGoldCoinCount()
                }
            }
        )
    }

    fun closePurchasePromptDialog() {
        uiActionEvent.postValue(UIAction.CLOSE_PURCHASE)
    }

    fun gotoPurchasePage() {
        uiActionEvent.postValue(UIAction.GOTO_PURCHASE_PAGE)
    }

    fun showPurchaseDialog() {
        mainHandler.post(Runnable {
            uiActionEventWithParam.value = DataExtension(UIAction.SHOW_PURCHASE, 2)
        })
    }

    /**
     * On success, a ManualConversationChangedEvent tells other subscribers that this conversation
     * changed.
     */
    fun markMessageAsRead() {
        chatObjectId?.let {
            imMessageManager.markC2CMessageAsRead(it,  object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e("Message", "mark message as read success chatObjectId = $chatObjectId")
                    RxBus.rxBus.send(ManualConversationChangedEvent(chatObjectId!!))
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("Message", "mark message as read error, code $code, message $desc, chatObjectId = $chatObjectId")
                }
            })
        }
    }

    fun showWatchVideoAdDialog() {
        mainHandler.post(Runnable {
            uiActionEvent.value = UIAction.WATCH_VIDEO_AD_DIALOG
        })
    }

    /**
     * Result code 1 means followed. A failure whose message equals T.1098, ignoring case, maps to
     * CAN_NOT_FOLLOW, and any other failure maps to FOLLOW_FAILED. Success also dispatches an
     * app-wide Message and hides the follow icon.
     */
    fun followChatObj() {
            mainHandler.post(Runnable {
                uiActionEvent.value = UIAction.SHOW_LOADING_DIALOG
            })
        CrashUtil.requestFollowUser(
            chatObjectId,
            object: ICallback {
                override fun run(code: Int, msg: String?, data: Any?) {
                    if (code != 1) {
                        if (!TextUtils.isEmpty(msg) && msg.equals("T.1098", true)) {//不能关注自己
                            mainHandler.post(Runnable {
                                uiActionEvent.value = UIAction.CAN_NOT_FOLLOW
                            })
                        } else {//关注失败
                            mainHandler.post(Runnable {
                                uiActionEvent.value = UIAction.FOLLOW_FAILED
                            })
                        }
                    } else {
                        //关注成功
                        mainHandler.post(Runnable {
                            uiActionEvent.value = UIAction.FOLLOW_SUCCESS
                        })
                        val eventFollow = Message.obtain()
                        eventFollow.what = 12401
                        BaseApplication.dispatch(eventFollow)
                        concernIconVisible.set(false)
                    }
                }
            }
        )
    }

    fun dial() {
        mainHandler.post(Runnable {
            uiActionEvent.value = UIAction.AUDIO_CHAT
        })
        EventUtil.onEventExtra("st_call_icon_clk", EventUtil.getSceneExt("34"))
    }

    fun getSignalingInfo(message: V2TIMMessage): V2TIMSignalingInfo? {
        return signalingManager.getSignalingInfo(message)
    }

    /**
     * Resends only messages whose status is neither SENDING nor SEND_SUCC; an id with no entry
     * counts as retryable. The screen first gets RETRY_SEND with the message's index, or 0 when it
     * is not found. 200 ms later the message is sent again and put at the front of messageList.
     */
    fun retrySend(message: V2TIMMessage?) {
        if (message == null) return
        val netWorkAvailable = CrashUtil.isNetworkConnected(app)
        if (!netWorkAvailable) {
            mainHandler.post(Runnable {
                uiActionEvent.value = UIAction.NETWORK_UNAVAILABLE
            })
            return
        }

        val isSending = statusMap[message.msgID]?.get() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING
        if (isSending) return
        val isSuccess = statusMap[message.msgID]?.get() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
        if (isSuccess) return
        val index = messageList.indexOfFirst { it.msgID == message.msgID }.takeIf { it >= 0 } ?: 0


        mainHandler.post(Runnable {
            uiActionEventWithParam.value = DataExtension(UIAction.RETRY_SEND, index)
        })

        mainHandler.postDelayed(Runnable {
            val messageId = imMessageManager.sendMessage(
                message,
                chatObjectId,
                null,
                0,
                false,
                null,
                SendMessageCallback(this, message)
            )

            // sendMessage returns an id. A SENDING entry is seeded only if none exists; otherwise
            // the existing entry keeps its value until the callback updates it.
            if (!statusMap.containsKey(messageId)) {
                statusMap[messageId] = ObservableInt(V2TIMMessage.V2TIM_MSG_STATUS_SENDING)
            }


            tempList.clear()
            tempList.add(message)
            calcResult(tempList, UpdateReason.SEND_MESSAGE)

        }, 200)


    }

    /**
     * Looks the row up by its unique column inside a transaction. It inserts when nothing matches
     * and otherwise updates the row in place. Errors are logged, and the cursor is always closed.
     */
    private fun PersistenceUser.insertOrUpdate() {
        val db = SimpleDataStorage.writableDatabase
        db.beginTransaction()
        val cursor: Cursor? = db.query(
            this.tableName, null, "${this.uniqueColumnName}=?",
            arrayOf(this.uniqueValue), null, null, null, null
        )
        try {
            if (cursor == null || cursor.count == 0) {
                db.insert(this.tableName, null, this.toContentValues())
            } else {
                db.update(this.tableName, this.toContentValues(), "${this.uniqueColumnName}=?",
                    arrayOf(this.uniqueValue)
                )
            }
        } catch (e: Exception) {
            Log.e("SimpleDataStorage", "insertOrUpdate error : ${e.message}")
        } finally {
            cursor?.close()
        }
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    // 创建录音文件的具体实现
    private fun createAudioRecordFilePath(): String? {
        // The name is the directory name plus the current time in milliseconds, so two recordings
        // in the same millisecond would share a file.
        return LocalFileRepository.instance.run {
            this.getFileAbsolutePath("${AUDIO_RECORD_DIR}_${System.currentTimeMillis()}", AUDIO_RECORD_DIR)
        }
    }

    /**
     * MediaRecorder needs the source, output format and encoder set, then the output file, before
     * prepare and start. Each call pairs with stopRecordAudio and then either sendAudioMessage or
     * cancelRecordAudio.
     */
    fun startRecordAudio() {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }
        audioRecordFilePath = createAudioRecordFilePath()

        // Missing parent directories and the file itself are created, so setOutputFile gets an
        // existing path.
        val audioRecordFile = File(audioRecordFilePath!!)
        // 目录不存在的话手动创建
        if (!audioRecordFile.parentFile.exists()) {
            audioRecordFile.parentFile.mkdirs()
        }
        if (!audioRecordFile.exists()) {
            audioRecordFile.createNewFile()
        }

        mediaRecorder?.apply {
            setOutputFile(audioRecordFilePath!!)
            prepare()
            start()
        }
    }

    /**
     * stop can throw, for example when called right after start with no audio captured. Exceptions
     * are swallowed so that release and the null reset always happen.
     */
    fun stopRecordAudio() {
        try {
            mediaRecorder?.stop()
        } catch (ignore: Exception) {
        }
        try {
            mediaRecorder?.release()
        } catch (ignore: Exception) {
        }
        mediaRecorder = null
    }

    
    /**
     * Stops recording, deletes the file and forgets its path, so sendAudioMessage has nothing to
     * send.
     */
    fun cancelRecordAudio() {
        stopRecordAudio()
        try {
            audioRecordFilePath?.let {
                val file = File(it)
                if (file.exists()) {
                    file.delete()
                }
            }
            audioRecordFilePath = null
        } catch (ignore: Exception) {

        }
    }

    /**
     * Reads the recording's length with a throwaway MediaPlayer and converts milliseconds to whole
     * seconds, truncating, so 2900 ms becomes 2. It then sends the sound message like a text
     * message and forgets the path.
     */
    fun sendAudioMessage() {
        EventUtil.onEventExtra("st_dial_msg_send", null)
        // Without a recording path, the call only logs the send event and returns.
        if (audioRecordFilePath.isNullOrEmpty()) {
            audioRecordFilePath = null
            return
        }

//        获取录音时长
        MediaPlayer().apply {
            reset()
            setDataSource(audioRecordFilePath)
            prepare()
        }.run {
            val duration = this.duration
            release()

            imMessageManager.createSoundMessage(
                audioRecordFilePath!!,
                TimeUnit.SECONDS.convert(
                    duration.toLong(),
                    TimeUnit.MILLISECONDS
                ).toInt()
            )
                .let {
                    it.setCanRead()
                    it.saveMessageStatus()
                    imMessageManager.sendMessage(
                        it,
                        chatObjectId,
                        null,
                        0,
                        false,
                        null,
                        SendMessageCallback(this@NewChatViewModel, it)
                    )

                    tempList.clear()
                    tempList.add(it)
                    calcResult(tempList, UpdateReason.SEND_MESSAGE)
                }

            audioRecordFilePath = null
        }
    }

    /**
     * Creates the flag on first request, so playback callbacks and bound views share one object
     * per msgID.
     */
    fun getChatAudioAnimationFlag(msgId: String): ObservableBoolean {
        var flag = chatAudioAnimationMap[msgId]
        if (flag == null) {
            flag = ObservableBoolean(false)
            chatAudioAnimationMap[msgId] = flag
        }
        return flag
    }

    /**
     * Releases the shared player. A released MediaPlayer cannot be used again, so later audio taps
     * cannot play through it.
     */
    fun stopMediaPlayer() {
        try {
            mediaPlayer.stop()
        } catch (exception: Exception) {
        }
        mediaPlayer.release()
    }

    /**
     * Returns noMoreMessageFlag unchanged: true once an AUTO_LOAD page came back short.
     */
    val whetherHadMoreMessageFlag: Boolean
        get() = noMoreMessageFlag

    /**
     * Needs fromUid, toUid and type, and the request counts as a success only for HTTP 200. This
     * stream has no observeOn and is not added to compositeDispose, so both consumers run on the
     * io thread and use postValue.
     */
    fun inviteSelfAuthentication(params: CustomMessageData.Params?) {
        if (params == null) return
        if (!allNotNull(
                params.fromUid,
                params.toUid,
                params.type
            )
        ) {
            uiChangeEvent.uiBaseActionWithParam.postValue(
                DataExtension(
                    BaseViewModel.BaseAction.SHOW_TOAST,
                    UIAction.INVITE_FAILED
                )
            )
            return
        }

        Observable.create<Any> {
            val response = RetrofitManager.getRetrofit(RetrofitManager.IM_URL)
                .create(NewChatDataModel.IRequest::class.java)
                .sendMessageByRequest(params.fromUid!!, params.toUid!!, params.type!!)
                .execute()

            if (response.code() == 200) {
                it.onNext(Any())
            } else {
                it.onError(IllegalStateException("no answer"))
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(object : Consumer<Any> {
                override fun accept(result: Any) {
                    uiChangeEvent.uiBaseActionWithParam.postValue(
                        DataExtension(
                            BaseViewModel.BaseAction.SHOW_TOAST,
                            UIAction.INVITE_SUCCESS
                        )
                    )
                }
            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable) {
                    uiChangeEvent.uiBaseActionWithParam.postValue(
                        DataExtension(
                            BaseViewModel.BaseAction.SHOW_TOAST,
                            UIAction.INVITE_FAILED
                        )
                    )
                }
            })
    }

    /**
     * Send callback shared by text, image, audio and retried sends. It sets the message's
     * statusMap entry to SENDING on progress, SEND_SUCC on success and SEND_FAIL on error, and
     * logs each outcome.
     */
    class SendMessageCallback(
        val viewModel: NewChatViewModel,
        val message: V2TIMMessage): V2TIMSendCallback<V2TIMMessage> {
        private val outHolder = WeakReference<NewChatViewModel>(viewModel)
        override fun onSuccess(t: V2TIMMessage?) {
            // Success looks the entry up by the id of the message the SDK hands back. The other
            // callbacks use the id of the message given at construction.
            outHolder.get()?.statusMap?.get(t?.msgID)?.set(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC)
            Log.e("Message", "onSuccess ${t?.msgID}")
            EventUtil.onEventExtra("st_dial_msg_result",
                    JSONObject().apply {
                        put("result", "1")
                        put("msg_id", message.msgID)
                        put("friendship", outHolder.get()?.chatObject?.followType)
                    }
            )
        }

        override fun onError(code: Int, desc: String?) {
            outHolder.get()?.statusMap?.get(message.msgID)?.set(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL)
            Log.e("Message", "onError p0 = $code, p1 = $desc")
            EventUtil.onEventExtra("st_dial_msg_result",
                    JSONObject().apply {
                        put("result", "0")
                        put("msg_id", message.msgID)
                        put("friendship", outHolder.get()?.chatObject?.followType)
                        put("reason", "errorCode = $code, errorMsg = $desc")
                    }
            )
        }

        override fun onProgress(progress: Int) {
            outHolder.get()?.statusMap?.get(message.msgID)?.set(V2TIMMessage.V2TIM_MSG_STATUS_SENDING)
            Log.e("Message", "onProgress ${message.msgID}")
        }

    }
}
