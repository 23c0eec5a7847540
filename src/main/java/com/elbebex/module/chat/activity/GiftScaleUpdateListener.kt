/*
 * Applies each animated Float as the same X and Y scale on the gift view, so the view grows
 * evenly. Non-Float values are ignored.
 */
package com.elbebex.module.chat.activity

import android.animation.ValueAnimator

import com.elbebex.module.chat.databinding.LayoutSelectedGiftBinding

class GiftScaleUpdateListener(
        private val binding: LayoutSelectedGiftBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.let { scale ->
            binding.gift.setScaleX(scale)
            binding.gift.setScaleY(scale)
        }
    }
}
