/*
 * Runs a one-to-one chat screen for the user whose id arrives in the "userId" intent extra.
 * onCreate builds everything: a bottom-anchored RecyclerView fed by NewChatAdapter over the view
 * model, a pull-to-refresh wrapper, the audio and emoji inputs, and five dialogs that are created
 * once and reused. NewChatViewModel drives the screen through LiveData events. Observer and
 * listener helpers get the activity itself, and the activity reacts by navigating, previewing
 * images, animating gifts or editing the message list. Members declared after onCreate, including
 * the lateinit dialogs, are only usable once onCreate has passed the userId check and reached the
 * dialog setup.
 */
package com.elbebex.module.chat.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.databinding.ObservableFloat
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.chat.R
import com.elbebex.module.chat.adpter.NewChatAdapter
import com.elbebex.module.chat.animator.MyItemAnimator
import com.elbebex.module.chat.databinding.ActivityNewChatBinding
import com.elbebex.module.chat.databinding.DialogRelationshipPromptBinding
import com.elbebex.module.chat.databinding.LayoutChatGiftBinding
import com.elbebex.module.chat.databinding.LayoutPurchaseDialogBinding
import com.elbebex.module.chat.view.CustomProgressView
import com.elbebex.module.chat.helper.NewChatBindingHelper
import com.elbebex.bean.ChatGift
import com.elbebex.module.chat.viewmodel.NewChatViewModel
import com.elbebex.module.topic.ui.view.RefreshHeaderView
import com.elbebex.module.core.base.BaseActivityWithViewModel
import com.elbebex.module.core.base.ICallback
import com.elbebex.module.core.base.entity.UserInfo
import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.settings.publish.model.MediaItem
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.spi.impl.Navigator
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.EmotionPanelView
import com.elbebex.module.core.widget.WtAlertDialog
import com.elbebex.module.core.widget.WtLoadingDialog
import com.elbebex.taichi.helper.TaichiHelper
import com.layoutmanager.CustomLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import java.lang.ref.WeakReference

class NewChatActivity :
    BaseActivityWithViewModel<ActivityNewChatBinding, NewChatViewModel>() {


    /**
     * Filled from the "userId" extra in onCreate and copied to viewModel.chatObjectId; a null or
     * empty value makes onCreate finish at once.
     */
    var userId: String? = null
    var loadingDialog: WtLoadingDialog? = null

    /**
     * Main-looper handler, created on first use. onResume posts its delayed flag reset here, and
     * onDestroy removes updateProgressRunnable from it.
     */
    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun variableId(): Int {
        return 16
    }

    override fun layoutResId() = R.layout.activity_new_chat

    /** The toasts the view model posts as SHOW_TOAST: the gift panel's send and the invite in a notice. */
    override fun toastText(param: Any?): String? = when (param) {
        NewChatViewModel.UIAction.NOT_SELECT_GIFT -> getString(R.string.wtchat_gift_not_selected)
        NewChatViewModel.UIAction.SEND_GIFT_SUCCESS -> getString(R.string.wtchat_gift_send_success)
        NewChatViewModel.UIAction.SEND_GIFT_FAILED -> getString(R.string.wtchat_gift_send_failed)
        NewChatViewModel.UIAction.INVITE_SUCCESS -> getString(R.string.wtchat_invite_send_success)
        NewChatViewModel.UIAction.INVITE_FAILED -> getString(R.string.wtchat_invite_send_failed)
        else -> null
    }

    /**
     * Every finish, including the early exit in onCreate, replaces the default exit animation with
     * the module's slide pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit)
    }

    /**
     * For one second after each resume isNotAlertLimmit is true; the posted runnable then sets it
     * back to false. A resume at time t gives true until about t+1000 ms.
     */
    override fun onResume() {
        super.onResume()
        isNotAlertLimmit = true
        handler.postDelayed(object : Runnable {
            override fun run() {
                isNotAlertLimmit = false
            }
        }, 1000)
    }

    /**
     * Drops any pending updateProgressRunnable so a queued progress tick does not run after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateProgressRunnable)
    }

    /**
     * Playback is stopped before leaving. finish() already sets a slide transition; this call sets
     * the core module's animations of the same names.
     */
    override fun onBackPressed() {
        viewModel.stopMediaPlayer()
        finish()
        overridePendingTransition(com.elbebex.module.core.R.anim.wtcore_slide_left_enter,
            com.elbebex.module.core.R.anim.wtcore_slide_right_exit)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code that onCreate passes to requestPermissions is handled. Each
        // returned permission enables its matching input when granted and disables it when denied.
        // Permissions other than these three are ignored.
        if (requestCode == 0xfff) {
            for (i in permissions.indices) {
                if (permissions[i] == Manifest.permission.RECORD_AUDIO) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        findViewById<Button>(R.id.audio_input).isEnabled = false
                    } else {
                        findViewById<Button>(R.id.audio_input).isEnabled = true
                    }
                } else if (permissions[i] == Manifest.permission.CAMERA) {

                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        findViewById<ImageView>(R.id.icon_camera).isEnabled = false
                    } else {
                        findViewById<ImageView>(R.id.icon_camera).isEnabled = true
                    }
                } else if (permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        findViewById<ImageView>(R.id.icon_pic).isEnabled = false
                    } else {
                        findViewById<ImageView>(R.id.icon_pic).isEnabled = true
                        // The view-model flag is only ever set to true here; a denial leaves its
                        // current value as it is.
                        viewModel.isWriteExternalStorageGranted = true
                    }
                }
            }

            // Runs once after the whole result is processed, whatever was granted.
            showPermissionDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.getStringExtra("userId").also {
            userId = it
        }

        // Nothing after this point runs for a missing id, so observers are not attached and the
        // lateinit dialogs stay uninitialized.
        if (userId.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.chatObjectId = userId


        // The layout manager is attached first and both flags are set afterwards; together they
        // build the list from the bottom edge upward.
        layoutManager = CustomLayoutManager(this)
        findViewById<RecyclerView>(R.id.refresh_chat_content).apply {
            this.layoutManager = this@NewChatActivity.layoutManager
        }
        layoutManager?.apply {
            stackFromEnd = true
        }
        layoutManager?.apply {
            reverseLayout = true
        }

        // The adapter is given the view model rather than a list; RETRY_SEND below edits
        // viewModel.messageList directly and then notifies this adapter.
        adapter = NewChatAdapter(viewModel)
        findViewById<RecyclerView>(R.id.refresh_chat_content).apply {
            this.adapter = this@NewChatActivity.adapter
        }

        // All animator durations are zero and change animations are off, so list updates
        // redraw rows without fading or sliding them.
        findViewById<RecyclerView>(R.id.refresh_chat_content).apply {
            itemAnimator = MyItemAnimator()
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Only pull-to-refresh is on; load-more is off, so older history can only be requested
        // through the refresh listener.
        findViewById<SmartRefreshLayout>(R.id.swipe_chat_content).apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setRefreshHeader(RefreshHeaderView(this@NewChatActivity))
            setOnRefreshListener(NewChatRefreshListener(this@NewChatActivity))
        }

        // The listener object was created when the activity was constructed and holds this
        // activity.
        findViewById<Button>(R.id.audio_input).setOnTouchListener(recordAudioTouchListener)

        findViewById<EmotionPanelView>(R.id.emoji_panel).apply {
            setEditText(this@NewChatActivity.findViewById<EditText>(R.id.text_input))
        }

        // Logged once per creation that gets past the userId check, with result "1".
        EventUtil.onEventExtra("st_dial_inti_show", JSONObject().apply {
            put("result", "1")
        })


        // Registered with the activity as lifecycle owner, so LiveData stops delivering to these
        // observers after destruction.
        viewModel.getUserInfoEvent.observe(this, NewChatUserInfoObserver(this))
        viewModel.messageChangedEvent.observe(this, NewChatUpdateObserver(this))
        viewModel.uiActionEvent.observe(this, ListenUIEventObserver(this))
        viewModel.uiActionEventWithParam.observe(this) {
            // Actions that carry a value: the value is the extension's first extra.
            when (it?.data) {
                NewChatViewModel.UIAction.GOTO_CHAT_SETTING -> {
                    // Unchecked cast: an obj1 that is null or not a SimpleChatUserInfo throws
                    // ClassCastException here. The same holds for the String cast below, while the
                    // nullable casts that follow simply skip a null.
                    Navigator.newChatNavigator?.gotoChatSetting(this, it.obj1 as SimpleChatUserInfo)
                }
                NewChatViewModel.UIAction.GOTO_USER_HOME_PAGE -> {
                    IntentUtil.gotoUserHomePage(this, it.obj1 as String)
                }
                NewChatViewModel.UIAction.GO_TO_PHOTO_PREVIEWER -> {
                    (it.obj1 as V2TIMMessage?)?.let { message -> previewImage(message) }
                }
                NewChatViewModel.UIAction.START_GIFT_ANIMATION -> {
                    (it.obj1 as ChatGift?)?.let { gift -> giftAnimationController.start(gift) }
                }
                NewChatViewModel.UIAction.SHOW_PURCHASE -> {
                    // The guard keeps repeated SHOW_PURCHASE events from calling show again on an
                    // open dialog.
                    if (!purchaseDialog.isShowing) {
                        purchaseDialog.show()
                    }
                }
                NewChatViewModel.UIAction.RETRY_SEND -> {
                    // The failed row leaves its place; the resend puts it back at the head.
                    viewModel.messageList.removeAt(it.obj1 as Int)
                    // Uses the same index as the removal so adapter positions match the list. For
                    // example, obj1 = 3 removes element 3 and row 3. An index outside the list
                    // throws in removeAt before any notification.
                    adapter?.notifyItemRemoved(it.obj1 as Int)
                }
                else -> {
                }
            }
        }

        // Each missing permission is queued, and each granted one enables its input right away.
        // For example, with audio granted and storage and camera missing, audio_input is enabled
        // and the request carries [WRITE_EXTERNAL_STORAGE, CAMERA].
        val hasRecordAudio = JSONUtil.hasPermission(
            this, Manifest.permission.RECORD_AUDIO
        )
        val hasWriteExternalStorage = JSONUtil.hasPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val hasCamera = JSONUtil.hasPermission(
            this, Manifest.permission.CAMERA
        )
        val permissionList: ArrayList<String> = arrayListOf()
        if (!hasRecordAudio) {
            permissionList.add(Manifest.permission.RECORD_AUDIO)
        } else {
            findViewById<Button>(R.id.audio_input).isEnabled = true
        }

        if (!hasWriteExternalStorage) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            findViewById<ImageView>(R.id.icon_pic).isEnabled = true
            viewModel.isWriteExternalStorageGranted = true
        }
        if (!hasCamera) {
            permissionList.add(Manifest.permission.CAMERA)
        } else {
            findViewById<ImageView>(R.id.icon_camera).isEnabled = true
        }
        // Both branches reach showPermissionDialog: directly when nothing is missing, or from
        // onRequestPermissionsResult after the system prompt.
        if (permissionList.size > 0) {
            ActivityCompat.requestPermissions(
                this, permissionList.toTypedArray(), 0xfff
            )
        } else {
            showPermissionDialog()
        }


        // Called only after every observer above is attached.
        viewModel.getUserInfo()



        // The extra defaults to false, so messages are marked read only when the caller asks for
        // it.
        if (intent != null && intent.getBooleanExtra("markAsRead", false)) {
            viewModel.markMessageAsRead()
        }

        // Neither back nor an outside tap closes this dialog, so only code can dismiss it.
        recordAudioDialog = Dialog(this, R.style.NotDimBackGroundDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setContentView(R.layout.dialog_record_audio)
        }


        // Back and an outside tap both close this dialog. Its binding gets the view model and the
        // text-unlock price stored in SharedPreferences under a name built from the current user's
        // id.
        relationshipPromptDialog = Dialog(this, R.style.DimBackgroundDialog).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            relationshipPromptBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@NewChatActivity),
                    R.layout.dialog_relationship_prompt, null, false
                )
            relationshipPromptBinding?.viewModel = viewModel
            relationshipPromptBinding?.let { binding ->
                val curtUser: UserInfo? = ContentJobSchedulerHelper.getCurtUser()
                // With no current user, the template renders "null", so the file read is
                // "unlockConfigSp_null".
                val unlockText = getSharedPreferences("unlockConfigSp_${curtUser?.userId}", Context.MODE_PRIVATE)
                    .getString("unlockTextMessage", null)
                // A missing, empty or unparsable value binds null. For example, "2.5" binds
                // ObservableFloat(2.5f), while "abc" makes toFloat throw, and the catch turns that
                // into null.
                val unlockTextValue: Float? = if (unlockText == null || unlockText.isEmpty()) {
                    null
                } else {
                    try {
                        unlockText.toFloat()
                    } catch (e: Exception) {
                        null
                    }
                }
                binding.unlockTextMessage = unlockTextValue?.let { ObservableFloat(it) }
            }
            if (relationshipPromptBinding != null) {
                val curtUser: UserInfo? = ContentJobSchedulerHelper.getCurtUser()
                val unlockAudio = getSharedPreferences("unlockConfigSp_${curtUser?.userId}", Context.MODE_PRIVATE)
                    .getString("unlockAudioMessage", null)
                val unlockAudioValue: Float? = if (unlockAudio == null || unlockAudio.isEmpty()) {
                    null
                } else {
                    try {
                        unlockAudio.toFloat()
                    } catch (e: Exception) {
                        null
                    }
                }
                // the audio price is read but not bound to the prompt
                unlockAudioValue?.let { ObservableFloat(it) }
            }
            setContentView(relationshipPromptBinding!!.root)
            // Without a window the apply block returns early, leaving the default gravity and
            // width.
            val lp: WindowManager.LayoutParams = window?.attributes ?: return@apply
            lp?.gravity = Gravity.CENTER
            // Width is the screen width minus 96 dp. If dpToPixels gives 288 px for 96 dp, a 1080
            // px screen yields 792 px.
            lp?.width = resources.displayMetrics.widthPixels - TaichiHelper.dpToPixels(this@NewChatActivity, 48 * 2)

        }

        // Simple prompt that closes from its close icon, from back or from an outside tap; it is
        // centered and sized like the relationship prompt.
        promptDialog = Dialog(this, R.style.DimBackgroundDialog).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setContentView(R.layout.dialog_prompt)

            findViewById<ImageView>(R.id.icon_close).setOnClickListener {
                this@apply.dismiss()
            }

            val lp: WindowManager.LayoutParams = window?.attributes ?: return@apply
            lp.gravity = Gravity.CENTER
            lp.width = resources.displayMetrics.widthPixels - TaichiHelper.dpToPixels(this@NewChatActivity, 48 * 2)
        }

        // Bottom sheet for gifts that spans the full width. Back closes it, but an outside tap
        // does not. The page indicator follows the gift ViewPager with 7 dp dots.
        giftDialog = Dialog(this, R.style.NotDimBackGroundDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            giftDialogBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@NewChatActivity),
                    R.layout.layout_chat_gift, null, false
                )
            giftDialogBinding?.close?.setOnClickListener {
                this@apply.dismiss()
            }
            giftDialogBinding?.viewModel = viewModel
            giftDialogBinding?.indicator?.bindViewPager(giftDialogBinding!!.giftViewPager)
            giftDialogBinding?.indicator?.setIndicatorDiameter(
                TaichiHelper.dpToPixels(
                    this@NewChatActivity, 7
                )
            );
            setContentView(giftDialogBinding!!.root)
            window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
            }

            window?.setWindowAnimations(R.style.bottom_dialog_anim_style)
        }

        // Shown by the SHOW_PURCHASE event; back closes it, but an outside tap does not.
        purchaseDialog = Dialog(this, R.style.DimBackgroundDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            purchaseBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@NewChatActivity),
                    R.layout.layout_purchase_dialog, null, false
                )
            purchaseBinding.viewModel = viewModel
            setContentView(purchaseBinding.root)
            window?.attributes?.apply {
                gravity = Gravity.CENTER
                width = resources.displayMetrics.widthPixels - TaichiHelper.dpToPixels(this@NewChatActivity, 48 * 2)
            }

        }
    }

    /**
     * Shows a chat image in the app's photo previewer (as ComplaintActivity opens it): the sender's
     * own file, or the downloaded original of a received one (the file setImageForImageMessage saved).
     */
    private fun previewImage(message: V2TIMMessage) {
        // A sent message with a non-empty local path uses that file. Otherwise the first imageList
        // entry whose type is not 1 is mapped to a local path from its url and uuid. With neither,
        // path is null.
        val path = if (message.isSelf && !message.imageElem?.path.isNullOrEmpty()) {
            message.imageElem.path
        } else {
            message.imageElem?.imageList?.firstOrNull { it.type != 1 }?.let {
                NewChatBindingHelper.getImageMessageImagePath(it.url, it.uuid)
            }
        }
        // File.length() is 0 for a missing file, so an absent or empty file opens nothing.
        if (path != null && File(path).length() > 0) {
            // The previewer is opened by class name, with a one-item list and start index 0.
            val intent = Intent().setClassName(this, "com.elbebex.module.settings.preview.PublishPhotoPreview")
            intent.putExtra("extra_list_photo", arrayListOf(MediaItem(path)))
            intent.putExtra("extra_point_index", 0)
            IntentUtil.gotoActivityWithAnim(this, intent)
        }
    }

    /**
     * Two independent vendor checks for API levels above 23. Each shows an alert when the
     * lock-screen or background-popup status check fails. Button 1 opens app settings (the generic
     * details page or the MIUI permission editor), and button 0 dismisses. A device matching both
     * checks would get two alerts.
     */
    fun showPermissionDialog() {
        if (JSONUtil.isVIVO() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (!JSONUtil.getVivoLockStatus(
                this
            ) || !JSONUtil.getVivoShowBackgroundStauts(this))
        ) {
            WtAlertDialog(this).apply {
                mContent = "使用语音通话功能，需要开启后台弹出界面和锁屏显示权限"
                mTitle = "权限申请"
                mButtonYes = "开启"
                mButtonNo = "取消"
                mCallback = ICallback { it, _, _ ->
                    when (it) {
                        1 -> {
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:" + packageName)
                            startActivity(intent)
                        }

                        0 -> {
                            this.dismiss()
                        }
                    }
                }
                show()
            }

        }

        if (JSONUtil.isMIUI() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (!JSONUtil.getMiLockStatus(
                this
            ) || !JSONUtil.getMiShowBackgroundStauts(this))
        ) {
            WtAlertDialog(this).apply {
                mContent = "使用语音通话功能，需要开启后台弹出界面和锁屏显示权限"
                mTitle = "权限申请"
                mButtonYes = "开启"
                mButtonNo = "取消"
                mCallback = ICallback { it, _, _ ->
                    when (it) {
                        1 -> {
                            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                            intent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                            );
                            intent.putExtra("extra_package_uid", this@NewChatActivity.applicationInfo.uid);
                            intent.putExtra("extra_pkgname", this@NewChatActivity.packageName);
                            startActivity(intent);
                        }

                        0 -> {
                            this.dismiss()
                        }
                    }
                }
                show()
            }

        }
    }

    var adapter: NewChatAdapter? = null

    /**
     * Not read or written by the code in this class.
     */
    var disableAudioInput = false
    /**
     * Elapsed recording seconds against a 60-second limit; showRecordAudioDialog turns it into the
     * remaining count.
     */
    var currentRecordTime = 0
    var isNotAlertLimmit: Boolean = false


    /**
     * Nullable bindings are assigned inside the dialog builders in onCreate. purchaseBinding is
     * lateinit and stays unset until the purchase dialog is built.
     */
    private var giftDialogBinding: LayoutChatGiftBinding? = null
    private lateinit var purchaseBinding: LayoutPurchaseDialogBinding
    private var relationshipPromptBinding: DialogRelationshipPromptBinding? = null

    var layoutManager: LinearLayoutManager? = null

    /**
     * Starts as IDLE; the other RecordStatus values are set elsewhere.
     */
    var recordDialogStatus = RecordStatus.IDLE

    lateinit var recordAudioDialog: Dialog

    lateinit var relationshipPromptDialog: Dialog

    lateinit var promptDialog: Dialog

    lateinit var giftDialog: Dialog

    lateinit var purchaseDialog: Dialog

    /**
     * These three helpers are built while the activity is constructed, before onCreate, so each
     * holds this activity before any view exists.
     */
    val giftAnimationController = GiftAnimationController(this)

    val recordAudioTouchListener = RecordAudioTouchListener(this)

    val updateProgressRunnable = RecordProgressRunnable(this)


    /**
     * Resets the dialog to its recording look and refreshes the hint, then shows it only if
     * hidden, so repeated calls just update the text.
     */
    fun showRecordAudioDialog() {
        recordAudioDialog.findViewById<CustomProgressView>(R.id.progress).apply {
            visibility = View.VISIBLE
        }
        recordAudioDialog.findViewById<ImageView>(R.id.icon).apply {
            setImageResource(R.drawable.msg_video_ic_mcp)
        }
        recordAudioDialog.findViewById<TextView>(R.id.text_hint).apply {
            // A ColorDrawable made with no color is fully transparent, which clears any earlier
            // background on the hint.
            background = ColorDrawable()
        }
        // The remaining time is 60 - currentRecordTime. At 52 s that is 8, which is at most 9, so
        // audio_hint_2 shows "8". At 50 s it is 10, so the plain audio_hint_1 shows.
        if ((60 - currentRecordTime) <= 9) {
            recordAudioDialog.findViewById<TextView>(R.id.text_hint).apply {
                text = resources.getString(R.string.audio_hint_2, "${(60 - currentRecordTime)}")
            }
        } else {
            recordAudioDialog.findViewById<TextView>(R.id.text_hint).text =
                resources.getString(R.string.audio_hint_1)
        }

        if (!recordAudioDialog.isShowing) {
            recordAudioDialog.show()
        }
    }

    /**
     * Lifecycle of one hold-to-record gesture; the activity keeps the current value in
     * recordDialogStatus.
     */
    enum class RecordStatus {
        IDLE, RECORDING, CANCEL, COMPLETE
    }
}
