package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.topic.util.TopicDetailSection;
import com.elbebex.module.topic.ui.activity.TopicDetailActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The post detail page opened the way IntentUtil.gotoTopicDetailInternal opens it: the post it is
 * handed shows at once; its comments come over the protobuf path, which stops at the device id
 * (hidden strings), so the comment section shows its failure row, whose tap loads it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicDetailTest {

    @Test
    public void detailShowsThePostAndTheCommentSectionsFailure() throws Exception {
        TopicModel topic = new TopicModel();
        topic.setTopicId(42);
        topic.setContent("first post");
        WtUser user = new WtUser();
        user.setUhid("u1");
        topic.setUser(user);
        Intent intent = new Intent("wtopic.intent.action.TOPIC_DETAIL")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("TOPIC", topic);
        final TopicDetailActivityNew detail = Robolectric.buildActivity(TopicDetailActivityNew.class, intent)
                .setup().get();
        await(() -> detail.mTopicDetailApdaterModel.viewTypeEmpty != null);
        assertEquals(0, detail.mTopicDetailApdaterModel.viewTypeEmpty.errorCode);
        assertEquals(true, hasText(detail.mRecyclerView, "first post"));
        // the failure row shows its words, and a tap on it loads the section again
        View retry = detail.mRecyclerView.findViewById(R.id.emptyItem);
        assertTrue(retry.getHeight() > 0 && hasText(retry, "加载失败，点击重试"));
        assertTrue(retry.performClick() && detail.mTopicDetailApdaterModel.viewTypeLoading != null);
        await(() -> detail.mTopicDetailApdaterModel.viewTypeEmpty != null);

        // a top-level comment the server accepted goes first in the comment section
        CommentModel comment = new CommentModel();
        comment.setTopicId(42);
        comment.setContent("nice one");
        comment.setUser(user);
        detail.mTopicCommentCallback.callback(1, comment);
        detail.mRecyclerView.scrollToPosition(2);
        await(() -> hasText(detail.mRecyclerView, "nice one"));
        for (int i = 0; i < detail.mRecyclerView.getChildCount(); i++) {
            View row = detail.mRecyclerView.getChildAt(i);
            // a comment row is as high as its content, not the whole list
            assertTrue(!hasText(row, "nice one") || row.getHeight() < detail.mRecyclerView.getHeight());
        }
        assertEquals(comment, ((BaseListItem) detail.mTopicDetailApdaterModel.getList(TopicDetailSection.COMMENT).get(0)).getEntity());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
