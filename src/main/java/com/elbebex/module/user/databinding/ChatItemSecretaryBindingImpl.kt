/*
 * Binds one secretary chat row: it renders the message's custom JSON payload as HTML with its
 * links replaced by click spans, and shows a timestamp only after a long enough gap from the next
 * entry in the view model's list. Setters store a value, set a dirty bit (0x1 message, 0x2
 * messageIndex, 0x4 viewModel; 0x8 is a full invalidation) and request a rebind. executeBindings
 * later takes and clears all bits and runs only the sections whose masks match.
 */
package com.elbebex.module.user.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.elbebex.helper.MyClickSpan
import com.elbebex.im.CustomMessageData
import com.elbebex.module.core.utils.TimeUtil
import com.elbebex.module.user.R
import com.elbebex.utils.allNotNull
import com.elbebex.utils.gson
import com.elbebex.viewmodel.SecretaryMessageViewModel
import com.tencent.imsdk.v2.V2TIMMessage

import kotlin.text.Charsets

class ChatItemSecretaryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChatItemSecretaryBinding(
    bindingComponent, root, 0
    , bindings[4] as FrameLayout
    , bindings[2] as TextView
    , bindings[1] as TextView
    , bindings[3] as ImageView
) {
    /**
     * Starts with every bit set; the init block's invalidateAll then narrows it to 0x8, which both
     * section masks in executeBindings include.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    /**
     * Collects five view slots from the layout; the views listed in sViewsWithIds go to slots 3
     * and 4, and the superclass receives slots 1 to 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to locate the views, then schedules the first full
     * bind.
     */
    init {
        mboundView0.tag = null
        this.messageText.tag = null
        this.timeStamp.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (mDirtyFlags != 0x0L)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            9 -> setMessage(variable as V2TIMMessage?)
            10 -> setMessageIndex(variable as Int?)
            16 -> setViewModel(variable as SecretaryMessageViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter only records the value and its bit; the views change when executeBindings runs,
     * so several setters in a row lead to one pass.
     */
    override fun setMessage(Message: V2TIMMessage?) {
        this.mMessage = Message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setMessageIndex(MessageIndex: Int?) {
        this.mMessageIndex = MessageIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: SecretaryMessageViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Nothing here is registered with updateRegistration, so no observable change ever marks this
     * binding dirty; only the setters do.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are read and zeroed under the same lock the setters use, so a setter racing this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val message = mMessage
        val messageIndex: Int? = mMessageIndex
        val viewModel = mViewModel

        // 0xd is message, viewModel or full invalidation; a change of messageIndex alone does not
        // redraw the text.
        if (dirtyFlags and 0xdL != 0L) {
            run {
                // goal: 特殊处理xml中的url
                val messageText = this.messageText
                // A missing payload, an empty string or JSON that Gson cannot parse all end as
                // null and fall through to the unknown-message text.
                val customData: CustomMessageData? = if (message?.customElem?.data != null) {
                    val customElemData = String(message.customElem?.data!!, Charsets.UTF_8)
                    if (customElemData.isNotEmpty()) {
                        try {
                            gson.fromJson(customElemData, CustomMessageData::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    } else null
                } else null
                if (customData != null && customData.text.isNullOrEmpty().not()) {
                    // A transparent highlight keeps the TextView from painting a coloured
                    // background over a link while it is pressed.
                    messageText.highlightColor =
                        messageText.context.resources.getColor(android.R.color.transparent)
                    messageText.text = Html.fromHtml(customData.text)
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                    // Reads the text back from the view; if it is not Spannable, the run block
                    // exits early and the HTML links keep their plain URLSpans.
                    val text = messageText.text
                    if (text !is Spannable) return@run
                    val builder = SpannableStringBuilder(text)
                    // 2. 获取span 标签并清除所有的 URLSpan
                    val urlSpans =
                        builder.getSpans(0, text.length, URLSpan::class.java)
                    // Each replacement span gets the position of its URLSpan in the array that
                    // getSpans returned, counting from 0.
                    var index = 0
                    for (urlSpan in urlSpans) {
                        // 3. 设置自己的span ,获得url地址，给url加自己的点击事件
                        builder.setSpan(
                            MyClickSpan(
                                customData,
                                viewModel, index
                            ), builder.getSpanStart(urlSpan),
                            builder.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Removing the URLSpan leaves MyClickSpan as the only clickable span over
                        // that range.
                        builder.removeSpan(urlSpan)
                        index++
                    }
                    messageText.text = builder
                } else {
                    messageText.text =
                        messageText.resources.getString(R.string.secretary_message_unknown)
                }
            }
        }
        // 0xf covers all four bits, because the timestamp depends on message, index and view model
        // together.
        if (dirtyFlags and 0xfL != 0L) {
            val timeStamp = this.timeStamp
            // If any of the three is null, the timestamp is hidden without reading the list.
            if (!allNotNull(message, messageIndex, viewModel)) {
                timeStamp.visibility = View.GONE
            } else {
                var showTimeStamp = false
                // The entry at messageIndex + 1 is treated as the previous message. With a list of
                // size 5, only indices 0 to 3 pass this check. Index size-1 has no previous
                // message and never shows a timestamp.
                if (messageIndex!! + 1 < viewModel!!.messageList.size) {
                    val preMessage = viewModel.messageList[messageIndex + 1] as V2TIMMessage
                    val preTs = preMessage.timestamp
                    val ts = message!!.timestamp
                    // Timestamps are in seconds (they are multiplied by 1000 for display), so ts
                    // 1000 and preTs 800 give 200, below 300, and the timestamp stays hidden; a
                    // negative gap also hides it.
                    val duration = ts - preTs

                    // 如果间隔少于5分钟, 则不展示时间
                    showTimeStamp = duration >= 5 * 60
                }
                if (showTimeStamp) {
                    if (timeStamp.visibility != View.VISIBLE) {
                        timeStamp.visibility = View.VISIBLE
                    }
                    timeStamp.text = TimeUtil.getChatActivityTime(message!!.timestamp * 1000)
                } else {
                    if (timeStamp.visibility != View.GONE) {
                        timeStamp.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.user_thumbnail, 3)
            sViewsWithIds.put(R.id.message_container, 4)
        }
    }
}
