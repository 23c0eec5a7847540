package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.ui.fragment.HomePixelFragment;
import com.elbebex.module.topic.ui.fragment.HotTopicFragment;
import com.elbebex.module.topic.ui.fragment.MainFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab: MainFragment's nearby/hot/follow pages each load their feed on the protobuf path,
 * which stops at the device id (hidden strings), so each page shows its reload state; a post's
 * "not interested" takes it off the feed.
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

        // the shown page's retry view is laid out inside the screen
        final HomePixelFragment nearby = (HomePixelFragment) main.fragmentList.get(0);
        await(() -> nearby.mWtListEmptyView.getStatus() == nearby.mWtListEmptyView.getStatus(2));
        View retry = nearby.mWtListEmptyView.findViewById(R.id.emptyBottomButton);
        int[] at = new int[2];
        retry.getLocationInWindow(at);
        assertTrue(retry.isShown() && retry.getHeight() > 0
                && at[1] + retry.getHeight() <= host.getWindow().getDecorView().getHeight());

        // code 1095 (the user follows nobody yet) shows the "go follow" state, not the reload one
        follow.new LoadDataCallback(LoadType.FIRSTLAOD).run(1095, null, null);
        assertTrue(follow.mWtListEmptyView.getStatus() == follow.mWtListEmptyView.getStatus(1));
    }

    @Test
    public void notInterestedTakesThePostOffTheHotFeed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment main = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        final HomePixelFragment hot = (HomePixelFragment) main.fragmentList.get(1);
        await(() -> hot.mHomeAttnListAdapter != null);
        TopicModel topic = new TopicModel();
        topic.setTopicId(9);
        WtUser author = new WtUser();
        author.setUhid("author");
        topic.setUser(author);
        hot.mHomeAttnAdapterModel.setList(new ArrayList<>(Collections.singletonList(new BaseListItem(topic))));
        hot.mHomeAttnAdapterModel.requestMergeData();
        View menu = new View(host);
        menu.setId(R.id.topicMenu);
        hot.mHomeAttnListAdapter.onViewClick(menu, position(hot, topic));

        // the post menu's "not interested" (id 7) takes the row off at once, whatever the report's result
        WtMenuDialog dialog = (WtMenuDialog) ShadowDialog.getLatestDialog();
        dialog.mOnMenuItemClickListener.onItemClick(dialog, 1, 7);
        assertEquals(-1, position(hot, topic));
    }

    @Test
    public void aCameraRequestAnsweredWithNoResultsIsIgnored() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment main = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        HomePixelFragment nearby = (HomePixelFragment) main.fragmentList.get(0);
        // an interrupted permission request (98, from the scan popup) comes back with empty arrays
        nearby.onRequestPermissionsResult(98, new String[0], new int[0]);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void theHotPageDraftBarShowsFailedPostsAfterItsViewIsMadeAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotTopicFragment hot = new HotTopicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        // as a pager does with a page it keeps: the view goes and is made again, the fragment stays
        host.getSupportFragmentManager().beginTransaction().detach(hot).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(hot).commitNow();
        Message failed = Message.obtain();
        failed.what = 12200;
        failed.obj = 2; // two posts failed to publish
        BaseApplication.dispatch(failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hot.mDraftBarLayout.getVisibility());
    }

    private static int position(HomePixelFragment page, TopicModel topic) {
        for (int i = 0; i < page.mHomeAttnAdapterModel.getCount(); i++) {
            Object item = page.mHomeAttnAdapterModel.getItem(i);
            if (item instanceof BaseListItem && ((BaseListItem) item).getEntity() == topic) {
                return i;
            }
        }
        return -1;
    }
}
