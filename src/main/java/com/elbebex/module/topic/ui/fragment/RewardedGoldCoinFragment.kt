/*
 * Shows a rewarded-gold-coin panel whose layout and view model are wired up by the generic base
 * fragment. The fragment removes itself when the view model's closeSelfEvent emits true. After the
 * base class builds the view, the description text is replaced with a different string resource
 * when the current user's gender field equals "0"; otherwise the layout's own text stays.
 */
package com.elbebex.module.topic.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseFragmentWithViewModel
import com.elbebex.module.topic.R
import com.elbebex.module.topic.databinding.FragmentRewardedGoldCoinBinding
import com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel

class RewardedGoldCoinFragment : BaseFragmentWithViewModel<FragmentRewardedGoldCoinBinding, RewardedGoldCoinViewModel>() {
    override fun layoutResId(): Int {
        return R.layout.fragment_rewarded_gold_coin
    }

    override fun variableId(): Int {
        return 12
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        viewModel.closeSelfEvent.observe(this, Observer {
            if (it == true) {
                activity?.run {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, where a plain commit would throw.
                    supportFragmentManager?.beginTransaction()?.remove(this@RewardedGoldCoinFragment)?.commitAllowingStateLoss()
                }
            }
        })

        val userModel = ContentJobSchedulerHelper.getCurtUser()
        if (TextUtils.equals(userModel.gender, "0")) {
            val tvDesc = viewDataBinding.tvDesc
            tvDesc.text = resources.getString(R.string.rewarded_gold_coin_hint_female)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
