package com.elbebex.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.ui.activity.CommentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The comment detail page opened the way IntentUtil.gotoCommentDetailActivity opens it: one title
 * bar, the main comment's like tap counts, and 查看该动态 goes back to the post; a reply's unsent
 * draft is kept for its own comment only.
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

    /** A reply's draft stays with its own comment: another post's comment bar opens empty. */
    @Test
    public void aReplyDraftDoesNotOpenUnderAnotherComment() {
        signIn();
        CommentDetailActivity first = open(42, 7).setup().get();
        first.findViewById(R.id.commentBar).performClick();
        first.mInputCommentManager.mCommentInput.setText("draft for 42");
        first.mInputCommentManager.mInputCommentDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        CommentDetailActivity second = open(45, 4).setup().get();
        second.findViewById(R.id.commentBar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", second.mInputCommentManager.mCommentInput.getText().toString());
    }

    /** A reply typed when the page closes under its open input comes back when the comment is opened again. */
    @Test
    public void aReplyTypedWhenThePageClosesIsKeptAsDraft() {
        signIn();
        ActivityController<CommentDetailActivity> page = open(60, 8).setup();
        page.get().findViewById(R.id.commentBar).performClick();
        page.get().mInputCommentManager.mCommentInput.setText("unsent reply");
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        CommentDetailActivity again = open(60, 8).setup().get();
        again.findViewById(R.id.commentBar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unsent reply", again.mInputCommentManager.mCommentInput.getText().toString());
    }

    private static void signIn() {
        UserInfo me = new UserInfo();
        me.setUserId("me");
        ContentJobSchedulerHelper.loginSuccess(null, me);
    }

    private static ActivityController<CommentDetailActivity> open(long topicId, long commentId) {
        WtUser user = new WtUser();
        user.setUhid("u1");
        user.setUserName("someone");
        TopicModel topic = new TopicModel();
        topic.setTopicId(topicId);
        topic.setUser(user);
        CommentModel comment = new CommentModel();
        comment.setCommentId(commentId);
        comment.setTopicId(topicId);
        comment.setContent("nice one");
        comment.setUser(user);
        Intent intent = new Intent("wtopic.intent.action.COMMENT_DETAIL")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("TOPIC", topic).putExtra("COMMENT", comment);
        return Robolectric.buildActivity(CommentDetailActivity.class, intent);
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
