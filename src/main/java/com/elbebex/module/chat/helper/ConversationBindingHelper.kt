/*
 * Data binding adapters that fill a conversation row's title and preview line from IM SDK
 * conversations and stored user data. Both adapters first show a generic friend string when the
 * input is null, then handle one fixed user ID apart, showing the secretary title or that
 * conversation's custom text. For every other conversation the preview depends on the last
 * message's element type. Custom messages are parsed from JSON into CustomMessageData, whose type,
 * msgType and subType pick a call, greeting, gift or HTML text preview. Rich text passes through
 * Html.fromHtml with its link spans stripped.
 */
package com.elbebex.module.chat.helper

import android.databinding.BindingAdapter
import android.databinding.ObservableField
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.util.Log
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.reflect.TypeToken
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.database.PersistenceUser
import com.elbebex.im.CustomMessageData
import com.elbebex.module.chat.R
import com.elbebex.module.core.utils.FaceSmileUtil
import com.elbebex.module.core.utils.LogUtil
import com.elbebex.utils.gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Stateless singleton. JvmStatic makes each adapter a static method, which data binding needs
 * because it calls adapters without an instance.
 */
object ConversationBindingHelper {

    /**
     * Shared Glide request options for avatars: the default avatar shows while loading, and all
     * data is cached on disk. JvmField exposes it to Java as a plain static field.
     */
    @JvmField
    val options: RequestOptions = RequestOptions()
        .placeholder(R.drawable.default_user_avatar)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    /**
     * Binding adapter for conversationSubTitle. Each branch returns as soon as its text is set, so
     * the order of the branches decides which preview wins.
     */
    @BindingAdapter("conversationSubTitle")
    @JvmStatic
    fun setConversationSubTitle(textView: TextView, conversation: V2TIMConversation?) {
        val context = textView.context
        // Reset to gray on every bind, because the greeting previews below turn the text red and a
        // reused view would otherwise keep that color.
        textView.setTextColor(textView.context.resources.getColor(R.color.black_999))
        // No conversation yet, so the generic friend subtitle is shown.
        if (conversation == null) {
            val connectSubTitle = context.resources.getString(R.string.conversation_friend_sub_title)
            textView.text = connectSubTitle
            return
        }

        // One fixed user ID is handled apart from all other conversations, matching the same ID in
        // setConversationTitle.
        when (conversation.userID) {
            "c0a8bc7a689a6005345100000000" -> {
                val secramentarSubTitle = context.resources.getString(R.string.conversation_secretary_title)

                // The custom element's bytes are decoded as UTF-8. A missing message, element or
                // data gives null.
                val dataString = conversation.lastMessage?.customElem?.data?.let { String(it) }
                var text: String? = null
                // Any parse failure, or a text value that is not a String, leaves text null, so
                // the fixed title is shown instead.
                try{
                    val resultObject: HashMap<String, Any?> =
                        gson.fromJson(dataString, object : TypeToken<HashMap<String, Any?>>() {}.type)
                    text = resultObject["text"] as? String
                }catch (e: Exception){
                }
                // Example: data {"text":"<b>Hi</b>"} shows a bold Hi, while data {} or a numeric
                // text shows conversation_secretary_title.
                if(!text.isNullOrEmpty()){
                    textView.text = Html.fromHtml(text)
                    val spannable = textView.text
                    // The Html.fromHtml output is copied into a builder and its URLSpans are
                    // removed, so links in the HTML keep their text but lose their link styling
                    // and targets.
                    if(spannable is Spannable){
                        val style = SpannableStringBuilder(spannable)
                        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                        spans?.forEach {
                            style.removeSpan(it)
                        }
                        textView.text = style
                    }



                }else{
                    textView.text = secramentarSubTitle
                }


                return
            }

            else -> {


                // A null last message gives a null type and falls to the else branch, which clears
                // the preview.
                when (conversation.lastMessage?.elemType) {
                    com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                        val dataString = conversation.lastMessage?.customElem?.data?.let { String(it) }
                        // Signaling (call invitation) messages are also custom elements, so they
                        // are recognized first and shown as the voice call subtitle before any
                        // JSON parsing.
                        if (V2TIMManager.getSignalingManager().getSignalingInfo(conversation.lastMessage) != null) {
                            textView.text = textView.resources.getString(R.string.voice_call_sub_title)
                        } else {
                            try {
                                var data: CustomMessageData? = null

                                var type: String? = null
                                // Malformed JSON leaves data and type null. A null type matches no
                                // case here and falls through to the raw-text fallback below.
                                try {
                                    // The raw payload is logged before parsing on every bind of a
                                    // custom message.
                                    LogUtil.d("dataString:${dataString}")
                                    data = gson.fromJson(dataString, CustomMessageData::class.java)
                                    type = data?.type
                                } catch (e: Exception) {
                                }

                                var subType: String? = null
                                try {
                                    subType = data?.subType
                                } catch (e: Exception) {
                                }


                                var msgType: String? = null
                                try {
                                    msgType = data?.msgType
                                } catch (e: Exception) {
                                }


                                // Only sysCall, callGift, callFateGift, push and gift are handled
                                // here; any other type reaches the fallback after this when.
                                when(type){
                                    "sysCall", "callGift", "callFateGift"->{
                                        // Messages the current user sent show their own HTML text,
                                        // while received ones show a red bracketed greeting.
                                        if (conversation.lastMessage.sender == ContentJobSchedulerHelper.getUHID()) {
                                            textView.text = Html.fromHtml(data?.text)
                                            val spannable = textView.text
                                            if(spannable is Spannable){
                                                val style = SpannableStringBuilder(spannable)
                                                val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                                                spans?.forEach {
                                                    style.removeSpan(it)
                                                }
                                                textView.text = style
                                            }

                                        } else {
                                            // This red color stays until the next bind resets it
                                            // at the top of the method.
                                            textView.setTextColor(textView.context.resources.getColor(R.color.red))
                                            val content = SpannableStringBuilder()
                                            content.append("[")

                                            // sysCall uses the system greeting string and both
                                            // gift call types use the hand greeting. Each string
                                            // passes through FaceSmileUtil.formatFaceImage before
                                            // being wrapped in brackets.
                                            if (data?.type == "sysCall") {
                                                content.append(
                                                    FaceSmileUtil.formatFaceImage(
                                                        textView.context,
                                                        textView.context.resources.getString(R.string.system_sya_hello_sub_title)
                                                    )
                                                )
                                            } else {
                                                content.append(
                                                    FaceSmileUtil.formatFaceImage(
                                                        textView.context,
                                                        textView.context.resources.getString(R.string.hand_sya_hello_sub_title)
                                                    )
                                                )
                                            }
                                            content.append("]")

                                            textView.text = content

                                        }
                                        return

                                    }
                                    "push"->{
                                        // With a msgType present, the two first-push values show a
                                        // red bracketed greeting and any other value shows the
                                        // message's HTML text.
                                        if(!msgType.isNullOrEmpty()){
                                            //首次push

                                            if(msgType=="handFirstPush"
                                                ||msgType=="sysFirstPush"){

                                                textView.setTextColor(textView.context.resources.getColor(R.color.red))
                                                val content = SpannableStringBuilder()
                                                content.append("[")
                                                // Example: msgType sysFirstPush gives
                                                // [system_sya_hello_sub_title] in red, and
                                                // handFirstPush gives the hand greeting instead.
                                                if(msgType=="sysFirstPush"){
                                                    content.append(
                                                        FaceSmileUtil.formatFaceImage(
                                                            textView.context,
                                                            textView.context.resources.getString(R.string.system_sya_hello_sub_title)
                                                        )
                                                    )
                                                }else{
                                                    content.append(
                                                        FaceSmileUtil.formatFaceImage(
                                                            textView.context,
                                                            textView.context.resources.getString(R.string.hand_sya_hello_sub_title)
                                                        )
                                                    )
                                                }

                                                content.append("]")

                                                textView.text = content

                                                return
                                            }

                                            // Other msgType values reach this point and show the
                                            // push text as HTML with its links removed.
                                            textView.text = Html.fromHtml(data?.text)
                                            val spannable = textView.text
                                            if(spannable is Spannable){
                                                val style = SpannableStringBuilder(spannable)
                                                val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                                                spans?.forEach {
                                                    style.removeSpan(it)
                                                }
                                                textView.text = style
                                            }

                                        }else{
                                            // Without msgType, a non-empty subType ends here. Only
                                            // "gift" shows gift text; other subTypes show the
                                            // default notice.
                                            if(!subType.isNullOrEmpty()){
                                                // Example: subType gift with gift name Rose shows
                                                // the gift line with [Rose]; if there is no name,
                                                // the brackets are left out.
                                                if (subType == "gift"){
                                                    val giftName = data?.gift?.name

                                                    if(!giftName.isNullOrEmpty()){
                                                        textView.setText("收到礼物[${giftName}]\u00d7\ufe0f 1")
                                                    }else{
                                                        textView.setText("收到礼物 \u00d7\ufe0f 1")
                                                    }
                                                } else {
                                                    textView.text =
                                                        textView.resources.getString(R.string.system_notice_sub_title_default)
                                                }

                                                return
                                            }


                                            // With no msgType and no subType, the push's own text
                                            // is shown as HTML without links.
                                            textView.text = Html.fromHtml(data?.text)
                                            val spannable = textView.text
                                            if(spannable is Spannable){
                                                val style = SpannableStringBuilder(spannable)
                                                val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                                                spans?.forEach {
                                                    style.removeSpan(it)
                                                }
                                                textView.text = style
                                            }
                                        }
                                        return
                                    }
                                    "gift"->{
                                        // A gift-type message always shows the generic gift
                                        // notice, whatever its payload holds.
                                        textView.setText(textView.resources.getString(R.string.system_notice_sub_title_gift))
                                        return
                                    }

                                }

                            // Fallback for unhandled or unparsed types: a non-empty payload shows
                            // data.text as plain text, not as HTML, and an absent payload shows
                            // the default notice.
                            if(!dataString.isNullOrEmpty()){
                                textView.text = data?.text
                            }else{
                                textView.text =
                                    textView.resources.getString(R.string.system_notice_sub_title_default)
                            }


                            } catch (e: Exception) {
                                // Any exception while building the preview falls back to the
                                // default notice and logs the raw payload.
                                textView.text =
                                    textView.resources.getString(R.string.system_notice_sub_title_default)

                                Log.e("Conversation", "setConversationSubTitle error $dataString")
                            }
                        }
                    }
                    // Image, sound and text messages need no parsing. Images and sounds show fixed
                    // strings, and text is shown through formatFaceImage.
                    com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                        val pictureString = context.resources.getString(R.string.image_sub_title)
                        textView.text = pictureString
                    }
                    com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        conversation.lastMessage?.textElem?.let {
                            textView.text = FaceSmileUtil.formatFaceImage(textView.context, it.text)
                        }

                    }
                    com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                        val audioString = context.resources.getString(R.string.audio_sub_title)

                        textView.text = audioString
                    }
                    else -> {
                        // Unknown element types clear the text so a reused view shows no stale
                        // preview, and the conversation is logged.
                        textView.text = ""
                        Log.e("Conversation", "setConversationSubTitle error type = $conversation")
                    }

                }


            }

        }



    }

    /**
     * Binding adapter for conversationTitle, which reads the current value of the observable user.
     * A null field or a null value shows the generic friend title.
     */
    @BindingAdapter("conversationTitle")
    @JvmStatic
    fun setConversationTitle(textView: TextView, userInfo: ObservableField<PersistenceUser>?) {
        val context = textView.context
        val user = userInfo?.get()
        if (user == null) {
            val connectTitle = context.resources.getString(R.string.conversation_friend_title)
            textView.text = connectTitle
            return
        }

        // The fixed user ID gets the secretary title regardless of its stored name. Other users
        // show their name, and a null name leaves the text unchanged.
        when (user.userId) {
            "c0a8bc7a689a6005345100000000" -> {
                val secramentarTitle = context.resources.getString(R.string.conversation_secretary_title)
                textView.text = secramentarTitle
            }

            else -> {
                user.name?.let {
                    textView.text = it
                }
            }

        }



    }
}
