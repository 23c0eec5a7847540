package com.elbebex.module.topic.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.media.MediaPlayer
import android.view.View
import com.elbebex.bean.DataExtension
import com.elbebex.bean.SayHelloTextModel
import com.elbebex.bean.UpdatePersistenceUser
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.database.PersistenceUser
import com.elbebex.datarepository.GetAllSayHelloTextHelper
import com.elbebex.datarepository.LocalFileRepository
import com.elbebex.im.CustomMessageData
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.WtUtil
import com.elbebex.module.settings.publish.model.MediaItem
import com.elbebex.module.topic.model.FriendInfoBean
import com.elbebex.module.topic.model.MakeFriendInfo
import com.elbebex.utils.gson
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.LinkedList

/**
 * View model of the make-friends tab: pages of friend cards from user/friends/list, greetings sent
 * as custom IM messages, audio introductions downloaded and played, and the authentication guide.
 */
class MakeFriendsViewModel(application: Application) : BaseViewModel(application) {

    enum class UIAction {
        TOAST_SAY_HELLO_SUCCESS,
        TOAST_SAY_HELLO_FAILED,
        SHOW_PURCHASE_PROMPT,
        SHOW_TOAST_SAY_HELLO_TO_MYSELF
    }

    private val repository = MakeFriendsDataRepositoryProvider()

    private val uiEvent = MutableLiveData<UIAction>()

    /** Every page result, success or failure; obj1 is true for a refresh. */
    val dataUpdateEvent = repository.friendsListEvent

    val friendInfoList = LinkedList<FriendInfoBean>()

    /** voice url -> the audio file is downloaded */
    val map = HashMap<String?, ObservableBoolean>()

    /** voice url -> the playing animation runs */
    val animationPlayingMap = HashMap<String?, ObservableBoolean>()

    /** voice url -> shown length of the audio */
    val audioIntroduceLength = HashMap<String?, ObservableField<String>>()

    val guideLayerVisible = ObservableField<Boolean>(false)
    val showAuthIcon = ObservableBoolean(false)
    val showAuthIconRedDot = ObservableBoolean(false)

    private var pageIndex = 0
    /** Anchor of the pages: the time of the first page, so later pages do not shift. */
    private var loadTimeStamp: Long? = null
    /** Anchor of pull-to-refresh: the newest time seen, so a refresh brings only newer cards. */
    private var refreshTimeStamp: Long? = null
    private var mediaPlayer: MediaPlayer? = null
    private var playingUrl: String? = null
    private var sayHelloTextList: List<String>? = null

    /** A load-more page that brought no cards is asked for again by the next loadMore. */
    private val pageResultObserver = Observer<DataExtension<MakeFriendInfo?>> {
        if (it != null && it.obj1 == false && it.obj2 == pageIndex && it.data?.list.isNullOrEmpty() && pageIndex > 0) {
            pageIndex--
        }
    }

    init {
        dataUpdateEvent.observeForever(pageResultObserver)
    }

    fun getUiEvent(): MutableLiveData<UIAction> = uiEvent

    private val preferences
        get() = app.getSharedPreferences("makeFriendsSp_${ContentJobSchedulerHelper.getCurtUser()?.userId}", Context.MODE_PRIVATE)

    /** The cards saved by the last successful page, shown when the network gives nothing. */
    val cache: List<FriendInfoBean>?
        get() = try {
            preferences.getString("friendInfoCache", null)?.let {
                gson.fromJson<ArrayList<FriendInfoBean>>(it, FriendInfoListTypeToken().type)
            }
        } catch (e: Exception) {
            null
        }

    fun onFragmentCreateView() {
        compositeDispose.add(RxBus.rxBus.subscribeEvent(SayHelloTextModel::class.java, Consumer {
            sayHelloTextList = it.textList
        }))
        GetAllSayHelloTextHelper.getAllSayHelloList()
        // Users not yet authenticated see the authentication entry; the guide shows once.
        val authenticated = ContentJobSchedulerHelper.getCurtUser()?.authHeadStatus == 2
        showAuthIcon.set(!authenticated)
        showAuthIconRedDot.set(!authenticated && !preferences.getBoolean("authIconClicked", false))
        guideLayerVisible.set(!authenticated && !preferences.getBoolean("guideLayerShown", false))
    }

    fun refreshFriendList() {
        repository.getFriendsList(1, 0, timeStamp = refreshTimeStamp ?: loadTimeStamp)
    }

    fun loadMore() {
        pageIndex++
        repository.getFriendsList(0, pageIndex, timeStamp = loadTimeStamp)
    }

    fun setRefreshTimeStamp(timeStamp: Long?) {
        if (timeStamp == null) return
        if (loadTimeStamp == null) {
            loadTimeStamp = timeStamp
        }
        if (refreshTimeStamp == null || timeStamp > refreshTimeStamp!!) {
            refreshTimeStamp = timeStamp
        }
    }

    /** Keeps the first page's worth of cards for the next start. */
    fun saveCache() {
        preferences.edit().putString("friendInfoCache", gson.toJson(ArrayList(friendInfoList.take(20)))).apply()
    }

    /** Names and head images of the cards go to the chat user store. */
    fun saveFriendInfo(list: List<FriendInfoBean>) {
        for (info in list) {
            val id = info.id ?: continue
            val user = PersistenceUser(id)
            user.name = info.name
            user.headIcon = info.headUrl
            user.gender = if (info.gender == 1) 1 else 0
            RxBus.rxBus.send(UpdatePersistenceUser(user))
        }
    }

    fun downloadIntroductionAudio(list: List<FriendInfoBean>) {
        for (info in list) {
            val voice = info.voice
            if (voice.isNullOrEmpty() || isAudioFileExist(voice)?.get() == true) {
                continue
            }
            LocalFileRepository.instance.downLoadFile(voice, AUDIO_DIR, IntroductionAudioProgressListener(info, this))
        }
    }

    fun isAudioFileExist(url: String?): ObservableBoolean? {
        if (url.isNullOrEmpty()) return null
        return map.getOrPut(url) { ObservableBoolean(File(audioPath(url)).length() > 0) }
    }

    fun getAnimationState(url: String?): ObservableBoolean? {
        if (url.isNullOrEmpty()) return null
        return animationPlayingMap.getOrPut(url) { ObservableBoolean(false) }
    }

    fun getAudioIntroductionLength(url: String?): ObservableField<String>? {
        if (url.isNullOrEmpty()) return null
        return audioIntroduceLength.getOrPut(url) { ObservableField(getAudioSourceLength(url)) }
    }

    /** The length of a downloaded audio file in whole seconds, like 5", or "" when unknown. */
    fun getAudioSourceLength(url: String?): String {
        if (url.isNullOrEmpty() || isAudioFileExist(url)?.get() != true) return ""
        val player = MediaPlayer()
        return try {
            player.setDataSource(audioPath(url))
            player.prepare()
            val seconds = (player.duration + 999) / 1000
            if (seconds > 0) "$seconds\"" else ""
        } catch (e: Exception) {
            ""
        } finally {
            player.release()
        }
    }

    fun clickSayHello(view: View, friendInfoBean: FriendInfoBean) {
        val id = friendInfoBean.id
        if (id.isNullOrEmpty()) return
        val runnable = SayHelloRunnable(this, friendInfoBean, view)
        if (id == ContentJobSchedulerHelper.getCurtUser()?.userId) {
            runnable.run()
            return
        }
        val text = GetAllSayHelloTextHelper.run { sayHelloTextList.selectOneText() }
        val manager = V2TIMManager.getMessageManager()
        val message = manager.createCustomMessage(CustomMessageData("callGift").convertToGift(text = text))
        manager.sendMessage(message, id, null, 0, false, null, SayHelloSendCallback(this, text, runnable))
    }

    fun clickThumbnail(view: View?, friendInfoBean: FriendInfoBean?) {
        val id = friendInfoBean?.id
        if (view != null && !id.isNullOrEmpty()) {
            IntentUtil.gotoUserHomePage(view.context, id)
        }
    }

    fun clickImages(view: View?, index: Int, images: List<String>?) {
        if (view == null || images.isNullOrEmpty() || index >= images.size) return
        val list = ArrayList<MediaItem>()
        for (url in images) {
            list.add(MediaItem(url))
        }
        // The settings module's photo preview, named by class so this module does not depend on it.
        val intent = android.content.Intent().setClassName(view.context, "com.elbebex.module.settings.preview.PublishPhotoPreview")
        intent.putExtra("extra_list_photo", list)
        intent.putExtra("extra_point_index", index)
        WtUtil.safeStartActivity(view.context, intent)
    }

    /** Plays the downloaded audio introduction, or stops it when it is the one playing. */
    fun clickAudioIntroduction(friendInfoBean: FriendInfoBean?) {
        val url = friendInfoBean?.voice
        if (url.isNullOrEmpty() || isAudioFileExist(url)?.get() != true) return
        val wasPlaying = playingUrl == url && getAnimationState(url)?.get() == true
        stopMediaPlayer()
        if (wasPlaying) return
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            playingUrl = url
            player.setDataSource(audioPath(url))
            player.setOnPreparedListener(AudioIntroductionPreparedListener)
            player.setOnCompletionListener(AudioIntroductionCompletionListener(this, url))
            player.prepareAsync()
            getAnimationState(url)?.set(true)
        } catch (e: Exception) {
            stopMediaPlayer()
        }
    }

    fun stopMediaPlayer() {
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: Exception) {
            }
            it.release()
        }
        mediaPlayer = null
        playingUrl?.let { getAnimationState(it)?.set(false) }
        playingUrl = null
    }

    fun clickAuthentication(view: View) {
        preferences.edit().putBoolean("authIconClicked", true).apply()
        showAuthIconRedDot.set(false)
        IntentUtil.gotoSelfAuthenActivity(view.context)
    }

    fun clickGuideLayerConfirm() {
        preferences.edit().putBoolean("guideLayerShown", true).apply()
        guideLayerVisible.set(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataUpdateEvent.removeObserver(pageResultObserver)
        stopMediaPlayer()
    }

    private fun audioPath(url: String): String = LocalFileRepository.instance.getFileAbsolutePath(url, AUDIO_DIR)

    companion object {
        const val AUDIO_DIR = "makeFriendsAudio"
    }
}
