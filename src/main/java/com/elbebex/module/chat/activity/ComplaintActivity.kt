/*
 * Runs a three-page complaint flow about one chat user, with every page bound to the single
 * ComplaintViewModel that the base class provides. onCreate reads the target user id from the
 * intent and, if it is missing, shows an error and asks the view model to finish. Otherwise it
 * inflates the three page bindings, gives them to a pager adapter and sets up the proof-image list
 * on the last page. After that the view model drives the screen by posting DataExtension events on
 * uiEvent: the data field names a UIAction, and obj1 may carry an index or a count. The observer
 * turns these into page changes, toasts, dialogs and launches of other screens, and one loading
 * dialog field covers the submission.
 */
package com.elbebex.module.chat.activity

import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.elbebex.bean.DataExtension
import com.elbebex.module.chat.R
import com.elbebex.module.chat.adpter.ComplaintProofAdapter
import com.elbebex.module.chat.adpter.ComplaintViewAdapter
import com.elbebex.module.chat.databinding.ActivityComplaintBinding
import com.elbebex.module.chat.databinding.LayoutComplaint1Binding
import com.elbebex.module.chat.databinding.LayoutComplaint2Binding
import com.elbebex.module.chat.databinding.LayoutComplaint3Binding
import com.elbebex.module.chat.viewmodel.ComplaintViewModel
import com.elbebex.module.core.R.anim
import com.elbebex.module.core.base.BaseActivityWithViewModel
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.WtAlertDialog
import com.elbebex.module.core.widget.WtLoadingDialog
import com.elbebex.module.settings.publish.model.MediaItem
import com.elbebex.spi.impl.Navigator

class ComplaintActivity : BaseActivityWithViewModel<ActivityComplaintBinding, ComplaintViewModel>() {

    /**
     * Target user id read from the intent extra; onCreate copies it into the view model, and
     * nothing else in this class reads it.
     */
    var chatObjUserId: String? = null

    /**
     * These three page bindings are assigned in onCreate only after the id check passes. When the
     * id is missing, onCreate returns before they or the event observer are set up.
     */
    lateinit var viewBinding1: LayoutComplaint1Binding
    lateinit var viewBinding2: LayoutComplaint2Binding
    lateinit var viewBinding3: LayoutComplaint3Binding

    /**
     * Created on the first SHOW_PROGRESS_DIALOG and reused after that. onDestroy dismisses it, so
     * a dialog that is still showing is not left behind when the screen closes.
     */
    var dialog: WtLoadingDialog? = null

    override fun layoutResId(): Int {
        return R.layout.activity_complaint
    }

    override fun variableId(): Int {
        return 16
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Back moves one page at a time. For example, from page 2 it goes to 1, then to 0, and only on
     * page 0 does the default back handling close the screen with the slide animation.
     */
    override fun onBackPressed() {
        if (viewDataBinding.viewContainer.currentItem != 0) {
            viewDataBinding.viewContainer.currentItem = viewDataBinding.viewContainer.currentItem - 1
        } else {
            super.onBackPressed()
            overridePendingTransition(anim.wtcore_slide_left_enter, anim.wtcore_slide_right_exit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra gives null when the extra is absent, and isNullOrEmpty rejects both that
        // and an empty id.
        chatObjUserId = intent?.getStringExtra("chatObjUserId")
        if (chatObjUserId.isNullOrEmpty()) {
            JSONUtil.show(R.string.params_invalid)
            viewModel.finishActivity()
            return
        }
        // The check above returns on null, so this assertion cannot fail.
        viewModel.chatObjUserId = chatObjUserId!!

        // Only the first page is inflated with attachToParent true; the other two pages are
        // inflated unattached.
        viewBinding1 = DataBindingUtil.inflate<LayoutComplaint1Binding>(
            LayoutInflater.from(this),
            R.layout.layout_complaint_1,
            viewDataBinding.viewContainer,
            true
        )
        // All three pages get the same view model instance, so input on one page is visible to the
        // others.
        viewBinding1.viewModel = viewModel

        viewBinding2 = DataBindingUtil.inflate<LayoutComplaint2Binding>(
            LayoutInflater.from(this),
            R.layout.layout_complaint_2,
            viewDataBinding.viewContainer,
            false
        )
        viewBinding2.viewModel = viewModel

        viewBinding3 = DataBindingUtil.inflate<LayoutComplaint3Binding>(
            LayoutInflater.from(this),
            R.layout.layout_complaint_3,
            viewDataBinding.viewContainer,
            false
        )
        viewBinding3.viewModel = viewModel

        // List order sets the page index: 0, 1, 2. SHOW_COMPLAINT_STEP2 and SHOW_COMPLAINT_STEP3 rely on it.
        viewDataBinding.viewContainer.adapter = ComplaintViewAdapter(ArrayList<ViewDataBinding>().also {
            it.add(viewBinding1)
            it.add(viewBinding2)
            it.add(viewBinding3)
        })

        // Proof thumbnails on page 3 scroll horizontally. The UPDATE_PROOF_VIEW and REMOVE_ITEM
        // events below refresh this adapter.
        viewBinding3.recyclerViewImage.run {
            layoutManager = LinearLayoutManager(this@ComplaintActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = ComplaintProofAdapter(viewModel)
        }

        // Events that are null, or that carry no action, fall through and do nothing.
        viewModel.uiEvent.observe(this, Observer {
            val event = it as DataExtension?
            val action = event?.data as ComplaintViewModel.UIAction?

            if (event != null && action != null) {
                when (action) {
                    ComplaintViewModel.UIAction.CLICK_BACK_IMAGE -> {
                        // CLICK_BACK_IMAGE behaves like the back button: step back a page, or close from the
                        // first page.
                        if (viewDataBinding.viewContainer.currentItem != 0) {
                            viewDataBinding.viewContainer.currentItem = viewDataBinding.viewContainer.currentItem - 1
                        } else {
                            finish()
                            overridePendingTransition(anim.wtcore_slide_left_enter, anim.wtcore_slide_right_exit)
                        }
                    }
                    ComplaintViewModel.UIAction.SHOW_BLACK_LIST_PROMPT -> {
                        WtAlertDialog(this
                        ) { _, _, _ -> }.apply {
                            mContent = resources.getString(R.string.title_warm_prompt)
                            mButtonNo = resources.getString(R.string.wtcore_cancel)
                            mButtonYes = resources.getString(R.string.wtchat_set_clean)
                        }.show()
                    }
                    ComplaintViewModel.UIAction.SHOW_COMPLAINT_STEP2 -> {
                        viewDataBinding.viewContainer.currentItem = 1
                    }
                    ComplaintViewModel.UIAction.SHOW_COMPLAINT_STEP3 -> {
                        viewDataBinding.viewContainer.currentItem = 2
                    }
                    ComplaintViewModel.UIAction.GOTO_PHOTO_PICKER -> {
                        // The picker is started by class name, so it only resolves if that class
                        // is part of the app.
                        val intent = Intent().setClassName(this, "com.elbebex.module.settings.publish.PhotoPickerActivity")
                        intent.putExtra("from_type", 13)
                        // obj1 must hold an Int, the largest number of photos that may be picked;
                        // any other type makes this cast throw.
                        intent.putExtra("max_photo_num", event.obj1 as Int)
                        startActivity(intent)
                    }
                    ComplaintViewModel.UIAction.UPDATE_PROOF_VIEW -> {
                        viewBinding3.recyclerViewImage.adapter?.notifyDataSetChanged()
                    }
                    ComplaintViewModel.UIAction.SHOW_TOAST_NO_IMAGE -> {
                        JSONUtil.show(R.string.no_image_proof)
                    }
                    ComplaintViewModel.UIAction.SHOW_TOAST_NO_CONTENT -> {
                        JSONUtil.show(R.string.no_content_proof)
                    }
                    ComplaintViewModel.UIAction.SHOW_TOAST_COMPLAINT_FAILED -> {
                        // The loading dialog from SHOW_PROGRESS_DIALOG is closed before the result is
                        // shown.
                        dialog?.dismiss()
                        JSONUtil.show(R.string.commit_proof_failed)
                    }
                    ComplaintViewModel.UIAction.GOTO_COMPLAINT_SUCCESS_PAGE -> {
                        // The loading dialog is dismissed before finish, and the result screen is
                        // opened from this activity as it closes.
                        dialog?.dismiss()
                        finish()
                        Navigator.chatComplaintNavigator?.gotoChatComplaintResult(this)
                    }
                    ComplaintViewModel.UIAction.REMOVE_ITEM -> {
                        (event.obj1 as? Int)?.let {
                            viewBinding3.recyclerViewImage.adapter?.notifyItemRemoved(it)
                        }
                    }
                    ComplaintViewModel.UIAction.GOTO_PHOTO_VIEWER -> {
                        // obj1 is the position of the tapped picture, and it is cast without a
                        // check.
                        val index = event.obj1 as Int
                        val intent = Intent().setClassName(this, "com.elbebex.module.settings.preview.PublishPhotoPreview")
                        // The list wraps selectedPictures in the same order, so the index keeps
                        // pointing at the same picture. For example, obj1 = 2 opens the third
                        // selected picture.
                        val list = ArrayList<MediaItem>()
                        viewModel.selectedPictures.forEach {
                            list.add(MediaItem(it))
                        }
                        intent.putExtra("extra_list_photo", list)
                        intent.putExtra("extra_point_index", index)
                        IntentUtil.gotoActivityWithAnim(this, intent)
                    }
                    ComplaintViewModel.UIAction.SHOW_PROGRESS_DIALOG -> {
                        // Dismissing first means a repeated event re-shows the one dialog rather
                        // than stacking a second. The dialog cannot be cancelled, so it stays up
                        // until a failure or success event dismisses it.
                        dialog?.dismiss()
                        if (dialog == null) {
                            dialog = WtLoadingDialog(this)
                        }
                        dialog?.mContent = resources.getString(R.string.commit_ongoing)
                        dialog?.setCanceledOnTouchOutside(false)
                        dialog?.setCancelable(false)
                        dialog?.show()
                    }
                }
            }
        })
    }
}
