package com.elbebex.module.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtImageListView;
import com.elbebex.module.core.widget.WtRoundProgressBar;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.ui.activity.PreviewImageListActivity;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;
import com.elbebex.module.topic.ui.view.TopicListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The feed's post row, bound through the adapter TopicListView holds: a text, a picture, a video and
 * a forwarded post each bind; a forward's original lies in the tappable body under the forwarder's
 * words, and the counts show in their areas. A tap on a post's picture opens the preview on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicListRowTest {

    @Test
    public void theFeedBindsTextPictureVideoAndForwardPosts() {
        // a page that reports its life to the row's video view, as the app's pages do
        Activity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TopicListView feed = new TopicListView(host);
        feed.setTopicListType(null, TopicListType.HOT);
        ImageModel image = new ImageModel();
        image.setUrl("http://127.0.0.1/a.jpg");
        VideoModel video = new VideoModel();
        video.setUrl("http://127.0.0.1/a.mp4");
        video.setWidth(640);
        video.setHeight(480);
        TopicModel original = post(4, "原文", "ann");
        original.setStatus(1);
        TopicModel forward = post(5, "转一下", "bob");
        forward.setForwardTopic(true);
        forward.setOriginTopic(original);
        forward.setCommentCount(3);
        List<BaseListItem<TopicModel>> posts = new ArrayList<>();
        for (TopicModel topic : new TopicModel[]{post(1, "文字", "bob"), post(2, "", "bob"), post(3, "", "bob"), forward}) {
            posts.add(new BaseListItem<>(topic));
        }
        posts.get(1).getEntity().setImageList(Collections.singletonList(image));
        posts.get(2).getEntity().setVideoModel(video);
        TopicListAdapterModel model = new TopicListAdapterModel();
        model.setList(posts);
        feed.mTopicListAdapter.setAdapterModel(model);

        View[] rows = new View[4];
        for (int i = 0; i < 4; i++) {
            rows[i] = feed.mTopicListAdapter.getView(i, null, feed.mListView);
        }
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.imageListView).getVisibility());
        assertEquals(View.VISIBLE, rows[2].findViewById(R.id.videoArea).getVisibility());
        ViewGroup body = rows[3].findViewById(R.id.topicMiddleContentArea);
        assertEquals("@ann :原文", ((TextView) body.findViewById(R.id.topicContent)).getText().toString());
        assertNull(body.findViewById(R.id.topicContentForward));
        assertEquals("3", ((TextView) rows[3].findViewById(R.id.topicCommentArea).findViewById(R.id.commentCount)).getText().toString());
        assertEquals("赞", ((TextView) rows[3].findViewById(R.id.topicLikeArea).findViewById(R.id.likeCount)).getText().toString());
        // a tap on the grey body opens the original
        body.performClick();
        assertEquals(4, ((TopicModel) shadowOf(host).getNextStartedActivity().getSerializableExtra("TOPIC")).getTopicId());
    }

    @Test
    public void aPictureTapOpensThePreviewOnThatPicture() throws Exception {
        TopicTestSupport.startBackend();
        Activity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TopicListView feed = new TopicListView(host);
        feed.setTopicListType(null, TopicListType.HOT);
        TopicModel topic = post(1, "", "bob");
        List<ImageModel> images = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            ImageModel image = new ImageModel();
            image.setUrl(System.getProperty("backend.url") + "/files/gift-" + i + ".png");
            images.add(image);
        }
        topic.setImageList(images);
        TopicListAdapterModel model = new TopicListAdapterModel();
        model.setList(Collections.singletonList(new BaseListItem<>(topic)));
        feed.mTopicListAdapter.setAdapterModel(model);
        View row = feed.mTopicListAdapter.getView(0, null, feed.mListView);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        ((ViewGroup) row.findViewById(R.id.imageListView)).getChildAt(1).performClick();

        // the picture's action reaches a screen in the manifest, which opens on the tapped picture
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewImageListActivity.class.getName(), host.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity preview = Robolectric.buildActivity(PreviewImageListActivity.class, intent).setup().get();
        TextView index = (TextView) preview.findViewById(R.id.title);
        WtImageListView pager = (WtImageListView) preview.findViewById(R.id.image_list);
        assertEquals("2/2", index.getText().toString());
        // the picture's download reports its progress to the page's round bar, up to 100
        WtRoundProgressBar bar = (WtRoundProgressBar) pager.findViewById(1).findViewById(R.id.progressBar);
        for (int i = 0; i < 100 && bar.getProgress() < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(100, bar.getProgress());
        pager.setCurrentItem(0);
        assertEquals("1/2", index.getText().toString());
        pager.findViewById(0).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void takingBackTheOnlyLikeShowsTheLikeLabel() throws Exception {
        TopicTestSupport.startBackend();
        TopicTestSupport.signInAs(TopicTestSupport.createUser("row-liker"));
        Activity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TopicListView feed = new TopicListView(host);
        feed.setTopicListType(null, TopicListType.HOT);
        TopicModel topic = post(1, "文字", "bob");
        topic.setLiked(true);
        topic.setLikeCount(1);
        TopicListAdapterModel model = new TopicListAdapterModel();
        model.setList(Collections.singletonList(new BaseListItem<>(topic)));
        feed.mTopicListAdapter.setAdapterModel(model);
        View likeArea = feed.mTopicListAdapter.getView(0, null, feed.mListView).findViewById(R.id.topicLikeArea);
        TextView count = (TextView) likeArea.findViewById(R.id.likeCount);
        assertEquals("1", count.getText().toString());
        likeArea.performClick();
        // the row shows a zero count as the label, as a fresh bind does
        assertEquals("赞", count.getText().toString());
    }

    private static TopicModel post(long id, String content, String author) {
        TopicModel topic = new TopicModel();
        topic.setTopicId(id);
        topic.setContent(content);
        topic.setUser(WtUser.newSimpleUser(author, author, ""));
        return topic;
    }
}
