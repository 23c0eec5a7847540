/*
 * Shows a user's profile fields and lets them be edited only when the viewed user is the logged-in
 * one. onCreate reads the user from the "USER" intent extra and sets isMine by comparing uhids. It
 * then binds the views, renders them through refreshUserInfoUI, and fetches fresher data in the
 * background, rendering again when that data arrives. Edits go through picker dialogs or through
 * child activities started for a result, and every change lands in the shared mUser object. finish
 * hands that possibly modified mUser back to the caller.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.task.GetUserGeneralInfoTask;
import com.elbebex.module.user.person.task.UpdateUserInfoTask;
import com.elbebex.module.user.person.widget.AudioIntroductionView;
import com.elbebex.module.user.person.widget.SettingItemView;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;

import java.util.List;

/**
 * Single click handler for every view it registers, dispatching on view id; which views get
 * registered depends on isMine.
 */
public class UserInfoActivity extends BaseTitleBarActivity implements View.OnClickListener {
    public RoundStrokeImageView userAvatar;// 用户头像
    public SettingItemView userNameView;         // 用户名
    public SettingItemView userIntroductionView; // 个人介绍
    public AudioIntroductionView userAudioIntroductionView; // 语音介绍
    public SettingItemView userGenderView;       // 用户性别
    public SettingItemView userBirthdayView;     // 用户生日
    public SettingItemView userEmotionalStateView;    // 情感状态
    public SettingItemView userLocationView;          // 当前所在地
    public SettingItemView userHometownView;    // 家乡
    public RelativeLayout userInterestView;  //兴趣
    public RelativeLayout userProfessionView;//职业

    /**
     * Profile being shown; edits and server results are merged into this one object, which finish
     * returns under the "USER" extra.
     */
    public WtUser mUser;
    public Context mContext;
    /**
     * True only when a user is logged in and their uhid equals mUser's uhid ignoring case; it
     * gates the edit listeners, the avatar actions and the title text.
     */
    public boolean isMine;

    public RelativeLayout qqView;
    public TextView qqText;

    /**
     * Reuses the launching intent so the result carries mUser under the same "USER" key it arrived
     * with. When onCreate bails out because that extra was missing, mUser is null and no result is
     * set, so the caller gets the default canceled result.
     */
    @Override
    public void finish() {
        if (mUser != null) {
            Intent intent = getIntent();
            intent.putExtra("USER", mUser);
            setResult(RESULT_OK, intent);
        }
        super.finish();
        // Called after super.finish so this slide-out pair replaces the default exit transition.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 comes from the name editor and 1001 from the introduction editor, both
        // started in onClick with mUser attached; each copies back only its own field and updates
        // its row.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                WtUser WtUser = (WtUser) data.getSerializableExtra("USER");
                if (WtUser != null) {
                    mUser.setUserName(WtUser.getUserName());
                    userNameView.setInfo(mUser.getUserName());
                    return;
                }
            }

        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                WtUser WtUser = (WtUser) data.getSerializableExtra("USER");
                if (WtUser != null) {
                    mUser.setUserIntroduction(WtUser.getUserIntroduction());
                    userIntroductionView.setInfo(mUser.getUserIntroduction());
                    return;
                }
            }
        } else if (requestCode == 1990) {

            // Request 1990 brings the chosen avatar file path in the "avatarPath" extra; an empty
            // path ends the branch without uploading.
            if (resultCode == RESULT_OK && data != null) {
                String path = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(path)) {
                    // Two steps: upload the file, then register the uploaded key as the avatar.
                    // Upload status 1 with a non-empty list uses the key of the first entry; any
                    // other upload status clears the local preview and reloads the server avatar.
                    UploadPictureTask.uploadPictureTask(new ICallback() {
                        @Override
                        public void run(int status, String msg, Object data) {
                            if (status == 1) {
                                List<QiniuUploadResult> list = (List<QiniuUploadResult>) data;
                                if (list != null && !list.isEmpty()) {
                                    String key = list.get(0).key;
                                    UpdateUserInfoTask.updateUserAvatar(mUser.getUhid(), key, new ICallback() {
                                        @Override
                                        public void run(int status, String msg, Object data) {
                                            // A failed update clears the local path and reloads
                                            // the server avatar URL still held in mUser, undoing
                                            // the preview shown below.
                                            if (status != 1) {
                                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                                mUser.setLocalUserAvatar(null);
                                                ImageLoaderUtil.loadCircleAvatar(getBaseContext(), userAvatar, mUser.getUserAvatar());
                                            } else if (CrashUtil.isCheckingStatus(status, msg)) {
                                                if (data instanceof WtUser) {
                                                    JSONUtil.show(getString(R.string.wtuser_user_edit_info_checking));
                                                    WtUser user = (WtUser) data;
                                                    mUser.setUserAvatar(user.getUserAvatar());
                                                    mUser.setOriginUserAvatar(user.getOriginUserAvatar());
                                                    mUser.setLocalUserAvatar(null);
                                                    ImageLoaderUtil.loadCircleAvatar(getBaseContext(), userAvatar, mUser.getUserAvatar());
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                mUser.setLocalUserAvatar(null);
                                ImageLoaderUtil.loadCircleAvatar(getBaseContext(), userAvatar, mUser.getUserAvatar());
                            }
                        }
                    }, new String[]{path});

                    // Runs right after the upload starts, before any callback: the local file is
                    // shown at once, and the callbacks above later clear it on failure or swap in
                    // the server's URLs.
                    mUser.setLocalUserAvatar(path);
                    mUser.setOriginUserAvatar(path);
                    ImageLoaderUtil.loadCircleAvatar(this, userAvatar, mUser);

                }
            }
        }

        // Branches that applied a result return before this line, so only unmatched or unusable
        // results reach the base class; the avatar branch always falls through to it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The changeAvatar button is registered for every viewer: the owner goes through the
        // storage permission check to the editor, while others get a read-only avatar dialog.
        if (id == R.id.changeAvatar) {
            if (isMine) {
                EventUtil.onEventExtra("st_my_headpic_change_clk", null);
                if (!JSONUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Request code 99 ties this to onRequestPermissionsResult, which opens the
                    // editor once access is granted.
                    JSONUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                } else {
                    IntentUtil.goToEditAvatar(mContext);
                }
            } else {
                UserAvatarViewDialog userAvatarViewDialog = new UserAvatarViewDialog(mContext, mUser, false);
                userAvatarViewDialog.show();
            }
        }

        // A separate if rather than else-if, but the ids differ, so at most one of the two avatar
        // branches runs per click.
        if (id == R.id.userAvatar) {
            if (isMine) {

                EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("3"));
                UserAvatarViewDialog userAvatarViewDialog = new UserAvatarViewDialog(UserInfoActivity.this, mUser, true);
                // The owner's dialog gets a change callback that repeats the same
                // permission-or-edit step as the changeAvatar button.
                userAvatarViewDialog.mChangeAvatarCallback = new ICallback() {
                    @Override
                    public void run(int status, String msg, Object data) {
                        if (!JSONUtil.hasPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            JSONUtil.requestPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                        } else {
                            IntentUtil.goToEditAvatar(mContext);
                        }
                    }
                };
                userAvatarViewDialog.show();
            } else {
                UserAvatarViewDialog userAvatarViewDialog = new UserAvatarViewDialog(mContext, mUser, false);
                userAvatarViewDialog.show();
            }
        } else if (id == R.id.userNameView) {                        // 姓名
            EventUtil.onEventExtra("st_my_name_clk", null);
            // Passes mUser to the editor; the edited name comes back through request 1000 in
            // onActivityResult.
            Intent intent = new Intent(this, EditUserNameActivity.class);
            intent.setPackage(getPackageName());
            intent.putExtra("USER", mUser);
            startActivityForResult(intent, 1000);
            overridePendingTransition(R.anim.wtcore_slide_bottom_enter, R.anim.wtcore_anim_hold);
        } else if (id == R.id.userIntroductionView) {                // 个人介绍
            EventUtil.onEventExtra("st_my_intro_clk", null);
            // The edited introduction comes back through request 1001 in onActivityResult.
            Intent intent = new Intent(this, EditUserIntroductionActivity.class);
            intent.setPackage(getPackageName());
            intent.putExtra("USER", mUser);
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.wtcore_slide_bottom_enter, R.anim.wtcore_anim_hold);
        } else if (id == R.id.userGenderView) {                      // 性别
            EventUtil.onEventExtra("st_my_sex_clk", null);
            // The picker is seeded with the current gender. On status 1 the value is sent to the
            // server and the row shows the new label at once, while mUser's gender changes only
            // when the server call reports status 1.
            JSONUtil.showGenderPickerDialog(this, mUser.getGender(), new ICallback() {
                @Override
                public void run(int status, String msg, Object data) {
                    if (status == 1) {
                        final String gender = String.valueOf(data);
                        UpdateUserInfoTask.updateUserGender(mUser.getUhid(), gender, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object data) {
                                if (status == 1) {
                                    mUser.setGender(gender);
                                }
                            }
                        });
                        // Runs right after the request is sent, not inside its callback.
                        userGenderView.setInfo(JSONUtil.getGender(getBaseContext(), gender));
                    }
                }
            });
        } else if (id == R.id.userBirthdayView) {                    // 生日
            EventUtil.onEventExtra("st_my_birsthday_ck", null);
            JSONUtil.showBirthdayPickerDialog(this, mUser.getBirthday(), new ICallback() {
                @Override
                public void run(int status, String msg, Object data) {
                    // Requires a String payload; any other payload type is ignored even with
                    // status 1.
                    if (status == 1 && data instanceof String) {
                        final String birthday = String.valueOf(data);

                        UpdateUserInfoTask.updateUserBirthday(mUser.getUhid(), birthday, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object data) {
                                if (status == 1) {
                                    mUser.setBirthday(birthday);
                                }
                            }
                        });
                        userBirthdayView.setInfo(birthday);
                    }
                }
            });
        } else if (id == R.id.userEmotionalStateView) {                   // 情感状态
            EventUtil.onEventExtra("st_my_emotion_clk", null);
            // Same pattern as gender: the row is relabelled through JSONUtil.getEmotion at once,
            // and mUser changes only on a server status of 1.
            JSONUtil.showEmotionalStatePickerDialog(this, mUser.getEmotionalState(), new ICallback() {
                @Override
                public void run(int status, String msg, Object data) {
                    if (status == 1) {
                        final String state = String.valueOf(data);

                        UpdateUserInfoTask.updateUserInfoEmotionalState(mUser.getUhid(), state, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object data) {
                                if (status == 1) {
                                    mUser.setEmotionalState(state);
                                }
                            }
                        });

                        userEmotionalStateView.setInfo(JSONUtil.getEmotion(getBaseContext(), state));
                    }
                }
            });
        } else if (id == R.id.userLocationView) {                         // 居住地
            EventUtil.onEventExtra("st_my_site_clk", null);
            JSONUtil.showProvinceCityDialog(this, mUser.getLocation(), new ICallback() {
                @Override
                public void run(int status, String msg, Object data) {
                    if (status == 1) {
                        // The picker's result array carries the province name in element 0 and the
                        // city name in element 2; the display text joins them with a dash.
                        String[] locations = (String[]) data;
                        String pname = locations[0];
                        String cname = locations[2];
                        String locationStr = pname;
                        if (!TextUtils.isEmpty(cname)) {
                            locationStr += ("-" + cname);
                        }
                        // The stored value joins elements 1 and 3, so {"A","11","B","22"} displays
                        // "A-B" and stores "11,22". An empty city name displays just "A" while the
                        // stored value still has both parts.
                        final String verifyCode = locations[1] + "," + locations[3];

                        UpdateUserInfoTask.updateUserInfoLocation(mUser.getUhid(), verifyCode, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object data) {
                                if (status == 1) {
                                    // mUser keeps the joined value rather than the display text;
                                    // refreshUserInfoUI turns it back into text through
                                    // JSONUtil.getLocation.
                                    mUser.setLocation(verifyCode);
                                }
                            }
                        });
                        userLocationView.setInfo(locationStr);
                    }
                }
            });
        } else if (id == R.id.userHometownView) {                           // 家乡
            EventUtil.onEventExtra("st_my_home_clk", null);
            // Same flow as the location row, but it is seeded from and saved to the hometown field
            // through its own update call.
            JSONUtil.showProvinceCityDialog(this, mUser.getHometown(), new ICallback() {
                @Override
                public void run(int status, String msg, Object data) {
                    if (status == 1) {
                        String[] locations = (String[]) data;
                        String pname = locations[0];
                        String cname = locations[2];
                        String locationStr = pname;
                        if (!TextUtils.isEmpty(cname)) {
                            locationStr += ("-" + cname);
                        }
                        final String verifyCode = locations[1] + "," + locations[3];
                        UpdateUserInfoTask.updateUserInfoHometown(mUser.getUhid(), verifyCode, new ICallback() {
                            @Override
                            public void run(int status, String msg, Object data) {
                                if (status == 1) {
                                    mUser.setHometown(verifyCode);
                                }
                            }
                        });

                        userHometownView.setInfo(locationStr);
                    }
                }
            });
        } else if (id == R.id.user_profession_view) {

        } else if (id == R.id.user_interest_view) {
        } else if (id == R.id.qq_view) {
            // Copies a fixed contact number to the clipboard; the same number appears in the
            // qqText label built in onCreate.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText("123456789");
            JSONUtil.show("复制成功！");
        } else if (id == R.id.userAudioIntroductionView) {
            // Only the owner can reach this, since the audio view gets this listener only when
            // isMine.
            IntentUtil.gotoAudioSignActivityForResult(this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because the click handlers, setNotMineInfo and
        // onTitleBarCreated read mContext.
        mContext = this;

        // Without the "USER" extra the screen cannot work: a toast is shown and finish runs while
        // mUser is still null, so no result is returned and no views are bound.
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        if (mUser == null) {
            JSONUtil.show(R.string.wtuser_edit_error_user);
            finish();
            return;
        }
        isMine = false;
        // With no logged-in user the first test fails and isMine stays false; the uhid comparison
        // ignores case.
        if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurrentUser().getUhid().equalsIgnoreCase(mUser.getUhid())) {
            isMine = true;
        }

        setContentView(R.layout.wtuser_edit_userinfo_activity);

        userAvatar = (RoundStrokeImageView) findViewById(R.id.userAvatar);
        // Receives the whole user object rather than just an avatar URL.
        userAvatar.setVipTagInfo(mUser);
        userAvatar.setOnClickListener(this);
        userNameView = (SettingItemView) findViewById(R.id.userNameView);
        userIntroductionView = (SettingItemView) findViewById(R.id.userIntroductionView);
        userAudioIntroductionView = (AudioIntroductionView) findViewById(R.id.userAudioIntroductionView);
        userGenderView = (SettingItemView) findViewById(R.id.userGenderView);
        userBirthdayView = (SettingItemView) findViewById(R.id.userBirthdayView);
        userEmotionalStateView = (SettingItemView) findViewById(R.id.userEmotionalStateView);
        userLocationView = (SettingItemView) findViewById(R.id.userLocationView);
        userHometownView = (SettingItemView) findViewById(R.id.userHometownView);

        userInterestView = (RelativeLayout) findViewById(R.id.user_interest_view);
        userProfessionView = (RelativeLayout) findViewById(R.id.user_profession_view);
        qqView = (RelativeLayout) findViewById(R.id.qq_view);
        qqText = (TextView) findViewById(R.id.qq_text);
        // This plain text is replaced right away by the spanned version below.
        qqText.setText("添加专属客服（QQ：123456789）");

        // The span from 10 to 19 covers characters 10 through 18, the nine digits after the
        // full-width colon; changing the text means recounting these offsets.
        SpannableString s = new SpannableString("添加专属客服（QQ：123456789）");
        // 设置QQ号字体颜色
        s.setSpan(new ForegroundColorSpan(0xFFFF8101),10,19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        qqText.setText(s);
        qqText.setHighlightColor(Color.parseColor("#FF999999"));

        // Registered for every viewer, unlike the rows below.
        findViewById(R.id.changeAvatar).setOnClickListener(this);
        //我的信息
        if (isMine) {
            // Only the owner's rows get listeners, so the matching onClick branches can run only
            // when isMine is true.
            userNameView.setOnClickListener(this);
            userIntroductionView.setOnClickListener(this);
            userAudioIntroductionView.setOnClickListener(this);
            userGenderView.setOnClickListener(this);
            userBirthdayView.setOnClickListener(this);
            userEmotionalStateView.setOnClickListener(this);
            userLocationView.setOnClickListener(this);
            userHometownView.setOnClickListener(this);

            userInterestView.setOnClickListener(this);
            userProfessionView.setOnClickListener(this);
            qqView.setOnClickListener(this);
        } else {
            // 她的信息
            TextView infoTitle = (TextView) findViewById(R.id.userMyInfo);
            infoTitle.setText(R.string.wtuser_user_my_info);

            // For other users the button shows the preview label, and onClick opens a read-only
            // avatar dialog instead of the editor.
            TextView changeView = (TextView) findViewById(R.id.changeAvatar);
            changeView.setText(R.string.wtuser_user_preview_avatar);

            // Read-only styling for the text rows; the audio, interest, profession and QQ views
            // keep their layout defaults and get no listener.
            setNotMineInfo(userNameView);
            setNotMineInfo(userIntroductionView);
            setNotMineInfo(userGenderView);
            setNotMineInfo(userBirthdayView);
            setNotMineInfo(userEmotionalStateView);
            setNotMineInfo(userLocationView);
            setNotMineInfo(userHometownView);
        }

        // The first render uses the intent's copy so the screen fills at once; the fetch below may
        // render again.
        refreshUserInfoUI();

        // 拉取最新的用户信息
        String uhid = mUser.getUhid();
        // On status 1 with a WtUser payload, updateUserInfo merges the fetched fields into mUser
        // before the second render; any other outcome shows a load-failure toast and keeps the
        // intent data on screen.
        ICallback callback = new ICallback() {
            @Override
            public void run(int status, String msg, Object data) {
                if (status == 1 && data instanceof WtUser) {
                    WtUser user = (WtUser) data;
                    if (user != null) {
                        mUser.updateUserInfo(user);
                        refreshUserInfoUI();
                    }
                } else {
                    JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
                }
            }
        };

        GetUserGeneralInfoTask task = new GetUserGeneralInfoTask(uhid, callback);
        // THREAD_POOL_EXECUTOR lets this run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 99, used by both avatar entry points, is handled here. A denial or an empty
        // result array shows the storage dialog instead of opening the editor.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IntentUtil.goToEditAvatar(mContext);
            } else {
                JSONUtil.showStorageDialog(this);
            }
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // Picks the title from isMine: the info title for the owner and the base-info title for
        // everyone else.
        titleBar.setMiddleText(isMine ? mContext.getString(R.string.wtuser_user_info) : mContext.getString(R.string.wtuser_user_base_info));
    }

    /**
     * Rebuilds every row from mUser. Gender, emotional state, location and hometown pass through
     * JSONUtil to get display text, while name, introduction and birthday are shown as stored.
     * Called after the initial bind and again after the background fetch merges newer data.
     */
    public final void refreshUserInfoUI() {
        userNameView.setInfo(mUser.getUserName());
        userIntroductionView.setInfo(mUser.getUserIntroduction());
        userGenderView.setInfo(JSONUtil.getGender(this, mUser.getGender()));
        userBirthdayView.setInfo(mUser.getBirthday());
        userEmotionalStateView.setInfo(JSONUtil.getEmotion(this, mUser.getEmotionalState()));
        userLocationView.setInfo(JSONUtil.getLocation(this, mUser.getLocation()));
        userHometownView.setInfo(JSONUtil.getLocation(this, mUser.getHometown()));
        ImageLoaderUtil.loadCircleAvatar(this, userAvatar, mUser);
    }

    /**
     * Null rows are skipped. Otherwise the row gets a white background, no right icon, a "not set"
     * hint and multi-line info text.
     */
    public final void setNotMineInfo(SettingItemView itemView) {
        if (itemView == null) {
            return;
        }
        itemView.setBackgroundColor(Color.WHITE);
        itemView.showRightIcon(false);
        itemView.setInfoHint(mContext.getString(R.string.wtuser_user_not_set));
        itemView.setInfoSingleLine(false);
    }
}
