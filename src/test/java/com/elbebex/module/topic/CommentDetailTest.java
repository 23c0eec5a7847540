package com.elbebex.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.ui.activity.CommentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The comment detail page opened the way IntentUtil.gotoCommentDetailActivity opens it: one title
 * bar, the main comment's like tap counts, and 查看该动态 goes back to the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentDetailTest {

    @Test
    public void mainCommentLikesAndGoesBackUnderOneTitleBar() {
        WtUser user = new WtUser();
        user.setUhid("u1");
        user.setUserName("someone");
        TopicModel topic = new TopicModel();
        topic.setTopicId(42);
        topic.setUser(user);
        CommentModel comment = new CommentModel();
        comment.setCommentId(7);
        comment.setTopicId(42);
        comment.setContent("nice one");
        comment.setUser(user);
        comment.setLikeCount(3);
        Intent intent = new Intent("wtopic.intent.action.COMMENT_DETAIL")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("TOPIC", topic).putExtra("COMMENT", comment);
        CommentDetailActivity page = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        assertEquals(1, countTitleBars(decor));

        View likeArea = decor.findViewById(R.id.commentLikeArea);
        assertTrue(likeArea.getHeight() > 0);
        likeArea.performClick();
        assertEquals("4", ((TextView) likeArea.findViewById(R.id.commentLikeText)).getText().toString());

        TextView original = (TextView) decor.findViewById(R.id.commentOriginal);
        assertEquals(page.getString(R.string.topic_view_this_topic), original.getText().toString());
        original.performClick();
        assertTrue(page.isFinishing());
    }

    private static int countTitleBars(View view) {
        int count = view instanceof WtTitleBar ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countTitleBars(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
