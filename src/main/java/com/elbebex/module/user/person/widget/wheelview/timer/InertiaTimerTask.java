/*
 * Runs one tick of fling inertia per call. It clamps the starting velocity and moves the
 * WheelView's total scroll by a step derived from the velocity. When the wheel does not loop, it
 * bounces off the ends. It then lowers the speed by 20 toward zero and posts handler message 1000.
 * Once the speed is 20 or less, it cancels itself through the view and posts message 2000 instead.
 */
package com.elbebex.module.user.person.widget.wheelview.timer;

import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import java.util.TimerTask;

/**
 * Timer to process the rolling data
 *
 */
public final class InertiaTimerTask extends TimerTask {
    public float mCurrentVelocityY;
    public final float mFirstVelocityY;
    public final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float initialVelocityY) {
        this.mWheelView = wheelView;
        this.mFirstVelocityY = initialVelocityY;
        // Integer.MAX_VALUE marks that run has not yet taken the initial velocity.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        // On the first tick only, speeds above 2000 are capped, so a 3500 fling starts at 2000 and
        // a -3500 fling at -2000.
        if (this.mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(this.mFirstVelocityY) > 2000.0F) {
                if (this.mFirstVelocityY > 0.0F) {
                    this.mCurrentVelocityY = 2000.0F;
                } else {
                    this.mCurrentVelocityY = -2000.0F;
                }
            } else {
                this.mCurrentVelocityY = this.mFirstVelocityY;
            }
        }

        if ((Math.abs(this.mCurrentVelocityY) >= 0.0F) && (Math.abs(this.mCurrentVelocityY) <= 20.0F)) {
            this.mWheelView.cancelFuture();
            this.mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // The divide truncates, so a velocity of 2000 moves 20 units and 1980 moves 19; a positive
        // velocity lowers the total scroll.
        int step = (int) (this.mCurrentVelocityY / 100.0F);
        WheelView wheelView = this.mWheelView;
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
        if (!this.mWheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that end is moved to the position from before this
            // tick's step, so the wheel is held there rather than overshooting.
            if ((this.mWheelView.getTotalScrollY() - 0.25D * itemHeight) < top) {
                top = this.mWheelView.getTotalScrollY() + step;

            } else if ((this.mWheelView.getTotalScrollY() + 0.25D * itemHeight) > bottom) {
                bottom = this.mWheelView.getTotalScrollY() + step;
            }

            if (this.mWheelView.getTotalScrollY() <= top) {
                // The reversed velocity of 40 drops to 20 below, so the next tick stops the
                // motion.
                this.mCurrentVelocityY = 40.0F;
                this.mWheelView.setTotalScrollY((int) top);
            } else if (this.mWheelView.getTotalScrollY() >= bottom) {
                this.mWheelView.setTotalScrollY((int) bottom);
                this.mCurrentVelocityY = -40.0F;
            }
        }

        if (this.mCurrentVelocityY < 0.0F) {
            this.mCurrentVelocityY += 20.0F;
        } else {
            this.mCurrentVelocityY -= 20.0F;
        }

        this.mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
