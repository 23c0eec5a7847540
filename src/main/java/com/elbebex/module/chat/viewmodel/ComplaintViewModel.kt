/*
 * Drives a multi-step complaint screen in which the user picks a reason, attaches up to nine
 * picture proofs, types text and submits. The screen reacts only through uiEvent, and every method
 * writes it through mainHandler.post. Photos picked elsewhere arrive over the RxBus subscription
 * made in onCreate and are appended to selectedPictures, which the remove, view and submit methods
 * read by index. commitProof checks the input, then chains a token fetch, synchronous picture
 * uploads, key joining and the complaint request on the io scheduler. The reasonType stored by
 * clickComplaintReasonItem is sent with the complaint, so the reason step should run before
 * submitting.
 */
package com.elbebex.module.chat.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.Observable
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.elbebex.bean.DataExtension
import com.elbebex.bean.SelectPhotoForImageProof
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.chat.datamodel.ComplaintDataModel
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.common.qiniu.QiniuManager
import com.elbebex.module.core.common.qiniu.QiniuUploadResult
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.network.RetrofitManager
import com.elbebex.utils.mainHandler
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class ComplaintViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        /**
         * Cap on attached pictures; addImageProof passes the remaining slots, e.g. with 3 selected
         * the picker receives 9 - 3 = 6, while the "9" in the counter labels is written literally.
         */
        const val MAX_COUNT = 9
    }

    private val dataModel by lazy { ComplaintDataModel() }

    var chatObjUserId : String? = null
    /**
     * Stays 0 until clickComplaintReasonItem sets it, and is sent unchanged in both the submit
     * analytics extra and the commit request.
     */
    private var reasonType = 0

    val pictureCount = ObservableInt()
    val contentCount = ObservableInt()

    /**
     * Kept in insertion order, and that order defines the indexes sent with REMOVE_ITEM and
     * GOTO_PHOTO_VIEWER; addAll does not drop duplicates, and indexOf finds the first match.
     */
    val selectedPictures = ArrayList<String>()

    val selectedCount = ObservableField<String>("( 0 / 9 )")
    val inputLength = ObservableField<String>("0 / 1000")

    /**
     * Runs on every set of the text, logging an analytics event each time and rebuilding the
     * counter from the string length, e.g. "hello" gives "5 / 1000" and null gives "0 / 1000"; the
     * 1000 limit is not enforced here.
     */
    val inputContent = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                EventUtil.onEventExtra("st_complain_txt_clk", null)
                val newString = (observable as? ObservableField<*>)?.get() as? String
                val length = newString?.length ?: 0
                inputLength.set("$length / 1000")
                pictureCount.set(length)
            }
        })
    }

    /**
     * Single channel for screen actions; the optional second argument carries the remaining picker
     * slots for GOTO_PHOTO_PICKER or the list index for REMOVE_ITEM and GOTO_PHOTO_VIEWER.
     */
    val uiEvent = MutableLiveData<DataExtension<UIAction>>()

    enum class UIAction {
        CLICK_BACK_IMAGE,
        SHOW_BLACK_LIST_PROMPT,
        SHOW_COMPLAINT_STEP2,
        SHOW_COMPLAINT_STEP3,
        GOTO_PHOTO_PICKER,
        UPDATE_PROOF_VIEW,
        SHOW_TOAST_NO_IMAGE,
        SHOW_TOAST_NO_CONTENT,
        SHOW_TOAST_COMPLAINT_FAILED,
        GOTO_COMPLAINT_SUCCESS_PAGE,
        REMOVE_ITEM,
        GOTO_PHOTO_VIEWER,
        SHOW_PROGRESS_DIALOG
    }

    override fun onCreate() {
        // The subscription goes into compositeDispose so it is disposed with the view model's
        // other streams; each event appends to the current selection rather than replacing it,
        // e.g. 2 selected plus 3 picked gives "( 5 / 9 )".
        compositeDispose.add(RxBus.rxBus.subscribeEvent(SelectPhotoForImageProof::class.java, Consumer {
            selectedPictures.addAll(it.list)
            mainHandler.post {
                uiEvent.value = DataExtension(UIAction.UPDATE_PROOF_VIEW)
            }
            selectedCount.set("( ${selectedPictures.size} / 9 )")
            contentCount.set(selectedPictures.size)
        }))
    }

    override fun finishActivity() {
        mainHandler.post {
            uiEvent.value = DataExtension(UIAction.CLICK_BACK_IMAGE)
        }
    }

    fun gotoCommitProof() {
        mainHandler.post {
            uiEvent.value = DataExtension(UIAction.SHOW_COMPLAINT_STEP3)
        }
        EventUtil.onEventExtra("st_complain_check_clk", null)
    }

    fun clickComplaintReasonItem(reasonType: Int) {
        mainHandler.post {
            uiEvent.value = DataExtension(UIAction.SHOW_COMPLAINT_STEP2)
        }
        // Stored after posting step 2, so commitProof later sends this value as the reason.
        this.reasonType = reasonType
        val extra = JSONObject()
        extra.put("type", reasonType)
        EventUtil.onEventExtra("st_complain_list_clk", extra)
    }

    fun addImageProof() {
        EventUtil.onEventExtra("st_complain_pic_clk", null)
        mainHandler.post {
            uiEvent.value = DataExtension(UIAction.GOTO_PHOTO_PICKER, MAX_COUNT - selectedPictures.size)
        }
    }

    /**
     * A null or unknown item only logs the click; otherwise the first match is removed and its old
     * index is posted so the view can drop the same position.
     */
    fun removeImageProof(item: String?) {
        EventUtil.onEventExtra("st_complain_pic_cancel_clk", null)
        item?.let {
            val index = selectedPictures.indexOf(it)
            if (index != -1) {
                selectedPictures.removeAt(index)
                mainHandler.post {
                    uiEvent.value = DataExtension(UIAction.REMOVE_ITEM, index)
                }
                selectedCount.set("( ${selectedPictures.size} / 9 )")
            }
        }
    }

    fun viewProof(item: String?) {
        item?.let {
            val index = selectedPictures.indexOf(it)
            if (index != -1) {
                mainHandler.post {
                    uiEvent.value = DataExtension(UIAction.GOTO_PHOTO_VIEWER, index)
                }
            }
        }
    }

    fun showConfirmDialog() {
        mainHandler.post {
            uiEvent.value = DataExtension(UIAction.SHOW_BLACK_LIST_PROMPT)
        }
    }

    fun commitProof() {
        val extra = JSONObject()
        extra.put("target", chatObjUserId)
        extra.put("reason", reasonType)
        EventUtil.onEventExtra("st_complain_submit_clk", extra)

        // Pictures are checked before text, so when both are missing only the no-image toast is
        // shown.
        if (selectedPictures.isEmpty()) {
            mainHandler.post {
                uiEvent.value = DataExtension(UIAction.SHOW_TOAST_NO_IMAGE)
            }
            return
        }
        // The text is captured now, so edits made while the upload runs do not change what is
        // submitted.
        val inputString = inputContent.get()
        if (inputString.isNullOrEmpty()) {
            mainHandler.post {
                uiEvent.value = DataExtension(UIAction.SHOW_TOAST_NO_CONTENT)
            }
            return
        } else {
            mainHandler.post {
                uiEvent.value = DataExtension(UIAction.SHOW_PROGRESS_DIALOG)
            }
            // The first stage makes a blocking Retrofit call inside create; the first subscribeOn
            // moves this and the later stages onto an io thread.
            compositeDispose.add(io.reactivex.rxjava3.core.Observable.create<String> { emitter ->
                // Fetch the upload token for the current user
                val response = RetrofitManager.getRetrofit(RetrofitManager.USER_URL)
                    .create(ComplaintDataModel.IRequest::class.java)
                    .getToken(ContentJobSchedulerHelper.getUHID())
                    .execute()
                // A token is read only from an HTTP 200 body whose data is a map; a failed cast is
                // caught as null, and null or empty leads to onError and the failure toast.
                val token = if (response.code() == 200) {
                    try {
                        (response.body()?.data as? Map<*, *>)?.get("token") as String?
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (!token.isNullOrEmpty()) {
                    emitter.onNext(token)
                } else {
                    emitter.onError(IllegalStateException("no answer"))
                }
            }.subscribeOn(Schedulers.io()).flatMap { token: String ->
                val dhid = BaseApplication.mInstance.mServer.ensureDHID()
                val server = BaseApplication.mInstance.mServer
                val uhid = server.getUHID()
                // Uploads run one after another; any result without a key is skipped, so a partial
                // upload still continues and only an all-failed batch errors.
                if (!dhid.isNullOrEmpty() && !uhid.isNullOrEmpty() && token.isNotEmpty()) {
                    val list = ArrayList<QiniuUploadResult>()
                    for (url in selectedPictures) {
                        val result = QiniuManager.syncUpload(url, false, token)
                        if (!result.key.isNullOrEmpty()) {
                            list.add(result)
                        }
                    }
                    if (list.isEmpty()) {
                        ObservableSource<ArrayList<QiniuUploadResult>> { it.onError(IllegalStateException("no answer")) }
                    } else {
                        ObservableSource<ArrayList<QiniuUploadResult>> { it.onNext(list) }
                    }
                } else {
                    ObservableSource<ArrayList<QiniuUploadResult>> { it.onError(IllegalStateException("no answer")) }
                }
            }.subscribeOn(Schedulers.io()).flatMap { t ->
                ObservableSource<String> { observer ->
                    val builder = StringBuilder()
                    // Keys are joined with commas and the trailing one is cut, e.g. "a" and "b"
                    // give "a,b," then "a,b"; the previous stage emits only non-empty lists of
                    // keyed results, so the builder is never empty here.
                    for (item in t) {
                        if (!item.key.isNullOrEmpty()) {
                            builder.append(item.key).append(",")
                        }
                    }
                    observer.onNext(builder.substring(0, builder.length - 1).toString())
                }
            }.subscribeOn(Schedulers.io()).flatMap { urls: String ->
                val response = RetrofitManager.getRetrofit(RetrofitManager.USER_URL)
                    .create(ComplaintDataModel.IRequest::class.java)
                    .commitProof(chatObjUserId!!, reasonType, urls, inputString)
                    .execute()
                // Only the HTTP status is checked; a 200 counts as success whatever the body
                // holds.
                ObservableSource<Any> { observer ->
                    if (response.code() == 200) {
                        observer.onNext(Any())
                    } else {
                        observer.onError(IllegalStateException("no answer"))
                    }
                }
            }.subscribeOn(Schedulers.io()).subscribe({
                mainHandler.post {
                    uiEvent.value = DataExtension(UIAction.GOTO_COMPLAINT_SUCCESS_PAGE)
                }
            }, {
                mainHandler.post {
                    uiEvent.value = DataExtension(UIAction.SHOW_TOAST_COMPLAINT_FAILED)
                }
            }))
        }
    }
}
