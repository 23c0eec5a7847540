package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.adapter.GuideFollowAdapter;
import com.elbebex.module.user.person.widget.PickerDialog;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * New-user guide: gender and birthday are picked, the profile goes to the backend, and the login
 * completes with the saved gender.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideGenderBirthTest extends AccountTestSupport {

    @Test
    public void genderAndBirthdaySaved() throws Exception {
        signIn("13600136000");
        UserInfo user = ContentJobSchedulerHelper.getCurtUser();
        Intent intent = new Intent().putExtra("extra_user", user);
        final GuideGenderBirthActivity guide = Robolectric.buildActivity(GuideGenderBirthActivity.class, intent)
                .setup().get();
        assertFalse(guide.mNextStepBtn.isEnabled());

        guide.mGroup.check(R.id.login_gender_radio_female);
        guide.findViewById(R.id.login_gender_birth).performClick();
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView2)).setCurrentItem(10);
        ((WheelView) picker.findViewById(R.id.wheelView3)).setCurrentItem(14);
        picker.mBtnConfirm.performClick();
        assertTrue(guide.mNextStepBtn.isEnabled());

        guide.mNextStepBtn.performClick();
        await(guide::isFinishing);
        assertEquals("0", ContentJobSchedulerHelper.getCurtUser().getGender());
        assertEquals(guide.mUser.getBirthday(), ContentJobSchedulerHelper.getCurtUser().getBirthday());
    }

    /** The follow guide's grid: a user tapped out stays shown as left out when the grid binds the cell again. */
    @Test
    public void followGuideCellBoundAgainKeepsTheUserLeftOut() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GuideFollowAdapter adapter = new GuideFollowAdapter(host,
                new ArrayList<>(Arrays.asList(new WtUser(), new WtUser())));
        GridView grid = new GridView(host);
        View cell = adapter.getView(0, null, grid);
        View icon = cell.findViewById(R.id.selected_icon);
        icon.performClick();
        assertTrue(icon.isSelected());
        // the grid scrolls and binds the same row into the same cell again
        adapter.getView(0, cell, grid);
        assertTrue(adapter.mUnSelectList.contains(adapter.getItem(0)));
        assertTrue(icon.isSelected());
    }
}
