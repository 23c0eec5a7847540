/*
 * Runs the account-cancellation screen by binding its layout to an AccountCancellationViewModel
 * and reacting to three observable events from it. A prompt event opens a confirmation dialog.
 * Confirming there asks the view model's data model to cancel the account using the entered
 * content. A request event shows or hides a loading dialog, and a result event either opens the
 * result prompt screen and closes this one or logs a failure reason. Both dialogs are built on
 * first use and then reused while the activity lives.
 */
package com.elbebex.module.settings.setting

import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.elbebex.module.core.base.BaseActivity
import com.elbebex.module.core.base.ICallback
import com.elbebex.module.core.utils.ComponentUtil
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.widget.WtAlertDialog
import com.elbebex.module.core.widget.WtLoadingDialog
import com.elbebex.module.settings.R
import com.elbebex.module.settings.databinding.ActivityAccountCancellationBinding
import com.elbebex.module.settings.datamodel.AccountCancellationDataModel
import com.elbebex.module.settings.viewmodel.AccountCancellationViewModel

import org.json.JSONObject

class AccountCancellationActivity : BaseActivity() {
    lateinit var viewModel: AccountCancellationViewModel
    lateinit var viewDataBinding: ActivityAccountCancellationBinding
    private var confirmDialog: WtAlertDialog? = null
    private var loadingDialog: WtLoadingDialog? = null

    /**
     * The slide transition is set right after super.finish() so it applies to this closing; the
     * left title-bar icon, the dialog's cancel choice and the success path all leave through here.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_cancellation)
        // NewInstanceFactory builds the view model through its no-argument constructor; scoping it
        // to this activity lets the binding and all three observers share one instance.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(AccountCancellationViewModel::class.java)
        viewDataBinding.viewModel = viewModel
        viewDataBinding.titleBar.setMiddleText(R.string.account_cancellation)
        val imageView = viewDataBinding.titleBar.leftIcon
        imageView.setOnClickListener {
            finish()
        }
        // Null events are ignored; the dialog and its texts are set up only on the first non-null
        // event, and later events show that same instance again.
        viewModel.showPromptDialogEvent.observe(this) {
            if (it != null) {
                if (confirmDialog == null) {
                    confirmDialog = WtAlertDialog(this,
                        object : ICallback {
                            override fun run(type: Int, message: String?, obj: Any?) {
                                // Type 2 logs the cancel and closes the screen; type 1 starts the
                                // cancellation request with the current content and logs the
                                // confirm; any other type does nothing.
                                when (type) {
                                    2 -> {
                                        EventUtil.onEventExtra("st_my_safe_logout_cancel", null)
                                        finish()
                                    }
                                    1 -> {
                                        val dataModel: AccountCancellationDataModel = viewModel.dataModel
                                        dataModel.accountCancellation(viewModel.content.get())
                                        EventUtil.onEventExtra("st_my_safe_logout_confirm", null)
                                    }
                                }
                            }
                        })
                    confirmDialog!!.mTitle =
                        resources.getString(R.string.please_attention)
                    confirmDialog!!.mContent =
                        resources.getString(R.string.account_cancellation_hint_2)
                    confirmDialog!!.mButtonYes =
                        resources.getString(R.string.wtcore_confirm)
                    confirmDialog!!.mButtonNo =
                        resources.getString(R.string.wtcore_cancel)
                }
                confirmDialog!!.show()
            }
        }
        viewModel.requestEvent.observe(this) {
            // Only true shows the loader; false and null both reach the dismiss branch, which does
            // nothing if the loader was never created.
            if (it == true) {
                if (loadingDialog == null) {
                    loadingDialog = WtLoadingDialog(this).apply {
                        mContent = resources.getString(R.string.submit_ongoing)
                    }
                }
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        viewModel.resultEvent.observe(this) {
            // Code 0 is handled as success; codes 1 and 2 are logged as failures with the code as
            // the reason string and leave the screen open; any other value is ignored.
            when (it) {
                0 -> {
                    EventUtil.onEventExtra("st_my_safe_logout_succ", null)
                    ComponentUtil.safeStart(
                        this@AccountCancellationActivity,
                        IntentUtil.getIntent(
                            this@AccountCancellationActivity,
                            "wtopic.intent.action.RESULT_PROMPT"
                        )
                    )
                    finish()
                }
                1 -> {
                    EventUtil.onEventExtra("st_my_safe_logout_fail", JSONObject().apply {
                        put("reason", "1")
                    })
                }
                2 -> {
                    EventUtil.onEventExtra("st_my_safe_logout_fail", JSONObject().apply {
                        put("reason", "2")
                    })
                }
            }
        }
    }
}
