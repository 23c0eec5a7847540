package com.elbebex.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.UserHomeActivity;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.module.user.person.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older profile page (UserHomeActivity) with its feed tab (FragmentDynamic), signed in against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderProfileFeedTest extends UserTestSupport {

    @Test
    public void olderProfileShowsTheUserAndItsFeedEndsInItsFailedRow() throws Exception {
        signIn("13900000031");
        WtUser other = ContentJobSchedulerHelper.getCurrentUser();
        signIn("13900000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class).putExtra("USER", other);
        UserHomeActivity page = Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
        assertEquals(other.getUserName(), String.valueOf(((TextView) page.findViewById(R.id.userName)).getText()));
        // the second tab opens the feed; its posts come over the protobuf gateway, which stops before a device id: the loading row ends failed
        ((ViewGroup) page.findViewById(com.elbebex.module.topic.R.id.rectflow)).getChildAt(1).performClick();
        FragmentDynamic feed = (FragmentDynamic) page.fragmentList.get(1);
        assertEquals(other.getUhid(), feed.mUser.getUhid());
        UserDynamicAdapterModel model = feed.mUserDynamicAdapterModel;
        await(() -> model.viewTypeLoading != null
                && model.viewTypeLoading.loadingType == UserDynamicAdapterModel.LoadingType.FAILED);
    }
}
