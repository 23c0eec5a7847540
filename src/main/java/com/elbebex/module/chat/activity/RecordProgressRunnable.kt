/*
 * Runs one tick of the voice recording timer on the activity's handler. Each tick adds a second,
 * updates the progress bar and, near the end, a countdown hint. It reposts itself until 60
 * seconds, then marks the recording COMPLETE and stops and sends it.
 */
package com.elbebex.module.chat.activity

import android.widget.TextView

import com.elbebex.module.chat.R
import com.elbebex.module.chat.view.CustomProgressView

class RecordProgressRunnable(private val activity: NewChatActivity) : Runnable {
    override fun run() {
        // Progress is a percentage of the 60-second limit; for example, a time of 15 gives 25f.
        activity.currentRecordTime++
        activity.recordAudioDialog.findViewById<CustomProgressView>(R.id.progress)
                .setProgress(100f * activity.currentRecordTime / 60)
        // 剩余录制时间不足10秒，显示剩余倒计时提示
        if (activity.recordDialogStatus == NewChatActivity.RecordStatus.RECORDING &&
                60 - activity.currentRecordTime <= 9) {
            activity.recordAudioDialog.findViewById<TextView>(R.id.text_hint).text = activity.resources
                    .getString(R.string.audio_hint_2, (60 - activity.currentRecordTime).toString())
        }
        // Below 60 the tick reposts itself; at 60 it stops, and only a new press starts it again.
        if (activity.currentRecordTime < 60) {
            activity.handler.postDelayed(this, 1000)
        } else {
            // 录制时间达到60秒，自动停止并发送
            activity.recordDialogStatus = NewChatActivity.RecordStatus.COMPLETE
            activity.recordAudioDialog.findViewById<CustomProgressView>(R.id.progress).setProgress(0f)
            activity.recordAudioDialog.dismiss()
            activity.viewModel.stopRecordAudio()
            activity.viewModel.sendAudioMessage()
            activity.currentRecordTime = 0
        }
    }


}
