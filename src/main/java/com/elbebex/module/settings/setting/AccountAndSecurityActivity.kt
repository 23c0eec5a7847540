/*
 * Shows the account-and-security screen. It inflates the layout through data binding, gets the
 * view model from this activity's store, hands it to the binding and starts whatever action the
 * view model's startActivityEvent names. finish is overridden so every close, whether from the
 * title bar icon or after starting cancellation, plays the slide-back animation.
 */
package com.elbebex.module.settings.setting

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.elbebex.module.core.base.BaseActivity
import com.elbebex.module.core.utils.ComponentUtil
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.settings.R
import com.elbebex.module.settings.databinding.ActivityAccountAndSecurityBinding
import com.elbebex.module.settings.viewmodel.AccountAndSecurityViewModel

class AccountAndSecurityActivity : BaseActivity() {

    lateinit var dataBinding: ActivityAccountAndSecurityBinding
    lateinit var viewModel: AccountAndSecurityViewModel


    override fun finish() {
        super.finish()
        // Set after super.finish so the slide-back pair applies to this close.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_and_security)
        // NewInstanceFactory needs the view model to have a no-argument constructor. Because the
        // instance is scoped to this store, the view model survives configuration changes.
        viewModel =
            ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(AccountAndSecurityViewModel::class.java)
        dataBinding.viewModel = viewModel
        viewModel.apply {
            startActivityEvent.observe(this@AccountAndSecurityActivity, object : Observer<String> {
                override fun onChanged(intentAction: String?) {
                    // A null action is ignored, and an action that matches no branch is dropped
                    // without effect.
                    intentAction?.let {
                        when (it) {
                            "wtopic.intent.action.ACCOUNT_CANCELLATION" -> {
                                ComponentUtil.safeStart(
                                    this@AccountAndSecurityActivity,
                                    IntentUtil.getIntent(this@AccountAndSecurityActivity, it)
                                )
                                // The overridden finish sets the slide-back animation first, and
                                // the call just below then sets the forward slide.
                                finish()
                                overridePendingTransition(
                                    R.anim.wtcore_slide_right_enter,
                                    R.anim.wtcore_slide_left_exit
                                )
                            }
                            "wtopic.intent.action.FEEDBACK" -> {
                                val intent =
                                    IntentUtil.getIntent(this@AccountAndSecurityActivity, it)
                                // Feedback is started with extra type=1, and this screen stays
                                // open beneath it.
                                intent.putExtra("type", 1)
                                ComponentUtil.safeStart(this@AccountAndSecurityActivity, intent)
                                overridePendingTransition(
                                    R.anim.wtcore_slide_right_enter,
                                    R.anim.wtcore_slide_left_exit
                                )
                            }
                        }
                    }
                }
            })
        }
        dataBinding.titleBar.apply {
            setMiddleText(R.string.account_and_security)
            // Goes through the overridden finish, so closing from the icon plays the same
            // slide-back animation.
            getLeftIcon().setOnClickListener {
                finish()
            }
        }
    }
}
