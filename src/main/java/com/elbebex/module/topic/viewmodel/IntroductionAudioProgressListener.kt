/*
 * After a friend's voice introduction downloads successfully, marks that voice key as downloaded
 * and refreshes its displayed length in the view model's maps. Both maps are keyed by info.voice,
 * and a failed download changes nothing.
 */
package com.elbebex.module.topic.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.elbebex.datarepository.LocalFileRepository
import com.elbebex.module.topic.model.FriendInfoBean

/**
 * 自我介绍的音频下载完成回调
 */
class IntroductionAudioProgressListener(private val info:FriendInfoBean, private val viewModel: MakeFriendsViewModel): LocalFileRepository.ProgressListenerAdapter() {
    override fun onComplete(isSuccess: Boolean, filePath: String?) {
        if(isSuccess) {
            //标明下载完成
            viewModel.map[info.voice]?.let { it.set(true) } ?: run {
                viewModel.map[info.voice] = ObservableBoolean(true)
            }
            //更新时长显示
            viewModel.audioIntroduceLength[info.voice]?.let { it.set(viewModel.getAudioSourceLength(info.voice)) } ?: run {
                viewModel.audioIntroduceLength[info.voice] =ObservableField(viewModel.getAudioSourceLength(info.voice))
            }
        }
    }
}
