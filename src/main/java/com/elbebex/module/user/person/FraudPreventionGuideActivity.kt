/*
 * Shows the fraud-prevention guide on the blank layout, filling the string resource's placeholder
 * with the app name from CrashUtil.getAppName().
 */
package com.elbebex.module.user.person

import android.os.Bundle
import android.widget.TextView
import com.bytedance.tea.crash.util.CrashUtil
import com.elbebex.module.core.base.BaseActivity
import com.elbebex.module.user.R

class FraudPreventionGuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blank)
        findViewById<TextView>(R.id.content).text = getString(R.string.fraud_prevention_guide_content, CrashUtil.getAppName())
    }
}
