/*
 * Data-binding adapters fill a friend card's image and label from positions in string lists.
 * bindFriendImages resets the view to a gray placeholder and disposes any load still tied to that
 * view. It then subscribes to an Observable that yields a local path for the URL at index,
 * downloading through LocalFileRepository when the file is missing or empty. Glide loads that path
 * on the main thread. pendingLoads holds each view's subscription weakly, so rebinding a recycled
 * view cancels the earlier load. A null list, a null index or an out-of-range index hides the view
 * instead.
 */
package com.elbebex.module.topic.helper

import android.databinding.BindingAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elbebex.datarepository.LocalFileRepository
import com.elbebex.module.topic.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object MakeFriendsItemBindingHelper {

    // The image load currently bound to each view, so a rebind drops the earlier one.
    private val pendingLoads = WeakHashMap<ImageView, WeakReference<Disposable>>()

    /**
     * The error attribute is never shown on failure; it only becomes Glide's placeholder while the
     * file decodes.
     */
    @JvmStatic
    @BindingAdapter("friendImages", "index", "error")
    fun bindFriendImages(imageView: ImageView, friendImages: List<String>?, index: Int?, error: Int?) {
        // The reset comes first so a recycled view never keeps the previous item's image while the
        // new one loads.
        imageView.setImageResource(R.drawable.default_gray_icon_corner_9)
        imageView.visibility = View.VISIBLE
        // If the weakly held Disposable was already collected, get returns null and nothing is
        // disposed.
        pendingLoads.remove(imageView)?.get()?.dispose()
        try {
            // A null list or index throws NullPointerException and an index out of range throws
            // IndexOutOfBoundsException; both reach the catch below.
            friendImages!![index!!].let { url ->
                val context = imageView.context
                // Emits the local path of the image, downloading it when missing or empty
                pendingLoads[imageView] = WeakReference(Observable.create(ObservableOnSubscribe<String> { emitter ->
                    val filePath = LocalFileRepository.instance.getFileAbsolutePath(url, "makeFriendsImages")
                    // With no subscribeOn, this block runs on the binding thread during subscribe;
                    // anything it throws is routed to onError, which IgnoreErrorConsumer drops.
                    val file = File(filePath)
                    if (file.exists()) {
                        if (file.length() != 0L) {
                            emitter.onNext(file.absolutePath)
                        } else {
                            file.delete()
                            LocalFileRepository.instance.downLoadFile(url, "makeFriendsImages", object : LocalFileRepository.ProgressListenerAdapter() {
                                override fun onComplete(completed: Boolean, messageOrFilePath: String?) {
                                    if (completed && !messageOrFilePath.isNullOrEmpty()) {
                                        // This branch emits the path reported by the download,
                                        // while the existing-file branch emits the resolved
                                        // absolutePath.
                                        emitter.onNext(messageOrFilePath)
                                    } else {
                                        file.delete()
                                        emitter.onError(NoSuchElementException(url))
                                    }
                                }
                            })
                        }
                    } else {
                        LocalFileRepository.instance.downLoadFile(url, "makeFriendsImages", object : LocalFileRepository.ProgressListenerAdapter() {
                            override fun onComplete(completed: Boolean, messageOrFilePath: String?) {
                                if (completed && !messageOrFilePath.isNullOrEmpty()) {
                                    emitter.onNext(messageOrFilePath)
                                } else {
                                    file.delete()
                                    emitter.onError(NoSuchElementException(url))
                                }
                            }
                        })
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe({ path ->
                    val glide = Glide.with(context).load(File(path))

                    val requestOptions = RequestOptions()
                    requestOptions.centerCrop()
                    // DiskCacheStrategy.NONE stops Glide from keeping a second disk copy of a file
                    // that is already local.
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                    if (error != null) {
                        requestOptions.placeholder(error)
                    }

                    glide.apply(requestOptions)
                    glide.into(imageView)
                }, IgnoreErrorConsumer))
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the subscription hide the image; asynchronous download
            // failures leave the placeholder visible.
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("friendLabels", "index")
    fun bindFriendLabels(textView: TextView, friendLabels: List<String>?, index: Int?) {
        try {
            textView.text = friendLabels!![index!!]
        } catch (e: Exception) {
            textView.visibility = View.GONE
        }
    }
}
