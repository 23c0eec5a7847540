/*
 * Drives hold-to-talk voice recording from touch events. Pressing starts recording, dragging above
 * the button switches to a cancel prompt, and releasing either cancels, rejects a recording under
 * one second, or stops and sends. State is shared with NewChatActivity and RecordProgressRunnable:
 * recordDialogStatus, currentRecordTime, the handler and recordAudioDialog. The runnable ticks the
 * time each second and may auto-send and set COMPLETE, after which move and release are ignored
 * until the next press. While a call float window is shown, input is blocked.
 */
package com.elbebex.module.chat.activity

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.elbebex.module.chat.R
import com.elbebex.module.chat.im.call.impl.base.TRTCConstents
import com.elbebex.module.chat.view.CustomProgressView
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.JSONUtil

class RecordAudioTouchListener(private val activity: NewChatActivity) : View.OnTouchListener {
    /**
     * Posted two seconds after a too-short recording to hide the warning; it is removed on the
     * next press so a stale post cannot close a new dialog.
     */
    private val dismissRunnable = Runnable { activity.recordAudioDialog.dismiss() }

    override fun onTouch(v: View?, ev: MotionEvent?): Boolean { // 显示通话悬浮窗时不能发送语音消息
        // Refreshed on every event, so a float window that appears during a press is caught on
        // release and the recording is cancelled.
        activity.disableAudioInput = TRTCConstents.isShowFloatWindow
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 显示通话悬浮窗时不能发送语音消息
                if (activity.disableAudioInput) {

                    return true
                }
                EventUtil.onEventExtra("st_dial_voice_click", null)
                // 触发按钮的点击事件
                v?.performClick()
                // 开始录制音频
                activity.handler.removeCallbacks(dismissRunnable)
                activity.showRecordAudioDialog()
                activity.viewModel.startRecordAudio()
                // 更新录制状态为：正在录制
                activity.recordDialogStatus = NewChatActivity.RecordStatus.RECORDING
                // 一秒后再开始更新进度
                activity.handler.postDelayed(activity.updateProgressRunnable, 1000L)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // 显示通话悬浮窗时不能发送语音消息
                if (activity.disableAudioInput) {
                    return true
                }
                if (activity.recordDialogStatus == NewChatActivity.RecordStatus.COMPLETE) return true
                // The y value is relative to the touched view, so negative values lie above it.
                // For example, y = -250 switches to cancel, while y = -150 stays recording.
                if (ev.y < -200) {
                    // 滑动距离达到可取消的要求，则显示取消发送的提示
                    activity.recordDialogStatus = NewChatActivity.RecordStatus.CANCEL
                    activity.recordAudioDialog.findViewById<View>(R.id.progress).visibility = View.INVISIBLE
                    activity.recordAudioDialog.findViewById<ImageView>(R.id.icon)
                            .setImageResource(R.drawable.msg_video_ic_cancel)
                    activity.recordAudioDialog.findViewById<TextView>(R.id.text_hint)
                            .setBackgroundResource(R.drawable.bg_record_audio_text_hint)
                    activity.recordAudioDialog.findViewById<TextView>(R.id.text_hint).text = activity.resources.getString(R.string.audio_hint_4)

                    // Reshows the dialog in case it has been dismissed.
                    if (activity.recordAudioDialog.isShowing.not()) activity.recordAudioDialog.show()
                    EventUtil.onEventExtra("st_dial_say_cancel", null)
                } else {
                    // 滑动距离没达到可取消的要求，显示默认的录制提示
                    activity.recordDialogStatus = NewChatActivity.RecordStatus.RECORDING
                    activity.showRecordAudioDialog()
                    EventUtil.onEventExtra("st_dial_say_click", null)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // 显示通话悬浮窗时不能发送语音消息
                if (activity.disableAudioInput) {
                    cancelActiveRecording()
                    JSONUtil.show(R.string.can_not_send_audio_message_reason_1)
                    return true
                }
                // After an auto-send at the limit, release does nothing.
                if (activity.recordDialogStatus == NewChatActivity.RecordStatus.COMPLETE) return true
                // 更新录制状态为：空闲
                activity.recordDialogStatus = NewChatActivity.RecordStatus.IDLE
                // 重置进度条
                activity.recordAudioDialog.findViewById<CustomProgressView>(R.id.progress).setProgress(0f)
                // 取消更新进度条的Runnable
                activity.handler.removeCallbacks(activity.updateProgressRunnable)
                // Uses the same -200 threshold as the move handler, so the last move's prompt
                // matches the outcome.
                if (ev.y < -200) {
                    // 滑动距离达到可取消的要求，则取消录制并销毁提示框
                    activity.viewModel.cancelRecordAudio()
                    activity.currentRecordTime = 0
                    activity.recordAudioDialog.dismiss()
                    return true
                }
                // Zero means release came before the first one-second tick, so the recording is
                // discarded with a warning.
                if (activity.currentRecordTime < 1) { // 录制时间不够，提示失败
                    activity.currentRecordTime = 0
                    activity.recordAudioDialog.findViewById<View>(R.id.progress).visibility = View.INVISIBLE
                    activity.recordAudioDialog.findViewById<ImageView>(R.id.icon)
                            .setImageResource(R.drawable.msg_video_ic_caveat)
                    activity.recordAudioDialog.findViewById<TextView>(R.id.text_hint).text = activity.resources.getString(R.string.audio_hint_3)
                    if (activity.recordAudioDialog.isShowing.not()) activity.recordAudioDialog.show()
                    activity.viewModel.cancelRecordAudio()
                    // The warning stays visible for two seconds before dismissRunnable closes it.
                    activity.handler.postDelayed(dismissRunnable, 2000)
                    return true
                }
                // 停止录制，并发送
                activity.recordAudioDialog.dismiss()
                // Recording is stopped before sending, so the message uses the finished recording.
                activity.viewModel.stopRecordAudio()
                activity.viewModel.sendAudioMessage()
                activity.currentRecordTime = 0
                EventUtil.onEventExtra("st_dial_say_handopen", null)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture discards any recording in progress instead of sending it.
                cancelActiveRecording()
                return true
            }
        }
        //  使用disableAudioInput的值来决定是否拦截该事件
        return activity.disableAudioInput
    }

    /**
     * Always removes the progress tick. The rest runs only in RECORDING or CANCEL, so in IDLE or
     * COMPLETE a dialog already showing the too-short warning is left for dismissRunnable to
     * close.
     */
    private fun cancelActiveRecording() {
        activity.handler.removeCallbacks(activity.updateProgressRunnable)
        if (activity.recordDialogStatus == NewChatActivity.RecordStatus.RECORDING ||
                activity.recordDialogStatus == NewChatActivity.RecordStatus.CANCEL) {
            activity.recordDialogStatus = NewChatActivity.RecordStatus.IDLE
            activity.recordAudioDialog.findViewById<CustomProgressView>(R.id.progress).setProgress(0f)
            activity.viewModel.cancelRecordAudio()
            activity.currentRecordTime = 0
            activity.recordAudioDialog.dismiss()
        }
    }

}
