/*
 * Marks the introduction audio for this URL as no longer playing once playback completes, creating
 * that flag as false if the map has none.
 */
package com.elbebex.module.topic.viewmodel

import android.databinding.ObservableBoolean
import android.media.MediaPlayer

/**
 *自我介绍语音播放完之后，停止播放动画
 */
class AudioIntroductionCompletionListener(private val viewModel: MakeFriendsViewModel, private val url:String):MediaPlayer.OnCompletionListener{
    override fun onCompletion(player: MediaPlayer?) {
        viewModel.animationPlayingMap[url]?.let {
            it.set(false)
        }?:kotlin.run {
            viewModel.animationPlayingMap[url] = ObservableBoolean(false)
        }
    }
}
