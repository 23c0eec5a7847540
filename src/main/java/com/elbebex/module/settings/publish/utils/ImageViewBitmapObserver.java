/*
 * Receives a bitmap from an RxJava Observable, shows it in the given ImageView and writes it to
 * the given local path through JSONUtil.saveBitmapToLocal.
 */
package com.elbebex.module.settings.publish.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.elbebex.module.core.utils.JSONUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ImageViewBitmapObserver implements Observer<Bitmap> {

	public final ImageView imageView;
	public final String targetLocalUrl;

	public ImageViewBitmapObserver(ImageView imageView, String targetLocalUrl) {
		this.imageView = imageView;
		this.targetLocalUrl = targetLocalUrl;
	}

	@Override
	public void onNext(@NonNull Bitmap bitmap) {
		// setImageBitmap touches the view, so this observer must receive its items on the Android
		// main thread.
		imageView.setImageBitmap(bitmap);
		JSONUtil.saveBitmapToLocal(targetLocalUrl, bitmap);
	}

	/**
	 * Errors, completion and the subscription handle are all ignored, so a failed load leaves the
	 * view's previous image in place and saves nothing.
	 */
	@Override
	public void onError(@NonNull Throwable e) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onSubscribe(@NonNull Disposable disposable) {
	}
}
