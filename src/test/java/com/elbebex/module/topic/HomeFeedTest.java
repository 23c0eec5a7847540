package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.ui.fragment.HomePixelFragment;
import com.elbebex.module.topic.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab: MainFragment's nearby/hot/follow pages each load their feed on the protobuf path,
 * which stops at the device id (hidden strings), so each page shows its reload state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeFeedTest {

    @Test
    public void homeTabPagesLoadTheirFeeds() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment main = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        ViewPager pager = main.getView().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        final HomePixelFragment follow = (HomePixelFragment) main.fragmentList.get(2);
        await(() -> follow.mWtListEmptyView != null
                && follow.mWtListEmptyView.getStatus() == follow.mWtListEmptyView.getStatus(2));
        assertEquals(TopicListType.FOLLOW, follow.mTopicListType);
        assertEquals(TopicListType.NEARBY, ((HomePixelFragment) main.fragmentList.get(0)).mTopicListType);
        assertTrue(follow.mHomeAttnListAdapter.getCount() == 0);

        // code 1095 (the user follows nobody yet) shows the "go follow" state, not the reload one
        follow.new LoadDataCallback(LoadType.FIRSTLAOD).run(1095, null, null);
        assertTrue(follow.mWtListEmptyView.getStatus() == follow.mWtListEmptyView.getStatus(1));
    }
}
