package com.elbebex.module.chat.activity

import android.Manifest
import android.app.Dialog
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
import com.elbebex.module.chat.view.RefreshHeaderView
import com.elbebex.module.chat.viewmodel.NewChatViewModel
import com.elbebex.module.core.base.BaseActivityWithViewModel
import com.elbebex.module.core.base.entity.UserInfo
import com.elbebex.module.core.utils.EventUtil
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


    private var userId: String? = null
    private var loadingDialog: WtLoadingDialog? = null

    /**
     * Bound to the main looper because the posted runnables update views.
     */
    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun variableId(): Int {
        return 16
    }

    override fun layoutResId() = R.layout.activity_new_chat

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit)
    }

    override fun onResume() {
        super.onResume()
        // Opens a one-second window after every resume. During it, dragging out of the record
        // button does not show the cancel icon.
        isNotAlertLimmit = true
        handler.postDelayed(object : Runnable {
            override fun run() {
                isNotAlertLimmit = false
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress runnable reposts itself every 10 ms, so it must be removed here. onDestroy
        // touches only the handler because an early finish in onCreate skips building the lateinit
        // dialogs.
        handler.removeCallbacks(updateProgressRunnable)
    }

    override fun onBackPressed() {
        // Stops playback before the screen closes, so audio does not continue after leaving.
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
        // 0xfff must match the request code passed to requestPermissions in onCreate.
        if (requestCode == 0xfff) {
            // Each permission toggles only its own control. Storage additionally sets
            // writeExternalStorageGender on the view model, as in onCreate.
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
                        viewModel.writeExternalStorageGender = true
                    }
                }
            }

            // Runs after the permission result, just as onCreate runs it directly when nothing had
            // to be requested.
            showPermissionDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.getStringExtra("userId").also {
            userId = it
        }

        // Without a chat partner id, the screen closes before any view model call, listener or
        // dialog setup.
        if (userId.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.setChatObjectId(userId)


        layoutManager = CustomLayoutManager(this)
        findViewById<RecyclerView>(R.id.refresh_chat_content).apply {
            this.layoutManager = this@NewChatActivity.layoutManager
        }
        // reverseLayout with stackFromEnd puts adapter position 0 at the bottom, and content fills
        // from the bottom edge like a chat transcript.
        layoutManager?.apply {
            stackFromEnd = true
        }
        layoutManager?.apply {
            reverseLayout = true
        }

        adapter = NewChatAdapter(viewModel)
        findViewById<RecyclerView>(R.id.refresh_chat_content).apply {
            this.adapter = this@NewChatActivity.adapter
        }

        // All animator durations are zero and change animations are off, so submitList updates
        // redraw rows without fading or sliding them.
        findViewById<RecyclerView>(R.id.refresh_chat_content).apply {
            itemAnimator = MyItemAnimator()
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        findViewById<SmartRefreshLayout>(R.id.swipe_chat_content).apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setRefreshHeader(RefreshHeaderView(this@NewChatActivity))
            setOnRefreshListener {
                viewModel.getMessageList()
                // Closes the refresh header immediately, without waiting for getMessageList to
                // finish or checking whether it succeeded.
                it.finishRefresh(true)
            }
        }

        findViewById<Button>(R.id.audio_input).setOnTouchListener(recordAudioTouchListener)

        findViewById<EmotionPanelView>(R.id.emoji_panel).apply {
            setEditText(findViewById<EditText>(R.id.text_input))
        }

        EventUtil.onEventExtra("st_dial_inti_show", JSONObject().apply {
            put("result", "1")
        })


        viewModel.getUserInfoEvent.observe(this) {
            // User info updates are ignored until isDialogOpened is true.
            if (!isDialogOpened) {
                return@observe
            }

            showGiftDialog()
            // A goddessLevel of -1 also opens the relationship prompt on top of the gift dialog.
            if (viewModel.userInfo.get()?.goddessLevel == -1) {
                showRelationshipPromptDialog()
            }

            viewModel.getCoinGoods()
        }

        viewModel.messageChangedEvent.observe(this) { value ->
            value?.let {
                when (it.first) {
                    MessageChangedType.ADD -> {
                        adapter?.submitList(viewModel.messages.get()?.messageList)

                        // it.second is used as a count of items; 0 or less skips scrolling. For
                        // example, 3 scrolls so position 2 sits at the top edge (offset 0).
                        if (it.second > 0) {
                            layoutManager?.scrollToPositionWithOffset(it.second - 1, 0)
                        }


                        if (viewModel.messages.get()?.consumeBymatch == true) {
                            viewModel.messages.get()?.consumeBymatch = false
                        }

                    }

                    MessageChangedType.UPDATE -> {
                        adapter?.submitList(viewModel.messages.get()?.messageList)
                    }

                }

            }
        }

        viewModel.uiActionEvent.observe(this) {
            when (it) {
                BaseActionType.SHOW_KEYBOARD -> {
                    showKeyboard()
                }

                BaseActionType.HIDE_KEYBOARD -> {
                    hideKeyboard()
                }

                BaseActionType.SHOW_AUDIO_INPUT -> {
                    hideKeyboard()
                    val audioInput = findViewById<RelativeLayout>(R.id.rl_audio_input)
                    if (audioInput.visibility == View.GONE) {
                        audioInput.visibility = View.VISIBLE
                    }
                }

                BaseActionType.RECORD_AUDIO_CANCEL -> {
                    recordDialogStatus = RecordStatus.COMPLETE
                    handler.removeCallbacks(updateProgressRunnable)
                    recordAudioDialog.dismiss()
                }

                BaseActionType.RECORD_AUDIO_STOP_ERROR -> {
                    recordDialogStatus = RecordStatus.COMPLETE
                    handler.removeCallbacks(updateProgressRunnable)
                    recordAudioDialog.dismiss()
                }

                BaseActionType.RECORD_AUDIO_STOP -> {
                    recordDialogStatus = RecordStatus.COMPLETE
                }

                BaseActionType.SHOW_MORE_IGNAGES_PANEL -> {
                    hideKeyboard()
                    val imageInput = findViewById<LinearLayout>(R.id.ll_images_change)
                    if (imageInput.visibility == View.GONE) {
                        imageInput.visibility = View.VISIBLE
                    }
                }

                BaseActionType.SHOW_EMOJI_PANEL -> {
                    hideKeyboard()
                    val emojiPanel = findViewById<EmotionPanelView>(R.id.emoji_panel)
                    if (emojiPanel.visibility == View.GONE) {
                        emojiPanel.visibility = View.VISIBLE
                    }
                }

                BaseActionType.TAKE_PIC -> {
                    TakePhotoActivity.takePhoto(this)
                }

                BaseActionType.SELECT_FROM_SYSTEM -> {
                    TakePhotoActivity.selectFromSystem(this)
                }

                BaseActionType.UNLOCK -> {
                    viewModel.showRelationshipPrompt()
                }

                BaseActionType.CLOSE_RELATIONSHIP_PROMPT -> {
                    showGiftDialog()
                }

                BaseActionType.SHOW_GIFT_PANEL -> {
                    showGiftDialog()
                }

                BaseActionType.CLOSE_COIN_DIALOG -> {
                    showGiftDialog()
                    purchaseDialog.dismiss()
                }

                BaseActionType.SHOW_RECHARGE_PANEL -> {

                    // When charging is not enabled, the view model handles recharge and the
                    // purchase dialog is not shown.
                    if (!ChargeHelper.isShowCharge()) {
                        viewModel.showRecharge()
                        return@observe
                    }

                    purchaseDialog.show()
                }

                BaseActionType.CHANGE_VOICE_SWITCH -> {
                    viewModel.changeVoiceSwitch()
                }

                else -> {

                }
            }
        }

        viewModel.uiActionEventWithParam.observe(this) {
            when (it.first) {
                BaseActionType.RECORD_AUDIO_READY -> {
                    // Ignores a repeated ready event while a recording is already set up. No shown
                    // code clears this flag.
                    if (!disableAudioInput) {
                        disableAudioInput = true
                        recordDialogStatus = RecordStatus.RECORDING
                        // Starts half a second below zero, so the first whole second of progress
                        // begins 500 ms after the dialog appears.
                        currentRecordTime = -500

                        // Remove before posting so only one tick chain exists. Two chains would
                        // advance currentRecordTime twice as fast and halve the time limit.
                        handler.removeCallbacks(updateProgressRunnable)
                        handler.post(updateProgressRunnable)

                        showRecordAudioDialog()
                    }
                }

                else -> {

                }
            }
        }




        viewModel.uiChangeEvent.uiBaseActionWithParam.observe(this) {
            when (it.first) {
                UIChangeEvent.EventType.GET_COIN_INFO -> {
                    giftDialogBinding?.indicator?.apply {
                        // A missing count defaults to 3 indicators.
                        indicatorNumber = it.second?.toInt() ?: 3
                        // Indicator width is three quarters of an equal share, capped at half. For
                        // example, 3 gives 0.25, 2 gives 0.375, and 1 gives 0.75, which is capped
                        // to 0.5.
                        var per = (1 / indicatorNumber.toFloat()) * 0.75f
                        if (per > 0.5f) {
                            per = 0.5f
                        }
                        indicatorWidthPercent = per
                        indicatorWidthPercentReply = per
                        currentItem = 0
                    }
                }


                else -> {

                }
            }
        }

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
            viewModel.writeExternalStorageGender = true
        }
        if (!hasCamera) {
            permissionList.add(Manifest.permission.CAMERA)
        } else {
            findViewById<ImageView>(R.id.icon_camera).isEnabled = true
        }
        // Only missing permissions are requested. Already granted ones enable their controls
        // immediately.
        if (permissionList.size > 0) {
            ActivityCompat.requestPermissions(
                this, permissionList.toTypedArray(), 0xfff
            )
        } else {
            showPermissionDialog()
        }


        viewModel.getUserInfo()



        // Marks messages read only when the caller asked for it. The default is false.
        if (intent != null && intent.getBooleanExtra("markAsRead", false)) {
            viewModel.markMessageAsRead()
        }

        recordAudioDialog = Dialog(this, R.style.NotDimBackGroundDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setContentView(R.layout.dialog_record_audio)
        }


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
                // Prices are stored per current user. With no user, the template produces the key
                // suffix "null".
                val unlockText = getSharedPreferences("unlockConfigSp_${curtUser?.userId}", 0)
                    .getString("unlockTextMessage", null)
                // A missing, empty or non-numeric value leaves the price unbound (null) rather
                // than throwing.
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
                val unlockAudio = getSharedPreferences("unlockConfigSp_${curtUser?.userId}", 0)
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
            // Without a window, the rest of the block is skipped and the dialog keeps its default
            // size.
            val lp: WindowManager.LayoutParams = window?.attributes ?: return@apply
            lp?.gravity = Gravity.CENTER
            // Dialog width is the screen width minus 48 dp on each side, converted by dpToPixels.
            lp?.width = resources.displayMetrics.widthPixels - TaichiHelper.dpToPixels(this@NewChatActivity, 48 * 2)

        }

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

        giftDialog = Dialog(this, R.style.NotDimBackGroundDialog).apply {
            // The back key closes the gift panel, but a tap outside does not.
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
            // Ties the page indicator to the gift pager, so swiping pages moves the indicator.
            giftDialogBinding?.indicator?.bindViewPager(giftDialogBinding!!.giftViewPager)
            giftDialogBinding?.indicator?.setIndicatorDiameter(
                TaichiHelper.dpToPixels(
                    this@NewChatActivity, 7
                )
            );
            setContentView(giftDialogBinding!!.root)
            // Spans the full screen width and sits at the bottom, as a sheet.
            window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
            }

            window?.setWindowAnimations(R.style.bottom_dialog_anim_style)
        }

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

    fun showPermissionDialog() {
        // Each of the two vendor checks applies only above API 23 (M). It shows a prompt only if
        // the lock-screen or background-popup permission is off. The two checks are independent.
        if (JSONUtil.isVIVO() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (!JSONUtil.getVivoLockStatus(
                this
            ) || !JSONUtil.getVivoShowBackgroundStauts(this))
        ) {
            WtAlertDialog(this).apply {
                mContent = "使用语音通话功能，需要开启后台弹出界面和锁屏显示权限"
                mTitle = "权限申请"
                mButtonYes = "开启"
                mButtonNo = "取消"
                mCallback = {
                    when (it) {
                        // Callback 1 is the confirm button and 0 the cancel button.
                        1 -> {
                            val intent = Intent()
                            // This is the standard app-details settings action. The "package:" URI
                            // opens this app's own page.
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:" + packageName)
                            startActivity(intent)
                        }

                        0 -> {
                            this.mDialog.dismiss()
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
                mCallback = {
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
                            this.mDialog.dismiss()
                        }
                    }
                }
                show()
            }

        }
    }

    private var adapter: NewChatAdapter? = null

    private var disableAudioInput = false
    private var currentRecordTime = 0
    private var isNotAlertLimmit: Boolean = false


    private var giftDialogBinding: LayoutChatGiftBinding? = null
    private lateinit var purchaseBinding: LayoutPurchaseDialogBinding
    private var relationshipPromptBinding: DialogRelationshipPromptBinding? = null

    private var layoutManager: LinearLayoutManager? = null

    private var recordDialogStatus = RecordStatus.IDLE

    private lateinit var recordAudioDialog: Dialog

    private lateinit var relationshipPromptDialog: Dialog

    private lateinit var promptDialog: Dialog

    private lateinit var giftDialog: Dialog

    private lateinit var purchaseDialog: Dialog


    val recordAudioTouchListener = RecordAudioTouchListener(this)

    private val updateProgressRunnable = UpdateProgressRunnable(this)


    private fun showRecordAudioDialog() {
        // Resets the dialog to the recording look, because an earlier drag may have left it in the
        // cancel look.
        recordAudioDialog.findViewById<CustomProgressView>(R.id.progress).apply {
            visibility = View.VISIBLE
        }
        recordAudioDialog.findViewById<ImageView>(R.id.icon).apply {
            setImageResource(R.drawable.msg_video_ic_mcp)
        }
        recordAudioDialog.findViewById<TextView>(R.id.text_hint).apply {
            background = ColorDrawable()
        }
        // Chooses the countdown hint when at most 9 remains, otherwise the plain hint.
        if ((60 - currentRecordTime) <= 9) {
            recordAudioDialog.findViewById<TextView>(R.id.text_hint).apply {
                text = resources.getString(R.string.audio_hint_2, "${(60 - currentRecordTime)}")
            }
        } else {
            recordAudioDialog.findViewById<TextView>(R.id.text_hint).text =
                resources.getString(R.string.audio_hint_1)
        }

        // Avoids calling show on a dialog that is already visible.
        if (!recordAudioDialog.isShowing) {
            recordAudioDialog.show()
        }
    }

    private fun showGiftDialog() {
    }

    private fun showRelationshipPromptDialog() {
        relationshipPromptDialog.show()
    }


    /**
     * Flow: IDLE to RECORDING on ready, RECORDING and CANCEL toggle while dragging, and stop,
     * cancel, error or the 60 s limit end in COMPLETE.
     */
    enum class RecordStatus {
        IDLE, RECORDING, CANCEL, COMPLETE
    }

    class RecordAudioTouchListener(activity: NewChatActivity) : View.OnTouchListener {

        /**
         * Both the touch listener and the progress runnable hold the activity weakly. The runnable
         * sits in the main-looper message queue, which would otherwise keep a destroyed activity
         * reachable.
         */
        private val chatActivity: WeakReference<NewChatActivity> = WeakReference(activity)

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false once the activity is gone lets the button handle the touch normally.
            val chatActivity1 = chatActivity.get() ?: return false

            when (event.getAction()) {
                MotionEvent.ACTION_DOWN -> {

                    // Starts a recording only from IDLE. The view model's RECORD_AUDIO_READY event
                    // then moves the status to RECORDING.
                    if (chatActivity1.recordDialogStatus == RecordStatus.IDLE) {
                        chatActivity1.viewModel.recordAudioReady()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Drag tracking only applies during an active recording, RECORDING or CANCEL.
                    if (chatActivity1.recordDialogStatus != RecordStatus.IDLE &&
                        chatActivity1.recordDialogStatus != RecordStatus.COMPLETE
                    ) {
                        chatActivity1.disableAudioInput = true

                        var inside: Boolean
                        // A hidden button counts as inside, so a drag can never switch to the
                        // cancel state when the button is not visible.
                        if (v.getVisibility() == View.VISIBLE) {
                            val location = IntArray(2)

                            v.getLocationInWindow(location)
                            if (event.getX() > location[0] &&
                                event.getX() < location[0] + v.getWidth() &&
                                event.getY() > location[1] - AndroidUtilities.svH &&
                                event.getY() < location[1] - AndroidUtilities.svH + v.getHeight()
                            ) {
                                inside = true
                            } else {
                                inside = false
                            }
                        } else {
                            inside = true
                        }
                        // Moving back inside restores the recording look and status. Moving
                        // outside switches to the cancel look. Each branch only acts on the
                        // opposite status, so repeated MOVE events do not redraw.
                        if (inside) {
                            if (chatActivity1.recordDialogStatus == RecordStatus.CANCEL) {
                                chatActivity1.recordAudioDialog?.findViewById<CustomProgressView>(R.id.progress)
                                    ?.setVisibility(View.VISIBLE)
                                chatActivity1.recordAudioDialog?.findViewById<ImageView>(R.id.icon)
                                    ?.setImageResource(R.drawable.msg_video_ic_mcp)
                                chatActivity1.recordAudioDialog?.findViewById<TextView>(R.id.text_hint)
                                    ?.apply {
                                        background = ColorDrawable()
                                    }

                                if ((60 - chatActivity1.currentRecordTime) <= 9) {
                                    chatActivity1.recordAudioDialog?.findViewById<TextView>(R.id.text_hint)
                                        ?.apply {
                                            text = chatActivity1.resources.getString(
                                                R.string.audio_hint_2,
                                                "${(60 - chatActivity1.currentRecordTime)}"
                                            )
                                        }
                                } else {
                                    chatActivity1.recordAudioDialog?.findViewById<TextView>(R.id.text_hint)?.text =
                                        chatActivity1.resources.getString(R.string.audio_hint_1)
                                }

                                chatActivity1.recordDialogStatus = RecordStatus.RECORDING
                            }
                        } else {
                            if (chatActivity1.recordDialogStatus == RecordStatus.RECORDING) {
                                chatActivity1.recordAudioDialog?.findViewById<CustomProgressView>(R.id.progress)
                                    ?.setVisibility(View.INVISIBLE)
                                chatActivity1.recordAudioDialog?.findViewById<TextView>(R.id.text_hint)
                                    ?.apply {
                                        text = ""
                                        background = ActivityCompat.getDrawable(
                                            chatActivity1,
                                            R.drawable.recording_text_hint_bg
                                        )
                                    }

                                chatActivity1.recordAudioDialog?.findViewById<ImageView>(R.id.icon)?.apply {
                                    // During the first second after onResume, the cancel icon is
                                    // hidden instead of shown.
                                    if (!chatActivity1.isNotAlertLimmit) {
                                        setImageDrawable(
                                            ActivityCompat.getDrawable(
                                                chatActivity1,
                                                R.drawable.baseline_close_24
                                            )
                                        )
                                        visibility = View.VISIBLE
                                    } else {
                                        visibility = View.GONE
                                    }
                                }

                                chatActivity1.recordDialogStatus = RecordStatus.CANCEL
                            }
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> if (chatActivity1.recordDialogStatus == RecordStatus.RECORDING) {
                    chatActivity1.viewModel.stopRecordingAudio(
                        80, false, true
                    )
                } else if (chatActivity1.recordDialogStatus == RecordStatus.CANCEL) {
                    chatActivity1.recordAudioDialog?.dismiss()
                }
            }
            // Consuming every event is required to keep receiving MOVE and UP after DOWN. It also
            // means the button's own click handling never runs.
            return true
        }
    }

    class UpdateProgressRunnable(act: NewChatActivity) : Runnable {
        private val chatActivity: WeakReference<NewChatActivity> = WeakReference(act)

        override fun run() {
            val chatActivity1 = chatActivity.get() ?: return
            // Each tick adds 10 and ticks are 10 ms apart, so currentRecordTime tracks elapsed
            // milliseconds. Starting from -500, it reaches 0 after 50 ticks.
            chatActivity1.currentRecordTime += 10
            if (chatActivity1.recordDialogStatus == RecordStatus.RECORDING) {
                if ((60 - chatActivity1.currentRecordTime) <= 9) {
                    chatActivity1.recordAudioDialog?.findViewById<TextView>(R.id.text_hint)?.apply {
                        text = chatActivity1.resources.getString(
                            R.string.audio_hint_2, "${(60 - (chatActivity1.currentRecordTime / 1000))}"
                        )
                    }
                } else {
                    chatActivity1.recordAudioDialog?.findViewById<TextView>(R.id.text_hint)?.text =
                        chatActivity1.resources.getString(R.string.audio_hint_1)
                }
                // Progress is the position within the current second: 0 to 990 in steps of 10. For
                // example, 1250 gives 250.
                chatActivity1.recordAudioDialog?.findViewById<CustomProgressView>(R.id.progress)
                    ?.setProgress((chatActivity1.currentRecordTime) % 1000)
                if ((chatActivity1.currentRecordTime) % 1000 == 0) {
                    // Auto-stop fires only on an exact multiple of 1000 where time/1000 is 60,
                    // i.e. at 60000. With the -500 start, that is about 60.5 s after the tick
                    // chain began.
                    if (60 - (chatActivity1.currentRecordTime / 1000) == 0) {
                        chatActivity1.viewModel.stopRecordingAudio()
                        chatActivity1.recordDialogStatus = RecordStatus.COMPLETE
                    }
                }
            }
            // Always reposts itself, even when not RECORDING, so the 10 ms tick runs until
            // removeCallbacks is called. onDestroy, record cancel and stop-error are the shown
            // places that stop it.
            chatActivity1.handler.postDelayed(this, 10)
        }
    }
}
