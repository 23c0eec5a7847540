/*
 * Decides whether the home page shows the today-recommendation dialog or a reward-coin dialog, and
 * tells the view through uiEvent. On creation it subscribes to three config event types on RxBus
 * and stores each one in local preferences, then requests config. The show check runs again when a
 * recommendation config arrives and on every resume. It reads the per-user recommendation
 * preferences and the current user's gold and gender, and logs a hit or no-hit analytics event
 * with a reason each time it runs.
 */
package com.elbebex.module.topic.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.topic.model.TodayRecommendationConfig
import com.elbebex.module.topic.model.UnlockConfig
import com.elbebex.module.topic.model.VoiceConfig
import com.elbebex.module.topic.repository.ConfigDataModel
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 首页VM 包括缘分
 */
class HomePageViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Actions posted to uiEvent. The view decides how to render each one.
     */
    enum class UIAction {
        // 显示今日推荐
        SHOW_TODAY_RECOMMENDATION,

        //显示奖励金币弹窗
        SHOW_REWARD_GOLD_COIN
    }

    /**
     * As LiveData, an observer that attaches later still receives the latest action. postValue can
     * be called from any thread, and several posts made before dispatch collapse to the last one.
     */
    val uiEvent = MutableLiveData<UIAction>()

    /**
     * Created on the first call to getConfig or stateChange.
     */
    private val configDataModel by lazy {
        ConfigDataModel()
    }

    override fun onCreate() {
        super.onCreate()
        // All three subscriptions are registered before getConfig is called, so any config event
        // published after the request is already observed.
        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                TodayRecommendationConfig::class.java,
                Consumer {
                    saveRecommendationConfig(it)
                })
        )

        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                UnlockConfig::class.java,
                Consumer {
                    saveUnlockConfig(it)
                })
        )

        compositeDispose.add(
            RxBus.rxBus.subscribeEvent(
                VoiceConfig::class.java,
                Consumer {
                    saveVoiceConfig(it)
                }
            )
        )

        getConfig()
    }

    override fun onResume() {
        super.onResume()

        // The check runs again on each resume, so changes in gold, strategy or time since
        // lastShowTime can bring up the dialog when the user returns.
        if (shouldShowTodayRecommendation()) {
            uiEvent.postValue(UIAction.SHOW_TODAY_RECOMMENDATION)
        }
    }

    fun getConfig() {
        configDataModel.getConfig()
    }

    fun stateChange() {
        configDataModel.stateChange()
    }

    private fun saveRecommendationConfig(config: TodayRecommendationConfig?) {
        // A null config skips saving, but the show check below still runs against whatever was
        // stored before.
        config?.let {
            val map = hashMapOf<String, Any?>()
            map["expired"] = it.validityHour
            map["enabled"] = it.open
            map["strategy"] = it.strategy
            LocalPreferenceRepository.setValues(app, "recommendationConfigSp", map)
        }

        // The two outcomes are exclusive. shouldShowTodayRecommendation returns false whenever
        // giveGoldCount is above zero, so that case reaches the else branch and shows the reward
        // dialog instead.
        if (shouldShowTodayRecommendation()) {
            uiEvent.postValue(UIAction.SHOW_TODAY_RECOMMENDATION)
        } else {
            // Reads the same per-user file as the show check. With no current user, the string
            // template gives the suffix "null".
            val giveGoldCount = app.getSharedPreferences(
                "recommendationConfigSp_${ContentJobSchedulerHelper.getCurtUser()?.userId}",
                Context.MODE_PRIVATE
            ).getString("giveGoldCount", null).let {
                if (it.isNullOrEmpty()) null else try {
                    it.toInt()
                } catch (e: Exception) {
                    null
                }
            }
            if (giveGoldCount != null && giveGoldCount > 0) {
                uiEvent.postValue(UIAction.SHOW_REWARD_GOLD_COIN)
            }
        }
    }

    private fun saveUnlockConfig(config: UnlockConfig?) {
        config?.let {
            val map = hashMapOf<String, Any?>()
            map["unlockTextMessage"] = it.unlockTextMessage
            map["unlockAudioMessage"] = it.unlockAudioMessage

            LocalPreferenceRepository.setValues(app, "unlockConfigSp", map)
        }
    }

    private fun saveVoiceConfig(config: VoiceConfig?) {
        config?.let {
            val map = hashMapOf<String, Any?>()
            map["voiceGold"] = it.voicGold

            LocalPreferenceRepository.setValues(app, "voiceConfigSp", map)
        }
    }


    /**
     * 是否可以显示缘分弹窗
     */
    private fun shouldShowTodayRecommendation(): Boolean {
        // Every value is read as a string and parsed. Missing, empty or unparsable entries become
        // null, except expired, which falls back to 24.
        val sps =
            app.getSharedPreferences(
                "recommendationConfigSp_${ContentJobSchedulerHelper.getCurtUser()?.userId}",
                Context.MODE_PRIVATE
            )

        val strategy = sps.getString("strategy", null).let {
            if (it.isNullOrEmpty()) "" else it
        }
        val lastShowTime = sps.getString("lastShowTime", null).let {
            if (it.isNullOrEmpty()) null else try {
                it.toLong()
            } catch (e: Exception) {
                null
            }
        }

        val enabled = sps.getString("enabled", null).let {
            // toBoolean is true only for "true", ignoring case. Any other text gives false.
            if (it.isNullOrEmpty()) null else it.toBoolean()
        }

        val hadClickedSayHello = sps.getString("hadClickedSayHello", null).let {
            if (it.isNullOrEmpty()) null else it.toBoolean()
        }

        // 未配置或无法解析时默认 24 小时
        val expired = sps.getString("expired", null).let {
            if (it.isNullOrEmpty()) 24 else try {
                it.toInt()
            } catch (e: Exception) {
                24
            }
        }

        val giveGoldCount = sps.getString("giveGoldCount", null).let {
            if (it.isNullOrEmpty()) null else try {
                it.toInt()
            } catch (e: Exception) {
                null
            }
        }

        // Rules are checked in order and the first match returns: pending gold coins, then no
        // gold, then a female user, then the enabled strategy checks.
        if (giveGoldCount != null && giveGoldCount > 0) {
            val ext = JSONObject()
            ext.put("reason", "giveGoldCount = $giveGoldCount")
            EventUtil.onEventExtra("st_fate_nohit", ext)
            return false
        }

        val curtUser = ContentJobSchedulerHelper.getCurtUser()
        val gold = curtUser?.userCountInfo?.gold
        if (gold != null && gold > 0) {
            //是女性的
            if (curtUser?.gender == "0") {
                val ext = JSONObject()
                ext.put("reason", "gender = female")
                EventUtil.onEventExtra("st_fate_nohit", ext)
                return false
            }

            var hours = 0L
            if (enabled == true) {
                if (lastShowTime == null) {
                    EventUtil.onEventExtra("st_fate_hit", EventUtil.getSceneExt("start"))
                    return true
                }

                // convert truncates toward zero. With expired at 24, 23 hours 59 minutes since
                // lastShowTime gives 23 and the dialog is not shown; 30 hours gives 30 and it is.
                hours = TimeUnit.HOURS.convert(
                    System.currentTimeMillis() - lastShowTime,
                    TimeUnit.MILLISECONDS
                )

                // Strategy "b" shows the dialog every time until hadClickedSayHello is true, then
                // falls back to the expiry interval. Strategy "a" uses only the interval. Any
                // other strategy, or enabled not being true, never shows the dialog once gold is
                // positive.
                if (strategy == "b") {
                    if (hadClickedSayHello == null || hadClickedSayHello == false) {
                        EventUtil.onEventExtra("st_fate_hit", EventUtil.getSceneExt("start"))
                        return true
                    }

                    if (hours >= expired) {
                        EventUtil.onEventExtra("st_fate_hit", EventUtil.getSceneExt("start"))
                        return true
                    }
                }

                if (strategy == "a") {
                    if (hours >= expired) {
                        EventUtil.onEventExtra("st_fate_hit", EventUtil.getSceneExt("start"))
                        return true
                    }
                }
            }

            // hours stays 0 in this log when enabled is not true, because the interval is never
            // computed.
            val ext = JSONObject()
            ext.put(
                "reason",
                "enabled = $enabled, strategy = $strategy, hadSayHello = $hadClickedSayHello, interval = $hours, expired = $expired, lastShowTime =$lastShowTime".toString()
            )
            EventUtil.onEventExtra("st_fate_nohit", ext)
            return false
        } else {
            val ext = JSONObject()
            ext.put("reason", "gold = $gold")
            EventUtil.onEventExtra("st_fate_nohit", ext)
            return false
        }
    }

    /**
     * Stores the current time in milliseconds as lastShowTime, the reference point for the
     * hours-since check in shouldShowTodayRecommendation.
     */
    fun saveTodayRecommendationShowTime() {
        LocalPreferenceRepository.setValue(
            app,
            "recommendationConfigSp",
            "lastShowTime",
            System.currentTimeMillis()
        )
    }

}
