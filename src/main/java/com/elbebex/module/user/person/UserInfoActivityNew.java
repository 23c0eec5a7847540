/*
 * Shows a user's profile and, when it belongs to the logged-in user, lets each field be edited in
 * place. onCreate decides ownership once, fills the rows from the intent's UserInfo through
 * refreshUserInfoUI, then refreshes that profile and the hobby and job option lists from the
 * server. Edits reach the server along three paths: picker dialogs opened from onClick, child
 * screens whose replies arrive in onActivityResult by request code, and an avatar upload chain
 * through onActivityResult, an upload token and uploadToQiniu. All of them share and replace the
 * single mUser object, and finish hands that object back to the caller as the result.
 */
package com.elbebex.module.user.person;

import android.Manifest;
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
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.dialog.InterestDialog;
import com.elbebex.module.user.person.model.QiNiuTokenBean;
import com.elbebex.module.user.person.model.UserConfigBean;
import com.elbebex.module.user.person.task.UploadToQiniuTask;
import com.elbebex.module.user.person.widget.AudioIntroductionView;
import com.elbebex.module.user.person.widget.InterestInfoView;
import com.elbebex.module.user.person.widget.SettingItemView;
import com.elbebex.module.user.person.widget.UserAvatarViewDialogNew;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * 个人信息编辑页
 */
public class UserInfoActivityNew extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * Row and widget references bound in onCreate; every method below assumes onCreate has already
     * assigned them.
     */
    public RoundStrokeImageView userAvatar;
    public SettingItemView userNameView;
    public SettingItemView userIntroductionView;
    public SettingItemView userGenderView;
    public SettingItemView userBirthdayView;
    public SettingItemView userEmotionalStateView;
    public SettingItemView userLocationView;
    public SettingItemView userHometownView;
    public SettingItemView userProfessionView;
    public SettingItemView userHeightView;
    public InterestInfoView userInterestView;
    public AudioIntroductionView userAudioIntroductionView;

    /**
     * The profile being shown and edited. Several server replies replace it with a new instance
     * rather than updating it, so code must read this field again instead of keeping an older
     * reference.
     */
    public UserInfo mUser;

    //图片路径
    public String avatarPath;

    public Context mContext;
    /**
     * Set once in onCreate and never recomputed. It decides which rows get click listeners, which
     * name, intro and avatar values are shown, and whether the server profile fetch may overwrite
     * mUser.
     */
    public boolean isMine;  //是否是我自己

    public RelativeLayout qqView;
    public TextView qqText;
    /**
     * Hobby options filled asynchronously by the getUserConfig reply; until then, or if that call
     * fails, it stays null and the interest row click does nothing.
     */
    public List<String> hobbys;
    /**
     * Job options from the same getUserConfig reply; a null or empty list makes the profession row
     * click do nothing.
     */
    public List<String> jobs;

    /**
     * Reads the profile, sets up the layout for owner or visitor mode, paints it once from the
     * intent data, then starts two independent network calls whose replies may arrive in any
     * order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //个人信息
        mUser = (UserInfo) getIntent().getSerializableExtra("USER");
        // The profile must come from the "USER" extra. Without it the screen shows an error and
        // closes before any layout is set; finish then sets no result because mUser is null.
        if (mUser == null) {
            JSONUtil.show(R.string.wtuser_edit_error_user);
            finish();
            return;
        }
        isMine = false;
        // Ownership needs a logged-in user whose id equals mUser's id ignoring case, so "AbC" and
        // "abc" count as the same user.
        if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(mUser.getUserId())) {
            isMine = true;
        }

        // The layout is set only after the null check above, so an invalid launch never inflates
        // it.
        setContentView(R.layout.wtuser_edit_userinfo_activity);
        userAvatar = findViewById(R.id.userAvatar);
        userAvatar.setOnClickListener(this);

        userNameView = findViewById(R.id.userNameView);
        userIntroductionView = findViewById(R.id.userIntroductionView);
        userAudioIntroductionView = findViewById(R.id.userAudioIntroductionView);
        userGenderView = findViewById(R.id.userGenderView);
        userBirthdayView = findViewById(R.id.userBirthdayView);
        userEmotionalStateView = findViewById(R.id.userEmotionalStateView);
        userLocationView = findViewById(R.id.userLocationView);
        userHometownView = findViewById(R.id.userHometownView);
        userInterestView = (InterestInfoView) findViewById(R.id.user_interest_view);
        userProfessionView = (SettingItemView) findViewById(R.id.user_profession_view);
        userHeightView = (SettingItemView) findViewById(R.id.user_height_view);
        qqView = findViewById(R.id.qq_view);
        qqText = findViewById(R.id.qq_text);
        // The plain text is set first and then replaced by a spannable copy of the same text.
        qqText.setText("添加专属客服（QQ：123456789）");
        Spannable span = new SpannableString("添加专属客服（QQ：123456789）");
        // The span covers indexes 10 up to but not including 19. In this text those are the nine
        // digits after the full-width colon, and only they get the orange color. Any change to the
        // text must move these bounds with it.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF8101")), 10, 19, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        // 文本框设置文本
        qqText.setText(span);

        qqText.setHighlightColor(Color.parseColor("#FF999999"));

        //编辑头像
        findViewById(R.id.changeAvatar).setOnClickListener(this);
        // In owner mode each editable row gets this activity as its click listener, and onClick
        // dispatches on view id. In visitor mode these rows get no listener, so they cannot be
        // tapped.
        if (isMine) {
            userNameView.setOnClickListener(this);
            userIntroductionView.setOnClickListener(this);
            userAudioIntroductionView.setOnClickListener(this);

            //非实名认证的用户，可以修改生日
            if (mUser.getRealNameAuth() != 1) {
                // Once real-name status equals 1 the birthday row has no listener; onClick also
                // checks this, as a second guard.
                userBirthdayView.setOnClickListener(this);
            }
            userEmotionalStateView.setOnClickListener(this);
            userLocationView.setOnClickListener(this);
            userHometownView.setOnClickListener(this);
            userInterestView.setOnClickListener(this);
            userProfessionView.setOnClickListener(this);
            userHeightView.setOnClickListener(this);
            qqView.setOnClickListener(this);
        } else {
            ((TextView) findViewById(R.id.userMyInfo)).setText(R.string.wtuser_user_my_info);
            ((TextView) findViewById(R.id.changeAvatar)).setText(R.string.wtuser_user_preview_avatar);
            // Seven rows get the visitor styling. Profession, height, interest and audio rows keep
            // their default look.
            setNotMineInfo(userNameView);
            setNotMineInfo(userIntroductionView);
            setNotMineInfo(userGenderView);
            setNotMineInfo(userBirthdayView);
            setNotMineInfo(userEmotionalStateView);
            setNotMineInfo(userLocationView);
            setNotMineInfo(userHometownView);
        }

        // This first paint uses the intent data, so the screen fills at once without waiting for
        // the network.
        refreshUserInfoUI();

        //更新个人信息
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserInfo(ContentJobSchedulerHelper
                .getUHID()).enqueue(new NetWorkCallBack() {
                    @Override
                    public void onSucess(Call call, Object response) {
                        // The profile is requested by ContentJobSchedulerHelper.getUHID(), not by
                        // mUser's id. The reply replaces mUser and repaints only in owner mode; a
                        // visitor's screen keeps the intent data.
                        BaseResponseBean bean = (BaseResponseBean) response;
                        if (bean != null && bean.getData() != null) {
                            UserInfo data = (UserInfo) bean.getData();
                            if (data != null && isMine) {
                                mUser = data;
                                refreshUserInfoUI();
                            }
                        } else {
                            JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
                        }
                    }

                    @Override
                    public void onFail(Call call, Object response) {
                        JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
                    }
                });

        // The option lists are loaded each time the screen is created. A failure is silent and
        // leaves hobbys and jobs null.
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserConfig().enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object response) {
                BaseResponseBean bean = (BaseResponseBean) response;
                if (bean != null && bean.getData() != null) {
                    UserConfigBean data = (UserConfigBean) bean.getData();
                    // Both lists are assigned from the same reply, so they are either both filled
                    // or both left unchanged.
                    hobbys = data.getHobby();
                    jobs = data.getJob();
                }
            }

            @Override
            public void onFail(Call call, Object response) {
            }
        });
    }

    /**
     * Rebuilds every row from the current mUser. onCreate calls it for the first paint and again
     * when the profile fetch returns in owner mode.
     */
    public final void refreshUserInfoUI() {
        if (isMine) {
            // For the owner the name falls back from getTempName to getName when the temp value is
            // empty. The intro and avatar always use their temp getters, with no fallback.
            if (!TextUtils.isEmpty(mUser.getTempName())) {
                userNameView.setInfo(mUser.getTempName());
            } else {
                userNameView.setInfo(mUser.getName());
            }
            userIntroductionView.setInfo(mUser.getTempIntroduce());
            ImageLoaderUtil.loadCircleAvatar(this, userAvatar, mUser.getTempHeadUrl());
        } else {
            userNameView.setInfo(mUser.getName());
            userIntroductionView.setInfo(mUser.getIntroduce());
            ImageLoaderUtil.loadCircleAvatar(this, userAvatar, mUser.getHeadUrl());
        }
        // Gender, emotion and location codes are turned into display text through JSONUtil
        // helpers, and the raw stored values are not shown.
        userGenderView.setInfo(JSONUtil.getGender(this, mUser.getGender()));
        userBirthdayView.setInfo(mUser.getBirthday());
        userEmotionalStateView.setInfo(JSONUtil.getEmotion(this, mUser.getRelationship()));
        userLocationView.setInfo(JSONUtil.getLocation(this, mUser.getLocation()));
        userHometownView.setInfo(JSONUtil.getLocation(this, mUser.getHomeland()));
        userProfessionView.setInfo(mUser.getJob());
        // Height is stored without a unit and shown with one, so "170" appears as "170cm". An
        // empty height skips setInfo, which leaves whatever the row already showed.
        if (!TextUtils.isEmpty(mUser.getHeight())) {
            userHeightView.setInfo(mUser.getHeight() + "cm");
        }
        // The interest and audio widgets are given the whole UserInfo and read their own fields
        // from it.
        userInterestView.updataHobbyView(mUser);
        userAudioIntroductionView.setAudioData(mUser);
    }

    /**
     * Styles a row for visitor mode: white background, no right arrow, a "not set" hint and
     * multi-line text. A null view is ignored.
     */
    public final void setNotMineInfo(SettingItemView infoView) {
        if (infoView == null) {
            return;
        }
        infoView.setBackgroundColor(Color.WHITE);
        infoView.showRightIcon(false);
        infoView.setInfoHint(mContext.getString(R.string.wtuser_user_not_set));
        infoView.setInfoSingleLine(false);
    }

    /**
     * The title depends on isMine, so it shows whatever value onCreate has assigned by the time
     * the base class calls this.
     */
    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(isMine ? mContext.getString(R.string.wtuser_user_info) :
                mContext.getString(R.string.wtuser_user_base_info));
    }

    /**
     * Dispatches child screen results by request code: 1000 name, 1001 intro, 1990 avatar, 1996
     * profession, 1997 audio. Every code, handled or not, falls through to the super call at the
     * end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The name and intro branches return early after applying a result, so they skip the super
        // call. Every other path reaches it.
        if (requestCode == 1000) {
            //用户名修改返回
            if (resultCode == RESULT_OK) {
                // The name editor returns a whole UserInfo, which replaces mUser. The row shows
                // its temp name, the same field refreshUserInfoUI shows for the owner.
                UserInfo u = (UserInfo) data.getSerializableExtra("USER");
                if (u != null) {
                    mUser = u;
                    userNameView.setInfo(u.getTempName());
                    return;
                }
            }

        } else if (requestCode == 1001) {
            //用户简介修改返回
            if (resultCode == RESULT_OK) {
                UserInfo u = (UserInfo) data.getSerializableExtra("USER");
                if (u != null) {
                    mUser = u;
                    userIntroductionView.setInfo(u.getTempIntroduce());
                    return;
                }
            }
        } else if (requestCode == 1990) {
            //头像修改返回
            if (resultCode == RESULT_OK && data != null) {
                // An avatar result supplies a local file path, which is stored in avatarPath for
                // uploadToQiniu to read. The upload starts only once a usable token is at hand.
                avatarPath = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(avatarPath)) {
                    //判断是否有七牛云Token
                    String tokenString = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_token", "");
                    // A token cached through ContentJobSchedulerHelper is reused only if it is
                    // non-empty and younger than 120000 ms. Saved at time t, a request at t+90000
                    // reuses it; at t+130000 a new token is fetched first. A missing time defaults
                    // to 0, which always counts as expired.
                    Long tokenTime = ContentJobSchedulerHelper.getLongValuePrivate("key_qiniu_token_time", 0L);
                    //2分钟有效期
                    if (!TextUtils.isEmpty(tokenString) && System.currentTimeMillis() - tokenTime < 120 * 1000) {
                        LogUtil.d("七牛token没有过期");
                        uploadToQiniu();
                    } else {
                        // A new token is requested for the current UHID. A failed request, or a
                        // reply without a token, silently drops the upload.
                        WtUserNetWorkConfig config = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
                        config.getUploadToken(ContentJobSchedulerHelper.getUHID()).enqueue(new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(((QiNiuTokenBean) bean.getData()).getToken())) {
                                    ContentJobSchedulerHelper.setStringValuePrivate("key_qiniu_token", ((QiNiuTokenBean) bean.getData()).getToken());
                                    // The token and its time are saved together, so the age check
                                    // above measures from the moment this token was received.
                                    ContentJobSchedulerHelper.setLongValuePrivate("key_qiniu_token_time", System.currentTimeMillis());
                                    LogUtil.d("获取七牛token");
                                    uploadToQiniu();
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                            }
                        });
                    }
                }
            }
        } else if (requestCode == 1996) {
            //职业修改返回
            if (resultCode == RESULT_OK && data != null) {
                // The profession screen returns the chosen job string under "CURRENT_JOB". An
                // empty or missing value changes nothing.
                String content = data.getStringExtra("CURRENT_JOB");
                if (!TextUtils.isEmpty(content)) {
                    // The job is written into mUser before the update is sent. The row is set
                    // right after enqueueing, without waiting for the reply; a successful reply
                    // then replaces mUser as a whole.
                    mUser.setJob(content);
                    JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                        @Override
                        public void onSucess(Call call, Object response) {
                            BaseResponseBean bean = (BaseResponseBean) response;
                            if (bean != null && bean.getData() != null) {
                                UserInfo user = (UserInfo) bean.getData();
                                if (user != null) {
                                    mUser = user;
                                }

                            }
                        }

                        @Override
                        public void onFail(Call call, Object response) {

                        }
                    });

                    userProfessionView.setInfo(content);
                }
            }
        } else if (requestCode == 1997) {
            //音频修改返回
            if (resultCode == RESULT_OK && data != null) {
                // The audio screen returns a full UserInfo. It replaces mUser, and only the audio
                // widget is repainted from it.
                UserInfo u = (UserInfo) data.getSerializableExtra("USER");
                if (u != null) {
                    mUser = u;
                    userAudioIntroductionView.setAudioData(u);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every exit hands the latest mUser back through the launching intent as RESULT_OK, so the
     * caller sees edits made here. The exit animation is set after super.finish.
     */
    @Override
    public void finish() {
        if (mUser != null) {
            // The activity's own launch intent is reused as the result intent, with its "USER"
            // extra overwritten by the current mUser.
            Intent intent = getIntent();
            intent.putExtra("USER", mUser);
            setResult(RESULT_OK, intent);
        }
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    /**
     * Dispatches clicks by view id. Rows only have this listener in owner mode, apart from the
     * avatar and changeAvatar views. Most edits follow one pattern: record an event, show a
     * picker, write the choice into mUser, send it with JSONUtil.updataUserInfo, and update the
     * row at once.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A view id can match only one branch, so this separate if and the else-if chain below
        // never both run for one click.
        if (id == R.id.changeAvatar) {
            if (isMine) {
                EventUtil.onEventExtra("st_my_headpic_change_clk", null);

                //有存储权限时进入头像编辑
                if (!JSONUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Request code 99 ties this request to onRequestPermissionsResult, which opens
                    // the avatar editor once storage permission is granted.
                    JSONUtil.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                } else {
                    IntentUtil.goToEditAvatar(mContext);
                }
            } else{
                // Visitors get a read-only avatar dialog; the false flag differs from the owner's
                // true below.
                new UserAvatarViewDialogNew(mContext, mUser, false).show();
            }
        }
        if (id == R.id.userAvatar) {
            if (isMine) {
                EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("3"));
                EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("5"));
                // The owner's avatar dialog gets a callback that repeats the storage permission
                // check before opening the editor, so the dialog path and the changeAvatar path
                // reach the editor the same way.
                UserAvatarViewDialogNew dialog = new UserAvatarViewDialogNew(this, mUser, true);
                dialog.mChangeAvatarCallback = new ICallback() {
                    @Override
                    public void run(int state, String msg, Object obj) {
                        //有存储权限时进入头像编辑
                        if (!JSONUtil.hasPermission(UserInfoActivityNew.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            JSONUtil.requestPermission(UserInfoActivityNew.this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                        } else {
                            IntentUtil.goToEditAvatar(mContext);
                        }
                    }
                };
                dialog.show();
            } else{
                new UserAvatarViewDialogNew(mContext, mUser, false).show();
            }
        } else if (id == R.id.userNameView) {
            EventUtil.onEventExtra("st_my_name_clk", null);

            Intent intent = new Intent(this, EditUserNameActivity.class);
            intent.setPackage(getPackageName());
            intent.putExtra("USER", mUser);
            // Request code 1000 must match the name branch in onActivityResult, which reads the
            // returned "USER" extra.
            startActivityForResult(intent, 1000);
            overridePendingTransition(R.anim.wtcore_slide_bottom_enter, R.anim.wtcore_anim_hold);
        } else if (id == R.id.userIntroductionView) {
            EventUtil.onEventExtra("st_my_intro_clk", null);

            Intent intent = new Intent(this, EditUserIntroductionActivity.class);
            intent.setPackage(getPackageName());
            intent.putExtra("USER", mUser);
            // Request code 1001 pairs with the intro branch in onActivityResult.
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim.wtcore_slide_bottom_enter, R.anim.wtcore_anim_hold);
        } else if (id == R.id.userGenderView) {
            EventUtil.onEventExtra("st_my_sex_clk", null);

            // The gender before the edit is captured in a final local so the network callbacks can
            // restore it if the update fails.
            final String firstGender = mUser.getGender();
            String gender = mUser.getGender();
            JSONUtil.showGenderPickerDialog(this, gender, new ICallback() {
                @Override
                public void run(int state, String msg, Object obj) {
                    // State 1 means a value was picked. The row shows the new value right after
                    // the update is enqueued, while the callbacks only adjust mUser.
                    if (state == 1) {
                        String gender = String.valueOf(obj);
                        mUser.setGender(gender);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo user = (UserInfo) bean.getData();
                                    // On success the gender is taken from the server's reply
                                    // rather than the local pick. A reply without data counts as a
                                    // failure and restores the old value.
                                    mUser.setGender(user.getGender());
                                } else {
                                    mUser.setGender(firstGender);
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                                mUser.setGender(firstGender);
                            }
                        });
                        userGenderView.setInfo(JSONUtil.getGender(getBaseContext(), gender));
                    }
                }
            });
        } else if (id == R.id.userBirthdayView) {
            EventUtil.onEventExtra("st_my_birsthday_ck", null);

            // Real-name status 1 blocks the edit with a message, even if a listener was attached
            // some other way.
            if (mUser.getRealNameAuth() == 1) {
                JSONUtil.show("实名认证之后生日不可修改！");
                return;
            }
            final String firstBirthday = mUser.getBirthday();
            String birthday = mUser.getBirthday();
            JSONUtil.showBirthdayPickerDialog(this, birthday, new ICallback() {
                @Override
                public void run(int state, String msg, Object obj) {
                    // The instanceof check ensures only a String result is accepted as a new
                    // birthday.
                    if (state == 1 && obj instanceof String) {
                        String birthday = String.valueOf(obj);
                        mUser.setBirthday(birthday);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo user = (UserInfo) bean.getData();
                                    mUser.setBirthday(user.getBirthday());
                                } else {
                                    mUser.setBirthday(firstBirthday);
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                                mUser.setBirthday(firstBirthday);
                            }
                        });
                        // The row shows the picked birthday at once. mUser alone later moves to
                        // the server's value or back to firstBirthday.
                        userBirthdayView.setInfo(birthday);
                    }
                }
            });
        } else if (id == R.id.userEmotionalStateView) {
            EventUtil.onEventExtra("st_my_emotion_clk", null);
            // Same optimistic pattern as gender: keep the old relationship, apply the pick, then
            // keep the server's value or restore the old one.
            final String firstRelationship = mUser.getRelationship();
            JSONUtil.showEmotionalStatePickerDialog(this, mUser.getRelationship(), new ICallback() {
                @Override
                public void run(int state, String msg, Object obj) {
                    if (state == 1) {
                        String emotional = String.valueOf(obj);
                        mUser.setRelationship(emotional);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo user = (UserInfo) bean.getData();
                                    mUser.setRelationship(user.getRelationship());
                                } else {
                                    mUser.setRelationship(firstRelationship);
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                                mUser.setRelationship(firstRelationship);
                            }
                        });
                        userEmotionalStateView.setInfo(JSONUtil.getEmotion(getBaseContext(), emotional));
                    }
                }
            });
        } else if (id == R.id.userLocationView) {
            EventUtil.onEventExtra("st_my_site_clk", null);

            // The dialog starts from the stored location and returns a four-string array on state
            // 1.
            JSONUtil.showProvinceCityDialog(this, mUser.getLocation(), new ICallback() {
                @Override
                public void run(int state, String msg, Object obj) {
                    if (state == 1) {
                        // Display and storage use different array slots. For {"A","a1","B","b1"}
                        // the row shows "A-B" and mUser stores "a1,b1". An empty third slot shows
                        // just "A" but still stores "a1,b1".
                        String[] temp = (String[]) obj;
                        String value = temp[0];
                        if (!TextUtils.isEmpty(temp[2])) {
                            value = value + "-" + temp[2];
                        }
                        String local = temp[1] + "," + temp[3];
                        mUser.setLocation(local);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo user = (UserInfo) bean.getData();
                                    // Only a reply with data updates the location. A failure
                                    // leaves the picked value in mUser, with no rollback, unlike
                                    // gender and birthday.
                                    mUser.setLocation(user.getLocation());
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                            }
                        });
                        userLocationView.setInfo(value);
                    }
                }
            });
        } else if (id == R.id.userHometownView) {
            EventUtil.onEventExtra("st_my_home_clk", null);
            // Hometown uses the same array layout and no-rollback handling as location above, but
            // writes to the homeland field.
            JSONUtil.showProvinceCityDialog(this, mUser.getHomeland(), new ICallback() {
                @Override
                public void run(int state, String msg, Object obj) {
                    if (state == 1) {
                        String[] temp = (String[]) obj;
                        String value = temp[0];
                        if (!TextUtils.isEmpty(temp[2])) {
                            value = value + "-" + temp[2];
                        }
                        String local = temp[1] + "," + temp[3];
                        mUser.setHomeland(local);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo user = (UserInfo) bean.getData();
                                    mUser.setHomeland(user.getHomeland());
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                            }
                        });
                        userHometownView.setInfo(value);
                    }
                }
            });
        } else if (id == R.id.user_profession_view) {
            EventUtil.onEventExtra("st_my_job_clk", null);
            // Works only after the config reply has filled jobs. The list and the current job are
            // passed on, and the result comes back under request code 1996.
            if (jobs != null && jobs.size() > 0) {
                List<String> dataList = jobs;
                String currentJob = mUser.getJob();
                Intent intent = IntentUtil.getIntent(this, "wtopic.intent.action.PROFESSION_LIST");
                intent.putExtra("JOB_LIST", (Serializable) dataList);
                intent.putExtra("CURRENT_JOB", currentJob);
                // ComponentUtil.safeStartForResult starts the screen chosen by the intent action,
                // passing request code 1996.
                ComponentUtil.safeStartForResult(this, intent, 1996);
                overridePendingTransition(com.elbebex.module.core.R.anim.wtcore_slide_right_enter,
                        com.elbebex.module.core.R.anim.wtcore_slide_left_exit);
            }
        } else if (id == R.id.user_height_view) {
            EventUtil.onEventExtra("st_my_height_clk", null);
            // The height before the edit is kept for rollback. The picker returns an index into
            // the height list, not the height itself.
            final String firstHeight = mUser.getHeight();
            String currentHeight = mUser.getHeight();
            ICallback heightCallback = new ICallback() {
                @Override
                public void run(int result, String msg, Object obj) {
                    if (result == 1) {
                        EventUtil.onEventExtra("st_my_height_ok_clk", null);
                        //允许选择的范围是140~199
                        String[] heights = new String[60];
                        // Builds 60 entries, 140 through 199, so index i stands for height 140 +
                        // i. An index of 5 stores "145".
                        for (int i = 0; i < heights.length; i++) {
                            heights[i] = String.valueOf(i + 140);
                        }
                        int select = (int) obj;
                        String height = heights[select];
                        mUser.setHeight(height);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo resUser = (UserInfo) bean.getData();
                                    // A successful reply replaces mUser as a whole, not just its
                                    // height; a reply without data restores firstHeight.
                                    mUser = resUser;
                                } else {
                                    mUser.setHeight(firstHeight);
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                                mUser.setHeight(firstHeight);
                            }
                        });
                        // The row label comes from JSONUtil.getHeightArray() at the same index,
                        // while the stored value comes from the local 140-based list, so the two
                        // lists must stay in step.
                        userHeightView.setInfo(JSONUtil.getHeightArray()[select]);
                    }
                }
            };
            // An empty height list opens no picker.
            String[] items = JSONUtil.getHeightArray();
            if (items.length == 0) {
                return;
            }
            // The current height gets "cm" added so the picker receives it in the same form
            // refreshUserInfoUI displays it.
            String shownHeight = currentHeight;
            if (!TextUtils.isEmpty(currentHeight)) {
                shownHeight = currentHeight + "cm";
            }
            JSONUtil.showSimpleStringPickerDialog(this, Arrays.asList(items), shownHeight, heightCallback);
        } else if (id == R.id.user_interest_view) {
            EventUtil.onEventExtra("st_my_interest_clk", null);
            // Works only after the config reply has filled hobbys. The dialog gets all options and
            // the user's current hobby value.
            if (hobbys != null && hobbys.size() > 0) {
                InterestDialog interestDialog = new InterestDialog(this, hobbys,
                        mUser.getHobby());
                interestDialog.mListener = new InterestDialog.OnBackListener() {
                    @Override
                    public void submit(String interest) {
                        mUser.setHobby(interest);
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                if (bean != null && bean.getData() != null) {
                                    UserInfo user = (UserInfo) bean.getData();
                                    // A successful reply replaces mUser. The interest view has
                                    // already been repainted from the local value, before the
                                    // reply arrives.
                                    mUser = user;
                                }
                            }

                            @Override
                            public void onFail(Call call, Object response) {
                            }
                        });
                        userInterestView.updataHobbyView(mUser);
                    }
                };
                interestDialog.show();
                EventUtil.onEventExtra("st_my_interest_pop_show", null);
            }
        } else if (id == R.id.qq_view) {
            EventUtil.onEventExtra("st_my_cs_clk", null);
            // Opens the QQ app through IntentUtil, whatever the state of the profile.
            IntentUtil.gotoQQApp(this);
        } else if (id == R.id.userAudioIntroductionView) {
            EventUtil.onEventExtra("st_my_voice_clk", null);
            // The audio screen opens only when no voice is recorded. With a voice present, this
            // click does nothing here.
            if (TextUtils.isEmpty(mUser.getVoice())) {
                IntentUtil.gotoAudioSignActivityForResult(this);
            }
        }
    }

    /**
     * Uploads the file at avatarPath, then stores the returned key as the head url on the server.
     * It must run after avatarPath is set; onActivityResult calls it only once a token is cached
     * or fetched.
     */
    public final void uploadToQiniu() {
        LogUtil.d("上传图片到七牛云");
        // Runs when UploadToQiniuTask reports back. State 1 carries a list of results; any other
        // state, or an empty list, ends the chain without a server update.
        ICallback callback = new ICallback() {
            @Override
            public void run(int state, String msg, Object obj) {
                if (state == 1) {
                    List<QiniuUploadResult> mQiniuResults = (List<QiniuUploadResult>) obj;
                    LogUtil.d("获取到七牛回传的图片地址：" + mQiniuResults.toString());
                    if (mQiniuResults.size() > 0) {
                        // The rollback value is read from the head url before the upload key is
                        // written to it. Failure paths restore the head url from this
                        // value.
                        final String firstHeadUrl = mUser.getHeadUrl();
                        // Only the first upload result is used. Its key, not a full url, is
                        // written into mUser before sending.
                        mUser.setHeadUrl(mQiniuResults.get(0).key);

                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {

                            @Override
                            public void onSucess(Call call, Object response) {
                                BaseResponseBean bean = (BaseResponseBean) response;
                                // A reply without data restores the old head url, shows the
                                // failure message and reloads the avatar from the restored value.
                                if (bean == null || bean.getData() == null) {
                                    mUser.setHeadUrl(firstHeadUrl);
                                    JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                    ImageLoaderUtil.loadCircleAvatar(getBaseContext(), userAvatar, mUser.getHeadUrl());
                                } else {
                                    // The reply is applied to mUser only when CrashUtil.isCheckingStatus
                                    // accepts the message. Any other successful reply leaves mUser
                                    // with the new key set above.
                                    if(CrashUtil.isCheckingStatus(bean.getMsg())) {
                                        // In this case mUser becomes the reply data, and the
                                        // avatar reloads from its temp head url, the same field
                                        // refreshUserInfoUI shows the owner.
                                        JSONUtil.show(getString(R.string.wtuser_user_edit_info_checking));
                                        if (bean.getData() != null) {
                                            mUser = (UserInfo) bean.getData();
                                            ImageLoaderUtil.loadCircleAvatar(getBaseContext(), userAvatar, mUser.getTempHeadUrl());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFail(Call call, Object response) {
                                // A failed request restores the previous head url and reloads the
                                // avatar from it.
                                mUser.setHeadUrl(firstHeadUrl);
                                ImageLoaderUtil.loadCircleAvatar(getBaseContext(), userAvatar, mUser.getHeadUrl());
                            }

                            // Receives a reply code and shows it in a one-button dialog.
                            @Override
                            public void onBackCode(String code) {

                                String message;
                                // Codes "2004", "2005" and "2007" each map to their own string,
                                // and any other code gets the generic failure string;
                                // TextUtils.equals treats a null code as no match.
                                if (TextUtils.equals("2004", code)) {
                                    message = getString(R.string.wtuser_user_name_update_failed_T_U_004);
                                } else if (TextUtils.equals("2005", code)) {
                                    message = getString(R.string.wtuser_user_name_update_failed_T_U_005);
                                } else if (TextUtils.equals("2007", code)) {
                                    message = getString(R.string.wtuser_user_name_update_failed_T_U_007);
                                } else {
                                    message = getString(R.string.wtuser_user_name_update_failed);
                                }

                                WtAlertDialog mAlertDialog = new WtAlertDialog(mContext);
                                mAlertDialog.mTitle = getString(R.string.wtcore_tip);
                                mAlertDialog.mContent = message;
                                mAlertDialog.mButtonYes = getString(R.string.wtcore_iknow);
                                mAlertDialog.show();
                                // The dialog's callback is assigned after show and has an empty
                                // body, so pressing the button does nothing beyond what
                                // WtAlertDialog itself does.
                                mAlertDialog.mCallback = new ICallback() {
                                    @Override
                                    public void run(int result, String msg, Object obj) {
                                    }
                                };
                            }
                        });
                    }
                }
            }
        };

        // The upload task takes a list; here it always holds the single path from the last avatar
        // result.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(avatarPath);

        UploadToQiniuTask mUploadToQiniuTask = new UploadToQiniuTask(filePaths, false, callback);
        // THREAD_POOL_EXECUTOR lets this upload run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        mUploadToQiniuTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Completes the storage permission request made with code 99 from either avatar entry point.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 99) {
            // Only the first grant result is checked, since each request asks for one permission.
            // A grant opens the avatar editor; an empty or denied result shows the storage dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IntentUtil.goToEditAvatar(mContext);
                return;
            }
            JSONUtil.showStorageDialog(this);
        }

    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onStop() {
        super.onStop();
    }


}
