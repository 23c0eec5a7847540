package com.elbebex.module.chat.activity

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.WindowManager

import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.LayoutSelectedGiftBinding
import com.elbebex.bean.ChatGift

/**
 * Plays the sent-gift animation of the chat screen: the gift's picture in a window overlay that
 * springs up and is removed by GiftAnimatorListener when the animation ends.
 */
class GiftAnimationController(val chatActivity: NewChatActivity) {

    fun start(gift: ChatGift) {
        if (chatActivity.isFinishing) {
            return
        }
        val binding: LayoutSelectedGiftBinding = DataBindingUtil.inflate(
            LayoutInflater.from(chatActivity), R.layout.layout_selected_gift, null, false
        )
        binding.url = gift.url
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        params.format = PixelFormat.TRANSPARENT
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        // The overlay takes no touches, so the chat stays usable while the gift animates.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        params.width = chatActivity.resources.displayMetrics.widthPixels
        params.height = chatActivity.resources.displayMetrics.heightPixels
        val wm = chatActivity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
        wm.addView(binding.root, params)
        ValueAnimator.ofFloat(0.5f, 1.8f, 1.0f).apply {
            duration = 1500
            // A damped spring: overshoots, then settles near 1.
            interpolator = TimeInterpolator { input ->
                (Math.pow(2.0, -10.0 * input) * Math.sin((input - 0.3 / 4) * (2 * Math.PI) / 0.3) + 1).toFloat()
            }
            addUpdateListener(GiftScaleUpdateListener(binding))
            addListener(GiftAnimatorListener(binding, this@GiftAnimationController))
            start()
        }
    }
}
