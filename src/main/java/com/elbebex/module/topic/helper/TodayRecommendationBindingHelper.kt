/*
 * Data-binding adapters fill one daily recommendation slot from an observable list of
 * TodayRecommendationFriend, picked by index. bindName copies the friend's name into a TextView
 * and ignores every failure. bindRecommendationImage loads the friend's headUrl with Glide as a
 * rounded, cross-faded bitmap. It shows the image's parent ViewGroup on success. It hides that
 * parent for a null index, a missing or empty URL, or any exception.
 */
package com.elbebex.module.topic.helper

import android.databinding.BindingAdapter
import android.databinding.ObservableField
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elbebex.module.topic.model.TodayRecommendationFriend
import com.elbebex.taichi.helper.TaichiHelper
import java.util.ArrayList

object TodayRecommendationBindingHelper {

    @JvmStatic
    @BindingAdapter("recommendationName", "recommendationIndex")
    fun bindName(textView: TextView, observableData: ObservableField<ArrayList<TodayRecommendationFriend>>?, index: Int?) {
        try {
            // A null index leaves the text untouched. A null field or list sets the text to null.
            // An out-of-range index throws, and the empty catch keeps the old text.
            if (index == null) return
            textView.text = observableData?.get()?.get(index)?.name

        } catch (e: Exception) {
        }
    }

    @JvmStatic
    @BindingAdapter("recommendationList", "recommendationIndex", "placeHolder")
    fun bindRecommendationImage(imageView: ImageView, list: ObservableField<ArrayList<TodayRecommendationFriend>>?, index: Int?, placeHolder: Int?) {
        try {
            // The whole parent container is shown or hidden, so sibling views inside it follow the
            // image.
            if (index == null) {
                (imageView.parent as? ViewGroup)?.visibility = View.GONE
            } else {
                val headUrl = list?.get()?.get(index)?.headUrl
                // isNullOrEmpty covers a null field, a null list and a friend without a headUrl
                // alike.
                if (headUrl.isNullOrEmpty()) {
                    (imageView.parent as? ViewGroup)?.visibility = View.GONE
                } else {
                    (imageView.parent as? ViewGroup)?.visibility = View.VISIBLE
                    val context = imageView.context
                    val glide = Glide.with(context).asBitmap().load(headUrl)

                    val requestOptions = RequestOptions()
                    // The corner radius is whatever TaichiHelper.dpToPixels returns for 12 in this
                    // context.
                    requestOptions.transform(RoundedCorners(TaichiHelper.dpToPixels(context, 12)))
                    // RESOURCE caches the transformed bitmap on disk, so later loads skip
                    // re-rounding it.
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    if (placeHolder != null) {
                        requestOptions.placeholder(placeHolder)
                    }
                    glide.apply(requestOptions)
                    // The cross-fade blends from the placeholder into the loaded bitmap.
                    glide.transition(BitmapTransitionOptions.withCrossFade()).into(imageView)
                }
            }
        } catch (e: Exception) {
            (imageView.parent as? ViewGroup)?.visibility = View.GONE
        }
    }
}
