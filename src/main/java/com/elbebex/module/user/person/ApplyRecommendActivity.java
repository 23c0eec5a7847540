/*
 * Screen for applying for a recommendation slot. When it is created it fetches the user's
 * recommend status and shows exactly one of four panels: the apply form, submitted, passed or
 * rejected. On the apply form, getRecommendTaskStatus loads the states of three tasks (profile
 * data, photos and selfie) and enables the submit button only when all three are complete. The
 * task rows open other screens, and the onPause/onResume pair uses hasOnPause to reload task
 * states when the user comes back. Submitting posts the application and, on a success code,
 * switches to the submitted panel.
 */
package com.elbebex.module.user.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.RecommendTaskStatusBean;
import com.elbebex.module.user.person.widget.RecommendApplyPassView;
import com.elbebex.module.user.person.widget.RecommendCheckFailView;
import com.elbebex.module.user.person.widget.RecommendSubmitSuccessView;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;

/**
 * 申请推荐位页面
 */
public class ApplyRecommendActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * This flag is set in onPause and cleared in onResume, so only a resume that follows a pause
     * reloads task status, not the first resume after onCreate.
     */
    public boolean hasOnPause = false;
    /**
     * These four panels exclude each other: every branch that changes the page state sets one of
     * them VISIBLE and the other three GONE.
     */
    public RecommendSubmitSuccessView recommendSubmitSuccView;
    public RecommendApplyPassView recommendApplyPassView;
    public RecommendCheckFailView recommendCheckFailView;
    //申请view
    public LinearLayout mApplyView;

    public RelativeLayout recDataView;
    public RelativeLayout recPhotoView;
    public RelativeLayout recSelfieView;
    /**
     * The point views show the profile completion rate and the photo count, while the state views
     * show text supplied by the server.
     */
    public TextView dataCompletePoint;
    public TextView dataCompleteState;
    public TextView photoCompletePoint;
    public TextView photoCompleteState;
    public TextView selfieCompleteState;
    public TextView submitBtn;


    /**
     * Binds the views and listeners first, because both network callbacks below write into these
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_apply_recommend_activity);
        recommendSubmitSuccView = findViewById(R.id.recommend_submit_succ_view);
        recommendApplyPassView = findViewById(R.id.recommend_apply_pass_view);
        recommendCheckFailView = findViewById(R.id.recommend_check_fail_view);
        mApplyView = findViewById(R.id.apply_view);

        recDataView = findViewById(R.id.rec_data_view);
        recPhotoView = findViewById(R.id.rec_photo_view);
        recSelfieView = findViewById(R.id.rec_selfie_view);
        dataCompletePoint = findViewById(R.id.data_complete_point);
        dataCompleteState = findViewById(R.id.data_complete_state);
        photoCompletePoint = findViewById(R.id.photo_complete_point);
        photoCompleteState = findViewById(R.id.photo_complete_state);
        selfieCompleteState = findViewById(R.id.selfie_complete_state);
        submitBtn = findViewById(R.id.submit_btn);

        recDataView.setOnClickListener(this);
        recPhotoView.setOnClickListener(this);
        recSelfieView.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // Selected marks the button as ready; it becomes true only when all three task statuses
        // equal 2.
        submitBtn.setSelected(false);

        // Applying again on the rejected panel shows only the apply form and reloads the task
        // status.
        recommendCheckFailView.setOnClickListener(new RecommendCheckFailView.OnBackListener(){

            @Override
            public void onNoDoubleClick(View v) {
                mApplyView.setVisibility(View.VISIBLE);
                recommendSubmitSuccView.setVisibility(View.GONE);
                recommendApplyPassView.setVisibility(View.GONE);
                recommendCheckFailView.setVisibility(View.GONE);

                getRecommendTaskStatus();
            }
        });

        LogUtil.d("申请推荐位状态查询");
        // Without a network a toast is shown, but the user info request below is still sent.
        if(!WtUtil.isNetworkConnected(this)){
            JSONUtil.showNetErrorToast();
        } 

        // Fetches the current user's info by UHID asynchronously, and the panel is chosen in the
        // callback.
        JSONUtil.getUserInfo(ContentJobSchedulerHelper.getUHID(),new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object obj){
                BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
                // A null response or null data leaves the panel visibility unchanged.
                if (baseResponseBean!=null&& baseResponseBean.getData()!=null) {

                    UserInfo userInfo = (UserInfo) baseResponseBean.getData();
                    // A status outside 0 to 3 matches no branch below and leaves the panels as
                    // they are.
                    int status = userInfo.getRecommendStatus();
                    LogUtil.d("申请推荐位状态查询status:"+status);

                    //status 0:申请首页 1：申请中 2：申请通过 3:审核拒绝
                    if(status == 0) {
                        mApplyView.setVisibility(View.VISIBLE);
                        recommendSubmitSuccView.setVisibility(View.GONE);
                        recommendApplyPassView.setVisibility(View.GONE);
                        recommendCheckFailView.setVisibility(View.GONE);

                        // Only the apply form displays task states, so on creation they are loaded
                        // only for status 0.
                        getRecommendTaskStatus();

                    }else if(status == 1){
                        mApplyView.setVisibility(View.GONE);
                        recommendSubmitSuccView.setVisibility(View.VISIBLE);
                        recommendApplyPassView.setVisibility(View.GONE);
                        recommendCheckFailView.setVisibility(View.GONE);

                    }else if(status == 2){
                        mApplyView.setVisibility(View.GONE);
                        recommendSubmitSuccView.setVisibility(View.GONE);
                        recommendApplyPassView.setVisibility(View.VISIBLE);
                        recommendCheckFailView.setVisibility(View.GONE);

                    }else if(status == 3){
                        mApplyView.setVisibility(View.GONE);
                        recommendSubmitSuccView.setVisibility(View.GONE);
                        recommendApplyPassView.setVisibility(View.GONE);
                        recommendCheckFailView.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void onFail(Call call, Object obj) {
                // On failure only a log line is written and no panel changes.
                LogUtil.d("申请推荐位状态查询失败:"+obj.toString());
            }
        });
    
    }


    /**
     * Loads the current user's three task states into the rows and sets the submit button. It is
     * ready only when the profile, photo and selfie statuses all equal 2; for example 2, 2 and 1
     * keeps it disabled. Called on the status 0 path, from the rejected panel's apply action, and
     * on every resume after a pause.
     */
    public final void getRecommendTaskStatus() {
        // Creates the Retrofit service on each call and enqueues the request, so the views are
        // updated later in the callback.
        WtUserNetWorkConfig wtUserNetWorkConfig = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        Call<BaseResponseBean<RecommendTaskStatusBean>> call = wtUserNetWorkConfig.getReCommendTaskStatus(ContentJobSchedulerHelper.getUHID());
        call.enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object obj) {
                // 成功回调
                BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
                // A null response or null data leaves the button in whatever state it already had.
                if (baseResponseBean!=null&& baseResponseBean.getData()!=null) {

                    RecommendTaskStatusBean recommendTaskStatusBean = (RecommendTaskStatusBean) baseResponseBean.getData();
                    LogUtil.d("RecommendTaskStatusBean:"+recommendTaskStatusBean.toString());
                    dataCompleteState.setText(recommendTaskStatusBean.getMyInfoStatusTxt());
                    // The rate is shown as received with a percent sign appended, so 60 becomes
                    // "60%".
                    dataCompletePoint.setText( recommendTaskStatusBean.getMyInfoRate()+"%");

                    photoCompleteState.setText(recommendTaskStatusBean.getPhotoStatusTxt());
                    photoCompletePoint.setText(String.valueOf(recommendTaskStatusBean.getPhotos()));

                    selfieCompleteState.setText(recommendTaskStatusBean.getSelfieAuthStatusTxt());

                    if(recommendTaskStatusBean.getMyInfoStatus()==2 && recommendTaskStatusBean.getPhotoStatus()==2 && recommendTaskStatusBean.getSelfieAuthStatus()==2){
                        // Selected, clickable and enabled are always set together, so the button's
                        // look and its click handling stay in step.
                        submitBtn.setSelected(true);
                        submitBtn.setClickable(true);
                        submitBtn.setEnabled(true);
                    }else{
                        submitBtn.setSelected(false);
                        submitBtn.setClickable(false);
                        submitBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFail(Call call, Object obj) {
                // 失败回调
                submitBtn.setSelected(false);
                // A failed query turns the button off rather than keeping an earlier ready state.
                submitBtn.setClickable(false);
                submitBtn.setEnabled(false);
                LogUtil.d("查询RecommendTaskStatus错误:"+obj.toString());
            }
        });


    }

    public void onPause() {
        // Records that the activity left the foreground, so the next onResume reloads the task
        // states.
        hasOnPause = true;
        super.onPause();
    }

    public void onResume() {
        // This is false on the first resume after onCreate, where the status 0 path already loads
        // the task states; after returning from a task screen it is true, so the rows show the new
        // progress.
        if(hasOnPause){
            //从其他页面返回时重新请求
            getRecommendTaskStatus();
        }
        hasOnPause =false;
        super.onResume();
    }

    @Override
    public String getTitleMiddleText() {
        return "申请推荐位";
    }

    @Override
    public void onClick(View view) {
        // Each task row opens the screen where that task is done, and the refresh on return comes
        // from onResume.
        if (view.getId() == R.id.rec_data_view) {
            IntentUtil.gotoEditUserInfoActivity(this, ContentJobSchedulerHelper.getCurtUser());

        } else if (view.getId() == R.id.rec_photo_view) {
            // The photo and selfie taps log an analytics event with scene "37" before navigating,
            // while the profile row logs none.
            EventUtil.onEventExtra("st_rec_cs_clk", EventUtil.getSceneExt("37"));
            IntentUtil.gotoUploadPhotoActivity(this);

        } else if (view.getId() == R.id.rec_selfie_view) {
            EventUtil.onEventExtra("st_rec_selfie_clk", EventUtil.getSceneExt("37"));
            IntentUtil.gotoSelfAuthenActivity(this);

        } else if (view.getId() == R.id.submit_btn) {
            // Offline taps only show a toast and send nothing.
            if(!WtUtil.isNetworkConnected(this)){
                JSONUtil.showNetErrorToast();
            }else {
                WtUserNetWorkConfig getLoginConfig = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
                // Submits the application for the current user, passing a fixed second argument of
                // 1.
                Call<BaseResponseBean> call = getLoginConfig.recommendSubmit(ContentJobSchedulerHelper.getUHID(), 1);
                call.enqueue(new NetWorkCallBack() {
                    @Override
                    public void onSucess(Call call, Object obj) {
                        // 成功回调
                        BaseResponseBean baseResponseBean = ((BaseResponseBean) obj);
                        // A refusal (a code other than "0", e.g. 2010 when the tasks are not done)
                        // is no submission. Otherwise the page switches to the submitted panel.
                        if (baseResponseBean.getCode() != null && !"0".equals(baseResponseBean.getCode())) {
                            // Sends a refusal through onFail, so it shows the same failure toast
                            // and logs result "0".
                            onFail(call, obj);
                            return;
                        }
                        // Reached when the code is "0" or null. The page then shows only the
                        // submitted panel, the same layout as status 1 on creation.
                        JSONUtil.show("申请已提交");
                        mApplyView.setVisibility(View.GONE);
                        recommendSubmitSuccView.setVisibility(View.VISIBLE);
                        recommendApplyPassView.setVisibility(View.GONE);
                        recommendCheckFailView.setVisibility(View.GONE);
                        EventUtil.onEventExtra("st_rec_appli_clk", EventUtil.getExtJson("result", "1"));
                    }

                    @Override
                    public void onFail(Call call, Object obj) {
                        // 失败回调
                        JSONUtil.show("申请失败！");
                        // The same event name is logged on success with result "1", so the two
                        // outcomes differ only in this value.
                        EventUtil.onEventExtra("st_rec_appli_clk", EventUtil.getExtJson("result", "0"));
                    }
                });
            }
        }
    }


}
