/*
 * Shows a pull-to-refresh, paged list of topics of type mTopicListType, fetched through
 * GetTopicTask2 and held in a DiscoverListAdapterModel shared with DiscoverListAdapter. The first
 * page loads in onActivityCreated, which runs after onViewCreated has built the views and adapter;
 * a swipe triggers a refresh, the list's load-more triggers the next page, and app-wide messages
 * received by mHandler reload or refresh. A refresh with items shows a count tip that
 * RefreshTipAnimationTask hides 1200 ms later. Comment input runs through WtInputCommentManager,
 * whose callback hides or restores the tab bar and bumps a topic's comment count. Scrolling keeps
 * mShowHotItemList in step with the visible topics to emit feed in and out events.
 */
package com.elbebex.module.topic.ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.GetTopicTask2;
import com.elbebex.module.topic.ui.adapter.DiscoverListAdapter;
import com.elbebex.module.topic.ui.adapter.model.DiscoverListAdapterModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NearbyFragment_ extends Fragment implements View.OnClickListener, WtInputCommentManager.OnCommentCallback {
  /**
   * Codes handed to mHandler's MsgHandler; of these, handleMessage acts only on 12400, 12401 and
   * 12100, and the rest reach its switch without effect.
   */
  public static final int[] MSG_ARRAY = {
      12501, 12400, 12401, 12700, 12701, 12100
  };

  /**
   * Static, so it is shared by every instance; it is read from resources once in onActivityCreated
   * and used as a format pattern given one integer, the refreshed item count.
   */
  public static String mTopicUpdateCountTip;

  public SwipeRefreshLayout mSwipeRefreshLayout;
  public LoadListView mListView;
  public TextView mRefreshLoadTip;
  public WtListEmptyView mWtListEmptyView;
  /**
   * Copied into the adapter in onViewCreated and sent with every load; FOLLOW additionally
   * triggers the 20000 and 20001 dispatches in loadData's callback.
   */
  public TopicListType mTopicListType = TopicListType.HOT;
  public Animation mRefreshTipEnterAnimation;
  public Animation mRefreshTipExitAnimation;
  /**
   * Created on the first refresh that returns items and then reused, so removeCallbacks can cancel
   * a hide that is still pending.
   */
  public Runnable mRefreshTipAnimationTask;
  public DiscoverListAdapter mDiscoverListAdapter;
  public DiscoverListAdapterModel mDiscoverListAdapterModel;
  public WtInputCommentManager mInputCommentManager;
  /**
   * Topics currently counted as on screen for the feed events; only the scroll listener changes
   * it.
   */
  public List<TopicModel> mShowHotItemList = new ArrayList<>();
  /**
   * Row whose comment area was tapped last; a later tap on another row overwrites it before the
   * earlier comment is reported back.
   */
  public int mSubmitCommentPosition;
  public View mHomeTabBarLayout;

  public View root;

  /**
   * Codes 3 and 4 hide and restore the tab bar, which is looked up from the activity only on a
   * hide and then cached, so a restore before any hide does nothing. Code 1 with a CommentModel
   * counts a new comment for the row at mSubmitCommentPosition.
   */
  @Override
  public void callback(int what, Object data) {
    FragmentActivity activity = this.getActivity();
    if(what == 3) {
      if(this.mHomeTabBarLayout == null && activity != null) {
        this.mHomeTabBarLayout = activity.findViewById(R.id.homeTabBarLayout);
      }

      if(this.mHomeTabBarLayout != null) {
        this.mHomeTabBarLayout.setVisibility(View.GONE);
      }
    } else if(what == 4) {
      if(this.mHomeTabBarLayout != null) {
        this.mHomeTabBarLayout.setVisibility(View.VISIBLE);
      }
    } else if(what == 1 && data instanceof CommentModel) {
      CommentModel commentModel = (CommentModel)data;
      if(commentModel != null) {
        int position = this.mSubmitCommentPosition;
        TopicModel topicModel = this.mDiscoverListAdapter != null ? this.mDiscoverListAdapter.getTopicModel(position) : null;
        if(topicModel != null) {
          // Matching ids means the row still holds the commented topic; if a refresh has put
          // another topic at that position, nothing is counted. For example, a count of 4 on topic
          // 7 becomes 5.
          if(commentModel.getTopicId() == topicModel.getTopicId()) {
            topicModel.setCommentCount(topicModel.getCommentCount() + 1);
            this.mDiscoverListAdapter.notifyDataSetChanged();
          }
        }
      }
    }
  }

  @Override
  public Lifecycle getLifecycle() {
    return super.getLifecycle();
  }

  /**
   * Logs a request event with scene "1" for a first load or refresh and "2" for load more, then
   * asks GetTopicTask2 for the page that CommonUtil.getPageNumber derives from the load type and
   * the current model.
   */
  public void loadData(final LoadType loadType) {
    if(loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
      EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "1"));
    } else if(loadType == LoadType.LOADMORE) {
      EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "2"));
    }
    // Only the first load shows the empty view's loading state; a refresh already shows the swipe
    // indicator.
    if(loadType == LoadType.FIRSTLAOD) {
      this.mWtListEmptyView.startLoading();
    }


    ICallback callback = new ICallback() {
      public void run(int what, String msg, Object obj) {
        int count = 0;
        // The swipe indicator is stopped on every outcome, success or failure.
        if(NearbyFragment_.this.mSwipeRefreshLayout != null && NearbyFragment_.this.mSwipeRefreshLayout.isRefreshing()) {
          NearbyFragment_.this.mSwipeRefreshLayout.setRefreshing(false);
        }

        if(what == 1) {
          if(obj instanceof WtDataList) {
            WtDataList list = (WtDataList)obj;
            // count stays 0 for an empty result, and an empty first page of FOLLOW topics
            // dispatches message 20001 app-wide.
            if(list == null || list.isEmpty()) {
              if(loadType == LoadType.FIRSTLAOD && NearbyFragment_.this.mTopicListType == TopicListType.FOLLOW) {
                android.os.Message sendMsg = android.os.Message.obtain();
                sendMsg.what = 20001;
                BaseApplication.dispatch(sendMsg);
              }
            } else {
              count = list.size();
            }

            // A first load or refresh replaces the model's list rather than appending; an empty
            // result only switches the empty view to status 1.
            if(loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
              if(list == null || list.isEmpty()) {
                NearbyFragment_.this.mWtListEmptyView.showStatus(1);
              } else {
                int updateCount = list.size();
                if(loadType == LoadType.REFRESH) {
                  // The tip shows the size of the new list; 15 topics fill the pattern with 15.
                  NearbyFragment_.this.mRefreshLoadTip.setText(String.format(NearbyFragment_.mTopicUpdateCountTip, new Object[]{Integer.valueOf(updateCount)}));
                  if(NearbyFragment_.this.mRefreshTipEnterAnimation == null) {
                    NearbyFragment_.this.mRefreshTipEnterAnimation = AnimationUtils.loadAnimation(NearbyFragment_.this.getContext(), R.anim.refresh_top_enter);
                  }

                  // The enter animation plays only when the tip is hidden, so back-to-back
                  // refreshes do not replay it.
                  if(NearbyFragment_.this.mRefreshLoadTip.getVisibility() != View.VISIBLE) {
                    NearbyFragment_.this.mRefreshLoadTip.clearAnimation();
                    NearbyFragment_.this.mRefreshLoadTip.startAnimation(NearbyFragment_.this.mRefreshTipEnterAnimation);
                    NearbyFragment_.this.mRefreshLoadTip.setVisibility(View.VISIBLE);
                  }

                  // Removing the pending hide before reposting restarts the 1200 ms countdown, so
                  // the tip disappears 1.2 s after the latest refresh.
                  if(NearbyFragment_.this.mRefreshTipAnimationTask == null) {
                    NearbyFragment_.this.mRefreshTipAnimationTask = new RefreshTipAnimationTask();
                  } else {
                    NearbyFragment_.this.mRefreshLoadTip.removeCallbacks(NearbyFragment_.this.mRefreshTipAnimationTask);
                  }

                  NearbyFragment_.this.mRefreshLoadTip.postDelayed(NearbyFragment_.this.mRefreshTipAnimationTask, 1200L);
                }

                // The model is normally created in onViewCreated; it is created here only if that
                // has not happened.
                if(NearbyFragment_.this.mDiscoverListAdapterModel == null) {
                  NearbyFragment_.this.mDiscoverListAdapterModel = new DiscoverListAdapterModel();
                }

                NearbyFragment_.this.mDiscoverListAdapterModel.setList(list);
                NearbyFragment_.this.mDiscoverListAdapter.setAdapterModel(NearbyFragment_.this.mDiscoverListAdapterModel);
                NearbyFragment_.this.mDiscoverListAdapter.notifyDataSetChanged();
              }
            } else if(loadType == LoadType.LOADMORE) {
              NearbyFragment_.this.mDiscoverListAdapterModel.addList(list);
              NearbyFragment_.this.mDiscoverListAdapter.notifyDataSetChanged();
            }

            // The list footer state is derived from the returned list by CommonUtil.getLoadStatus.
            NearbyFragment_.this.mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
          }
        } else if(what == 1095) {
          NearbyFragment_.this.mWtListEmptyView.showStatus(1);
          if(NearbyFragment_.this.mTopicListType == TopicListType.FOLLOW) {
            android.os.Message sendMsg = android.os.Message.obtain();
            sendMsg.what = 20000;
            BaseApplication.dispatch(sendMsg);
          }
        } else if(loadType == LoadType.FIRSTLAOD) {
          NearbyFragment_.this.mWtListEmptyView.showStatus(2);
          if(NearbyFragment_.this.mDiscoverListAdapterModel.getOriginListCount() == 0) {
            NearbyFragment_.this.mListView.setLoadStatus(LoadStatus.FAILED);
          }
        } else if(loadType == LoadType.REFRESH) {
          // A failed refresh keeps the current rows and shows the refresh-failed string.
          JSONUtil.show(R.string.wtcore_refresh_failed);
          if(NearbyFragment_.this.mDiscoverListAdapterModel.getOriginListCount() == 0) {
            NearbyFragment_.this.mListView.setLoadStatus(LoadStatus.FAILED);
          }
        } else if(loadType == LoadType.LOADMORE) {
          NearbyFragment_.this.mListView.setLoadStatus(LoadStatus.FAILED);
        }

        // Response event: result is "1" only for code 1, and count is the size of a non-empty
        // list, else 0. A refresh returning 20 topics logs scene "1", result "1", count 20; code
        // 1095 logs result "0", count 0.
        String stid = "st_loader_resp";
        String location = "1";
        String scene = "";
        if(loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
          scene = "1";
        } else if(loadType == LoadType.LOADMORE) {
          scene = "2";
        }

        JSONObject ext = EventUtil.getSceneTypeExt(location, scene);

        // A failure while filling the JSON is logged and the event is still sent.
        try {
          ext.put("result", what == 1 ? "1" : "0");
          ext.put("count", count);
        } catch (Exception e) {
          WtLog.e(e);
        }

        EventUtil.onEventExtra(stid, ext);
      }
    };
    GetTopicTask2.execute(this.mTopicListType, CommonUtil.getPageNumber(loadType, this.mDiscoverListAdapterModel), callback);
  }

  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The tip pattern is loaded only once for the process because the field is static.
    if(mTopicUpdateCountTip == null) {
      mTopicUpdateCountTip = this.getContext().getString(R.string.topic_update_count_tip);
    }

    this.loadData(LoadType.FIRSTLAOD);
  }

  /**
   * Opens common search from either search bar layout and the hot well list from moreHotTopicWell;
   * other ids are ignored.
   */
  public void onClick(View v) {
    int id = v.getId();
    if(id == R.id.wtcore_search_bar_layout || id == R.id.wtcore_search_bar_dark_layout) {
      IntentUtil.gotoCommonSearchActivity(this.getContext());
    } else if(id == R.id.moreHotTopicWell) {
      IntentUtil.gotoHotWellList(this.getContext());
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and removed in onDestroy, so the handler stays subscribed for the fragment's
    // whole life, across view recreation.
    BaseApplication.addListener(this.mHandler);
  }

  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_nearby, container, false);
    FragmentActivity activity = this.getActivity();
    // A comment manager is made per view with this fragment as its callback and released in
    // onDestroyView.
    this.mInputCommentManager = new WtInputCommentManager(activity);
    this.mInputCommentManager.mOnCommentCallback = this;
    return view;
  }

  public void onDestroy() {
    BaseApplication.removeListener(this.mHandler);
    super.onDestroy();
  }

  public void onDestroyView() {
    // The comment manager is released before the superclass tears down the view.
    if(this.mInputCommentManager != null) {
      this.mInputCommentManager.onDestroy();
    }

    super.onDestroyView();
  }

  public void onDetach() {
    super.onDetach();
  }

  public void onPause() {
    super.onPause();
  }

  public void onResume() {
    super.onResume();
  }

  public void onStart() {
    super.onStart();
  }

  public void onStop() {
    super.onStop();
  }

  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.root = view;
    
    this.mSwipeRefreshLayout = (SwipeRefreshLayout)this.root.findViewById(R.id.swipeRefreshLayout);
    // The list view is looked up inside the swipe layout rather than from root.
    this.mListView = (LoadListView)this.mSwipeRefreshLayout.findViewById(R.id.listView);
    this.mWtListEmptyView = (WtListEmptyView)this.root.findViewById(R.id.listEmptyView);
    this.mRefreshLoadTip = (TextView)this.root.findViewById(R.id.refreshLoadTip);

    this.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      public void onRefresh() {
        NearbyFragment_.this.loadData(LoadType.REFRESH);
      }
    });
    this.mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
      public void onLoadMore() {
        NearbyFragment_.this.loadData(LoadType.LOADMORE);
      }
    });

    // Each new view gets a fresh, empty model and adapter, filled by the first load in
    // onActivityCreated.
    this.mDiscoverListAdapterModel = new DiscoverListAdapterModel();
    this.mDiscoverListAdapter = new DiscoverListAdapter(this, this.mDiscoverListAdapterModel);
    this.mDiscoverListAdapter.mTopicListType = this.mTopicListType;
    // Only taps on topicCommentArea act: they open comment input prefilled with the topic id and
    // its author and record the row, so callback can credit the comment later.
    mDiscoverListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
      public void onItemButtonClick(View view, int position) {
        TopicModel topicModel = mDiscoverListAdapter != null ? mDiscoverListAdapter.getTopicModel(position) : null;
        if(topicModel == null) {
          return;
        }

        int id = view.getId();
        if(id == R.id.topicCommentArea && mInputCommentManager != null) {
          CommentModel commentModel = new CommentModel();
          commentModel.setTopicId(topicModel.getTopicId());
          commentModel.setBeCommentedUser(topicModel.getUser());
          mSubmitCommentPosition = position;
          mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(mListView, position));
        }
      }
    };
    this.mListView.setAdapter(this.mDiscoverListAdapter);
    this.mListView.setEmptyView(this.mWtListEmptyView);
    this.mListView.setOnScrollListener(new OnTopicScrollListener(this) {
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Videos are checked on every scroll callback, before the visible topics are collected.
        JSONUtil.checkVideo(mFragment, view);
        ArrayList<TopicModel> myShowList = new ArrayList();

        // Gathers the visible items that are TopicModel; any other kind of item is skipped.
        for(int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; ++i) {
          Object TopicModel = mDiscoverListAdapter.getItem(i);
          if(TopicModel instanceof TopicModel) {
            TopicModel homeModel = (TopicModel)TopicModel;
            if(homeModel != null) {
              myShowList.add(homeModel);
            }
          }
        }

        // Report topics that scrolled out of view, then the ones that newly came into view
        int count;
        if(NearbyFragment_.this.mShowHotItemList.size() > 0) {
          count = NearbyFragment_.this.mShowHotItemList.size();

          // Walking backwards visits every entry even as entries are removed. With tracked [A, B,
          // C] and visible [A, C], C is kept, B is removed with an out event, then A is kept.
          while(--count >= 0) {
            TopicModel iterator = NearbyFragment_.this.mShowHotItemList.get(count);
            if(!myShowList.contains(iterator)) {
              NearbyFragment_.this.mShowHotItemList.remove(iterator);
              EventUtil.onEventExtra("st_feed_out", EventUtil.getSceneContentId("1", iterator.getTopicId()));
            }
          }
        }

        if(myShowList.size() > 0) {
          for(TopicModel iterator : myShowList) {
            // contains decides by TopicModel equality, so a topic gets one in event until it
            // leaves the screen.
            if(NearbyFragment_.this.mShowHotItemList.contains(iterator)) {
              continue;
            }
            NearbyFragment_.this.mShowHotItemList.add(iterator);
            EventUtil.onEventExtra("st_feed_in", EventUtil.getSceneContentId("1", iterator.getTopicId()));
          }
        }

      }
    });
    this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only TopicModel rows open the topic detail screen, with 0 and false passed as given.
        Object obj = mDiscoverListAdapter.getItem(position);
        if(obj instanceof TopicModel) {
          IntentUtil.gotoTopicDetailInternal(view.getContext(), (TopicModel)obj, 0, false);
        }

      }
    });
  }

  /**
   * A first load follows 12400 or 12401 and a refresh follows 12100; these reuse loadData, so its
   * callback needs the views built in onViewCreated.
   */
  public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
    public void handleMessage(Message msg) {
      switch(msg.what) {
      case 12400:
      case 12401:
        NearbyFragment_.this.loadData(LoadType.FIRSTLAOD);
        break;
      case 12100:
        NearbyFragment_.this.loadData(LoadType.REFRESH);
      }

    }
  };

  /**
   * Posted 1200 ms after a refresh; it loads the exit animation once, clears any running
   * animation, plays the exit and sets the tip GONE so the next refresh replays the enter
   * animation.
   */
  public class RefreshTipAnimationTask implements Runnable {
    public RefreshTipAnimationTask() {
    }

    public void run() {
      if(NearbyFragment_.this.mRefreshTipExitAnimation == null) {
        NearbyFragment_.this.mRefreshTipExitAnimation = AnimationUtils.loadAnimation(NearbyFragment_.this.getContext(), R.anim.refresh_top_exit);
      }

      NearbyFragment_.this.mRefreshLoadTip.clearAnimation();
      NearbyFragment_.this.mRefreshLoadTip.startAnimation(NearbyFragment_.this.mRefreshTipExitAnimation);
      NearbyFragment_.this.mRefreshLoadTip.setVisibility(View.GONE);
    }
  }
}
