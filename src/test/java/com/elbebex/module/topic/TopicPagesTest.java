package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListViewBackup;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.topic.task.LikeTask;
import com.elbebex.module.topic.ui.activity.CommentDetailActivity;
import com.elbebex.module.topic.ui.activity.HotTopicWellListActivity;
import com.elbebex.module.topic.ui.activity.TopicVideoActivity;
import com.elbebex.module.topic.ui.activity.TopicVideoPlayActivity;
import com.elbebex.module.topic.ui.activity.TopicWellMainActivity;
import com.elbebex.module.user.message.MessageListWithCommentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The topic screens opened with what their callers hand them: their lists come over the protobuf
 * path, which stops at the device id (hidden strings), so each shows its own failure state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicPagesTest {

    @BeforeClass
    public static void servers() throws Exception {
        TopicTestSupport.startBackend();
    }

    private static TopicModel topic() {
        TopicModel topic = new TopicModel();
        topic.setTopicId(7);
        topic.setLikeCount(5);
        WtUser user = new WtUser();
        user.setUhid("author");
        topic.setUser(user);
        return topic;
    }

    private static Intent intent(String action) {
        return new Intent("wtopic.intent.action." + action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The text of the app's latest toast (JSONUtil.show sets it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_normal)).getText().toString();
    }

    @Test
    public void commentRepliesFailToLoadAndASentReplyFailsAtTheBackend() throws Exception {
        TopicTestSupport.signInAs(TopicTestSupport.createUser("replies-me"));
        CommentModel comment = new CommentModel();
        comment.setTopicId(7);
        comment.setCommentId(70);
        comment.setUser(topic().getUser());
        CommentDetailActivity page = Robolectric.buildActivity(CommentDetailActivity.class,
                intent("COMMENT_DETAIL").putExtra("TOPIC", topic()).putExtra("COMMENT", comment)).setup().get();
        await(() -> page.mListView.mLoadStatus == LoadStatus.FAILED);

        // a reply goes out through WriteCommentTask to the protobuf host, which backend.url points at
        // the backend stand-in; it has no protobuf service, so the reply fails and nothing is added
        page.findViewById(R.id.commentBar).performClick();
        WtInputCommentManager input = page.mInputCommentManager;
        await(() -> input.mCommentInput != null);
        input.mCommentInput.setText("a reply");
        input.mCommentSendBtn.performClick();
        String failed = page.getString(R.string.wtcore_comment_upload_failed);
        await(() -> failed.equals(toast()));
        assertTrue(page.mCommentDetailModel.mOriginList == null || page.mCommentDetailModel.mOriginList.isEmpty());
    }

    @Test
    public void hashtagPagesShowTheirFailure() throws Exception {
        TopicWellMainActivity well = Robolectric.buildActivity(TopicWellMainActivity.class,
                intent("TOPIC_WELL_MAIN").putExtra("TITLE", "#tag")).setup().get();
        await(() -> well.mWtListEmptyView.getStatus() == well.mWtListEmptyView.getStatus(2));

        HotTopicWellListActivity hot = Robolectric.buildActivity(HotTopicWellListActivity.class,
                intent("HOT_WELL_LIST")).setup().get();
        await(() -> hot.mListEmptyView.getStatus() == hot.mListEmptyView.getStatus(2));
    }

    @Test
    public void videoPagesShowTheirFailureAndAFailedLikeIsUndone() throws Exception {
        TopicTestSupport.signInAs(TopicTestSupport.createUser("video-me"));
        TopicModel topic = topic();
        VideoModel video = new VideoModel();
        video.setUrl("http://127.0.0.1:9/v.mp4");
        topic.setVideoModel(video);
        TopicVideoActivity post = Robolectric.buildActivity(TopicVideoActivity.class,
                intent("TOPIC_VIDEO").putExtra("TOPIC", topic)).setup().get();
        View empty = post.mCommentAreaObjects.mEmptyView;
        await(() -> empty.getVisibility() == View.VISIBLE);
        if (empty instanceof TextView) {
            assertEquals(post.getString(R.string.loadresult_failed), ((TextView) empty).getText().toString());
        }

        // a like shows at once; without a device id the like is not sent, and it is taken back
        post.findViewById(R.id.likeBar).performClick();
        assertTrue(post.mTopicModel.isLiked());
        assertEquals("6", post.mLikeText.getText().toString());
        await(() -> !post.mTopicModel.isLiked());
        assertEquals("5", post.mLikeText.getText().toString());

        TopicVideoPlayActivity feed = Robolectric.buildActivity(TopicVideoPlayActivity.class,
                intent("TOPIC_SCROLL_VIDEO")).setup().get();
        await(() -> feed.findViewById(R.id.videoEmptyView).getVisibility() == View.VISIBLE);
        assertFalse(feed.mLoading);
    }

    @Test
    public void aLikeTheServerDoesNotTakeIsUndone() throws Exception {
        TopicTestSupport.signInAs(TopicTestSupport.createUser("like-me"));
        BaseApplication.mInstance.mServer.mDHID = "dev1"; // a device that registered before
        TopicModel topic = topic();
        final int[] result = {-1};
        // the like goes out; the backend stand-in has no protobuf service, so no reply comes back
        LikeTask.likeOrCancelLike(topic, new LikeTask.LikeCallback() {
            @Override
            public void before(TopicModel item, boolean before) {
            }

            @Override
            public void after(int retCd, TopicModel item, boolean before) {
                result[0] = retCd;
            }
        });
        await(() -> result[0] != -1);
        assertEquals(0, result[0]);
        assertFalse(topic.isLiked());
        assertEquals(5, topic.getLikeCount());
    }

    @Test
    public void removingAFanFromThePostMenuShowsItsFailure() throws Exception {
        TopicTestSupport.signInAs(TopicTestSupport.createUser("fans-me"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the post menu's "remove fan" entry asks first; the removal stops at the device id
        JSONUtil.showRemoveFansDialog(host, topic());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYesBtn).performClick();
        String failed = host.getString(R.string.topic_user_remove_fans_fail);
        await(() -> failed.equals(toast()));
    }

    @Test
    public void bellPageGoesBackByItsArrow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the topic tab's bell opens; the page hides its title bar, so its own arrow leads back
        IntentUtil.gotoMessageListWithCommentActivity(host, 6);
        MessageListWithCommentActivity page = Robolectric.buildActivity(MessageListWithCommentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void footerListSaysItsLoadFailed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadListViewBackup list = new LoadListViewBackup(host);
        list.setOnLoadMoreListener(new LoadListViewBackup.OnLoadMoreListener() {});
        list.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, new String[]{"a"}));
        host.setContentView(list);
        list.setLoadStatus(LoadStatus.FAILED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        LoadListViewBackup.LoadMoreViewHolder footer = (LoadListViewBackup.LoadMoreViewHolder) list.mLoadMoreView.getTag();
        assertEquals(host.getString(R.string.wtcore_loading_falied), footer.mLoadingText.getText().toString());
        assertTrue(footer.mLoadingText.isShown());
        assertFalse(footer.mLoadingView.isShown());
    }
}
