/*
 * Runs after a greeting is sent. Greeting oneself only posts a toast event. Otherwise the friend's
 * greet flag goes from 0 to 1 and the star icon in the given row pops in with an overshoot scale
 * animation.
 */
package com.elbebex.module.topic.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.topic.model.FriendInfoBean
import com.elbebex.utils.mainHandler

/**
 * 打招呼后的处理：给自己打招呼时弹出提示，否则更新打招呼状态并播放缩放动画
 */
class SayHelloRunnable(private val viewModel: MakeFriendsViewModel, private val friendInfoBean: FriendInfoBean, private val rowView: View) : Runnable {
    override fun run() {
        if (friendInfoBean.id == ContentJobSchedulerHelper.getCurtUser()?.userId) {// 给自己打招呼
            mainHandler.post {
                viewModel.getUiEvent().value = MakeFriendsViewModel.UIAction.SHOW_TOAST_SAY_HELLO_TO_MYSELF
            }
            return
        }
        // The star is taken to be the row's first child. If the row is not a LinearLayout or that
        // child is not an ImageView, only the flag update happens.
        val starView = (rowView as? LinearLayout)?.getChildAt(0) as? ImageView

        // Only a 0 flag is changed, so repeating a greeting does not notify again, though the
        // animation still plays.
        if (friendInfoBean.greet == 0) {
            friendInfoBean.greet = 1
            // 通知打招呼状态已变化
            friendInfoBean.notifyPropertyChanged(6)
        }

        starView?.run {
            val animator = ObjectAnimator.ofFloat(this, ImageView.SCALE_Y, 0.2f, 1.0f)
            val overshootInterpolator = OvershootInterpolator(5f)
            animator.duration = 300
            animator.interpolator = overshootInterpolator

            val animator2 = ObjectAnimator.ofFloat(this, ImageView.SCALE_X, 0.2f, 1.0f)
            animator2.duration = 300
            animator2.interpolator = overshootInterpolator
            val set = AnimatorSet()
            set.addListener(object : AnimatorListenerAdapter() {
                // A cancelled set snaps the star back to full size instead of leaving it shrunk.
                override fun onAnimationCancel(animation: Animator?) {
                    starView?.scaleX = 1f
                    starView?.scaleY = 1f
                }
            })
            set.playTogether(animator2, animator)
            set.start()
        }
    }
}
