/*
 * Shows a user's profile details (registration time, verification states, basic attributes,
 * introduction, interests and gifts) and, when isMine is true, lets the viewer open editors for
 * them. onCreate picks the user to show, falling back to the logged-in user, and subscribes to
 * gift events. onViewCreated binds the views and calls refreshUI, which fills each field from
 * mUser and attaches click listeners only in own-profile mode. onClick routes taps to edit
 * screens, to self authentication, or to a hobby-options fetch that opens InterestDialog and saves
 * the choice, showing it at once and undoing it on failure. refreshUI, the gift refresh and the
 * hobby flow all read the shared mUser field, which a successful hobby save replaces with the
 * server's copy.
 */
package com.elbebex.module.user.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.dialog.InterestDialog;
import com.elbebex.module.user.person.model.UserConfigBean;
import com.elbebex.module.user.person.widget.InterestInfoView;
import com.elbebex.module.user.person.widget.UserInfoGiftView;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class PersonInfoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The profile being displayed: set in onCreate from the USER argument or the current user, and
     * replaced by the server's copy after a successful hobby save.
     */
    public UserInfo mUser;
    public TextView registerTime;
    public TextView selfAuthStatus;
    public TextView certificationStatus;
    public TextView userGender;
    public TextView userConstellation;
    public TextView userHometown;
    public TextView userHeight;
    public TextView userAge;
    public TextView userLocation;
    public TextView userJob;
    public TextView userRelationship;
    public TextView userSign;
    public InterestInfoView userInterestView;
    public LinearLayout certificationView;

    public ImageView certificationRightIcon;
    public ImageView rightIcon;
    public ImageView signRightIcon;
    public LinearLayout signView;
    public LinearLayout userInfoView;
    public LinearLayout authView;
    public UserInfoGiftView mUserInfoGiftView;
    /**
     * Selects own-profile mode in refreshUI, with edit arrows and click listeners instead of the
     * certification row. It is not assigned in this class, so a caller must set it before
     * onViewCreated, or call refreshUI again, for it to take effect.
     */
    public boolean isMine;


    /**
     * Substitutes the not_set string for null or empty values so optional fields show a
     * placeholder; for example an empty job shows the not_set text, while "Engineer" passes
     * through unchanged.
     */
    public final String getText(String text) {
        if (TextUtils.isEmpty(text)) {
            return getString(R.string.not_set);
        } else {
            return text;
        }
    }

    public PersonInfoFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 matches the one used when onClick launches
        // EditUserIntroductionActivity, so only that editor's successful result reaches this
        // branch.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            UserInfo obj = (UserInfo) (data.getSerializableExtra("USER"));
            if (obj != null) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        // refreshUI attaches this listener only when isMine is true, and attaches it to auth_view
        // only while the head authentication is not at status 2, so these branches run only on the
        // viewer's own profile.
        if (v.getId() == R.id.sign_view) {
            Intent intent = new Intent(getActivity(), EditUserIntroductionActivity.class);
            intent.putExtra("USER", mUser);
            startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.user_info_view) {
            IntentUtil.gotoEditUserInfoActivity(getActivity(), mUser);
        } else if (v.getId() == R.id.auth_view) {
            // Logs the selfie-click analytics event with scene value "4" before opening self
            // authentication.
            EventUtil.onEventExtra("st_rec_selfie_clk", EventUtil.getSceneExt("4"));
            IntentUtil.gotoSelfAuthenActivity(getActivity());
        } else if (v.getId() == R.id.user_interest_view) {
            // The hobby options are fetched from the server on every tap; if the call fails,
            // returns no data or returns an empty list, no dialog is shown.
            RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getUserConfig().enqueue(new NetWorkCallBack() {
                @Override
                public void onSucess(Call call, Object userInfo) {
                    BaseResponseBean responseBean = (BaseResponseBean) userInfo;
                    if (responseBean != null && responseBean.getData() != null) {
                        List<String> list = ((UserConfigBean) responseBean.getData()).getHobby();
                        if (list != null && list.size() > 0) {
                            // The dialog gets the full option list along with the user's current
                            // hobby value.
                            InterestDialog dialog = new InterestDialog(getActivity(), list, mUser.getHobby());
                            dialog.mListener = new InterestDialog.OnBackListener() {
                                @Override
                                public void submit(String hobbys) {
                                    // Keeps the previous value so a failed save can roll both
                                    // mUser and the interest view back.
                                    final String oldHobby = mUser.getHobby();
                                    mUser.setHobby(hobbys);
                                    JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                                        @Override
                                        public void onSucess(Call call, Object userInfo) {
                                            BaseResponseBean responseBean = (BaseResponseBean) userInfo;
                                            if (responseBean != null && responseBean.getData() != null) {
                                                // On success the returned user replaces mUser, so
                                                // later edits and refreshes start from the saved
                                                // state.
                                                mUser=(UserInfo) responseBean.getData();
                                            }
                                        }

                                        @Override
                                        public void onFail(Call call, Object userInfo) {
                                            mUser.setHobby(oldHobby);
                                            userInterestView.updataHobbyView(mUser);
                                        }
                                    });
                                    // The new hobbies are shown immediately, before the server
                                    // answers; onFail above restores the old ones if the save
                                    // fails.
                                    userInterestView.updataHobbyView(mUser);
                                }
                            };
                            dialog.show();
                        }
                    }
                }

                @Override
                public void onFail(Call call, Object userInfo) {

                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null, so the fragment has to be created with a Bundle; the
        // USER entry inside it may be absent.
        mUser = (UserInfo) getArguments().getSerializable("USER");
        // A missing user, or one without an id, falls back to the logged-in user.
        if (mUser == null || TextUtils.isEmpty(mUser.getUserId())) {
            mUser = ContentJobSchedulerHelper.getCurtUser();
        }
        //监听送礼,刷新礼物列表界面
        RxBus.rxBus.subscribeEvent(this, SelectedGiftEvent.class, (Consumer<SelectedGiftEvent>) event -> {
            // Only events with type 2 trigger a refresh. The gift list reloads on the main thread
            // after an 800 ms delay, and the null check covers events that arrive before
            // onViewCreated has bound the gift view.
            if (event != null && event.type == 2) {
                    HandlerUtil.postMainHandlerTask(new Runnable() {
                        @Override
                        public void run() {
                            if(mUserInfoGiftView!=null)mUserInfoGiftView.setData(mUser);
                        }
                    },800);

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wtuser_person_info_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerTime = view.findViewById(R.id.register_time);
        selfAuthStatus = view.findViewById(R.id.self_auth_status);
        certificationStatus = view.findViewById(R.id.certification_status);
        userGender = view.findViewById(R.id.user_gender);
        userConstellation = view.findViewById(R.id.user_constellation);
        userHometown = view.findViewById(R.id.user_hometown);
        userHeight = view.findViewById(R.id.user_height);
        userAge = view.findViewById(R.id.user_age);
        userLocation = view.findViewById(R.id.user_location);
        userJob = view.findViewById(R.id.user_job);
        userRelationship = view.findViewById(R.id.user_relationship);
        userSign = view.findViewById(R.id.user_sign);
        userInterestView = view.findViewById(R.id.user_interest_view);
        certificationView = view.findViewById(R.id.certification_view);
        certificationRightIcon = view.findViewById(R.id.certification_right_icon);
        rightIcon = view.findViewById(R.id.rightIcon);
        signRightIcon = view.findViewById(R.id.sign_right_icon);
        signView = view.findViewById(R.id.sign_view);
        userInfoView = view.findViewById(R.id.user_info_view);
        authView = view.findViewById(R.id.auth_view);
        // All views are bound before refreshUI runs, so it can use them without null checks.
        mUserInfoGiftView = (UserInfoGiftView) view.findViewById(R.id.user_info_gift_view);
        refreshUI();
    }

    public final void refreshUI() {
        // Does nothing until onViewCreated has bound the views, since certificationView is the
        // marker for that.
        if (certificationView == null) return;
        if (isMine) {
            certificationView.setVisibility(View.GONE);
            rightIcon.setVisibility(View.VISIBLE);
            signRightIcon.setVisibility(View.VISIBLE);
            userInfoView.setOnClickListener(this);
            signView.setOnClickListener(this);
            userInterestView.setOnClickListener(this);
        } else {
            certificationView.setVisibility(View.VISIBLE);
            certificationRightIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);
            signRightIcon.setVisibility(View.GONE);
        }
        // Text is filled only while the fragment is attached to an activity, because the JSONUtil
        // lookups and string resources need a context.
        if (getActivity() != null && mUser != null) {
            // createDt is treated as epoch milliseconds. A value of 0 or below becomes an empty
            // string and therefore shows not_set.
            registerTime.setText(getText(mUser.getCreateDt() > 0 ? TimeUtil.mSimpleDateFormat6.format(new Date(mUser.getCreateDt())) : ""));
            userRelationship.setText(getText(JSONUtil.getEmotion(getActivity(), mUser.getRelationship())));
            userLocation.setText(getText(JSONUtil.getLocation(getActivity(), mUser.getLocation())));
            userHometown.setText(getText(JSONUtil.getLocation(getActivity(), mUser.getHomeland())));
            // Gender skips getText, so whatever JSONUtil.getGender returns is shown without the
            // not_set placeholder.
            userGender.setText(JSONUtil.getGender(getActivity(), mUser.getGender()));
            userHeight.setText(getText(mUser.getHeight()));
            userJob.setText(getText(mUser.getJob()));
            userSign.setText(getText(mUser.getIntroduce()));
            // When the displayed user is the logged-in user (ids compared ignoring case), the
            // temporary introduction overwrites the public one set just above.
            if(ContentJobSchedulerHelper.isUserLogin()&&ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(mUser.getUserId())){
                userSign.setText(getText(mUser.getTempIntroduce()));
            }
            userAge.setText(getText(String.valueOf(mUser.getAge())));
            userConstellation.setText(getText(mUser.getConstellation()));
            // Head authentication status 2 shows the verified label. Any other value shows the
            // unverified label and, on the own profile, reveals the arrow and makes auth_view
            // clickable.
            if (mUser.getAuthHeadStatus() == 2) {
                selfAuthStatus.setText("已认证");
                if (isMine) {
                    certificationRightIcon.setVisibility(View.GONE);
                }
            } else {
                selfAuthStatus.setText("未认证");
                if (isMine) {
                    certificationRightIcon.setVisibility(View.VISIBLE);
                    authView.setOnClickListener(this);
                }
            }
            // Real-name verification shows as verified only when the value is exactly 1.
            if (mUser.getRealNameAuth() == 1) {
                certificationStatus.setText("已认证");
            } else {
                certificationStatus.setText("未认证");
            }
            userInterestView.updataHobbyView(mUser);
            mUserInfoGiftView.setData(mUser);
        }
    }
}
