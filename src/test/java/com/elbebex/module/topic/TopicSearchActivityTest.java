package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.topic.ui.activity.TopicSearchActivity;
import com.elbebex.module.topic.ui.adapter.TopicWellSearchAdapter;
import com.elbebex.module.topic.ui.adapter.model.TopicWellSearchAdapterModel;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hashtag picker for publishing: a pick returns the hashtag to the publisher and keeps it first
 * among at most four recently used ones, without repeating it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicSearchActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void pickReturnsTheHashtagAndKeepsFourRecent() throws Exception {
        Activity activity = Robolectric.buildActivity(TopicSearchActivity.class).setup().get();
        List<BaseListItem<TopicWellModel>> rows = new ArrayList<>();
        for (String name : new String[]{"picked", "a", "b", "picked", "c", "d"}) {
            TopicWellModel well = new TopicWellModel();
            well.setTopicMainText(name);
            well.setTopicSubText("");
            well.setTopicSection(TopicWellModel.TOPIC_SECTION_LOCAL);
            BaseListItem<TopicWellModel> item = new BaseListItem<>();
            item.setEntity(well);
            rows.add(item);
        }
        TopicWellSearchAdapterModel model = new TopicWellSearchAdapterModel();
        model.setList(rows);
        TopicWellSearchAdapter adapter = new TopicWellSearchAdapter(activity, model);
        FrameLayout parent = new FrameLayout(activity);
        View first = null;
        for (int i = 0; i < rows.size(); i++) {
            View row = adapter.getView(i, null, parent);
            first = first == null ? row : first;
        }

        adapter.onViewClick(first.findViewById(R.id.topic_search_data_layout), 0);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("picked", ((TopicWellModel) result.getSerializableExtra("topic_result_key")).getTopicMainText());
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(TopicSearchActivity.RECENTLY_USED_TOPIC_FILE));
        List<TopicWellModel> recent = (List<TopicWellModel>) in.readObject();
        in.close();
        assertEquals(4, recent.size());
        assertEquals("picked", recent.get(0).getTopicMainText());
        assertEquals("a", recent.get(1).getTopicMainText());
        assertNotNull(recent.get(0).getSelectTime());
    }

    @Test
    public void anAnswerForAnEarlierKeyLeavesTheNewerListShown() throws Exception {
        TopicSearchActivity activity = Robolectric.buildActivity(TopicSearchActivity.class).setup().get();
        // the first page fails at the device id, as every search here does
        await(() -> activity.mWtListEmptyView.getStatus() == activity.mWtListEmptyView.getStatus(2));
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();

        activity.mCurKeyWord = "ca";
        activity.loadData(LoadType.REFRESH);
        // the user has typed on and the list shows the rows for "cat" when the "ca" answer comes
        activity.mCurKeyWord = "cat";
        activity.mTopicListView.setVisibility(View.VISIBLE);
        activity.mWtListEmptyView.setVisibility(View.GONE);
        await(() -> pool.getCompletedTaskCount() > done && pool.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.mTopicListView.getVisibility());
        assertEquals(View.GONE, activity.mWtListEmptyView.getVisibility());
    }
}
