/*
 * Emits one thumbnail bitmap read from a media item's file with MediaMetadataRetriever, for use as
 * the source of an Observable.
 */
package com.elbebex.module.settings.publish.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.elbebex.module.settings.publish.model.MediaItem;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class VideoFrameSubscriber implements ObservableOnSubscribe<Bitmap> {

	public final MediaItem item;

	public VideoFrameSubscriber(MediaItem item) {
		this.item = item;
	}

	@Override
	public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(item.getPath());
			// getFrameAtTime takes microseconds, so 1000 asks for a frame near the 1 ms mark, and
			// the default option picks a nearby sync frame.
			emitter.onNext(retriever.getFrameAtTime(1000 * 1));
			emitter.onComplete();
		} finally {
			// Runs even when setDataSource throws; the exception then leaves subscribe, and RxJava
			// delivers it as onError.
			retriever.release();
		}
	}
}
