/*
 * Binds Tencent IM chat messages to views through data-binding adapters, and keeps downloaded
 * media in local files. The image and voice adapters build a file path from the message's url and
 * uuid. They download to a part file, rename it on success, and write progress into the view
 * model's per-message ObservableInt. setProgressIndicator and setStateIndicator turn that value
 * into visibility: 1 while loading, 2 when done, 3 on error. Custom-message adapters parse the
 * element's UTF-8 JSON with gson into CustomMessageData, and take text, images or dialogs from its
 * fields. Links in system messages become MyClickSpan instances, which send taps back to the view
 * model by link index.
 */
package com.elbebex.module.chat.helper

import android.app.Activity
import android.content.ContextWrapper
import android.databinding.BindingAdapter
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.support.v4.view.ViewPager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvishew.xlog.XLog
import com.google.gson.reflect.TypeToken
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.datarepository.LocalFileRepository
import com.elbebex.im.CustomMessageData
import com.elbebex.im.VoiceCallMessage
import com.elbebex.module.chat.R
import com.elbebex.module.chat.adpter.GiftAdapter
import com.elbebex.module.chat.adpter.GiftPerPageAdapter
import com.elbebex.module.chat.im.call.impl.base.CallModel
import com.elbebex.bean.ChatGift
import com.elbebex.module.chat.viewmodel.NewChatViewModel
import com.elbebex.module.core.base.entity.UserInfo
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.FaceSmileUtil
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.utils.TimeUtil
import com.elbebex.module.core.utils.WtUtil
import com.elbebex.module.user.dialog.VoiceTipsDialog
import com.elbebex.utils.allNotNull
import com.elbebex.utils.gson
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.File
import java.lang.reflect.Type

object NewChatBindingHelper {

    /**
     * Maps a voice message uuid to its local file: audio_ plus the cleaned uuid, in the
     * audioMessage folder. The download in setAudioDurationForAudioMessage writes here, and a file
     * already present counts as downloaded.
     */
    @JvmStatic
    fun getAudioMessageAudioPath(uuid: String): String{
        return LocalFileRepository.instance.getFileAbsolutePath("audio_${fileNamePart(uuid)}", "audioMessage")
    }

    /**
     * Replaces both kinds of slash with underscores, so an id or url cannot add folder levels to
     * the file name; for example a/b\c becomes a_b_c.
     */
    private fun fileNamePart(part: String): String {
        return part.replace('/', '_').replace('\\', '_')
    }

    /**
     * Names an image file by its url and uuid, each cleaned by fileNamePart and joined with an
     * underscore: url img/a.png with uuid u1 gives img_a.png_u1 in the imageMessage folder. The
     * same pair always maps to the same file, which is how setImageForImageMessage finds earlier
     * downloads.
     */
    @JvmStatic
    fun getImageMessageImagePath(url: String,uuid: String): String {
        return LocalFileRepository.instance
            .getFileAbsolutePath("${fileNamePart(url)}_${fileNamePart(uuid)}","imageMessage")
    }

    @JvmStatic
    @BindingAdapter(value = ["giftAdapter"])
    fun bindGiftAdapter(
        view: ViewPager,
        data: ObservableField<ArrayList<ChatGift>>?
    ) {
        // A null or empty list returns without touching the pager, so any adapter set by an
        // earlier bind stays. The adapter receives the observable field itself, not its list.
        if (data?.get() == null || (data.get()?.isEmpty() == true)) return

        view.adapter = GiftAdapter(data)
    }

    @JvmStatic
    @BindingAdapter(value = ["giftPageAdapter"])
    fun bindGiftPageAdapter(
        view: GridView,
        data: ArrayList<ChatGift>?
    ) {
        // Null or empty page data leaves the grid's current adapter in place.
        if (data == null || data.isEmpty()) return

        view.adapter = GiftPerPageAdapter(data)
    }

    @JvmStatic
    @BindingAdapter(value = ["layoutChangeListener"])
    fun bindLayoutChangeListener(
        view: View,
        model: NewChatViewModel?
    ) {
        // Of the listener's nine arguments, only the new and old bottom edges are used. When the
        // bottom moves, for example from 1800 to 1100 as the layout shrinks, the model is told to
        // scroll the list to the bottom. A zero on either side, as on a first layout, is skipped.
        view.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != 0 && oldBottom != 0 && oldBottom != bottom) {
                model?.uiActionEvent?.postValue(NewChatViewModel.UIAction.SCROLL_TO_BOTTOM)
            }
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["message", "messageIndex", "model"])
    fun setTimeStampText(
        view: TextView, message: V2TIMMessage?, position: Int?, model: NewChatViewModel?
    ) {
        // If any of the three inputs is missing, the timestamp is hidden.
        if (!allNotNull(message, position, model)) {
            view.visibility = View.GONE
            return
        }

        var showFlag = false
        model!!.apply {
            // Compares with the entry at position + 1, which the code treats as the earlier
            // message. The test runs only while position + 1 is below size - 1. With 5 messages,
            // positions 0 to 2 compare; positions 3 and 4 do not.
            if (position!! + 1 < messageList.size - 1) {
                val previousMessage = messageList[position + 1]
                // Timestamps are in seconds, so 300 is five minutes. 1400 against 1000 gives 400
                // and shows the time; 1200 against 1000 gives 200 and hides it.
                showFlag = if (message!!.timestamp - previousMessage.timestamp >= 300) {
                    true
                } else false
            }

            // When whetherHadMoreMessageFlag is true and no gap was found, the entry at the list's
            // last index shows its time as well.
            if (!showFlag && whetherHadMoreMessageFlag) {
                showFlag = position == messageList.size - 1
            }
        }

        if (showFlag) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }

            // The seconds value is multiplied by 1000, to milliseconds, before TimeUtil formats
            // it.
            view.text = TimeUtil.getChatActivityTime(message!!.timestamp * 1000)
        } else {
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setProgressIndicator"])
    fun setProgressIndicator(
        view: ProgressBar, state: ObservableInt?
    ) {
        // Only status 1, which a download sets while it reports progress, shows the spinner. Any
        // other value, or a null state, hides it.
        view.visibility = if (state?.get() == 1) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["setStateIndicator"])
    fun setStateIndicator(
        view: ImageView, state: ObservableInt?
    ) {
        // Only status 3, which a failed download sets, shows this image. Status 1, status 2 or a
        // null state hides it.
        view.visibility = if (state?.get() == 3) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["setImageForImageMessage", "viewModel"])
    fun setImageForImageMessage(
        view: ImageView, message: V2TIMMessage?, model: NewChatViewModel?
    ) {
        // Skip loading when the hosting activity is already destroyed
        var isDestroyed = false
        // Walks the ContextWrapper chain to the first Activity. Glide refuses to start a load for
        // a destroyed activity, so the bind stops here instead. A context that wraps no activity
        // skips the check.
        var context = view.context
        var activity: Activity? = null
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        activity?.let {
            if (it.isDestroyed) isDestroyed = true
        }
        if (isDestroyed || view.context == null) {
            return
        }
        when {
            // Own messages with a local path load from that file. Every other message goes through
            // the image list and its downloaded files.
            message?.isSelf == true && !message.imageElem?.path.isNullOrEmpty() -> {
                // bitmapOptions decodes bounds only, so this fills outWidth and outHeight without
                // building a bitmap. The shared object is overwritten on every call and read right
                // after.
                BitmapFactory.decodeFile(message.imageElem.path, bitmapOptions)
                var targetHeight = 198f
                var targetWidth = targetHeight
                // Sets the shorter side to 198 and scales the other to keep the ratio. A 400 by
                // 200 image gives width 198 / 200 * 400 = 396 and height 198. A 200 by 400 image
                // gives width 198 and height 396. A square image takes the else branch and stays
                // 198 by 198.
                if (bitmapOptions.outWidth > bitmapOptions.outHeight) {
                    targetWidth = targetHeight / bitmapOptions.outHeight * bitmapOptions.outWidth
                } else {
                    targetHeight = targetWidth / bitmapOptions.outWidth * bitmapOptions.outHeight
                }
                view.layoutParams.width = targetWidth.toInt()
                view.layoutParams.height = targetHeight.toInt()
                if (view.context != null) {
                    Glide.with(view.context)
                        .load(File(message.imageElem.path))
                        .apply(glideOptions)
                        .thumbnail(0.1f)
                        .into(view)
                }
            }
            else -> {
                // Each entry in the image list gets its own file. Only entries with type 1 resize
                // the view and are loaded into it; other entries are downloaded only.
                message?.imageElem?.imageList?.takeIf { it.isNotEmpty() }?.let {
                    for (image in it) {
                        val filePath = getImageMessageImagePath(image.url, image.uuid)
                        val imageFile = File(filePath)
                        val type = image.type

                        if (type == 1) {
                            view.layoutParams.width = image.width
                            view.layoutParams.height = image.height
                        }

                        // The folder is created first, because createTempFile below needs the
                        // directory to exist.
                        imageFile.parentFile?.let { parent ->
                            if (!parent.exists()) parent.mkdirs()
                        }

                        // The download goes to a new part file beside it, renamed to it on
                        // success, so only a finished download makes the file. A failed download
                        // deletes its part, and one cut short leaves no file, so a later bind tries
                        // again. A file that already exists is treated as finished and sets status 2.
                        if (!imageFile.exists()) {
                            // createTempFile adds a unique suffix and creates the empty file at
                            // once, so two binds of the same message write to different part
                            // files.
                            val partFile = File.createTempFile(imageFile.name, ".part", imageFile.parentFile)
                            image.downloadImage(
                                partFile.absolutePath,
                                object : V2TIMDownloadCallback {
                                    override fun onProgress(current: V2TIMElem.V2ProgressInfo?) {
                                        // Each progress report sets status 1. The non-null
                                        // assertion holds because this branch runs only when
                                        // message is non-null.
                                        model?.getMessageStatus(message!!)?.set(1)
                                    }

                                    override fun onSuccess() {
                                        // The rename comes before status 2 is set, so an observer
                                        // that sees 2 finds the file under its final name.
                                        partFile.renameTo(imageFile)
                                        if (type == 1) {
                                            if (view.context != null) {
                                                Glide.with(view.context)
                                                    .load(imageFile)
                                                    .apply(
                                                        glideOptions
                                                    )
                                                    .thumbnail(0.1f)
                                                    .into(view)
                                            }
                                        }

                                        model?.getMessageStatus(message!!)?.set(2)
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                        // Status 3 shows the error mark through setStateIndicator.
                                        // Deleting the part file leaves no leftover in the folder.
                                        model?.getMessageStatus(message!!)?.set(3)
                                        partFile.delete()
                                    }
                                })
                        } else {
                            model?.getMessageStatus(message!!)?.set(2)
                            if (type == 1) {
                                if (view.context != null) {
                                    Glide.with(view.context)
                                        .load(imageFile)
                                        .apply(glideOptions)
                                        .thumbnail(0.1f)
                                        .into(view)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by every image message load. It fits the image inside the view and rounds the corners
     * with a radius of 20 pixels. The source is already a local file, so nothing is written to
     * Glide's disk cache.
     */
    val glideOptions by lazy {
        RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(RoundedCorners(20))
    }

    /**
     * One options object with inJustDecodeBounds set, reused for every size probe in
     * setImageForImageMessage.
     */
    val bitmapOptions by lazy {
        BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["chatAudioAnimation"])
    fun setAudioMessageAnimationFlag(
        view: ImageView, flag: ObservableBoolean
    ) {
        // If the drawable is not an AnimationDrawable, the view is left untouched.
        val animationDrawable = view.drawable as? AnimationDrawable
        if (flag.get()) {
            animationDrawable?.start()
        } else {
            // Stopping leaves the current frame showing, so the first frame is selected to bring
            // the icon back to rest.
            animationDrawable?.stop()
            animationDrawable?.selectDrawable(0)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["durationText", "viewModel"])
    fun setAudioDurationForAudioMessage(view: TextView, message: V2TIMMessage?, viewModel: NewChatViewModel?) {
        // Own messages with a local sound path show only the duration; nothing is downloaded for
        // them.
        if (message?.isSelf == true &&
            !message.soundElem?.path.isNullOrEmpty()) {
            view.text = view.context.resources.getString(R.string.audio_length, message.soundElem.duration.toString())
        } else if (message?.soundElem?.uuid != null &&
            !message.soundElem.uuid.isNullOrEmpty()) {
            view.text = view.context.resources.getString(R.string.audio_length, message.soundElem.duration.toString())
            // Received voice messages are keyed by uuid alone, so the same file serves every later
            // bind.
            val uuid = message.soundElem.uuid
            val audioPath = getAudioMessageAudioPath(uuid)
            val audioFile = File(audioPath)
            audioFile.parentFile?.let {
                if (!it.exists()) it.mkdirs()
            }
            // A present file counts as downloaded and sets status 2 without checking its content:
            // the download goes to a new part file, renamed to it on success, so only a finished
            // download makes it.
            if (!audioFile.exists()) {
                // viewModel and isWriteExternalStorageGranted must be non-null here or the !!
                // throws. When the flag is false, nothing is downloaded and no file is created.
                if (viewModel?.isWriteExternalStorageGranted!!) {
                    val partFile = File.createTempFile(audioFile.name, ".part", audioFile.parentFile)
                    message.soundElem.downloadSound(partFile.absolutePath, object : V2TIMDownloadCallback {
                            override fun onProgress(current: V2TIMElem.V2ProgressInfo?) {
                                // Status flows through the view model to the indicators: 1 during
                                // progress, 2 on success, 3 on error.
                                viewModel?.getMessageStatus(message)?.set(1)
                                Log.e("Message", "download onProgress ${message.msgID}")
                            }

                            override fun onSuccess() {
                                partFile.renameTo(audioFile)
                                viewModel?.getMessageStatus(message)?.set(2)
                                Log.e("Message", "download onSuccess ${message.msgID}")
                            }

                            override fun onError(code: Int, desc: String?) {
                                viewModel?.getMessageStatus(message)?.set(3)
                                partFile.delete()
                                Log.e("Message", "download onError p0 = $code, p1 = $desc")
                            }
                        })
                }
            } else {
                Log.e("Message", "file exist onSuccess ${message.msgID}")
                viewModel?.getMessageStatus(message)?.set(2)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["messageContent"])
    fun setTextForTextMessage(view: TextView, message: V2TIMMessage?) {
        // If there is no text element, the view keeps its previous text.
        val messageText = message?.textElem?.text ?: return

        view.text = FaceSmileUtil.formatFaceImage(view.context, messageText)
    }

    @JvmStatic
    @BindingAdapter(value = ["systemMessageContent", "viewModel"])
    fun setTextForSystemMessage(view: TextView, message: V2TIMMessage?, model: NewChatViewModel?) {
        // With no message or no custom data, the text is cleared, so a reused view shows nothing
        // stale.
        val messageBytes = message?.customElem?.data
        if (message == null || messageBytes == null) {
            view.text = ""
            Log.e("Message", "setTextForSystemMessage error,  ${message?.customElem?.data}")
            return
        }
        try {
            // The custom element's bytes are read as UTF-8 JSON. Any failure, in parsing or in the
            // steps after it, is swallowed by the catch below and leaves the text as it was.
            val customMessageData: CustomMessageData? =
                gson.fromJson(messageBytes.toString(Charsets.UTF_8), CustomMessageData::class.java)
            val messageText = customMessageData?.text
            val popTag = customMessageData?.pop
            when(customMessageData?.type) {
                "push" -> {
                    // Dialogs appear only for a push that isReceivedMessageJustNow accepts. resId
                    // 1, 2 and 3 pick the self-authentication, video-ad and purchase dialogs; any
                    // other value is logged. hadShown is called whether or not a pop tag exists.
                    if (model != null &&
                        model.isReceivedMessageJustNow(message)) {
                        popTag?.let {
                            when(it.resId) {
                                1 -> model.showSelfAuthenticationDialog()
                                2 -> model.showWatchVideoAdDialog()
                                3 -> model.showPurchaseDialog()
                                else -> {
                                    Log.e("Message", "pop resId = ${it.resId}")
                                }
                            }
                        }
                        model.hadShown(message)
                    }

                    // Replace the html links with click spans that run the message's actions
                    messageText?.let {
                        // The transparent highlight stops a tapped link from being painted over.
                        // LinkMovementMethod is what routes taps to the click spans.
                        view.setHighlightColor(view.context.resources.getColor(android.R.color.transparent))
                        view.text = Html.fromHtml(it)
                        view.movementMethod = LinkMovementMethod.getInstance()
                        // Html.fromHtml gives a Spanned with one URLSpan per link. The text is
                        // copied into a builder, and each URLSpan is swapped for a MyClickSpan
                        // over the same range. Each span carries its place in the array that
                        // getSpans returns, so index 0 runs action[0] and index 1 runs action[1].
                        val spanned: CharSequence = view.text
                        if (spanned is Spannable) {
                            val spannableInfo = SpannableStringBuilder(spanned)
                            val urls = spannableInfo.getSpans(0, spanned.length, URLSpan::class.java)
                            urls.forEachIndexed { index, urlSpan ->
                                spannableInfo.setSpan(MyClickSpan(customMessageData, model, index), spannableInfo.getSpanStart(urlSpan),
                                    spannableInfo.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableInfo.removeSpan(urlSpan)
                            }

                            view.text = spannableInfo
                        }
                    }
                }
                "callGift", "callFateGift", "sysCall" -> {
                    // Call and gift system messages show the plain text field. Other types leave
                    // the view as it was.
                    view.text = messageText
                }
                else -> {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With requireAll = false, a layout may give only one of the two attributes; the missing one
     * arrives as null. A null or empty url shows the default avatar.
     */
    @JvmStatic
    @BindingAdapter(value = ["chatUserIcon", "error"], requireAll = false)
    fun setUserThumbnailIcon(view: ImageView, url: String?, drawableResId: Int?) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.drawable.default_user_avatar)
        } else {
            view.context?.let {
                val requestBuilder = Glide.with(it)
                    .asBitmap()
                    .load(url)

                // Crops to fill, then to a circle, and keeps both the source and the result in
                // Glide's disk cache. The error attribute, when given, is used as the placeholder
                // while loading.
                val options = RequestOptions()
                options.transform(CenterCrop()).transform(CircleCrop())
                options.diskCacheStrategy(DiskCacheStrategy.ALL)

                drawableResId?.let {
                    options.placeholder(it)
                }
                requestBuilder.apply(options)
                // A thumbnail at 0.8 of full size loads alongside the full image, and the bitmap
                // cross-fades in.
                requestBuilder.transition(BitmapTransitionOptions.withCrossFade()).thumbnail(0.8f).into(view)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["giftContent", "viewModel"])
    fun setSystemGiftContent(view: ImageView, message: V2TIMMessage?, model: NewChatViewModel?) {
        // Reads the gift image url from the top-level fields first and from the nested gift object
        // second.
        val messageBytes = message?.customElem?.data ?: return
        val customMessageData: CustomMessageData? =
            gson.fromJson(messageBytes.toString(Charsets.UTF_8), CustomMessageData::class.java)
        var imageUrl = customMessageData?.url ?: customMessageData?.gift?.url
        val giftId = customMessageData?.id ?: customMessageData?.gift?.id
        // If only an id arrived, the model's gift list is searched by comparing each gift's id, as
        // a string, with it. No match, an empty list or no model leaves the url null, and nothing
        // is loaded.
        if (imageUrl.isNullOrEmpty() &&
            !giftId.isNullOrEmpty()) {
            model?.giftList?.get()?.takeIf { it.isNotEmpty() }?.find { it.id?.toString() == giftId }?.let {
                imageUrl = it.url
            }
        }
        if (imageUrl != null) {
            if (view.context != null) {
                Glide.with(view.context)
                    .load(imageUrl)
                    .apply(
                        RequestOptions()
                            .centerInside())
                    .into(view)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["systemReceiveIcon"])
    fun setSystemReceiveIcon(view: ImageView, message: V2TIMMessage?) {
        var messageType: String? = null
        val messageBytes = message?.customElem?.data ?: return
        // Parsed into a plain map because only the "type" field is read; only "sysCall" shows the
        // icon. A payload the map cannot take (a repeated key) hides it.
        val mapType: Type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        val customMessageData: HashMap<String, Any>? =
            try { gson.fromJson(messageBytes.toString(Charsets.UTF_8), mapType) } catch (e: Exception) { null }
        try {
            // as? turns a type value that is not a string into null, which hides the icon.
            messageType = customMessageData?.get("type") as? String
        } catch (e: Exception) {
        }

        when (messageType) {
            "sysCall" -> {
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["giftName", "viewModel"])
    fun setGiftText(view: TextView, message: V2TIMMessage?, model: NewChatViewModel?) {
        val data = message?.customElem?.data ?: return
        val info = data.toString(Charsets.UTF_8)
        Log.e("Message", "set gift name $info")
        val customMessageData: CustomMessageData? =
            try { gson.fromJson(info, CustomMessageData::class.java) } catch (e: Exception) { null }
        // Name and id come from the top level or from the nested gift. A missing name is filled
        // from the model's gift list by id, the same way as in setSystemGiftContent.
        var giftName = customMessageData?.name ?: customMessageData?.gift?.name
        val giftId = customMessageData?.id ?: customMessageData?.gift?.id
        if (giftName.isNullOrEmpty() && !giftId.isNullOrEmpty()) {
            giftName = model?.giftList?.get()?.takeIf { it.isNotEmpty() }?.find { it.id?.toString() == giftId }?.name
        }
        // Shows the name with a multiplication sign and a count of 1. When no name is found, a
        // fixed fallback label takes its place.
        if (!giftName.isNullOrEmpty()) {
            view.text = "$giftName \u00d7\ufe0f 1"
        } else {
            view.text = "无名礼物 \u00d7\ufe0f 1"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setRelationshipLevelText", "flag"])
    fun setRelationshipLevelText(
        view: TextView, relationshipLevel: ObservableFloat?, forTemp: Boolean
    ) {
        // Null hides only this view. With flag false, a level of 0 hides the whole parent and sets
        // no text; with flag true, even 0 is shown. The float prints the way Kotlin writes it, so
        // 3f becomes 3.0℃ and 12.5f becomes 12.5℃.
        if (relationshipLevel == null) {
            view.visibility = View.GONE
        } else {
            if (!forTemp) {
                if (relationshipLevel.get() == 0f) {
                    if (view.parent is ViewGroup) (view.parent as ViewGroup).visibility =
                        View.GONE
                } else {
                    view.text = relationshipLevel.get().toString() + "℃"
                }
            } else {
                view.text = relationshipLevel.get().toString() + "℃"
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["voiceCallTextReceive"])
    fun setVoiceCallTextReceive(
        view: TextView, message: V2TIMMessage?
    ) {
        if (message != null) {
            // Reads the call signaling carried by the message and parses its data as a
            // VoiceCallMessage. A parse failure leaves it null, and the code falls through to the
            // actionType check.
            val signalingInfo =
                V2TIMManager.getSignalingManager().getSignalingInfo(message)

            var voiceCallMessage: VoiceCallMessage? = null

            try {
                voiceCallMessage = gson.fromJson(
                    signalingInfo.data,
                    VoiceCallMessage::class.java
                )
            } catch (e: Exception) {
            }
            // This receiving side uses the invitee strings; setVoiceCallTextSend uses the inviter
            // strings for the same events.
            if (voiceCallMessage?.event == CallModel.BUSY) {
                view.text =
                    view.resources.getString(R.string.voice_call_busy_invitee)
            } else if (voiceCallMessage?.event == CallModel.CANCEL) {
                view.text =
                    view.resources.getString(R.string.voice_call_cancel_invitee)
            } else if (voiceCallMessage?.event == CallModel.NORMAL) {
                // The duration in seconds is multiplied by 1000 for getVideoTime, so 65 seconds is
                // passed as 65000. A null message or duration throws, and the catch leaves the
                // text as it was.
                try {
                    view.text = view.resources.getString(
                        R.string.voice_call_normal,
                        TimeUtil.getVideoTime(voiceCallMessage!!.duration!! * 1000)
                    )
                } catch (e: Exception) {
                }
            } else if (voiceCallMessage?.event == CallModel.REFUSE) {
                view.text =
                    view.resources.getString(R.string.voice_call_refuse_invitee)
            } else {
                // When the event matches none of the known ones, actionType 5 picks the no-answer
                // string, and any other value clears the text.
                if (signalingInfo.actionType == 5) {
                    view.text =
                        view.resources.getString(R.string.voice_call_no_answer_invitee)
                } else {
                    view.text = ""
                }
            }
        } else {
            // A null message shows the default call text here, whereas the sending side clears the
            // text.
            view.text = view.resources.getString(R.string.voice_call_default)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["voiceCallTextSend"])
    fun setVoiceCallTextSend(
        view: TextView, message: V2TIMMessage?
    ) {
        // Follows the same steps as setVoiceCallTextReceive but with the inviter strings; a null
        // message gives empty text.
        if (message != null) {
            val signalingInfo =
                V2TIMManager.getSignalingManager().getSignalingInfo(message)

            var voiceCallMessage: VoiceCallMessage? = null

            try {
                voiceCallMessage = gson.fromJson(
                    signalingInfo.data,
                    VoiceCallMessage::class.java
                )
            } catch (e: Exception) {
            }
            if (voiceCallMessage?.event == CallModel.BUSY) {
                view.text =
                    view.resources.getString(R.string.voice_call_busy_inviter)
            } else if (voiceCallMessage?.event == CallModel.CANCEL) {
                view.text =
                    view.resources.getString(R.string.voice_call_cancel_inviter)
            } else if (voiceCallMessage?.event == CallModel.NORMAL) {
                try {
                    view.text = view.resources.getString(
                        R.string.voice_call_normal,
                        TimeUtil.getVideoTime(voiceCallMessage!!.duration!! * 1000)
                    )
                } catch (e: Exception) {
                }
            } else if (voiceCallMessage?.event == CallModel.REFUSE) {
                view.text =
                    view.resources.getString(R.string.voice_call_refuse_inviter)
            } else {
                if (signalingInfo.actionType == 5) {
                    view.text =
                        view.resources.getString(R.string.voice_call_no_answer_inviter)
                } else {
                    view.text = ""
                }
            }
        } else {
            view.text = ""
        }
    }

    /**
     * Takes the place of one URLSpan in a push message's html. index picks which entry of
     * customMessageData.action a tap runs, so it must be below that list's size.
     */
    class MyClickSpan(val customMessageData: CustomMessageData?, val viewModel: NewChatViewModel?, val index: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A missing or empty action list ignores the tap. The click value of action[index]
            // picks the branch; the pushMsg branch and the fallback log read from action[0].
            customMessageData?.action?.takeIf { it.isNotEmpty() }?.let {
                when(it[index].click) {
                    "selfPhoto" -> {
                        EventUtil.onEventExtra("st_rec_selfie_clk", EventUtil.getSceneExt("40"))
                        IntentUtil.gotoSelfAuthenActivity(widget.context)
                    }
                    "recharge" -> {
                        viewModel?.gotoPurchasePage()
                    }
                    "voiceChat" -> {
                        EventUtil.onEventExtra("st_call_icon_clk", EventUtil.getSceneExt("34"))
                        val user = ContentJobSchedulerHelper.getCurtUser()
                        val chatUser = viewModel?.chatObject
                        // Voice chat opens only when both the chat partner and the current user
                        // have auditStatus 0. The dialog receives a UserInfo built from the
                        // partner's id, name, head url and gender.
                        if((chatUser != null && chatUser.auditStatus == 0) && (user != null && user.auditStatus == 0)) {
                            VoiceTipsDialog(widget.context, UserInfo().also {
                                it.userId = viewModel?.chatObjectId
                                it.name = viewModel?.chatObject?.name
                                it.headUrl = viewModel?.chatObject?.headUrl
                                it.gender = viewModel?.chatObject?.gender
                            }, "34").show()
                        }else {
                            // A null current user also lands here, because a null auditStatus is
                            // not 0; with no toast text, the generic string is shown. Only when
                            // the current user passes is the partner's audit toast, or its
                            // fallback string, shown.
                            if (user?.auditStatus != 0) {
                                if (!TextUtils.isEmpty(user?.auditMeToast)) {
                                    JSONUtil.show(user.auditMeToast)
                                } else {
                                    JSONUtil.show(R.string.wtcore_me_forbid_tips)
                                }
                                return
                            }
                            val toast: String? = viewModel?.chatObject?.auditImUserToast
                            if (!TextUtils.isEmpty(toast)) {
                                JSONUtil.show(toast)
                            } else {
                                JSONUtil.show(R.string.wtcore_forbid_tips)
                            }
                        }
                    }
                    "watchVideo" -> {
                        // The reward video count is requested only when fittleQuickClick returns
                        // false. A true result is logged and otherwise ignored.
                        if (!WtUtil.fittleQuickClick()) {
                            XLog.d("点击私聊里推送的观看激励视频")
                            viewModel?.getRewardVideoCount()
                        } else {
                            Log.e("Message", "reward video quick click")
                        }
                    }
                    "voiceSignature" -> {
                        IntentUtil.gotoAudioSignActivityForResult(widget.context)
                    }
                    "pushMsg" -> {
                        // The params type chatInviteSelfPhoto passes those params to
                        // inviteSelfAuthentication; other types are logged.
                        when(it[0].params?.type) {
                            "chatInviteSelfPhoto" -> {
                                viewModel?.inviteSelfAuthentication(it[0].params)
                            }
                            else -> {
                                Log.e("Message", "click url in system notice, action = pushMsg, params type = ${it[0].params?.type}")
                            }
                        }
                    }
                    else -> {
                        Log.e("Message", "click url in system notice, click action = ${it[0].click}")
                    }
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the paint's link color and underline. The color is then replaced with
            // a fixed value, and the underline is kept.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#1788ed")
        }
    }
}
