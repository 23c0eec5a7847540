/*
 * Shows a pull-to-refresh header for the SmartRefreshLayout library: an arrow, a label and a
 * loading spinner laid out in a centred horizontal row. The refresh layout drives it through the
 * RefreshHeader callbacks. onStateChanged swaps the label text and the arrow or spinner visibility
 * for each refresh phase. onReleased and onStartAnimator show the spinner and start it rotating.
 * reset() brings back the idle pull-down look, both after construction and whenever the state
 * returns to None or PullDownToRefresh.
 */
package com.elbebex.module.topic.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.WtLoadingProgress
import com.elbebex.module.topic.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshHeaderView : LinearLayout, RefreshHeader {
    val progressBar: WtLoadingProgress
    val arrowImageView: ImageView
    val textView: TextView

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = JSONUtil.dip2px(context, 15f)
        setPadding(padding, padding, padding, padding)
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById lookups below only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.wtcore_refresh_header, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        arrowImageView = findViewById(R.id.refres_sign)
        progressBar = findViewById(R.id.refresh_header_progressbar)
        textView = findViewById(R.id.refresh_text_view)
        // reset() reads all three views, so it has to run after every field is assigned; calling
        // it earlier would hit uninitialised properties.
        reset()
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = JSONUtil.dip2px(context, 15f)
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.wtcore_refresh_header, this, true)
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        arrowImageView = findViewById(R.id.refres_sign)
        progressBar = findViewById(R.id.refresh_header_progressbar)
        textView = findViewById(R.id.refresh_text_view)
        reset()
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate the header moves down together with the content as the user drags.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Releasing reuses onStartAnimator, so the spinner appears and starts rotating from either
        // callback.
        onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progressBar.visibility = VISIBLE
        // 36000 degrees is 100 full turns, spread over 10,000,000 ms (about 2.8 hours), so the
        // rotation keeps going throughout any normal refresh.
        progressBar.animate().rotation(36000f).duration = 10000000L
    }

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        // In this library the returned value is the delay in milliseconds before the header closes
        // after the refresh finishes.
        return 100
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only these states change the views; every other state leaves the header as it was.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> reset()
            RefreshState.ReleaseToRefresh -> {
                progressBar.visibility = GONE
                arrowImageView.visibility = VISIBLE
                textView.text = resources.getString(R.string.wtcore_refresh_releasetorefresh)
                // The arrow flips to point upward, and reset() turns it back to 0 degrees.
                arrowImageView.animate().rotation(180f)
            }
            RefreshState.RefreshReleased -> {
                progressBar.visibility = VISIBLE
                arrowImageView.visibility = GONE
                textView.text = resources.getString(R.string.wtcore_refresh_onrefresh)
            }
            else -> {

            }
        }
    }

    private fun reset() {
        progressBar.visibility = GONE
        arrowImageView.visibility = VISIBLE
        textView.text = resources.getString(R.string.wtcore_refresh_pulltorefresh)
        arrowImageView.animate().rotation(0f)
    }
}
