package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModel;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew.LoadingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The list profile page of another version (UserProfileActivityNew), signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilePageTest extends UserTestSupport {

    @Test
    public void profileListEndsInItsFailedRowAndRetriesFromIt() throws Exception {
        signIn("13900000071");
        WtUser other = new WtUser();
        other.setUhid(ContentJobSchedulerHelper.getCurtUser().getUserId());
        other.setUserName(ContentJobSchedulerHelper.getCurtUser().getName());
        signIn("13900000072");
        UserProfileActivityNew page = Robolectric.buildActivity(UserProfileActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivityNew.class).putExtra("USER", other))
                .setup().get();
        assertEquals(other.getUserName(), page.titleUserNameView.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_layout).getVisibility());
        // the posts come over the protobuf gateway, which stops before a device id: the footer row ends failed
        UserProfileAdapterModelNew model = page.mUserProfileAdapterModel;
        await(() -> model.viewTypeLoading != null && model.viewTypeLoading.loadingType == LoadingType.FAILED);
        // a tap on that row asks the page for the section again (the listener the page installs)
        View footer = page.mUserProfileAdapter.getView(model.getCount() - 1, null, page.mListView);
        assertEquals(page.getString(R.string.wtcore_loading_falied),
                ((TextView) footer.findViewById(R.id.loadingText)).getText().toString());
        footer.performClick();
        assertEquals(LoadingType.LOADING, model.viewTypeLoading.loadingType);
        await(() -> model.viewTypeLoading.loadingType == LoadingType.FAILED);
    }

    /** The list-view profile page, one's own (all posts): a failed first load shows its failed row, not the spinner. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void listViewProfileShowsItsFailedRowWhenTheFirstLoadFails() throws Exception {
        signIn("13900000073");
        WtUser me = new WtUser();
        me.setUhid(ContentJobSchedulerHelper.getCurtUser().getUserId());
        me.setUserName(ContentJobSchedulerHelper.getCurtUser().getName());
        UserProfileListViewActivity page = Robolectric.buildActivity(UserProfileListViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileListViewActivity.class).putExtra("USER", me))
                .setup().get();
        await(() -> page.mUserProfileAdapterModel.viewTypeLoading.loadingType == UserProfileAdapterModel.LoadingType.FAILED);
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) page.mListView.getChildAt(page.mListView.getChildCount() - 1).findViewById(R.id.loadingText);
        assertEquals("加载失败", row.getText().toString());
    }

    /** Signed out, the profile's follow button asks for a login first and follows nobody. */
    @Test
    public void signedOutFollowTapAsksForALogin() throws Exception {
        WtUser other = new WtUser();
        other.setUhid("u13900000075");
        other.setUserName("Ann");
        UserProfileActivityNew page = Robolectric.buildActivity(UserProfileActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivityNew.class).putExtra("USER", other))
                .setup().get();
        page.findViewById(R.id.follow_ta).performClick();
        assertEquals("wtopic.intent.action.LOGIN_DIALOG", shadowOf(page).getNextStartedActivity().getAction());
        assertFalse(CrashUtil.isFollowed(page.mUser));
    }

    @Test
    public void sectionRowAskedForAgainWithNoViewToRecycleIsTheSameRow() throws Exception {
        signIn("13900000273");
        WtUser other = new WtUser();
        other.setUhid(ContentJobSchedulerHelper.getCurtUser().getUserId());
        other.setUserName(ContentJobSchedulerHelper.getCurtUser().getName());
        signIn("13900000274");
        UserProfileActivityNew page = Robolectric.buildActivity(UserProfileActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivityNew.class).putExtra("USER", other))
                .setup().get();
        int section = page.mUserProfileAdapterModel.mDataList.indexOf(UserProfileAdapterModelNew.Item_Key_Profile_Section);
        View row = page.mUserProfileAdapter.getView(section, null, page.mListView);
        // the list asks for the section row again without a view to recycle, e.g. after its scrap was dropped
        assertSame(row, page.mUserProfileAdapter.getView(section, null, page.mListView));
    }

    /** The pager profile page's more menu: a share entry opens no report, the report entry opens the report reasons. */
    @Test
    public void moreMenuReportEntryOpensTheReportReasons() throws Exception {
        signIn("13900000277");
        WtUser other = new WtUser();
        other.setUhid(ContentJobSchedulerHelper.getCurtUser().getUserId());
        other.setUserName(ContentJobSchedulerHelper.getCurtUser().getName());
        signIn("13900000278");
        UserProfileActivity page = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("USER", other))
                .setup().get();
        page.mTitleImageMore.performClick();
        page.mMoreDialog.mMenuGrid.performItemClick(null, 0, 0);
        assertNull(page.mReportReasonDialog);
        page.mTitleImageMore.performClick();
        assertEquals(page.getString(R.string.wtcore_report), page.mMoreDialog.getMenuItem(2).text);
        page.mMoreDialog.mMenuGrid.performItemClick(null, 2, 2);
        assertSame(page.mReportReasonDialog, ShadowDialog.getLatestDialog());
        assertTrue(page.mReportReasonDialog.isShowing());
        assertFalse(page.isFinishing());
    }
}
