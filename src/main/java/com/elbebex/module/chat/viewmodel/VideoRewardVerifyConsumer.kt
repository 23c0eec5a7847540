/*
 * Handles a reward-video verification response: on success it logs and shows the earned gold, asks
 * listeners over RxBus to refresh the user's counts, and records an st_video_complete event.
 */
package com.elbebex.module.chat.viewmodel

import android.util.Log

import com.elbebex.bean.UpdateUserCountInfo
import com.elbebex.bean.VideoVerifyBean
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.JSONUtil

import io.reactivex.rxjava3.functions.Consumer

object VideoRewardVerifyConsumer : Consumer<VideoVerifyBean> {
    override fun accept(bean: VideoVerifyBean) {
        // Unsuccessful responses are ignored without any log.
        if(bean.isSuccess){
            Log.e("NewChatViewModel", "videoRewardVerify success gold= ${bean.gold}")
            // %d is replaced with bean.gold, so a gold value of 30 gives 已赚取30金币.
            val message = String.format("已赚取%d金币",bean.gold)
            JSONUtil.show(message)
            //更新剩余金币数量
            RxBus.rxBus.send( UpdateUserCountInfo())
            EventUtil.onEventExtra("st_video_complete", EventUtil.getExtJson("number", bean.gold.toString()))
        }
    }
}
