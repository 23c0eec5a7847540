/*
 * Turns the view model's message list into chat rows, choosing one of eleven integer view types
 * per message and inflating a matching data-binding layout for it. getItemViewType sorts each
 * message: custom messages are checked first for call signaling, then parsed as JSON into
 * CustomMessageData and routed by type and subType, while all other messages become plain send or
 * receive rows by isSelf. onCreateViewHolder maps each type to a layout, and onBindViewHolder
 * recomputes the type and writes the message, view model and position into that binding. All three
 * must keep the same type-to-binding table, because bindings are cast by type.
 */
package com.elbebex.module.chat.adpter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.elbebex.im.CustomMessageData
import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.ChatItemGiftReceiveBinding
import com.elbebex.module.chat.databinding.ChatItemGiftSendBinding
import com.elbebex.module.chat.databinding.ChatItemReceiveBinding
import com.elbebex.module.chat.databinding.ChatItemSendBinding
import com.elbebex.module.chat.databinding.ChatItemSystemNoticeBinding
import com.elbebex.module.chat.databinding.ChatItemSystemReceiveBinding
import com.elbebex.module.chat.databinding.ChatItemSystemSendBinding
import com.elbebex.module.chat.databinding.ChatItemVoiceCallReceiveBinding
import com.elbebex.module.chat.databinding.ChatItemVoiceCallSendBinding
import com.elbebex.module.chat.viewmodel.NewChatViewModel
import com.elbebex.utils.gson
import com.elbebex.viewholder.BaseViewBindingViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

import kotlin.text.Charsets

/**
 * Rows read viewModel.messageList live by position, so the count, the types and the bound data all
 * reflect that list at the moment RecyclerView asks for them.
 */
class NewChatAdapter(
    val viewModel: NewChatViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.messageList.size

    /**
     * Decides the row kind from the message alone; the result also picks the layout in
     * onCreateViewHolder and the binding cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val message = viewModel.messageList[position]
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // Signaling is checked before any JSON parsing, so a call signaling message always
                // gets a call row, whatever its custom data holds.
                val signalingInfo = viewModel.getSignalingInfo(message)
                var type: String? = null
                var subType: String? = null
                var content: String? = null
                // A missing custom element or empty data leaves content null, which ends in no
                // usable type and a not-supported row.
                content = message.customElem?.data?.let { String(it, Charsets.UTF_8) }
                // This runs on every type lookup, and onBindViewHolder calls getItemViewType
                // again, so each custom message is logged at least once per bind.
                Log.e("Message", "parse custom message data = $content")
                if (signalingInfo != null) {
                    //通话信令消息
                    return if (signalingInfo.inviter == viewModel.currentUser?.userId) {
                        VIEW_TYPE_VOICE_CALL_SEND
                    } else VIEW_TYPE_VOICE_CALL_RECEIVE
                }
                // Malformed JSON is swallowed here, leaving type and subType null so the message
                // drops to the not-supported row instead of crashing the list.
                try {
                    val customMessageData: CustomMessageData? =
                        gson.fromJson(content, CustomMessageData::class.java)
                    type = customMessageData?.type
                    subType = customMessageData?.subType
                } catch (_: Exception) {
                }
                if (type != null){
                    // For example, type "push" with subType "gift" gives VIEW_TYPE_RECEIVE_NOTICE
                    // (7), while "push" with any other subType, or none, gives
                    // VIEW_TYPE_SYSTEM_NOTICE (2); an unknown type gives 10.
                    return when(type){
                        "sysCall" -> VIEW_TYPE_SYSTEM_RECEIVE

                        "callFateGift" , "callGift"-> {
                            // 系统通知文字
                            if (message.isSelf) {
                                VIEW_TYPE_SYSTEM_SEND
                            } else VIEW_TYPE_SYSTEM_RECEIVE
                        }

                        "gift" -> {
                            // 礼物消息
                            if (message.isSelf) {
                                VIEW_TYPE_GIFT_SEND
                            } else VIEW_TYPE_GIFT_RECEIVE
                        }

                        "push" -> {
                            // 推送消息
                            when(subType){
                                "gift" -> VIEW_TYPE_RECEIVE_NOTICE
                                else -> VIEW_TYPE_SYSTEM_NOTICE
                            }
                        }

                        else -> VIEW_TYPE_NOT_SUPPORT
                    }
                }
                // A custom message that parsed to no type at all ends here as not supported.
                return VIEW_TYPE_NOT_SUPPORT
            }
            else -> {
                // Non-custom messages are only logged here and then fall through to the sender
                // check below.
                Log.e("Message", "parse message type = ${message.elemType}, content = ${message.textElem?.text}")
            }
        }
        // The literals 1 and 0 stand for VIEW_TYPE_SEND and VIEW_TYPE_RECEIVE, so changing those
        // constants would break this mapping.
        return if (message.isSelf) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every branch of onCreateViewHolder builds a
        // BaseViewBindingViewHolder.
        val viewDataBinding = (holder as BaseViewBindingViewHolder<*>).viewDataBinding
        val message = (viewModel.messageList[position])
        // The type is computed again rather than read from the holder, so it matches the created
        // layout only while the message at this position keeps the same kind.
        val itemViewType = getItemViewType(position)
        // Each branch casts to the binding class inflated for the same type; if this table and
        // onCreateViewHolder differ, the cast throws ClassCastException.
        when (itemViewType) {
            VIEW_TYPE_SEND -> {
                with((viewDataBinding as ChatItemSendBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            VIEW_TYPE_RECEIVE -> {
                with((viewDataBinding as ChatItemReceiveBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            VIEW_TYPE_VOICE_CALL_SEND -> {
                with((viewDataBinding as ChatItemVoiceCallSendBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            VIEW_TYPE_VOICE_CALL_RECEIVE -> {
                with((viewDataBinding as ChatItemVoiceCallReceiveBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }

            VIEW_TYPE_GIFT_SEND -> {
                with((viewDataBinding as ChatItemGiftSendBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            // Gift receive rows and receive-notice rows share one binding, matching the shared
            // layout in onCreateViewHolder.
            VIEW_TYPE_GIFT_RECEIVE, VIEW_TYPE_RECEIVE_NOTICE -> {
                with((viewDataBinding as ChatItemGiftReceiveBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            VIEW_TYPE_SYSTEM_SEND -> {
                with((viewDataBinding as ChatItemSystemSendBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            VIEW_TYPE_SYSTEM_RECEIVE -> {
                with((viewDataBinding as ChatItemSystemReceiveBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            VIEW_TYPE_SYSTEM_NOTICE -> {
                with((viewDataBinding as ChatItemSystemNoticeBinding)) {
                    this.message = message
                    this.viewModel = this@NewChatAdapter.viewModel
                    this.messageIndex = position
                }
            }
            // The not-supported layout declares no variables, so nothing is written to it.
            VIEW_TYPE_NOT_SUPPORT -> {
                // no data binding
            }
            else -> {
                Log.e("Message", "type = $itemViewType")
                // getItemViewType returns only the constants handled above, so this branch is
                // reached only if a new type is added without a matching bind case.
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Each view type gets its own layout; inflating with attachToRoot false leaves it to
     * RecyclerView to add the view to the parent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SEND -> BaseViewBindingViewHolder<ChatItemSendBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_send,
                    parent,
                    false
                )
            )
            VIEW_TYPE_RECEIVE -> BaseViewBindingViewHolder<ChatItemReceiveBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_receive,
                    parent,
                    false
                )
            )
            VIEW_TYPE_VOICE_CALL_SEND -> BaseViewBindingViewHolder<ChatItemVoiceCallSendBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_voice_call_send,
                    parent,
                    false
                )
            )
            VIEW_TYPE_VOICE_CALL_RECEIVE -> BaseViewBindingViewHolder<ChatItemVoiceCallReceiveBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_voice_call_receive,
                    parent,
                    false
                )
            )

            VIEW_TYPE_GIFT_SEND -> BaseViewBindingViewHolder<ChatItemGiftSendBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_gift_send,
                    parent,
                    false
                )
            )
            // VIEW_TYPE_RECEIVE_NOTICE reuses the gift receive layout, so push gift notices look
            // like received gifts.
            VIEW_TYPE_GIFT_RECEIVE, VIEW_TYPE_RECEIVE_NOTICE -> BaseViewBindingViewHolder<ChatItemGiftReceiveBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_gift_receive,
                    parent,
                    false
                )
            )
            VIEW_TYPE_SYSTEM_SEND -> BaseViewBindingViewHolder<ChatItemSystemSendBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_system_send,
                    parent,
                    false
                )
            )
            VIEW_TYPE_SYSTEM_RECEIVE -> BaseViewBindingViewHolder<ChatItemSystemReceiveBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_system_receive,
                    parent,
                    false
                )
            )
            VIEW_TYPE_SYSTEM_NOTICE -> BaseViewBindingViewHolder<ChatItemSystemNoticeBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_system_notice,
                    parent,
                    false
                )
            )
            // The generic ViewDataBinding is enough here because onBindViewHolder sets nothing on
            // this row.
            VIEW_TYPE_NOT_SUPPORT -> BaseViewBindingViewHolder<ViewDataBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.chat_item_not_support,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The values 0 to 10 are the view type ids RecyclerView uses for recycling, and 0 and 1 are
     * also returned as literals by getItemViewType.
     */
    companion object {
        private const val VIEW_TYPE_RECEIVE = 0
        private const val VIEW_TYPE_SEND = 1
        private const val VIEW_TYPE_SYSTEM_NOTICE = 2
        private const val VIEW_TYPE_SYSTEM_RECEIVE = 3
        private const val VIEW_TYPE_SYSTEM_SEND = 4
        private const val VIEW_TYPE_VOICE_CALL_SEND = 5
        private const val VIEW_TYPE_VOICE_CALL_RECEIVE = 6
        private const val VIEW_TYPE_RECEIVE_NOTICE = 7
        private const val VIEW_TYPE_GIFT_SEND = 8
        private const val VIEW_TYPE_GIFT_RECEIVE = 9
        private const val VIEW_TYPE_NOT_SUPPORT = 10
    }

}
