/*
 * Downloads a URL's body with Retrofit on RxJava io threads and writes it to a file on external
 * storage named by the MD5 of the URL. The file goes under a root directory or an optional
 * subdirectory of it. The single lazy instance creates the root directory once. downLoadFile runs
 * the request synchronously inside an Observable, emits the body or an error, then streams the
 * body to disk in 1 KB chunks while reporting to a ProgressListener. getFileAbsolutePath rebuilds
 * the same path so callers can find a finished download.
 */
package com.elbebex.datarepository

import android.accounts.NetworkErrorException
import android.os.Environment
import com.bytedance.tea.crash.util.CrashUtil
import com.elbebex.network.RetrofitManager
import com.zennora.openapi.common.utils.Md5Util
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class LocalFileRepository {
    /**
     * The lazy delegate builds one LocalFileRepository on first access to instance, so the init
     * block's directory check runs once per process.
     */
    companion object Instance{
        val instance : LocalFileRepository by lazy {
            LocalFileRepository()
        }
    }

    private val rootDir : File = File(Environment.getExternalStorageDirectory(), CrashUtil.getAppPinyinName())
    init {

        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
    }

    /**
     * A null url returns at once with no listener call; onStart fires from doOnSubscribe before
     * the request runs.
     */
    fun downLoadFile(url: String?, subDir: String?, listener: ProgressListener?) {
        url?:return
        val observable = io.reactivex.rxjava3.core.Observable.create<ResponseBody> {
            val service = RetrofitManager.getDefaultRetrofit().create(DownloadFileInterface::class.java)
            // execute() blocks, which is why the Observable is subscribed on the io scheduler; an
            // exception thrown here reaches the error callback.
            val response = service.download(url).execute()
            // Only status 200 with a body counts; any other code becomes a NetworkErrorException
            // that carries the code and message.
            if (response.code() == 200 && response.body() != null) {
                it.onNext(response.body()!!)
            } else {
                it.onError(NetworkErrorException("code = ${response.code()} message = ${response.message()}"))
            }
        }
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    listener?.onStart()
                }
                .observeOn(Schedulers.io())
                .subscribe({
                    // A non-null subDir is created on demand; a null one writes straight into
                    // rootDir.
                    var parentDir = if(subDir != null) {
                        val tmp = File(rootDir, subDir!!)
                        if (!tmp.exists()) {
                            tmp.mkdirs()
                        }
                        tmp
                    } else {
                        rootDir
                    }
                    // An existing file with this name is overwritten, because FileOutputStream
                    // truncates it.
                    val destFile = File(parentDir, Md5Util.md5(url))
                    val outputStream = try {
                        if (!destFile.exists()) {
                            destFile.createNewFile()
                        }
                        FileOutputStream(destFile)
                    } catch (e: Exception) {
                        // The response body is closed before the rethrow, so the failure ends in
                        // the error callback with onComplete(false, null).
                        it.close()
                        throw e
                    }
                    // contentLength is -1 when the size is unknown, which skips progress; for
                    // example, 2048 of 4096 bytes reports 0.5.
                    val fileSize = it.contentLength()
                    val inputStream = it.byteStream()
                    var downloaded = 0
                    val buf = ByteArray(1024)
                    var readBytes: Int
                    try {
                        readBytes = inputStream.read(buf, 0, buf.size)
                        while (readBytes != -1) {
                            outputStream.write(buf, 0, readBytes)
                            outputStream.flush()
                            downloaded += readBytes
                            if (fileSize > 0) {
                                listener?.onProgress(1f * downloaded / fileSize)
                            }
                            readBytes = inputStream.read(buf, 0, buf.size)
                        }

                        // Success compares the byte count with the reported size, for example 4096
                        // of 4096 gives true and 3000 of 4096 gives false.
                        listener?.onComplete(downloaded >= fileSize, destFile.absolutePath)
                    } catch (e: Exception) {
                        // A read or write failure reports no path; both streams are still closed
                        // below.
                        listener?.onComplete(false, null)
                    }

                    // Each stream is closed in its own try, so a failure on one still lets the
                    // other close.
                    try {
                        outputStream.close()
                    } catch (e: Exception) {}

                    try {
                        inputStream.close()
                    } catch (e: Exception) {}

                }, { t : Throwable? ->
                    t?.printStackTrace()
                    // Reached for network failures, non-200 responses, and errors while creating
                    // the file.
                    listener?.onComplete(false, null)
                })
    }

    interface DownloadFileInterface {
        @GET
        @Streaming
        fun download(@Url fileUrl:String):Call<ResponseBody>
    }

    // Downloaded files are named by the MD5 of their URL, under rootDir or rootDir/subDir.
    fun getFileAbsolutePath(url: String, subDir: String?): String {
        // An empty subDir is treated like null here; for example, subDir "img" gives
        // rootDir/img/<md5 of url>.
        return if (!subDir.isNullOrEmpty()) {
            File(rootDir, subDir + File.separator + Md5Util.md5(url)).absolutePath
        } else {
            File(rootDir, Md5Util.md5(url)).absolutePath
        }
    }

    /**
     * onProgress and onComplete run on an io scheduler thread, so UI work must switch threads.
     */
    interface ProgressListener {
        fun onStart()
        fun onProgress(progressRate: Float)
        fun onComplete(success: Boolean, path: String?)
    }

    /**
     * Gives empty onStart and onProgress so subclasses only have to implement onComplete.
     */
    abstract class ProgressListenerAdapter : ProgressListener {
        override fun onStart() {

        }

        override fun onProgress(progressRate: Float) {

        }
    }
}
