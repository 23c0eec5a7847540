/*
 * Backs a reward popup. On creation it reads a pending gold coin count from the current user's
 * preferences, shows it, logs a display event, then clears the stored value. Closing logs a click
 * event with the count and signals the view to close through LiveData.
 */
package com.elbebex.module.topic.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.databinding.ObservableInt
import android.view.View

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.utils.EventUtil

import org.json.JSONObject

class RewardedGoldCoinViewModel(application: Application) : BaseViewModel(application) {
    val closeSelfEvent = MutableLiveData<Boolean>()
    val goldCoinCount = ObservableInt(0)
    fun clickClose(view:View){
        JSONObject().apply {
            put("number",goldCoinCount.get())
            EventUtil.onEventExtra("st_reward_pop_OK_clk",this)
        }
        // postValue lets the close signal be sent from any thread, and observers receive it on the
        // main thread.
        closeSelfEvent.postValue(true)
    }

    override fun onCreate() {
        super.onCreate()
        val curtUser = ContentJobSchedulerHelper.getCurtUser()
        val preferencesName = "recommendationConfigSp_${curtUser?.userId}"
        app.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString("giveGoldCount", null).let {
             // Empty or non-numeric values become null, so the count stays 0 and no show event is
             // logged.
             if(it.isNullOrEmpty()){
                 null
             }else{
                 try {
                     it.toInt()
                 } catch (e: Exception) {
                     null
                 }
             }
        }?.run {
            goldCoinCount.set(this)
            JSONObject().apply {
                put("result","1")
                put("number",this@run)
            }.run {
                EventUtil.onEventExtra(
                    "st_reward_pop_show",
                    this
                )
            }
        }

        // Runs whether or not a count was found.
        LocalPreferenceRepository.setValue(
            app,
            "recommendationConfigSp", "giveGoldCount",null
        )
    }
}
