package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.topic.model.FriendInfoBean;
import com.elbebex.module.topic.model.MakeFriendInfo;
import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The make-friends tab's model: cards from the backend's user/friends/list, and a greeting sent as a
 * custom IM message through the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakeFriendsTest {

    @BeforeClass
    public static void servers() throws Exception {
        TopicTestSupport.startBackend();
    }

    @Test
    public void cardsComeFromTheBackendAndAGreetingIsSent() throws Exception {
        String[] ann = TopicTestSupport.createUser("friends-ann");
        String[] bob = TopicTestSupport.createUser("friends-bob");
        String[] me = TopicTestSupport.createUser("friends-me");
        TopicTestSupport.signInAs(me);
        MakeFriendsViewModel viewModel = new MakeFriendsViewModel(RuntimeEnvironment.getApplication());

        viewModel.loadMore();
        await(() -> viewModel.getDataUpdateEvent().getValue() != null);
        MakeFriendInfo page = viewModel.getDataUpdateEvent().getValue().getData();
        List<String> ids = new ArrayList<>();
        for (FriendInfoBean friend : page.getList()) {
            ids.add(friend.getId());
        }
        assertTrue(ids.contains(ann[0]) && ids.contains(bob[0]));
        assertTrue(!ids.contains(me[0]));

        String sig = RetrofitSig.get();
        // the IM SDK set up and signed in, as the app's IM module does after a sign-in
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, new V2TIMSDKConfig(), null);
        final boolean[] loggedIn = {false};
        V2TIMManager.getInstance().login(me[0], sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        await(() -> loggedIn[0]);
        FriendInfoBean ann1 = page.getList().get(ids.indexOf(ann[0]));
        LinearLayout sayHello = new LinearLayout(RuntimeEnvironment.getApplication());
        sayHello.addView(new ImageView(RuntimeEnvironment.getApplication()));
        viewModel.clickSayHello(sayHello, ann1);
        await(() -> viewModel.getUiEvent().getValue() != null && Integer.valueOf(1).equals(ann1.getGreet()));
        assertEquals(MakeFriendsViewModel.UIAction.TOAST_SAY_HELLO_SUCCESS, viewModel.getUiEvent().getValue());
    }

    @Test
    public void greetingMyselfSendsNothing() throws Exception {
        String[] me = TopicTestSupport.createUser("friends-self");
        TopicTestSupport.signInAs(me);
        MakeFriendsViewModel viewModel = new MakeFriendsViewModel(RuntimeEnvironment.getApplication());
        FriendInfoBean self = new FriendInfoBean();
        self.setId(me[0]);
        viewModel.clickSayHello(new LinearLayout(RuntimeEnvironment.getApplication()), self);
        await(() -> viewModel.getUiEvent().getValue() != null);
        assertEquals(MakeFriendsViewModel.UIAction.SHOW_TOAST_SAY_HELLO_TO_MYSELF, viewModel.getUiEvent().getValue());
        assertEquals(Integer.valueOf(0), self.getGreet());
    }
}
