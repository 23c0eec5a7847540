package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.user.person.widget.PickerDialog;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Editing one's own profile from the mine page's edit screen: the nickname through its editor and
 * the birthday through the date picker reach the backend, whose next my_info/query returns them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends AccountTestSupport {

    private static UserInfo queryBackend() throws Exception {
        return (UserInfo) RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .getUserInfo(ContentJobSchedulerHelper.getUHID()).execute().body().getData();
    }

    @Test
    public void nicknameAndBirthdayEditsReachTheBackend() throws Exception {
        signIn("13900000031");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoEditUserInfoActivity(host, ContentJobSchedulerHelper.getCurtUser());
        UserInfoActivityNew page = Robolectric.buildActivity(UserInfoActivityNew.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        page.userNameView.performClick();
        Intent toEditor = shadowOf(page).getNextStartedActivity();
        EditUserNameActivity editor = Robolectric.buildActivity(EditUserNameActivity.class, toEditor).setup().get();
        editor.userNameEdit.setText(" 小明abc ");
        editor.btnSubmit.performClick();
        await(editor::isFinishing);
        shadowOf(page).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("小明abc", page.userNameView.info.getText().toString());
        assertEquals("小明abc", queryBackend().getName());

        page.userBirthdayView.performClick();
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView1)).setCurrentItem(1992 - 1900);
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals("1992-1-1", page.userBirthdayView.info.getText().toString());
        await(() -> "1992-1-1".equals(queryBackend().getBirthday()));
    }
}
