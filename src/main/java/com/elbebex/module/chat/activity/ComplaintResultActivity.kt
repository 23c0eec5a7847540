/*
 * Shows the complaint result layout. closeActivity takes a View so it can serve as a click
 * handler, and it finishes the screen with the same slide animation the complaint flow uses.
 */
package com.elbebex.module.chat.activity

import android.os.Bundle
import android.view.View
import com.elbebex.module.chat.R
import com.elbebex.module.core.R.anim
import com.elbebex.module.core.base.BaseActivity

class ComplaintResultActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaint_result)
    }

    fun closeActivity(view:View){
        finish()
        overridePendingTransition(anim.wtcore_slide_left_enter,anim.wtcore_slide_right_exit)
    }

}
