/*
 * Shows a list of recommended friends loaded by the view model, hidden until a non-empty result
 * arrives. onCreateView registers the observers, then calls getRecommendation(false) and hides the
 * root, so the first result finds the view GONE and fades it in. An empty result removes the
 * fragment and resets a stored preference. A non-empty result replaces recommendationList, selects
 * every friend on the first load only, and logs a show event with the count. Other events remove
 * the fragment, spin the refresh icon, or show a hint when no friend is selected.
 */
package com.elbebex.module.topic.ui.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.module.core.base.BaseFragmentWithViewModel
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.topic.R
import com.elbebex.module.topic.databinding.FragmentTodayRecommendationBinding
import com.elbebex.module.topic.model.TodayRecommendationFriend
import com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel

import org.json.JSONObject

class TodayRecommendationFragment : BaseFragmentWithViewModel<FragmentTodayRecommendationBinding, TodayRecommendationFriendsViewModel>() {
    /**
     * Becomes false after the first non-empty result, so later refreshes keep the user's choices
     * instead of selecting everyone again.
     */
    var firstLoad: Boolean = true

    override fun layoutResId(): Int {
        return R.layout.fragment_today_recommendation
    }

    override fun variableId(): Int {
        return 16
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        viewModel.recommendationEvent.observe(this, Observer {
            // The cast is unchecked: a null event or null data gives a null list, which the branch
            // below handles the same way as an empty one.
            val data = it?.data as List<TodayRecommendationFriend>?
            if (data.isNullOrEmpty()) {
                activity?.run {
                    supportFragmentManager?.beginTransaction()?.remove(this@TodayRecommendationFragment)?.commitAllowingStateLoss()
                }
                val context = viewDataBinding.root.context
                // Writes null as lastShowTime under recommendationConfigSp when there was nothing
                // to show.
                LocalPreferenceRepository.setValue(context, "recommendationConfigSp", "lastShowTime", null)
            } else {
                // The fade runs only while the root is still GONE, so the 200 ms animation plays
                // on the first shown result and not on every refresh.
                if (viewDataBinding.root.visibility == View.GONE) {
                    viewDataBinding.root.visibility = View.VISIBLE

                    viewDataBinding.root.startAnimation(AlphaAnimation(0f, 1f).apply {
                        duration = 200
                    })
                }

                viewModel.recommendationList.get()?.clear()
                viewModel.recommendationList.set(arrayListOf<TodayRecommendationFriend>().apply {
                    addAll(data)
                })

                // Preselect every recommended friend on the first load only
                if (firstLoad) {
                    firstLoad = false

                    for (i in data.indices) {
                        viewModel.selectedFriends.put(i, true)
                    }
                }

                val extra = JSONObject()
                extra.put("number", viewModel.recommendationList.get()?.size)
                EventUtil.onEventExtra("st_fate_pop_show", extra)
            }

            if (it?.obj1 == true) {
                val childAt = viewDataBinding.refreshRecommendationLayout.getChildAt(0)
                (childAt as? ImageView)?.animate()?.cancel()
            }
        })

        viewModel.closeSelfEvent.observe(this, Observer {
            if (it == true) {
                activity?.run {
                    supportFragmentManager?.beginTransaction()?.remove(this@TodayRecommendationFragment)?.commitAllowingStateLoss()
                }
            }
        })

        viewModel.startRefreshAnimation.observe(this, Observer {
            val childAt = viewDataBinding.refreshRecommendationLayout.getChildAt(0)
            (childAt as? ImageView)?.animate()?.apply {
                setDuration(50000L)
                // Sets 200 full turns (72000 degrees) over 50 seconds, about four turns per
                // second, so the icon keeps spinning until the recommendation observer cancels it.
                rotation(360f * 200)
                start()
            }
        })

        viewModel.needOneFriendSelectedEvent.observe(this, Observer {
            JSONUtil.show(R.string.need_select_one_hint)
        })

        viewModel.getRecommendation(false)
        viewDataBinding.root.visibility = View.GONE
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
