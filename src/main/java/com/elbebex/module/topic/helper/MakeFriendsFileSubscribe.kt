/*
 * Supplies an RxJava Observable with the local cached copy of an image URL as a File, downloading
 * it first when it is absent or zero-length. subscribe resolves the path through
 * LocalFileRepository under the makeFriendsImages folder. The download callback either emits that
 * same File, or deletes it and signals a NoSuchElementException carrying the URL. onComplete is
 * never emitted, so a subscriber sees one item or one error and nothing more.
 */
package com.elbebex.module.topic.helper

import com.elbebex.datarepository.LocalFileRepository
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File

class MakeFriendsFileSubscribe(private val url: String) : ObservableOnSubscribe<File> {
    override fun subscribe(emitter: ObservableEmitter<File>) {

        val filePath = LocalFileRepository.instance.getFileAbsolutePath(url, "makeFriendsImages")
        val file = File(filePath)
        if (file.exists()) {
            // A zero-length file counts as a broken earlier download, so it is deleted and fetched
            // again.
            if (file.length() != 0L) {
                emitter.onNext(file)
            } else {
                file.delete()
                LocalFileRepository.instance.downLoadFile(url, "makeFriendsImages", object : LocalFileRepository.ProgressListenerAdapter() {
                    override fun onComplete(completed: Boolean, messageOrFilePath: String?) {
                        if (completed && !messageOrFilePath.isNullOrEmpty()) {
                            // Emits the locally resolved File; messageOrFilePath is only checked
                            // for being non-empty.
                            emitter.onNext(file)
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
                        emitter.onNext(file)
                    } else {
                        file.delete()
                        emitter.onError(NoSuchElementException(url))
                    }
                }
            })
        }
    }
}
