/*
 * Supplies data-binding adapters that load an image URL into an ImageView through Glide as a
 * bitmap, cropped to a circle or to rounded corners. Both adapters do nothing when the URL is
 * null, fade the result in and first request a thumbnail at 0.8 of full size.
 */
package com.elbebex.bindinghelper

import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elbebex.taichi.helper.TaichiHelper
import com.elbebex.utils.positive

object CommonBindingHelper {
	/**
	 * Built once and reused by every circleImage load; AUTOMATIC lets Glide choose what to keep in
	 * the disk cache.
	 */
	@JvmField
	val circleOptions = RequestOptions()
			.transform(CenterCrop())
			.transform(CircleCrop())
			.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

	@JvmStatic
	@BindingAdapter("circleImage")
	fun setCircleImage(imageView: ImageView, url: String?) {
		url?.let {
			Glide.with(imageView.context)
					.asBitmap()
					.load(it)
					.apply(circleOptions)
					.transition(BitmapTransitionOptions.withCrossFade())
					.thumbnail(0.8f)
					.into(imageView)
		}
	}

	/**
	 * With requireAll = false a layout may set any subset of the three attributes, and the unset
	 * ones arrive as null.
	 */
	@JvmStatic
	@BindingAdapter("url", "roundCornerRadius", "error", requireAll = false)
	fun setRoundImage(imageView: ImageView, url: String?, radius: Int?, error: Int?) {
		url?.let {
			Glide.with(imageView.context)
					.asBitmap()
					.load(it)
					.also { builder ->
						val options = RequestOptions()
						// Rounded corners only for a positive radius, given in dp
						radius?.takeIf { radiusDp -> radiusDp.positive() }?.let { radiusDp -> options.transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(TaichiHelper.dpToPixels(imageView.context, radiusDp))))}
						options.diskCacheStrategy(DiskCacheStrategy.ALL)
						// The error resource is shown as the placeholder while the load runs.
						error?.let { errorResId -> options.placeholder(errorResId) }
						builder.apply(options)
					}
					.transition(BitmapTransitionOptions.withCrossFade())
					.thumbnail(0.8f)
					.into(imageView)
		}
	}
}
