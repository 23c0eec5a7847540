/*
 * Shows a paged topic list with swipe-to-refresh and an empty or loading view laid over it. Pages
 * are fetched through GetTopicTask and fed into a TopicListAdapterModel that sits behind
 * TopicListAdapter. loadData handles the first load, pull-to-refresh, load-more and retry. Its
 * callback replaces the list on a first load or refresh, appends on load-more, and then sets
 * whether another page can be loaded. mTopicListType is read when a request is built and again
 * when its result arrives. Tapping a topic's comment area opens WtInputCommentManager, which
 * reports back through callback.
 */
package com.elbebex.module.topic.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.GetTopicTask;
import com.elbebex.module.topic.ui.adapter.TopicListAdapter;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表控件
 */
public class TopicListView extends FrameLayout implements WtInputCommentManager.OnCommentCallback {

	/**
	 * Format string for the refresh tip. It is static, so it is loaded once by the first instance
	 * and then shared by every instance.
	 */
	public static String mTopicUpdateCountTip;

	/**
	 * Decides the request type, whether the refresh tip appears, whether FOLLOW messages are
	 * dispatched and the comment submit scene.
	 */
	public TopicListType mTopicListType;
	public SwipeRefreshLayout mSwipeRefreshLayout;
	public LoadListView mListView;
	public TopicListAdapter mTopicListAdapter;
	public WtListEmptyView mWtListEmptyView;
	/**
	 * Holds the loaded items. It is created lazily, replaced on a first load or refresh, and
	 * appended to on load-more.
	 */
	public TopicListAdapterModel mTopicListAdapterModel;
	public List<TopicModel> mShowHotItemList = new ArrayList<TopicModel>();

	public WtInputCommentManager mInputCommentManager;

	public Context mContext;
	public Fragment mFragment;

	public View mHomeTabBarLayout;
	// 评论了某条话题
	public int mSubmitCommentPosition;

	public TextView mRefreshLoadTip;
	public Animation mRefreshTipEnterAnimation;
	public Animation mRefreshTipExitAnimation;
	/**
	 * A single runnable is reused so that a pending hide can be removed and posted again, which
	 * restarts the delay.
	 */
	public Runnable mRefreshTipAnimationTask;
	
	/**
	 * Wraps an in-progress published topic as an item and puts it at the top of the list.
	 */
	public void addPublishIngItem(TopicModel itemModel) {
		if (itemModel == null) {
			return;
		}
		List<BaseListItem<TopicModel>> list = new ArrayList<BaseListItem<TopicModel>>();
		BaseListItem<TopicModel> item = getPublishItem(itemModel);
		item.setEntity(itemModel);
		list.add(item);
		if (mTopicListAdapterModel == null) {
			mTopicListAdapterModel = new TopicListAdapterModel();
		}
		// The item is added, and the pending publish model in ContentJobSchedulerHelper is
		// cleared, only when the adapter already has items; otherwise both stay as they are.
		if(mTopicListAdapter.getCount()>0) {
			mTopicListAdapterModel.addFirstList(list);
			ContentJobSchedulerHelper.sPublishIngModel = null;
			mTopicListAdapter.setAdapterModel(mTopicListAdapterModel);
			mTopicListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds a single list item with setEnd(true).
	 */
	private BaseListItem<TopicModel> getPublishItem(TopicModel model) {
		BaseListItem<TopicModel> item = new BaseListItem<TopicModel>();
		item.setEntity(model);
		item.setEnd(true);
		return item;
	}

	/**
	 * code 3 hides the home tab bar, which is looked up in the hosting Activity on first use. code
	 * 4 shows it again, but only if an earlier code 3 found it. code 1 with a CommentModel adds
	 * one to the comment count of the topic at mSubmitCommentPosition.
	 */
	@Override
	public void callback(int code, Object data) {
		if (code == 3) {
			if (mHomeTabBarLayout == null) {
				if (mContext instanceof Activity) {
					mHomeTabBarLayout = ((Activity) mContext).findViewById(R.id.homeTabBarLayout);
				}
			}
			if (mHomeTabBarLayout != null) {
				mHomeTabBarLayout.setVisibility(View.GONE);
			}
		} else if (code == 4) {
			if (mHomeTabBarLayout != null) {
				mHomeTabBarLayout.setVisibility(View.VISIBLE);
			}
		} else if (code == 1) {
			if (data instanceof CommentModel) {
				CommentModel commentModel = (CommentModel) data;
				if (commentModel != null) {
					TopicModel topicModel = getTopicModel(mSubmitCommentPosition);
					// The id check stops the count being added to a different topic if the list
					// changed at that position while the input was open, for example after a
					// refresh.
					if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
						// 评论数+1
						topicModel.setCommentCount(topicModel.getCommentCount() + 1);
						// 更新topic item界面
						mTopicListAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	/**
	 * Empties the list but keeps the model object, so later loads reuse it.
	 */
	public void clear() {
		if (mTopicListAdapterModel != null) {
			mTopicListAdapterModel.setList(null);
			if (mTopicListAdapter != null) {
				mTopicListAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 刷新成功后显示更新条数提示
	 */
	private void showRefreshTip(LoadType loadType, int count) {
		// For example, a refresh on the HOT list that returns 20 items formats the tip with 20.
		// First loads and every other list type show no tip.
		if (loadType == LoadType.REFRESH) {
			// 仅热门列表显示提示
			if (mTopicListType == TopicListType.HOT) {
				mRefreshLoadTip.setText(String.format(mTopicUpdateCountTip, count));
				if (mRefreshTipEnterAnimation == null) {
					mRefreshTipEnterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_top_enter);
				}
				// The enter animation runs only when the tip is hidden. If a second refresh lands
				// while the tip is showing, only its text changes.
				if (mRefreshLoadTip.getVisibility() != View.VISIBLE) {
					mRefreshLoadTip.clearAnimation();
					mRefreshLoadTip.startAnimation(mRefreshTipEnterAnimation);
					mRefreshLoadTip.setVisibility(View.VISIBLE);
				}
				// Cancels any pending hide, so the tip stays up for a full 1200 ms after the
				// latest refresh.
				if (mRefreshTipAnimationTask == null) {
					mRefreshTipAnimationTask = new RefreshTipAnimationTask();
				} else {
					mRefreshLoadTip.removeCallbacks(mRefreshTipAnimationTask);
				}
				mRefreshLoadTip.postDelayed(mRefreshTipAnimationTask, 1200);
			}
		}
	}

	public class RefreshTipAnimationTask implements Runnable {

		@Override
		public void run() {
			// The exit animation is loaded on first use. The tip is then hidden at once while that
			// animation plays.
			if (mRefreshTipExitAnimation == null) {
				mRefreshTipExitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_top_exit);
			}
			mRefreshLoadTip.clearAnimation();
			mRefreshLoadTip.startAnimation(mRefreshTipExitAnimation);
			mRefreshLoadTip.setVisibility(View.GONE);
		}
	}

	/**
	 * 加载数据
	 */
	public void loadData(final LoadType loadType) {
		// Only a first load puts the empty view into its loading state; refresh and load-more keep
		// the current list on screen.
		if (loadType == LoadType.FIRSTLAOD) {
			mWtListEmptyView.startLoading();
		}
		// The request uses the type current at call time, while the callback reads mTopicListType
		// again when the result arrives.
		final TopicListType requestType = mTopicListType;
		// CommonUtil derives the page from the load type and the items already in the model, so
		// load-more depends on what has been loaded.
		int pageNumber = CommonUtil.getPageNumber(loadType, mTopicListAdapterModel);
		ICallback callback = new ICallback() {
			@Override
			public void run(int code, String msg, Object data) {
				// Stops the pull-to-refresh spinner on every outcome, failures included.
				if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
					mSwipeRefreshLayout.setRefreshing(false);
				}
				if (code == 1) {
					if (data instanceof List<?>) {
						List<BaseListItem<TopicModel>> list = (List<BaseListItem<TopicModel>>) data;
						// An empty first load on FOLLOW dispatches an app-wide message with what
						// 20001. Result code 1095 dispatches 20000 instead.
						if ((list == null || list.isEmpty()) && loadType == LoadType.FIRSTLAOD) {
							if (mTopicListType == TopicListType.FOLLOW) {
								Message message = Message.obtain();
								message.what = 20001;
								BaseApplication.dispatch(message);
							}
						}
						// An empty result keeps the old items and sets status 1. The ListView
						// shows that view only when the adapter has no items.
						if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
							if (list != null && !list.isEmpty()) {
								showRefreshTip(loadType, list.size());
								
								if (mTopicListAdapterModel == null) {
									mTopicListAdapterModel = new TopicListAdapterModel();
								}
								mTopicListAdapterModel.setList(list);
								mTopicListAdapter.setAdapterModel(mTopicListAdapterModel);
								mTopicListAdapter.notifyDataSetChanged();
								// 设置加载下一页的状态。
								// 也就是根据这次请求到的数据判断是否可以加载下一页。
								mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
							} else {
								mWtListEmptyView.showStatus(1);
							}
						} else if (loadType == LoadType.LOADMORE) {
							// Appends the next page, and that page decides whether more can be
							// loaded.
							mTopicListAdapterModel.addList(list);
							mTopicListAdapter.notifyDataSetChanged();
							mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
						}
					}
				}else if(code == 1095){
					// 服务器返回空列表数据
					mWtListEmptyView.showStatus(1);
					if (mTopicListType == TopicListType.FOLLOW) {
						Message message = Message.obtain();
						message.what = 20000;
						BaseApplication.dispatch(message);
					}
				}else {
					// Failure is reported by load type: a first load shows status 2 with the
					// failed image set in init. A refresh shows the refresh-failed string through
					// JSONUtil.show. Load-more marks the list FAILED.
					if (loadType == LoadType.FIRSTLAOD) {
						mWtListEmptyView.showStatus(2);
					} else if (loadType == LoadType.REFRESH) {
						JSONUtil.show(R.string.wtcore_refresh_failed);
					} else if (loadType == LoadType.LOADMORE) {
						mListView.setLoadStatus(LoadStatus.FAILED);
					}
				}
			}
		};
		// Runs on the thread-pool executor, so these requests do not wait behind other AsyncTasks
		// on the default serial executor.
		new GetTopicTask(requestType, pageNumber, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// =========================================================
	// Constructor
	// =========================================================

	public TopicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	public TopicListView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * 初始化
	 */
	private void init(Context context) {
		// Inflates the layout, overlays the empty view, and wires the adapter, clicks, load-more,
		// refresh and scroll listeners. It starts no load itself.
		mContext = context;
		// The tip text comes from whichever context first creates one of these views.
		if(mTopicUpdateCountTip == null) {
			mTopicUpdateCountTip = context.getString(R.string.topic_update_count_tip);
		}
		LayoutInflater.from(context).inflate(R.layout.wttopic_swipe_refresh_listview, this, true);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(params);
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
		mRefreshLoadTip = (TextView) findViewById(R.id.refreshLoadTip);
		
		// Created in code and added as a full-size child. Its reload click repeats a first load.
		mWtListEmptyView = new WtListEmptyView(context);
		mWtListEmptyView.getStatus(2).imageResouce = R.drawable.wtcore_loading_failed;
		// 加载出错后，点击加载的事件
		mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData(LoadType.FIRSTLAOD);
			}
		});
		addView(mWtListEmptyView, params);

		// The adapter starts without a model. It gets the list type and fragment later, from
		// setTopicListType.
		mTopicListAdapter = new TopicListAdapter(context, null);
		mTopicListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
			@Override
			public void onItemButtonClick(View view, int position) {
				TopicModel topic = getTopicModel(position);
				if (topic == null) {
					return;
				}
				// Only the comment area is handled. The manager exists only after
				// onAttachedToWindow with an Activity context, so a click before that does
				// nothing.
				if(view.getId()  == R.id.topicCommentArea) {
					if (mInputCommentManager != null) {
						CommentModel commentModel = new CommentModel();
						commentModel.setTopicId(topic.getTopicId());
						commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
						commentModel.setBeCommentedUser(topic.getUser());
						// Submit scene is "1" for HOT and "2" for every other list type.
						commentModel.setSubmitScene(mTopicListType == TopicListType.HOT ? "1" : "2");
						// Remembered so that callback can find this topic once the comment is
						// submitted.
						mSubmitCommentPosition = position;
						mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(mListView, position));
					}
				}
			}
		};
		mListView.setAdapter(mTopicListAdapter);
		mListView.setEmptyView(mWtListEmptyView);
		mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loadData(LoadType.LOADMORE);
			}
		});
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadData(LoadType.REFRESH);
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				TopicModel topic = getTopicModel(position);
				if (topic == null) {
					return;
				}
				// 发布状态为1或3的话题不进入详情
				if (topic.getPublishStatus() != 1 && topic.getPublishStatus() != 3) {
					// Opens the detail screen from the fragment when one was set, otherwise from
					// the view's context.
					if (mFragment != null) {
						IntentUtil.gotoTopicDetailInternal(mFragment, topic, position, false);
					} else {
						IntentUtil.gotoTopicDetailInternal(getContext(), topic, position, false);
					}
				}
			}
		});

		mListView.setOnScrollListener(new OnTopicScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Hands video handling to JSONUtil on every scroll event. mFragment may still be
				// null before setTopicListType is called.
				JSONUtil.checkVideo(mFragment, view);
				if(mTopicListType == TopicListType.HOT) {
				}
			}
		});
	}

	/**
	 * A new comment manager is created on each attach and destroyed on detach. Without an Activity
	 * context it is not created.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mContext instanceof Activity) {
			mInputCommentManager = new WtInputCommentManager((Activity) mContext);
			mInputCommentManager.mOnCommentCallback = this;
		}
	}

	@Override
	public void onDetachedFromWindow() {
		if (mInputCommentManager != null) {
			mInputCommentManager.onDestroy();
		}
		super.onDetachedFromWindow();
	}

	/**
	 * onPause and onResume pass the list to JSONUtil and run only when the host calls them.
	 */
	public void onPause() {
		JSONUtil.onPause(mListView);
	}

	public void onResume() {
		JSONUtil.onResume(mListView);
	}

	public void requestRefresh() {
		// Ignored while a refresh is running, so overlapping refresh requests are not started.
		// Otherwise it jumps to the top, shows the spinner and reloads.
		if (!mSwipeRefreshLayout.isRefreshing()) {
			mListView.setSelection(0);
			mSwipeRefreshLayout.setRefreshing(true);
			loadData(LoadType.REFRESH);
		}
	}

	/**
	 * 更新列表项
	 */
	public void updateListItem(TopicModel topic, int position) {
		if (topic == null) {
			return;
		}
		TopicModel item = getTopicModel(position);
		// Copies the changed topic into the item only when the ids match, so a stale position
		// cannot overwrite a different topic.
		if (item != null && topic.getTopicId() == item.getTopicId()) {
			item.copyFrom(topic);
			mTopicListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns null when there is no adapter; otherwise the adapter resolves the position.
	 */
	private TopicModel getTopicModel(int position) {
		if (mTopicListAdapter != null) {
			return mTopicListAdapter.getTopicModel(position);
		}
		return null;
	}

	/**
	 * init always creates the adapter, so after construction the adapter also receives the type
	 * and fragment.
	 */
	public void setTopicListType(Fragment fragment, TopicListType topicListType) {
		mFragment = fragment;
		mTopicListType = topicListType;
		if (mTopicListAdapter != null) {
			mTopicListAdapter.mTopicListType = mTopicListType;
			mTopicListAdapter.mFragment = fragment;
		}
	}

	public void scrollToTop() {
		if(mListView != null) {
			mListView.smoothScrollToPosition(0);
		}
	}

	/**
	 * Changes no data. It only redraws when items are shown, returning true in that case and false
	 * for null input or an empty adapter.
	 */
	public boolean updatePublishIngItem(TopicModel itemModel) {
		if (itemModel == null) {
			return false;
		}
		if(mTopicListAdapter.getCount()>0) {
			mTopicListAdapter.notifyDataSetChanged();
			return true;
		}
		return false;
	}
}
