/*
 * Keeps a chat conversation list as two ordered blocks, pinned users' conversations and all the
 * others, and reports each change as a position-based insert, change or remove through
 * dataSetChangedEvent. Data comes from paged getConversationList calls and from RxBus events for
 * new or changed conversations, cleared history, manual refreshes, pin toggles and profile
 * updates; most handlers that touch the blocks synchronize on the view model. Reported positions
 * assume one leading header row, then the pinned block, then the ordinary block. The pinned user
 * ID set is loaded in onCreate before the first page is fetched, and it is saved after each pin
 * change and in onDestroy. Row profiles are served as ObservableField instances cached per user ID
 * and refreshed by UpdatePersistenceUser events.
 */
package com.elbebex.module.chat.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Build
import android.util.ArrayMap
import android.util.Base64
import android.util.Log

import com.elbebex.bean.ClearChatListEvent
import com.elbebex.bean.ConversationChangeEvent
import com.elbebex.bean.DataExtension
import com.elbebex.bean.FixedAtTopSettingEvent
import com.elbebex.bean.ManualConversationChangedEvent
import com.elbebex.bean.UpdatePersistenceUser
import com.elbebex.database.DataBeanConstraint
import com.elbebex.database.PersistenceUser
import com.elbebex.database.SimpleDataStorage
import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.im.IM
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.utils.AvoidRepetitiveItemList
import com.elbebex.utils.FixedAtTopUserInfo
import com.elbebex.utils.NotificationHelper
import com.elbebex.utils.UserInfoHelper
import com.elbebex.utils.gson
import com.elbebex.utils.mainHandler
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationManager
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

import io.reactivex.rxjava3.functions.Consumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList

/**
 * Owns both conversation blocks and the scratch buffers shared by its handlers, so callers must
 * read rows through the getters below and not keep indices across events.
 */
class ConversationListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One-shot commands for the screen; GOTO_CHAT and SHOW_LONG_CLICK_MENU go through
     * uiActionWithParams because they carry a conversation, and the others go through uiAction.
     */
    enum class UIAction {
        GOTO_CHAT,
        GOTO_SECRETARY,
        GOTO_CLOSE_FRIEND,
        LOAD_FINISHED,
        DISABLE_LOAD_MORE,
        ENABLE_LOAD_MORE,
        SCROLL_TO_TOP,
        CLOSE_NOTIFICATION_HINT_LAYOUT,
        GOTO_NOTIFICATION_SETTING,
        SHOW_LONG_CLICK_MENU,
    }

    /**
     * Kind of range update; each value is sent as DataExtension(mode, start, count), where start
     * is an adapter position that counts the header row.
     */
    enum class UpdateMode {
        ITEM_INSERT,
        ITEM_CHANGE,
        ITEM_REMOVE,
    }

    /**
     * Set from outside; onResume reads it once, clears it and re-checks the notification settings,
     * so one set causes exactly one check.
     */
    var needCheck = false

    /**
     * Conversation list that identifies entries by user ID, so lookups such as contains(userID)
     * match by user and not by the object.
     */
    class CustomList : AvoidRepetitiveItemList<DataExtension<V2TIMConversation>>() {
        // True when element1's last message is at least as recent as element2's.
        override fun itemReplacePolicy(
            element1: DataExtension<V2TIMConversation>,
            element2: DataExtension<V2TIMConversation>,
        ): Boolean {
            val timestamp1 = element1.data?.lastMessage?.timestamp
            val timestamp2 = element2.data?.lastMessage?.timestamp

            // Gives false when either side has no last message, for example after its history was
            // cleared, even if the other side has one.
            return timestamp1 != null && timestamp2 != null && timestamp1 >= timestamp2
        }

        /**
         * A null userID gives a null flag.
         */
        override fun getUniqueFlag(element: DataExtension<V2TIMConversation>): String? {
            return element.data?.userID
        }
    }

    /**
     * Holds a single entry with null data, and it is never changed; this is the row that the
     * leading 1 in every reported start position accounts for.
     */
    private val fixedAtTopItemList = LinkedList<DataExtension<V2TIMConversation?>>().apply { add(DataExtension(null)) }
    /**
     * Pinned users' conversations, reported at positions 1 to fixedAtTopByUserSize.
     */
    private val fixedAtTopItemListByUser = CustomList()
    /**
     * All other conversations, reported starting at position 1 + fixedAtTopByUserSize.
     */
    private val ordinaryItemList = CustomList()

    /**
     * Resolved on first use, so no SDK call is made until a handler or getConversation needs the
     * manager.
     */
    private val conversationManager: V2TIMConversationManager by lazy {
        V2TIMManager.getConversationManager()
    }
    /**
     * Cache of observable profiles keyed by user ID; getUserInfo fills it and the
     * UpdatePersistenceUser handler updates it in place, so bound views change without rebinding.
     */
    private val map = ArrayMap<String, ObservableField<PersistenceUser>>()
    /**
     * Paging cursor for getConversationList; 0 means the first page is still to be loaded, and
     * getConversation treats that case as a fresh list.
     */
    private var nextSeq = 0L
    /**
     * User IDs that belong in the pinned block; getConversation and EVENT_NEW route conversations
     * by membership in this set.
     */
    private val fixedAtTopUserIdList = HashSet<String>()
    /**
     * Scratch buffer for the entries moved between blocks by fixedAtTop and unfixedAtTop, cleared
     * at the start of each.
     */
    private val tempList = ArrayList<DataExtension<V2TIMConversation>>()
    /**
     * Scratch set of list indices that the handlers fill and then turn into update events,
     * clearing it before each use.
     */
    private val tempIndexList = HashSet<Int>()

    /**
     * Used only to print the receive time in the log lines.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ")

    /**
     * Carries UI actions that need extra data, such as the conversation to open or the pinned flag
     * for the menu.
     */
    val uiActionWithParams = MutableLiveData<DataExtension<UIAction>>()
    val uiAction = MutableLiveData<UIAction>()
    /**
     * Range updates for the adapter, set on the main thread so the adapter reads the blocks as
     * they are when the event is delivered.
     */
    val dataSetChangedEvent = MutableLiveData<DataExtension<UpdateMode>>()
    /**
     * Visible when chat notifications are off, either by the channel or for the whole app.
     */
    val notificationLayoutVisible = ObservableBoolean(false)

    // Newest last message first; a conversation whose history was cleared has none and goes last.
    private val comparator = Comparator<DataExtension<V2TIMConversation>> { o1, o2 ->
        return@Comparator if (o1?.data != null && o2?.data != null)
            ((o2.data!!.lastMessage?.timestamp ?: 0L) - (o1.data!!.lastMessage?.timestamp ?: 0L)).toInt()
        else 0
    }

    /**
     * Size of the pinned block, also the offset of the ordinary block after the header row.
     */
    val fixedAtTopByUserSize: Int
        get() = fixedAtTopItemListByUser.size

    val ordinarySize: Int
        get() = ordinaryItemList.size

    /**
     * Shows the hint when the "chat" channel is off on API 26 and above, or when app notifications
     * are off on any version; it hides the hint only when both pass.
     */
    private fun checkNotificationSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!NotificationHelper.checkNotificationsChannelEnabled("chat")) {
                notificationLayoutVisible.set(true)
                return
            }
        }

        if (!NotificationHelper.checkNotificationsEnabled()) {
            notificationLayoutVisible.set(true)
            return
        }
        notificationLayoutVisible.set(false)
    }

    /**
     * Adds the saved IDs to the current set instead of replacing it, so IDs already in memory
     * stay.
     */
    private fun initFixedAtTopUserIdList() {
        fixedAtTopUserIdList.addAll(FixedAtTopUserInfo.getFixedAtTopUserIdList(app))
    }

    /**
     * When a chat's history is cleared, loads that user's current c2c conversation again and
     * replaces the stale entries in both blocks, so the rows show no last message.
     */
    private fun observeClearChatHistoryEvent() {
        compositeDispose.add(RxBus.rxBus.subscribeEvent(ClearChatListEvent::class.java, Consumer { clearChatListEvent ->
            synchronized(this) {
                conversationManager.getConversation("c2c_${clearChatListEvent.userId}",
                    object : V2TIMValueCallback<V2TIMConversation?> {
                        override fun onSuccess(data: V2TIMConversation?) {
                            if (data != null) {

                                // Collects the pinned rows for this user; each one is reported at
                                // 1 + index because of the header row.
                                tempIndexList.clear()
                                for (index in 0 until fixedAtTopItemListByUser.size) {
                                    val item = fixedAtTopItemListByUser[index] as DataExtension<V2TIMConversation>
                                    if (item.data?.userID == data.userID) {
                                        // A new DataExtension wrapper is stored rather than
                                        // changing the old one, so the row gets a new object.
                                        fixedAtTopItemListByUser[index] = DataExtension(data)
                                        tempIndexList.add(index)
                                    }
                                }

                                for (index in tempIndexList) {
                                    mainHandler.post {
                                        dataSetChangedEvent.value = DataExtension(
                                            UpdateMode.ITEM_CHANGE,
                                            1 + index,
                                            1,
                                        )
                                        Log.e("updateCon", "update when clear history in fixedAtTopItemListByUser start = ${1+index}, itemCount = 1")
                                    }
                                }

                                // Indices are collected again for the ordinary block, whose rows
                                // are reported after the header and the pinned block, for example
                                // index 2 with three pinned rows gives 1 + 3 + 2 = 6.
                                tempIndexList.clear()
                                for (index in 0 until ordinaryItemList.size) {
                                    val item = ordinaryItemList[index] as DataExtension<V2TIMConversation>
                                    if (item.data?.userID == data.userID) {
                                        ordinaryItemList[index] = DataExtension(data)
                                        tempIndexList.add(index)
                                    }
                                }

                                // The position is computed inside the posted block, so it uses the
                                // pinned block size at the moment the event is delivered.
                                for (index in tempIndexList) {
                                    mainHandler.post {
                                        dataSetChangedEvent.value = DataExtension(
                                            UpdateMode.ITEM_CHANGE,
                                            1 + fixedAtTopItemListByUser.size + index,
                                            1,
                                        )
                                    }
                                    Log.e("updateCon", "update when clear history in ordinaryItem start = ${fixedAtTopItemListByUser.size + 1 + index}, itemCount = 1")
                                }
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
            }
        }))
    }

    /**
     * Routes SDK conversation events and manual refresh requests to their handlers; the
     * subscriptions are held in compositeDispose.
     */
    private fun observeConversationChanged() {
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(ConversationChangeEvent::class.java, Consumer { event ->
                Log.e("ConversationViewModel", "observeConversationChanged ${event.event}")
                receivedConversationEvent(event)
            }),
        )
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(ManualConversationChangedEvent::class.java, Consumer { event ->
                receivedManualConversationChangedEvent(event)
            }),
        )
    }

    /**
     * Both paths save the pinned set and move the user's rows between blocks.
     */
    private fun observeFixedAtTop() {
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(FixedAtTopSettingEvent::class.java, Consumer {
                if (it.fixed) {
                    fixedAtTop(it.uid)
                } else {
                    unfixedAtTop(it.uid)
                }
            }),
        )
    }

    /**
     * Keeps both the in-memory profile cache and the local profile table up to date for each
     * received user.
     */
    private fun observeUserInfoChanged() {
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(UpdatePersistenceUser::class.java, Consumer {
                // The cache is changed on the main thread, so the set() call that notifies bound
                // views runs there, while the database write below runs on the calling thread.
                mainHandler.post {
                    val field = map[it.user.userId]
                    if (field != null) {
                        field.set(it.user)
                    } else {
                        map[it.user.userId] = ObservableField(it.user)
                    }
                }
                // Insert the user, or update the row that has the same unique value.
                val user: DataBeanConstraint = it.user
                // The lookup and the write share one transaction, so no other write can come
                // between the check for an existing row and the update or insert.
                val writableDatabase = SimpleDataStorage.writableDatabase
                writableDatabase.beginTransaction()
                val cursor = writableDatabase.query(
                    user.tableName,
                    null,
                    user.uniqueColumnName + "=?",
                    arrayOf(user.uniqueValue),
                    null,
                    null,
                    null,
                    null,
                )
                try {
                    // A null cursor counts as no row and leads to an insert.
                    if (cursor?.let { c -> c.count != 0 } == true) {
                        writableDatabase.update(
                            user.tableName,
                            user.toContentValues(),
                            user.uniqueColumnName + "=?",
                            arrayOf(user.uniqueValue),
                        )
                    } else {
                        writableDatabase.insert(user.tableName, null, user.toContentValues())
                    }
                } catch (e: Exception) {
                    Log.e("SimpleDataStorage", "insertOrUpdate error : ${e.message}")
                } finally {
                    // The cursor is closed whether or not the write threw; a failure is only
                    // logged.
                    cursor?.close()
                }
                writableDatabase.setTransactionSuccessful()
                writableDatabase.endTransaction()
            }),
        )
    }

    /**
     * Reads the first saved profile row for the user and copies name, headIcon and gender; no row,
     * no cursor or any exception gives null.
     */
    private fun queryUserInfoFromLocal(userId: String): PersistenceUser? {
        var dataBean: PersistenceUser? = null
        try {
            val cursor = SimpleDataStorage.query(
                "table_persistence_user",
                null,
                "userId = ?",
                arrayOf(userId),
                null,
                null,
                null,
                null,
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    dataBean = PersistenceUser(userId)
                    dataBean.name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    dataBean.headIcon = cursor.getString(cursor.getColumnIndexOrThrow("headIcon"))
                    dataBean.gender = cursor.getInt(cursor.getColumnIndexOrThrow("gender"))
                }
                cursor.close()
            }
        } catch (e: Exception) {
        }
        // Null here makes getUserInfo ask for a remote update and use an empty placeholder.
        return dataBean
    }

    /**
     * EVENT_NEW places each conversation in the pinned or ordinary block by the pinned ID set;
     * EVENT_CHANGE replaces the matching entries in both blocks and sorts them again; other events
     * are ignored.
     */
    private fun receivedConversationEvent(event: ConversationChangeEvent) {
        when (event.event) {
            ConversationChangeEvent.Event.EVENT_NEW -> {
                synchronized(this) {
                    Log.e(
                        "Conversation",
                        "EVENT_NEW, received change time:${simpleDateFormat.format(System.currentTimeMillis())}, size = ${event.conversationList.size}",
                    )
                    // A pinned user that is already listed is updated in place, a new pinned user
                    // is put first in the pinned block, and any other user is put first in the
                    // ordinary block.
                    for (item in event.conversationList) {
                        if (fixedAtTopUserIdList.contains(item.userID)) {
                            // Replace all entries for this user and sort, then refresh the whole
                            // pinned block, since sorting may have moved any row.
                            if (fixedAtTopItemListByUser.contains(item.userID)) {
                                for (index in 0 until fixedAtTopItemListByUser.size) {
                                    val data = fixedAtTopItemListByUser[index] as DataExtension<V2TIMConversation>
                                    if (data.data?.userID == item.userID) {
                                        fixedAtTopItemListByUser[index] = DataExtension(item)
                                    }
                                }
                                Collections.sort(fixedAtTopItemListByUser, comparator)
                                mainHandler.post {
                                    dataSetChangedEvent.value = DataExtension(
                                        UpdateMode.ITEM_CHANGE,
                                        1,
                                        fixedAtTopItemListByUser.size,
                                    )
                                    Log.e("updateCon", "EVENT_NEW  start = 1, itemCount = ${fixedAtTopItemListByUser.size}, type = ${UpdateMode.ITEM_CHANGE}")
                                }
                            } else {
                                // The inserted count is the measured size change rather than a
                                // fixed 1, so the event matches whatever addFirst actually added.
                                val previousSize = fixedAtTopByUserSize
                                fixedAtTopItemListByUser.addFirst(DataExtension(item))
                                val size = fixedAtTopByUserSize

                                mainHandler.post {
                                    dataSetChangedEvent.value = DataExtension(
                                        UpdateMode.ITEM_INSERT,
                                        1,
                                        size - previousSize,
                                    )
                                    Log.e("updateCon", "EVENT_NEW updateFixedAtTopByUserItem start = 1, itemCount = ${size - previousSize}")
                                }
                            }
                        } else {
                            // Same as the pinned case, but the insert starts after the header and
                            // the pinned block, for example position 4 with three pinned rows.
                            val previousSize = ordinarySize
                            ordinaryItemList.addFirst(DataExtension(item))
                            val size = ordinarySize

                            mainHandler.post {
                                dataSetChangedEvent.value = DataExtension(
                                    UpdateMode.ITEM_INSERT,
                                    1 + fixedAtTopByUserSize,
                                    size - previousSize,
                                )
                                Log.e("updateCon", "EVENT_NEW updateOrdinaryItem start = ${1 + fixedAtTopByUserSize}, itemCount = ${size - previousSize}")
                            }
                        }
                    }
                }
            }
            // Users not found in either block are skipped, so a change event never adds a row.
            ConversationChangeEvent.Event.EVENT_CHANGE -> {
                synchronized(this) {
                    Log.e(
                        "updateCon",
                        "EVENT_CHANGE, received change time:${simpleDateFormat.format(System.currentTimeMillis())}, size = ${event.conversationList.size}",
                    )
                    // A user is looked up in both blocks, not just one, so every stale entry is
                    // replaced.
                    for (item in event.conversationList) {
                        if (fixedAtTopItemListByUser.contains(item.userID)) {
                            for (index in 0 until fixedAtTopItemListByUser.size) {
                                val data = fixedAtTopItemListByUser[index] as DataExtension<V2TIMConversation>
                                if (data.data?.userID == item.userID) {
                                    fixedAtTopItemListByUser[index] = DataExtension(item)
                                }
                            }
                        }

                        if (ordinaryItemList.contains(item.userID)) {
                            for (index in 0 until ordinaryItemList.size) {
                                val data = ordinaryItemList[index] as DataExtension<V2TIMConversation>
                                if (data.data?.userID == item.userID) {
                                    ordinaryItemList[index] = DataExtension(item)
                                }
                            }
                        }
                    }
                    // After sorting, any row in either block may have moved, so one change event
                    // covers every row from position 1, that is all rows but the header.
                    Collections.sort(ordinaryItemList, comparator)
                    Collections.sort(fixedAtTopItemListByUser, comparator)
                    // The count is read when the block runs, so it matches the sizes at delivery.
                    mainHandler.post {
                        dataSetChangedEvent.value = DataExtension(
                            UpdateMode.ITEM_CHANGE,
                            1,
                            ordinarySize + fixedAtTopByUserSize,
                        )
                        Log.e("updateCon", "EVENT_CHANGE  start = ${1}, itemCount = ${ordinarySize + fixedAtTopByUserSize}, type = ${UpdateMode.ITEM_CHANGE}")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Loads the user's c2c conversation again and either replaces the existing entries or, if
     * there are none, appends a new one to the end of the block chosen by the pinned set.
     */
    private fun receivedManualConversationChangedEvent(event: ManualConversationChangedEvent) {
        synchronized(this) {
            // Conversation IDs for one-to-one chats are formed as c2c_ plus the user ID, the same
            // as in the clear-history handler.
            conversationManager.getConversation("c2c_${event.userID}",
                object : V2TIMValueCallback<V2TIMConversation?> {
                    override fun onSuccess(data: V2TIMConversation?) {
                        if (data != null) {

                            tempIndexList.clear()
                            // Only the block that matches the pinned set is searched, so an entry
                            // left in the other block is not updated here.
                            if (fixedAtTopUserIdList.contains(event.userID)) {
                                for (index in 0 until fixedAtTopItemListByUser.size) {
                                    val item = fixedAtTopItemListByUser[index] as DataExtension<V2TIMConversation>
                                    if (item.data?.userID == data.userID) {
                                        fixedAtTopItemListByUser[index] = DataExtension(data)
                                        tempIndexList.add(index)
                                    }
                                }
                                // No existing row was found, so append and report the insert at
                                // the old end of the pinned block, for example position 1 + 2 = 3
                                // when two pinned rows exist.
                                if (tempIndexList.size == 0) {
                                    val previousSize = fixedAtTopByUserSize
                                    fixedAtTopItemListByUser.add(DataExtension(data))
                                    val size = fixedAtTopByUserSize
                                    mainHandler.post {
                                        dataSetChangedEvent.value = DataExtension(
                                            UpdateMode.ITEM_INSERT,
                                            1 + previousSize,
                                            size - previousSize,
                                        )
                                    }
                                }

                                // Each replaced pinned row is reported separately at 1 + index.
                                for (index in tempIndexList) {
                                    mainHandler.post {
                                        dataSetChangedEvent.value = DataExtension(
                                            UpdateMode.ITEM_CHANGE,
                                            1 + index,
                                            1,
                                        )
                                    }
                                }
                            } else {
                                for (index in 0 until ordinaryItemList.size) {
                                    val item = ordinaryItemList[index] as DataExtension<V2TIMConversation>
                                    if (item.data?.userID == data.userID) {
                                        ordinaryItemList[index] = DataExtension(data)
                                        tempIndexList.add(index)
                                    }
                                }
                                // No existing ordinary row, so the new row goes after the header,
                                // the pinned block and the old ordinary rows, for example 1 + 2 +
                                // 5 = 8.
                                if (tempIndexList.size == 0) {
                                    val previousSize = ordinarySize
                                    ordinaryItemList.add(DataExtension(data))
                                    val size = ordinarySize
                                    // start is computed before posting, so it keeps the sizes from
                                    // right after the append.
                                    val start = 1 + fixedAtTopByUserSize + previousSize
                                    mainHandler.post {
                                        dataSetChangedEvent.value = DataExtension(
                                            UpdateMode.ITEM_INSERT,
                                            start,
                                            size - previousSize,
                                        )
                                    }
                                }

                                // Each replaced ordinary row is reported separately; its position
                                // uses the pinned block size when the posted block runs.
                                for (index in tempIndexList) {
                                    mainHandler.post {
                                        dataSetChangedEvent.value = DataExtension(
                                            UpdateMode.ITEM_CHANGE,
                                            1 + fixedAtTopItemListByUser.size + index,
                                            1,
                                        )
                                    }
                                    Log.e("updateCon", "manual update when clear history in ordinaryItem start = ${fixedAtTopItemListByUser.size + 1 + index}, itemCount = 1")
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
        }
    }

    /**
     * Stores the pinned ID set as JSON, Base64-encoded, in the named preference file and key.
     */
    private fun saveFixAtTopUserIdList() {
        val json = gson.toJson(fixedAtTopUserIdList)
        // DEFAULT flags add line breaks to long output, so the reader must decode with matching
        // flags.
        val b64 = Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)
        LocalPreferenceRepository.setValue(
            app,
            "spFixedAtTopInConversationList",
            "keyFixedAtTopInConversationList",
            b64,
        )
    }

    /**
     * A null conversation, as held by the header entry, opens the close-friend screen, one fixed
     * user ID opens the secretary screen, and every other conversation opens its chat; each path
     * also logs an analytics event.
     */
    fun clickItem(conversation: V2TIMConversation?) {
        if (conversation == null) {
            uiAction.postValue(UIAction.GOTO_CLOSE_FRIEND)
            EventUtil.onEventExtra("st_dial_session_clk", null)
        } else if (conversation.userID == "c0a8bc7a689a6005345100000000") {
            uiAction.postValue(UIAction.GOTO_SECRETARY)
            EventUtil.onEventExtra("st_msg_secre_clk", null)
        } else {
            uiActionWithParams.postValue(DataExtension(UIAction.GOTO_CHAT, conversation))
            Log.e("Conversation", "goto chat, conversationId = ${conversation.conversationID}, chatId = ${conversation.userID}")
            EventUtil.onEventExtra("st_msg_chum_clk", null)
        }
    }

    /**
     * Posted so the LiveData value is set on the main thread even when called from another thread.
     */
    fun closeNotificationHintLayout() {
        mainHandler.post {
            uiAction.value = UIAction.CLOSE_NOTIFICATION_HINT_LAYOUT
        }
    }

    /**
     * Moves every ordinary entry for uid to the end of the pinned block and reports the removes,
     * the insert and then a re-sort; events are set directly, so this must run on the main thread.
     */
    fun fixedAtTop(uid: String) {
        synchronized(this) {
            tempList.clear()
            tempIndexList.clear()
            // The set is saved before the rows move, so the stored state already includes the new
            // pin.
            fixedAtTopUserIdList.add(uid)
            saveFixAtTopUserIdList()
            // index counts every visited item, removed or not, so each recorded index is the row's
            // position before any removal.
            ordinaryItemList.run {
                var index = 0
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.data?.userID == uid) {
                        tempList.add(item)
                        iterator.remove()
                        tempIndexList.add(index)
                        notifyItemRemove(item)
                    }
                    index++
                }
            }

            Log.e("updateCon", "fixedAtTop tempIndexList.size = ${tempIndexList.size}")
            // Remove positions use the pinned block size before the moved rows are added; for
            // example two pinned rows and ordinary index 3 give position 1 + 2 + 3 = 6.
            for (index in tempIndexList) {
                dataSetChangedEvent.value = DataExtension(
                    UpdateMode.ITEM_REMOVE,
                    1 + fixedAtTopByUserSize + index,
                    1,
                )
                Log.e("updateCon", "fixedAtTop ordinary remove, start = ${1 + fixedAtTopByUserSize + index}, itemCount = 1, type = ${UpdateMode.ITEM_REMOVE}")
            }

            // The moved rows are inserted after the current pinned rows, for example at position 3
            // with one row when two rows were pinned.
            val size = fixedAtTopByUserSize
            fixedAtTopItemListByUser.addAll(tempList)
            val newSize = fixedAtTopByUserSize
            dataSetChangedEvent.value = DataExtension(
                UpdateMode.ITEM_INSERT,
                1 + size,
                newSize - size,
            )

            Log.e("updateCon", "fixedAtTop fixedAtTop add, start = ${1 + size}, itemCount = ${newSize - size}, type = ${UpdateMode.ITEM_INSERT}")

            // With more than one pinned row, the block is sorted and every pinned row is
            // refreshed, since the new row may no longer be last.
            if (fixedAtTopByUserSize != 1) {
                Collections.sort(fixedAtTopItemListByUser, comparator)

                dataSetChangedEvent.value = DataExtension(
                    UpdateMode.ITEM_CHANGE,
                    1,
                    fixedAtTopByUserSize,
                )
                Log.e("updateCon", "fixedAtTop fixedAtTop sort, start = 1, itemCount = $fixedAtTopByUserSize, type = ${UpdateMode.ITEM_CHANGE}")
            }
        }
    }

    /**
     * Loads the next page of up to 200 conversations starting at nextSeq and appends them to the
     * blocks; calling it again loads the page after.
     */
    fun getConversation() {
        Log.e("Conversation", "getConversation")
        // The callback runs later, so nextSeq is only moved forward when the page arrives.
        conversationManager.getConversationList(nextSeq, 200,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(data: V2TIMConversationResult?) {
                    synchronized(this@ConversationListViewModel) {
                        // 调整其它item位置
                        val previousSize = fixedAtTopByUserSize + ordinarySize
                        // An empty page is treated like a missing one: nothing is added, but the
                        // load state and range events are still posted.
                        val list = data?.conversationList?.let {
                            if (it.isEmpty()) null else it
                        }
                        if (list != null) {
                            Log.e("Conversation", "getConversation size = ${list.size}")
                            for (item in list) {
                                // Each conversation is routed by the pinned ID set, and the user's
                                // profile is refreshed so rows can show it.
                                if (fixedAtTopUserIdList.contains(item.userID)) {
                                    fixedAtTopItemListByUser.add(DataExtension(item))
                                } else {
                                    ordinaryItemList.add(DataExtension(item))
                                }
                                val userId = item.userID
                                UserInfoHelper.updateUserInfo(userId, null)
                            }
                        }
                        mainHandler.post {
                            uiAction.value = UIAction.LOAD_FINISHED
                        }

                        // A finished result turns load-more off; any other result, including a
                        // null one, turns it on.
                        if (data?.isFinished == true) {
                            mainHandler.post {
                                uiAction.value = UIAction.DISABLE_LOAD_MORE
                            }
                        } else {
                            mainHandler.post {
                                uiAction.value = UIAction.ENABLE_LOAD_MORE
                            }
                        }

                        // nextSeq is still the old value here, so only the first page scrolls the
                        // list to the top.
                        if (nextSeq == 0L) {
                            mainHandler.post {
                                uiAction.value = UIAction.SCROLL_TO_TOP
                            }
                        }

                        // The insert starts just after the rows counted before the page was added;
                        // for example 10 rows before and 25 after give start 11 and count 15, as
                        // measured when the block runs.
                        mainHandler.post {
                            val size = ordinarySize + fixedAtTopByUserSize
                            dataSetChangedEvent.value = DataExtension(
                                UpdateMode.ITEM_INSERT,
                                previousSize + 1,
                                size - previousSize,
                            )
                            Log.e("updateCon", "getConversation start = ${previousSize + 1}, itemCount = ${size - previousSize}, type = ${UpdateMode.ITEM_INSERT}")
                        }
                        // The cursor moves only after the events are queued, so the first-page
                        // check above still saw 0.
                        if (data != null) {
                            nextSeq = data.nextSeq
                        }
                    }
                }

                override fun onError(code: Int, desc: String) {
                    synchronized(this) {
                        mainHandler.post {
                            uiAction.value = UIAction.LOAD_FINISHED
                        }
                    }
                }
            })
    }

    /**
     * Index is relative to the pinned block, so callers must subtract 1 from the adapter position
     * first.
     */
    fun getFixedAtTopByUserItem(index: Int): DataExtension<V2TIMConversation> {
        return fixedAtTopItemListByUser[index] as DataExtension<V2TIMConversation>
    }

    /**
     * There is only index 0, the header entry, whose data is null.
     */
    fun getFixedAtTopItem(index: Int): DataExtension<V2TIMConversation> {
        return fixedAtTopItemList[index] as DataExtension<V2TIMConversation>
    }

    fun getFixedAtTopSize(): Int {
        return fixedAtTopItemList.size
    }

    fun getOrdinaryItem(index: Int): DataExtension<V2TIMConversation> {
        return ordinaryItemList[index] as DataExtension<V2TIMConversation>
    }

    /**
     * Sums unread counts over both blocks under the lock; entries with null data count as 0.
     */
    fun getUnreadCount(): Int {
        synchronized(this) {
            var unreadCount = 0
            for (item in fixedAtTopItemListByUser) {
                unreadCount += item.data?.unreadCount ?: 0
            }
            for (item in ordinaryItemList) {
                unreadCount += item.data?.unreadCount ?: 0
            }
            return unreadCount
        }
    }

    /**
     * Returns a cached observable profile or creates one; on a miss it reads the local table, and
     * if nothing is saved it requests an update and uses an empty PersistenceUser that the update
     * event fills later.
     */
    fun getUserInfo(userId: String?): ObservableField<PersistenceUser>? {
        var field = map[userId]
        if (field == null) {
            // A null or empty ID gives a field that holds null, which is cached as well.
            val dataBeanConstraint = if (userId.isNullOrEmpty()) {
                null
            } else {
                val user = queryUserInfoFromLocal(userId)
                // The remote update is requested only on a cache miss with no local row, so
                // repeated calls do not request it again.
                if (user == null) {
                    UserInfoHelper.updateUserInfo(userId, null)
                    PersistenceUser(userId)
                } else {
                    user
                }
            }
            field = ObservableField<PersistenceUser>(dataBeanConstraint)
            // Storing the field means the UpdatePersistenceUser handler sets this same instance
            // later.
            map[userId] = field
        }
        return field
    }

    fun gotoNotificationSetting() {
        mainHandler.post {
            uiAction.value = UIAction.GOTO_NOTIFICATION_SETTING
        }
    }

    /**
     * Reads the in-memory set, which onDestroy empties.
     */
    fun isFixedAtTop(uid: String): Boolean {
        return fixedAtTopUserIdList.contains(uid)
    }

    /**
     * Opens the long-press menu with the conversation and whether its user is pinned, so the menu
     * can offer pin or unpin.
     */
    fun longClickItem(conversation: V2TIMConversation) {
        var isFixed = false
        for (e in fixedAtTopUserIdList) {
            if (e == conversation.userID) {
                isFixed = true
                break
            }
        }
        // Set directly rather than posted, so this must be called on the main thread.
        uiActionWithParams.value = DataExtension(UIAction.SHOW_LONG_CLICK_MENU, conversation, isFixed)
    }

    /**
     * Subscriptions are registered before login, and the first page is requested only after
     * IM.login calls back.
     */
    override fun onCreate() {
        super.onCreate()
        // The pinned set must be loaded before getConversation runs, or pinned users would fall
        // into the ordinary block.
        initFixedAtTopUserIdList()
        observeUserInfoChanged()
        observeConversationChanged()
        observeClearChatHistoryEvent()
        observeFixedAtTop()
        IM.login {
            getConversation()
        }
    }

    /**
     * Saves the pinned set, then empties it, so isFixedAtTop gives false afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveFixAtTopUserIdList()
        fixedAtTopUserIdList.clear()
    }

    /**
     * Each resume calls IM.login again; the notification check runs only when needCheck was set.
     */
    override fun onResume() {
        super.onResume()
        if (needCheck) {
            needCheck = false
            checkNotificationSetting()
        }
        IM.login()
    }

    /**
     * Reverse of fixedAtTop: moves every pinned entry for uid to the end of the ordinary block,
     * then reports removes, the insert and a re-sort; events are set directly, so this must run on
     * the main thread.
     */
    fun unfixedAtTop(uid: String) {
        synchronized(this) {
            tempList.clear()
            tempIndexList.clear()
            // The set is saved before the rows move, so the stored state already excludes the
            // user.
            fixedAtTopUserIdList.remove(uid)
            saveFixAtTopUserIdList()
            fixedAtTopItemListByUser.run {

                var index = 0
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.data?.userID == uid) {
                        tempList.add(item)
                        iterator.remove()
                        tempIndexList.add(index)
                        notifyItemRemove(item)
                    }
                    index++
                }
            }

            Log.e("updateCon", "unfixedAtTop tempIndexList.size = ${tempIndexList.size}")
            // Each removed pinned row is reported at 1 + its position before removal.
            for (index in tempIndexList) {
                dataSetChangedEvent.value = DataExtension(
                    UpdateMode.ITEM_REMOVE,
                    1 + index,
                    1,
                )
                Log.e("updateCon", "unfixedAtTop fixedAtTop remove, start = ${1 + index}, type = ${UpdateMode.ITEM_REMOVE}")
            }

            // The insert goes after the old ordinary rows, using the pinned size after removal;
            // for example three pinned rows reduced to two and five ordinary rows give position 1
            // + 2 + 5 = 8.
            val size = ordinarySize

            ordinaryItemList.addAll(tempList)
            dataSetChangedEvent.value = DataExtension(
                UpdateMode.ITEM_INSERT,
                1 + fixedAtTopByUserSize + size,
                ordinarySize - size,
            )
            Log.e("updateCon", "unfixedAtTop ordinary add, start = ${1 + fixedAtTopByUserSize + size}, itemCount = ${ordinarySize - size}, type = ${UpdateMode.ITEM_INSERT}")

            // With more than one ordinary row, the block is sorted and all its rows are refreshed,
            // starting just after the pinned block.
            if (ordinaryItemList.size > 1) {
                Collections.sort(ordinaryItemList, comparator)

                dataSetChangedEvent.value = DataExtension(
                    UpdateMode.ITEM_CHANGE,
                    1 + fixedAtTopByUserSize,
                    ordinaryItemList.size,
                )
                Log.e("updateCon", "unfixedAtTop ordinary sort, start = ${1 + fixedAtTopByUserSize}, itemCount = ${ordinaryItemList.size}, type = ${UpdateMode.ITEM_CHANGE}")
            }
        }
    }
}
