package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.user.R;
import com.elbebex.module.user.UserApp;
import com.elbebex.module.user.account.AccountTestApp;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.user.dialog.PaySelectDialog;
import com.elbebex.ui.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The user part's screens from a signed-in session against the backend stand-in: the "Me" tab,
 * editing the name, recharging (billing answers unpaid), the anti-fraud guide, and UserApp's
 * handling of the logout message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountTestApp.class)
public class UserScreensTest extends AccountTestSupport {

    @Test
    public void meTabShowsTheSignedInUser() throws Exception {
        signIn("13900000001");
        final String name = ContentJobSchedulerHelper.getCurtUser().getName();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        final TextView nameView = me.getView().findViewById(R.id.tv_name);
        await(() -> name.equals(String.valueOf(nameView.getText())));
        assertNotNull(ContentJobSchedulerHelper.getCurtUser().getUserCountInfo());
    }

    @Test
    public void editedNameReachesTheProfile() throws Exception {
        signIn("13900000002");
        Intent intent = new Intent().putExtra("USER", ContentJobSchedulerHelper.getCurtUser());
        final EditUserNameActivity edit = Robolectric.buildActivity(EditUserNameActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.userNameEdit)).setText("Bob2024");
        edit.btnSubmit.performClick();
        await(edit::isFinishing);
        UserInfo user = ContentJobSchedulerHelper.getCurtUser();
        assertTrue("Bob2024".equals(user.getName()) || "Bob2024".equals(user.getTempName()));
    }

    @Test
    public void rechargeThatIsNotPaidOpensNoResult() throws Exception {
        signIn("13900000003");
        final RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        await(() -> recharge.mAdapter.getItemCount() > 0);
        RecyclerView list = recharge.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tv_money).performClick();
        PaySelectDialog dialog = (PaySelectDialog) ShadowDialog.getLatestDialog();
        assertNotNull(RechargeActivity.setlectRechargeGold);
        dialog.mListener.clickPay(1);
        // the Alipay stand-in answers unpaid: the failure toast, and no result screen
        await(() -> "充值失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void fraudGuideNamesTheApp() {
        FraudPreventionGuideActivity guide = Robolectric.buildActivity(FraudPreventionGuideActivity.class).setup().get();
        String text = String.valueOf(((TextView) guide.findViewById(R.id.content)).getText());
        assertTrue(text.contains(com.bytedance.tea.crash.util.d.getAppName()));
    }

    @Test
    public void logoutMessageEndsTheSession() throws Exception {
        signIn("13900000004");
        UserApp userApp = new UserApp();
        BaseApplication.addListener(userApp.mMsgHandler);
        Message logout = Message.obtain();
        logout.what = 12101;
        BaseApplication.dispatch(logout);
        await(() -> !ContentJobSchedulerHelper.isUserLogin());
        assertFalse(ContentJobSchedulerHelper.isUserLogin());
        assertEquals("", ContentJobSchedulerHelper.getUserToken(BaseApplication.getAppContext()));
    }
}
