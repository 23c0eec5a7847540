package com.elbebex.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.main.WtApp;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.settings.draftbox.DraftBoxActivity;
import com.elbebex.module.settings.draftbox.db.DraftDbManager;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.publish.TopicPublishActivity;
import com.elbebex.module.settings.setting.AccountAndSecurityActivity;
import com.elbebex.module.settings.diagnose.DiagnoseActivity;
import com.elbebex.module.settings.setting.AboutAppActivity;
import com.elbebex.module.settings.setting.AccountCancellationActivity;
import com.elbebex.module.settings.setting.FeedbackActivity;
import com.elbebex.module.settings.setting.PermissionGuideActivity;
import com.elbebex.module.settings.setting.SettingsActivity;
import com.elbebex.module.settings.setting.SimpleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings module's screens as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void waitUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsEntriesOpenTheirScreens() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("u1");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.aboutApp).performClick();
        assertEquals("wtopic.intent.action.ABOUTAPP", next().getAction());
        WtMenuItem appointment = settings.findViewById(R.id.appointment);
        appointment.performClick(); // the convention page, titled as its row reads
        assertEquals(appointment.text.getText().toString(), next().getStringExtra("TITLE"));
        assertTrue(appointment.text.getText().toString().endsWith("社区公约"));
        settings.findViewById(R.id.permissionGuide).performClick();
        assertEquals(PermissionGuideActivity.class.getName(), next().getComponent().getClassName());
        settings.findViewById(R.id.account_and_security).performClick();
        assertEquals(AccountAndSecurityActivity.class.getName(), next().getComponent().getClassName());
        settings.findViewById(R.id.logout).performClick();
        ((WtAlertDialog) ShadowDialog.getLatestDialog()).mDialogYesBtn.performClick();
        // the logout request needs a device id first (protobuf path): its answer closes the
        // loading dialog and the session stays
        final android.app.Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertFalse(settings.isFinishing());
        assertEquals("u1", BaseApplication.mInstance.mServer.getUHID());
    }

    @Test
    @Config(application = WtApp.class)
    public void publishRouteOpensThePublishPage() {
        // the app's start initialises ARouter, which loads the route table generated for @Route
        IntentUtil.gotoPublish();
        Intent publish = next();
        assertEquals(TopicPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(502, publish.getIntExtra("source_release", 0));
    }

    @Test
    public void aboutPageMarksTheNewerVersionItsCheckFinds() throws Exception {
        // as the upgrade module registers the SDK at the app's start
        com.elbebex.sdk.upgrade.openapi.WKUpgrade.initialized = false;
        com.elbebex.sdk.upgrade.openapi.WKUpgrade.init(RuntimeEnvironment.getApplication(),
                new com.elbebex.sdk.upgrade.openapi.AppRegInfo("app", "0123456789abcdef", "0123456789abcdef", "md5", ""));
        stub.upgrade.UpgradeServer server = stub.upgrade.UpgradeServer.start("0123456789abcdef", "0123456789abcdef", "md5");
        try {
            server.publish(999, "9.9.9", "http://127.0.0.1:1/pkg.apk", "00", 0x19);
            ActivityController<AboutAppActivity> about = Robolectric.buildActivity(AboutAppActivity.class).setup();
            about.get().mVersionUpdate.performClick();
            Robolectric.buildActivity(com.elbebex.sdk.upgrade.ui.ProgressAct.class, next()).setup();
            waitUntil(() -> server.checks() == 1 && !about.get().mCheckLoadingDialog.isShowing());
            about.pause().resume();
            assertEquals("NEW", about.get().mVersionUpdate.getInfo());
        } finally {
            server.stop();
            System.clearProperty("upgrade.url");
        }
    }

    @Test
    public void feedbackCodeOpensTheDiagnoseToolsAndOtherContactsSubmit() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        form.feedbackContent.setText("the app stops");
        form.feedbackContact.setText("20150108");
        form.mFeedbackSubmit.performClick();
        assertEquals(DiagnoseActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(form.isFinishing());
        form.feedbackContact.setText("me@example.org");
        form.mFeedbackSubmit.performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void renameDialogStaysOpenWhenItsNameIsRefused() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        com.elbebex.module.settings.diagnose.widget.TextInputDialog rename =
                new com.elbebex.module.settings.diagnose.widget.TextInputDialog(page, "rename", "a.txt", text -> false);
        rename.show();
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rename.isShowing());
    }

    @Test
    public void blacklistEndsInItsLoadFailureWithoutADeviceId() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("u1");
        final com.elbebex.module.user.person.ShieldSettingActivity list = Robolectric.buildActivity(
                com.elbebex.module.user.person.ShieldSettingActivity.class).setup().get();
        waitUntil(() -> list.mListEmptyView.status == list.mListEmptyView.getStatus(2));
        assertEquals(list.mListEmptyView.getStatus(2), list.mListEmptyView.status);
    }

    @Test
    public void shieldRangeRowsTickTheirBoxesAndItsUpdateStopsWithoutADeviceId() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("u1");
        com.elbebex.module.user.person.ShieldSettingActivity list = Robolectric.buildActivity(
                com.elbebex.module.user.person.ShieldSettingActivity.class).setup().get();
        com.elbebex.module.core.base.entity.WtUser picked = new com.elbebex.module.core.base.entity.WtUser();
        picked.setUhid("u2");
        picked.setUserName("Bob");
        // the contact picker's answer to the list's add button opens the range dialog, every box ticked
        list.onActivityResult(1995, Activity.RESULT_OK, new Intent().putExtra("USER", picked));
        shadowOf(Looper.getMainLooper()).idle();
        final com.elbebex.module.user.person.widget.ShieldDetailDialog range =
                (com.elbebex.module.user.person.widget.ShieldDetailDialog) ShadowDialog.getLatestDialog();
        range.findViewById(R.id.protocolCheckedLayout1).performClick();
        assertTrue(range.mTopicChecked.isChecked());
        assertFalse(range.mChatChecked.isChecked());
        range.findViewById(R.id.dialogYesBtn).performClick();
        waitUntil(() -> !range.mLoadingDialog.isShowing());
        assertEquals(list.getString(R.string.wtuser_user_set_fail), ((android.widget.TextView) org.robolectric.shadows
                .ShadowToast.getLatestToast().getView().findViewById(R.id.toast_normal)).getText().toString());
    }

    @Test
    public void webPageShowsItsAssetFileRatherThanANonWebUrlAndClosesWithNeither() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class)
                .putExtra("URL", "file:///data/data/com.elbebex.wtopic/shared_prefs/a.xml")
                .putExtra("ASSETS_FILE", "face_smile_list.txt");
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/face_smile_list.txt",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        SimpleWebViewActivity empty = Robolectric.buildActivity(SimpleWebViewActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void networkErrorPageOpensTheWirelessSettings() {
        com.elbebex.module.settings.setting.NetworkSettingActivity page = Robolectric.buildActivity(
                com.elbebex.module.settings.setting.NetworkSettingActivity.class).setup().get();
        page.findViewById(R.id.wtset_network_set_btn).performClick();
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, next().getAction());
    }

    @Test
    public void cancellationNeedsAReasonAndStaysOpenWhenTheRequestFails() throws Exception {
        final AccountCancellationActivity screen = Robolectric.buildActivity(AccountCancellationActivity.class).setup().get();
        EditText reason = screen.findViewById(R.id.cancellationReason);
        assertFalse(screen.findViewById(R.id.cancellationReasonSubmit).isEnabled());
        reason.setText("no longer needed");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.cancellationReasonSubmit).isEnabled());
        screen.findViewById(R.id.cancellationReasonSubmit).performClick();
        WtAlertDialog confirm = (WtAlertDialog) ShadowDialog.getLatestDialog();
        confirm.mDialogYesBtn.performClick();
        // the remove-account request cannot be sent without a device id: the result is a failure
        waitUntil(() -> screen.viewModel.getResultEvent().getValue() != null);
        assertEquals(Integer.valueOf(1), screen.viewModel.getResultEvent().getValue());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void chosenDraftIsWhatThePublishPageOpens() throws Exception {
        // drafts belong to the signed-in user
        BaseApplication.mInstance.mServer.setUHID("u1");
        final DraftDbManager drafts = DraftDbManager.getInstance(RuntimeEnvironment.getApplication());
        DraftOriginBean older = new DraftOriginBean();
        older.setArticle("first draft");
        drafts.insertDraftBox(older, false);
        DraftOriginBean newer = new DraftOriginBean();
        newer.setArticle("second draft");
        drafts.insertDraftBox(newer, false);
        // the inserts run on AsyncTask's pool: the box loads once, so both must be stored first
        waitUntil(() -> drafts("u1").containsAll(java.util.Arrays.asList("first draft", "second draft")));

        final DraftBoxActivity box = Robolectric.buildActivity(DraftBoxActivity.class).setup().get();
        waitUntil(() -> box.mDataList != null && box.mDataList.size() == 2);
        int first = box.mDataList.get(0).getArticle().equals("first draft") ? 0 : 1;
        box.new DraftClickListener().editClick(first);
        Intent edit = next();
        assertEquals("wtopic.intent.action.PUBLISH_PAGE", edit.getAction());

        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first draft", publish.mEditTextView.getText().toString().trim());
    }
    private static final java.util.concurrent.ThreadPoolExecutor POOL =
            (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;

    /** Waits until a task of AsyncTask's pool has ended since {@code done} tasks had, and the pool is idle. */
    private static void idlePool(long done) throws Exception {
        waitUntil(() -> POOL.getCompletedTaskCount() > done && POOL.getActiveCount() == 0 && POOL.getQueue().isEmpty());
    }

    /** The articles of a user's stored drafts, newest first (the draft store outlives a test). */
    private static java.util.List<String> drafts(String uhid) {
        java.util.List<String> articles = new java.util.ArrayList<>();
        for (com.elbebex.module.settings.draftbox.model.DraftDbBean bean
                : com.elbebex.module.core.utils.JSONUtil.getDraftList(100, uhid)) {
            articles.add(bean.article);
        }
        return articles;
    }

    @Test
    public void videoDraftWhoseNameEndsInUppercaseMp4IsStored() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("u4");
        DraftOriginBean draft = new DraftOriginBean();
        draft.setArticle("video draft");
        draft.setVideoItem(new com.elbebex.module.settings.publish.model.MediaItem(
                new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.MP4").getPath()));
        DraftDbManager.getInstance(RuntimeEnvironment.getApplication()).insertDraftBox(draft, true);
        waitUntil(() -> drafts("u4").contains("video draft"));
        assertEquals(java.util.Arrays.asList("video draft"), drafts("u4"));
    }

    @Test
    public void draftResendFailingKeepsOneDraftAndDeleteRemovesIt() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("u2");
        DraftOriginBean draft = new DraftOriginBean();
        draft.setArticle("unsent");
        DraftDbManager.getInstance(RuntimeEnvironment.getApplication()).insertDraftBox(draft, false);
        waitUntil(() -> drafts("u2").contains("unsent"));
        final DraftBoxActivity box = Robolectric.buildActivity(DraftBoxActivity.class).setup().get();
        waitUntil(() -> box.mDataList != null && box.mDataList.size() == 1);
        // the resend's save is on the protobuf path: it fails, and the draft is not stored twice
        long done = POOL.getCompletedTaskCount();
        box.new DraftClickListener().sendAgainClick(0);
        waitUntil(() -> !box.mLoadingBar.isShowing());
        assertFalse(box.mLoadingBar.isShowing());
        idlePool(done);
        // its 12704 reloads the page, whose list stays empty until that load's task (which the pool
        // may not count as active yet) has ended: delete from the reloaded list
        waitUntil(() -> box.mDataList != null && box.mDataList.size() == 1);
        assertEquals(java.util.Arrays.asList("unsent"), drafts("u2"));
        box.new DraftClickListener().cancelBtnClick(0);
        waitUntil(() -> box.mEmptyLayout.getVisibility() == android.view.View.VISIBLE);
        assertTrue(drafts("u2").isEmpty());
    }

    @Test
    public void composedPostGoesToTheDraftsWhenItsSaveFailsOrItIsCancelled() throws Exception {
        BaseApplication.mInstance.mServer.setUHID("u3");
        TopicPublishActivity publish = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        publish.mEditTextView.setText("published text");
        publish.mPublishBtn.performClick();
        assertTrue(publish.isFinishing());
        // the save is on the protobuf path: it fails and the post is stored as a draft
        waitUntil(() -> drafts("u3").contains("published text"));
        assertEquals(java.util.Arrays.asList("published text"), drafts("u3"));

        // a new page restores that draft; cancelling with "save" replaces it by the page's text
        TopicPublishActivity cancelled = Robolectric.buildActivity(TopicPublishActivity.class).setup().get();
        waitUntil(() -> cancelled.mEditDraftBean != null);
        cancelled.mEditTextView.setText("kept on cancel");
        cancelled.onBackPressed();
        ((WtAlertDialog) ShadowDialog.getLatestDialog()).mDialogYesBtn.performClick();
        assertTrue(cancelled.isFinishing());
        waitUntil(() -> drafts("u3").equals(java.util.Arrays.asList("kept on cancel")));
        assertEquals(java.util.Arrays.asList("kept on cancel"), drafts("u3"));
    }
}
