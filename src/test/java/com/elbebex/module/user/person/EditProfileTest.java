package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;
import com.elbebex.network.OkHttpClientManager;
import com.elbebex.module.user.person.widget.PickerDialog;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.time.Duration;

/**
 * Editing one's own profile from the mine page's edit screen: the nickname and introduction through
 * their editors (the page shows what was saved) and the birthday through the date picker reach the
 * backend, whose next my_info/query returns them; the voice sign records.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends UserTestSupport {

    private static UserInfo queryBackend() throws Exception {
        return (UserInfo) RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .getUserInfo(ContentJobSchedulerHelper.getUHID()).execute().body().getData();
    }

    /** The mine page's way into the edit screen, for the signed-in user. */
    private static UserInfoActivityNew openEditScreen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoEditUserInfoActivity(host, ContentJobSchedulerHelper.getCurtUser());
        return Robolectric.buildActivity(UserInfoActivityNew.class, started(UserInfoActivityNew.class)).setup().get();
    }

    @Test
    public void nicknameIntroductionAndBirthdayEditsReachTheBackend() throws Exception {
        signIn("13900000031");
        UserInfoActivityNew page = openEditScreen();

        page.userNameView.performClick();
        Intent toEditor = started(EditUserNameActivity.class);
        EditUserNameActivity editor = Robolectric.buildActivity(EditUserNameActivity.class, toEditor).setup().get();
        editor.userNameEdit.setText(" 小明abc ");
        editor.btnSubmit.performClick();
        await(editor::isFinishing);
        shadowOf(page).receiveResult(toEditor, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("小明abc", page.userNameView.info.getText().toString());
        assertEquals("小明abc", queryBackend().getName());

        page.userIntroductionView.performClick();
        Intent toIntro = started(EditUserIntroductionActivity.class);
        EditUserIntroductionActivity intro = Robolectric.buildActivity(EditUserIntroductionActivity.class, toIntro).setup().get();
        intro.userIntroductionEdit.setText("喜欢爬山");
        ((View) intro.completeView.getParent()).performClick();
        await(intro::isFinishing);
        shadowOf(page).receiveResult(toIntro, Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        assertEquals("喜欢爬山", page.userIntroductionView.info.getText().toString());

        page.userBirthdayView.performClick();
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView1)).setCurrentItem(1992 - 1900);
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals("1992-1-1", page.userBirthdayView.info.getText().toString());
        await(() -> "1992-1-1".equals(queryBackend().getBirthday()));
    }

    /** A month picked on the birthday wheel stays on the wheel once it settles, and the date confirmed holds it. */
    @Test
    public void birthdayMonthPickedOnTheWheelIsConfirmed() throws Exception {
        signIn("13900000039");
        UserInfoActivityNew page = openEditScreen();
        page.userBirthdayView.performClick();
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView1)).setCurrentItem(1992 - 1900);
        WheelView month = (WheelView) picker.findViewById(R.id.wheelView2);
        month.setCurrentItem(2);
        // the finger lifts: the wheel settles and reports its row to the picker
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals("1992-3-1", page.userBirthdayView.info.getText().toString());
    }

    /** 所在地 from the edit screen: picked from the area data, saved, and named where another user sees the profile. */
    @Test
    public void pickedLocationIsSavedAndNamedOnTheProfileOthersSee() throws Exception {
        signIn("13900000033");
        String userId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        UserInfoActivityNew page = openEditScreen();
        page.userLocationView.performClick();
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView2)).setCurrentItem(2);
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals("北京市-朝阳区", page.userLocationView.info.getText().toString());
        await(() -> "110000,110105".equals(queryBackend().getLocation()));

        signIn("13900000034");
        IntentUtil.gotoUserHomePage(page, userId);
        UserHomeActivityNew home = Robolectric.buildActivity(UserHomeActivityNew.class,
                started(UserHomeActivityNew.class)).setup().get();
        await(() -> home.mUserHomeHeadView.mUserInfo.getText().toString().endsWith("北京市-朝阳区"));
        View info = home.fragmentList.get(0).getView();
        await(() -> "北京市-朝阳区".equals(((TextView) info.findViewById(R.id.user_location)).getText().toString()));
        assertEquals("未设置", ((TextView) info.findViewById(R.id.user_hometown)).getText().toString());
    }

    /** The height row's picker: its 确定 sets the height the wheel shows, on the page and at the backend. */
    @Test
    public void heightPickerConfirmSetsTheHeight() throws Exception {
        signIn("13900000035");
        UserInfoActivityNew page = openEditScreen();
        page.userHeightView.performClick();
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        picker.mWheelView.setCurrentItem(170 - 140);
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals("170cm", page.userHeightView.info.getText().toString());
        await(() -> "170".equals(queryBackend().getHeight()));
    }

    /** The voice sign from the edit screen: texts, the 5-second rule, and a submit that stops at the upload (README). */
    @Test
    public void voiceSignRecordsAndItsUploadStopsWithoutADeviceId() throws Exception {
        signIn("13900000032");
        UserInfoActivityNew page = openEditScreen();
        page.findViewById(R.id.userAudioIntroductionView).performClick();
        AudioSignActivity sign = Robolectric.buildActivity(AudioSignActivity.class,
                started(AudioSignActivity.class)).setup().get();
        // the text to read comes from get_voice_txt; "change" asks for the next one
        await(() -> sign.textKey != null);
        String first = sign.exampleText.getText().toString();
        sign.changeBtn.performClick();
        await(() -> !first.equals(sign.exampleText.getText().toString()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        sign.mMicBtn.performClick();
        assertTrue(sign.isRecording);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        sign.mMicBtn.performClick();
        // under five seconds: not kept
        assertEquals(View.VISIBLE, sign.recodingTip.getVisibility());
        assertEquals(View.GONE, sign.recondCompleteView.getVisibility());
        sign.mMicBtn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        sign.mMicBtn.performClick();
        assertEquals(View.VISIBLE, sign.recondCompleteView.getVisibility());

        sign.submitBtn.performClick();
        assertTrue(sign.dialogLoad.isShowing());
        // the video token comes from the backend; the upload task asks for the device id first
        await(() -> !sign.dialogLoad.isShowing());
        assertFalse(ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_video_token", "").isEmpty());
        assertFalse(sign.isFinishing());
        assertNull(queryBackend().getVoice());
    }

    /** Another user's info page, opened while signed in, keeps showing that user once its refresh is answered. */
    @Test
    public void anotherUsersInfoPageKeepsShowingThatUser() throws Exception {
        signIn("13900000036");
        UserInfo other = queryBackend();
        signIn("13900000037");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoEditUserInfoActivity(host, other);
        UserInfoActivityNew page = Robolectric.buildActivity(UserInfoActivityNew.class, started(UserInfoActivityNew.class)).setup().get();
        await(() -> OkHttpClientManager.INSTANCE.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other.getUserId(), page.mUser.getUserId());
        assertEquals(other.getName(), page.userNameView.info.getText().toString());
    }

    /** A POST whose body is not a form (JSON) goes out with that body, signed in its query. */
    @Test
    public void signedJsonPostKeepsItsBody() throws Exception {
        final Request[] sent = {null};
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OkHttpClientManager.ParamsInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        client.newCall(new Request.Builder().url("https://api.backend.example/api/user/x")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"a\":1}")).build()).execute();
        Buffer body = new Buffer();
        sent[0].body().writeTo(body);
        assertEquals("{\"a\":1}", body.readUtf8());
        assertTrue(sent[0].url().queryParameter("sign") != null);
    }

    /** A voice sign take stopped at four and a half seconds is under the five seconds and is not kept. */
    @Test
    public void voiceSignTakeOfFourAndAHalfSecondsIsNotKept() throws Exception {
        signIn("13900000038");
        UserInfoActivityNew page = openEditScreen();
        page.findViewById(R.id.userAudioIntroductionView).performClick();
        AudioSignActivity sign = Robolectric.buildActivity(AudioSignActivity.class,
                started(AudioSignActivity.class)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        sign.mMicBtn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        sign.mMicBtn.performClick();
        assertEquals(View.VISIBLE, sign.recodingTip.getVisibility());
        assertEquals(View.GONE, sign.recondCompleteView.getVisibility());
    }
}
