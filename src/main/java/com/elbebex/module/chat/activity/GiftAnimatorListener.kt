/*
 * Removes the gift overlay view from the window after its animation ends. The removal is posted to
 * the chat activity's handler 300 ms later, and nothing is scheduled while the activity is
 * finishing.
 */
package com.elbebex.module.chat.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.WindowManager

import com.elbebex.module.chat.databinding.LayoutSelectedGiftBinding

class GiftAnimatorListener(
        private val binding: LayoutSelectedGiftBinding,
        private val controller: GiftAnimationController
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        try {
            // Skipping the activity while it is finishing keeps a removal from being queued
            // against a window that is being torn down.
            if (!controller.chatActivity.isFinishing) {
                // Remove the gift overlay from the window shortly after the animation ends
                controller.chatActivity.handler.postDelayed({
                    val wm = controller.chatActivity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                    wm?.removeView(binding.root)
                }, 300)
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
