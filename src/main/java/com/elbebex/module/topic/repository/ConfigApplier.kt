/*
 * Turns the fateToday, intimacyRight and payVoiceTime sections of the fetched setting map into
 * config objects and sends each one on RxBus. The sections are handled on their own in that fixed
 * order. A missing or empty section sends nothing and does not stop the others. ConfigDataModel
 * subscribes on an io thread, so these sends happen on that thread.
 */
package com.elbebex.module.topic.repository

import android.util.ArrayMap
import android.util.Log
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.topic.model.TodayRecommendationConfig
import com.elbebex.module.topic.model.UnlockConfig
import com.elbebex.module.topic.model.VoiceConfig
import io.reactivex.rxjava3.functions.Consumer

// 这个类解析配置数据，并通过 RxBus 发送各项配置
object ConfigApplier : Consumer<ArrayMap<String, ArrayMap<String, String>>> {
    @Throws(Exception::class)
    override fun accept(configData: ArrayMap<String, ArrayMap<String, String>>) {
        val fateToday: ArrayMap<String, String>? =
            if (ConfigDataModel.let { configData["fateToday"] }.isNullOrEmpty()) {
                null
            } else {
                configData["fateToday"]
            }

        fateToday?.let {
            // toBoolean gives true only for "true" in any letter case, so "1" gives false.
            // toIntOrNull turns "24" into 24 and "abc" into null.
            val enable: Boolean? = it["open"]?.toBoolean()
            val expiredInterval: Int? = it["validityHour"]?.toIntOrNull()
            // A missing strategy becomes the text "null" rather than a null value.
            val strategy = it["strategy"].toString()
            Log.e(
                "ConfigDataModel",
                "enable = $enable, expiredInterval = $expiredInterval, strategy = $strategy"
            )
            RxBus.rxBus.send(
                TodayRecommendationConfig(
                    enable,
                    expiredInterval,
                    strategy
                )
            )
        }

        val intimacyRight: ArrayMap<String, String>? = if (ConfigDataModel.let { configData["intimacyRight"] }.isNullOrEmpty()) {
            null
        } else {
            configData["intimacyRight"]
        }

        intimacyRight?.let {
            val unlockTextMessage: Float? = it["text"]?.toFloatOrNull()
            val unlockAudioMessage: Float? = it["audio"]?.toFloatOrNull()
            Log.e(
                "ConfigDataModel",
                "unlockTextMessageValue = " + unlockTextMessage + ", unlockAudioMessage = " + unlockAudioMessage
            )
            RxBus.rxBus.send(
                UnlockConfig(
                    unlockTextMessage,
                    unlockAudioMessage
                )
            )
        }

        val payVoiceTime: ArrayMap<String, String>? = if (ConfigDataModel.let { configData["payVoiceTime"] }.isNullOrEmpty()) {
            null
        } else {
            configData["payVoiceTime"]
        }

        payVoiceTime?.let {
            val payVoicmValue: Int? = it["gold"]?.toIntOrNull()
            Log.e("ConfigDataModel", "payVoiceGold = $payVoicmValue")
            RxBus
                .rxBus
                .send(VoiceConfig(payVoicmValue))
        }
    }

}
