/*
 * Shows the screen reached after a successful account cancellation and lets the user finish by
 * logging out. Tapping the cancellation text runs a LogoutTask on the shared thread pool. On
 * success, its callback clears the stored user identity and profile values, notifies the
 * application and opens the login screen. Otherwise it shows a network-error toast and logs the
 * failure. The button and description texts are filled with the app name after the listener is
 * attached.
 */
package com.elbebex.module.settings.setting

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Message
import android.widget.TextView

import com.elvishew.xlog.XLog
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.ICallback
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity
import com.elbebex.module.core.log.WtLog
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.settings.R
import com.elbebex.module.settings.setting.task.LogoutTask
import com.bytedance.tea.crash.util.CrashUtil
import com.umeng.analytics.MobclickAgent

import org.json.JSONObject

class ResultPromptActivity : BaseTitleBarActivity() {
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_prompt)
        findViewById<TextView>(R.id.cancellation).setOnClickListener {
            // Type 1 is the only success case; every other type, zero included, takes the failure
            // branch and is logged as the reason.
            val callback: ICallback = object : ICallback {
                override fun run(type: Int, errMsg: String?, obj: Any?) {
                    if (type == 1) {
                        EventUtil.onEventExtra("st_my_logout_succ", null)
                        MobclickAgent.onProfileSignOff()
                        XLog.d("ResultPromptActivity clearInfo")
                        // The identifier, token, gender, nickname and avatar are all overwritten
                        // with empty strings rather than removed.
                        val sWtServer = BaseApplication.getServer()
                        //存储uhid
                        sWtServer.setUHID("")
                        //退出后，存储usertoken和gender,nickname
                        ContentJobSchedulerHelper.setUserToken(this@ResultPromptActivity, "")
                        ContentJobSchedulerHelper.setGender(this@ResultPromptActivity, "")
                        ContentJobSchedulerHelper.setNickName(this@ResultPromptActivity, "")
                        ContentJobSchedulerHelper.setUserAvatar(this@ResultPromptActivity, "")
                        var msg = Message.obtain()
                        msg.what = 12101
                        BaseApplication.dispatch(msg)
                        setResult(RESULT_OK)
                        // NEW_TASK together with CLEAR_TOP lets the login screen start from here
                        // and drops any activities above an existing login instance in its task;
                        // this screen then finishes itself.
                        IntentUtil.getIntent(
                            this@ResultPromptActivity,
                            "wtopic.intent.action.WKAPI_LOGIN"
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            IntentUtil.gotoActivityWithAnim(this@ResultPromptActivity, this)
                        }
                        finish()
                    } else {
                        JSONUtil.showNetErrorToast()
                        // JSONObject.put is declared to throw JSONException, so any exception here
                        // is only logged and does not affect the toast already shown.
                        try {
                            val jSONObject = JSONObject()
                            jSONObject.put("reason", type)
                            EventUtil.onEventExtra("st_my_logout_fail", jSONObject)
                        } catch (e: Exception) {
                            WtLog.e(e)
                        }
                    }
                }
            }

            // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks
            // instead of queuing it on the default serial executor; each tap starts a new task.
            LogoutTask(callback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
        // Set once in onCreate; the same app name fills both placeholders of the description
        // string.
        findViewById<TextView>(R.id.cancellation).text =
            getString(R.string.complete_and_logout, CrashUtil.getAppName())
        findViewById<TextView>(R.id.desc_text).text =
            getString(
                R.string.cancellation_complete_desc,
                CrashUtil.getAppName(),
                CrashUtil.getAppName()
            )
    }
}
