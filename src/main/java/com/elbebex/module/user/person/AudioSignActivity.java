/*
 * Records a spoken sample of up to 60 seconds from the microphone, lets the user play it back, and
 * uploads it to become the user's voice sign. A sample text is fetched at start and can be swapped
 * for another, with textKey carried between requests. clickMicBtn starts and stops the
 * MediaRecorder, and mRunnable runs a one-second countdown on the main handler that stops the take
 * by itself when it runs out. Every take is written to, played from and uploaded from one fixed
 * file path. Submitting chains getQiNiuToken, then uploadToQiniu, then a submitVoice request, and
 * finishes with the returned UserInfo as the result; the shared dialogLoad covers the whole chain.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.core.constant.WtParams;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.CircularProgressView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.QiNiuTokenBean;
import com.elbebex.module.user.person.model.VoiceTextBean;
import com.elbebex.module.user.person.task.UploadToQiniuTask;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AudioSignActivity extends BaseTitleBarActivity implements View.OnClickListener {
    public RelativeLayout mMicBtn;
    public TextView exampleText;
    public TextView audioStatus;
    public TextView recodingTip;
    public TextView recodingTime;
    public TextView changeBtn;
    public CircularProgressView progressBar;
    public LinearLayout recondingView;
    public LinearLayout recondCompleteView;
    public TextView recordingDurationTip;
    public ImageView againRecord;
    public ImageView auditionBtn;
    public ImageView submitBtn;
    /**
     * Countdown counter, 60 at rest. mRunnable lowers it once per tick and each stop or retake
     * puts it back to 60, so 59 - num gives the whole seconds recorded.
     */
    public int num = 60;
    /**
     * True only between a successful MediaRecorder.start and the matching stop. It picks the start
     * or stop branch in clickMicBtn and keeps mRunnable from stopping a recorder a second time.
     */
    public boolean isRecording;
    /**
     * One recorder per take: it is reset after each stop, released before a new one is built, and
     * released again in onDestroy.
     */
    public MediaRecorder mMediaRecorder;
    public MediaPlayer mMediaPlayer;
    public WtLoadingDialog dialogLoad;

    /**
     * Null until the first getVoiceText reply arrives. Each request sends the current key and each
     * successful reply replaces it.
     */
    public String textKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_audio_sign_activity);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.getMiddleText().setVisibility(View.GONE);
        mMicBtn = (RelativeLayout) findViewById(R.id.mic_btn);
        exampleText = (TextView) findViewById(R.id.example_text);
        audioStatus = (TextView) findViewById(R.id.audio_status);
        recodingTip = (TextView) findViewById(R.id.recoding_tip);
        recodingTime = (TextView) findViewById(R.id.recoding_time);
        changeBtn = (TextView) findViewById(R.id.change_btn);
        progressBar = (CircularProgressView) findViewById(R.id.progress_bar);
        recondingView = (LinearLayout) findViewById(R.id.reconding_view);
        recondCompleteView = (LinearLayout) findViewById(R.id.recond_complete_view);
        recordingDurationTip = (TextView) findViewById(R.id.recording_duration_tip);
        againRecord = (ImageView) findViewById(R.id.again_record);
        auditionBtn = (ImageView) findViewById(R.id.audition_btn);
        submitBtn = (ImageView) findViewById(R.id.submit_btn);

        mMicBtn.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
        againRecord.setOnClickListener(this);
        auditionBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // Called only after the views are bound, because its callback writes into exampleText.
        initData();
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View view) {
        // Both checks are needed because a retake only swaps views and leaves the file on disk.
        // The visible completion view is what shows that a finished take is waiting to be saved.
        if (CrashUtil.isExists(WtParams.recorder_path + "sign_tmp.mp3") && recondCompleteView.getVisibility() == View.VISIBLE) {
            // Code 1 sends the take through the same upload chain as the submit button, which
            // finishes the screen on success. Code 2 leaves without uploading, and any other code
            // keeps the screen open. Unlike the submit button, this path does no network check
            // first.
            WtAlertDialog alertDialog = new WtAlertDialog(AudioSignActivity.this, (resultCode, message, data) -> {
                if (resultCode == 1) {
                    getQiNiuToken();
                }else if (resultCode == 2){
                    finish();
                }
            });
            alertDialog.mContent = "录制好的声音还未保存";
            alertDialog.mButtonYes = "退出并保存";
            alertDialog.mButtonNo = "放弃编辑";
            alertDialog.show();
        }else{
            finish();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mic_btn) {
            // Request code 101 is matched in onRequestPermissionsResult, which calls clickMicBtn
            // when access is granted, so the tap is not lost.
            if (!JSONUtil.hasPermission(AudioSignActivity.this, Manifest.permission.RECORD_AUDIO)) {
                JSONUtil.requestPermission(AudioSignActivity.this, Manifest.permission.RECORD_AUDIO,
                        101);
            } else {
                clickMicBtn();
            }
        } else if (view.getId() == R.id.change_btn ) {
            // Requests a new sample text, passing the key of the current one.
            initData();
        } else if (view.getId() == R.id.again_record) {
            // A retake only resets the views and the counter. The old file stays in place until
            // the next start writes over the same path.
            recondCompleteView.setVisibility(View.GONE);
            recondingView.setVisibility(View.VISIBLE);
            audioStatus.setText(getString(R.string.wtuser_record_sign));
            recodingTime.setVisibility(View.GONE);
            recordingDurationTip.setVisibility(View.VISIBLE);
            recodingTip.setVisibility(View.VISIBLE);
            recodingTip.setText(getString(R.string.wtuser_record_tip1));
            progressBar.setProgress(0);
            num = 60;
            // stop followed by reset puts the player back in the idle state, so the next audition
            // tap can set a data source again.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            }
        } else if (view.getId() == R.id.audition_btn) {
            String filePath = WtParams.recorder_path + "sign_tmp.mp3";
            try {
                // The player is null if no take has started in this activity, because clickMicBtn
                // creates a fresh one at each start.
                if (mMediaPlayer == null) mMediaPlayer = new MediaPlayer();
                // One button toggles playback: a tap while playing stops it, and a tap otherwise
                // plays the saved take from the start.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.reset();
                    if (auditionBtn != null) {
                        auditionBtn.setImageResource(R.drawable.wtuser_record_play);
                    }
                } else {
                    if (auditionBtn != null) {
                        auditionBtn.setImageResource(R.drawable.wtuser_record_stop);
                    }
                    // setDataSource works only on an idle player. The stop branch, the completion
                    // listener and the catch block all reset the player to keep it in that state.
                    mMediaPlayer.setDataSource(filePath);
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                    // Resets the player when playback ends on its own, so the next tap takes the
                    // start branch and can load the file again.
                    mMediaPlayer.setOnCompletionListener(mp -> {
                        mp.reset();
                        if (auditionBtn != null) {
                            auditionBtn.setImageResource(R.drawable.wtuser_record_play);
                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
                // After a failed setDataSource or prepare, reset makes the player usable again and
                // the icon goes back to play.
                mMediaPlayer.reset();
                if (auditionBtn != null) {
                    auditionBtn.setImageResource(R.drawable.wtuser_record_play);
                }
            }

        } else if (view.getId() == R.id.submit_btn) {
            // Without a connection, only a toast is shown and no loading dialog appears.
            if (!WtUtil.isNetworkConnected(this)) {
                JSONUtil.showNetErrorToast();
                return;
            }
            getQiNiuToken();
        }
    }

    /**
     * Shows a new loading dialog, then either goes straight to the upload with a cached token or
     * fetches and caches a new one first. Every failing branch here and in uploadToQiniu dismisses
     * dialogLoad, and so does the final submit reply.
     */
    public final void getQiNiuToken() {
        dialogLoad = new WtLoadingDialog(AudioSignActivity.this);
        dialogLoad.mContent = "";
        dialogLoad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialogLoad.show();

        String QINIU_VIDEO_TOKEN_KEY = "key_qiniu_video_token";
        String QINIU_VIDEO_TOKEN_TIME_KEY = "key_qiniu_video_token_time";
        // A cached token is reused for two minutes
        Long QINIU_VIDEO_TOKEN_EXPIRE_MILLIS = 120000L;
        // Worked example: a token stored at time T is reused at T+90000, but at T+120000 a new one
        // is fetched because the test is strict. If no time was ever stored, the default of 0
        // makes the age huge, so a token is fetched.
        String qiniuToken = ContentJobSchedulerHelper.getStringValuePrivate(QINIU_VIDEO_TOKEN_KEY, "");
        Long tokenTime = ContentJobSchedulerHelper.getLongValuePrivate(QINIU_VIDEO_TOKEN_TIME_KEY, 0L);
        if (!TextUtils.isEmpty(qiniuToken) && (System.currentTimeMillis() - tokenTime < QINIU_VIDEO_TOKEN_EXPIRE_MILLIS)) {
            LogUtil.d("七牛token没有过期：" + qiniuToken);
            uploadToQiniu();
        } else {
            Retrofit retrofit = RetrofitManager.getDefaultRetrofit();
            WtUserNetWorkConfig netWorkConfig = retrofit.create(WtUserNetWorkConfig.class);
            Call<BaseResponseBean<QiNiuTokenBean>> call = netWorkConfig.getVideoUploadToken();
            call.enqueue(new NetWorkCallBack() {
                @Override
                public void onSucess(Call call, Object data) {
                    BaseResponseBean<QiNiuTokenBean> baseResponseBean = (BaseResponseBean<QiNiuTokenBean>) data;
                    // The token and its time are stored before the upload, so another submit
                    // inside the window skips this request. If the reply has no token, the dialog
                    // is closed and nothing is uploaded.
                    if (baseResponseBean != null && baseResponseBean.getData() != null && !TextUtils.isEmpty(baseResponseBean.getData().getToken())) {
                        ContentJobSchedulerHelper.setStringValuePrivate(QINIU_VIDEO_TOKEN_KEY, baseResponseBean.getData().getToken());
                        ContentJobSchedulerHelper.setLongValuePrivate(QINIU_VIDEO_TOKEN_TIME_KEY, System.currentTimeMillis());
                        LogUtil.d("获取七牛token：" + baseResponseBean.getData().getToken());
                        uploadToQiniu();
                    } else {
                        if (dialogLoad != null) {
                            dialogLoad.dismiss();
                        }
                    }
                }

                @Override
                public void onFail(Call call, Object data) {
                    LogUtil.d("获取七牛token失败：" + data.toString());
                    if (dialogLoad != null) {
                        dialogLoad.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Uploads the single take file on a background task. On result code 1 it sends the first
     * returned key to submitVoice, and on success it hands the returned UserInfo back to the
     * caller.
     */
    public final void uploadToQiniu() {
        LogUtil.d("上传图片到七牛云");
        ICallback qiniuICallback = new ICallback() {
            @Override
            public void run(int resultCode, String message, Object data) {
                if (resultCode == 1) {
                    // Only the first entry is used, since the list sent contains a single path.
                    List<QiniuUploadResult> uploadResultInfos = (List<QiniuUploadResult>) data;
                    LogUtil.d("获取到七牛回传的图片地址：" + uploadResultInfos.toString());
                    if (uploadResultInfos.size() > 0) {
                        String path = uploadResultInfos.get(0).key;
                        Retrofit retrofit = RetrofitManager.getDefaultRetrofit();
                        WtUserNetWorkConfig netWorkConfig = retrofit.create(WtUserNetWorkConfig.class);
                        Call<BaseResponseBean<UserInfo>> call = netWorkConfig.submitVoice(path);
                        call.enqueue(new NetWorkCallBack() {
                            @Override
                            public void onSucess(Call call, Object data) {
                                BaseResponseBean<UserInfo> baseResponseBean = (BaseResponseBean<UserInfo>) data;
                                if (dialogLoad != null) {
                                    dialogLoad.dismiss();
                                }
                                // If the reply has no data, the dialog is already closed and the
                                // screen stays open with no message.
                                if (baseResponseBean!=null && baseResponseBean.getData()!=null){
                                    UserInfo userInfo = (UserInfo) baseResponseBean.getData();
                                    JSONUtil.show(getString(R.string.wtuser_submit_success));
                                    LogUtil.d("提交成功:" + baseResponseBean.getData().toString());
                                    Intent intent = new Intent();
                                    // The caller receives the updated user under the extra "USER"
                                    // along with RESULT_OK.
                                    intent.putExtra("USER", userInfo);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(Call call, Object data) {
                                LogUtil.d("提交失败：" + data.toString());
                                if (dialogLoad != null) {
                                    dialogLoad.dismiss();
                                }
                            }
                        });
                    } else {
                        if (dialogLoad != null) {
                            dialogLoad.dismiss();
                        }
                    }
                } else {
                    if (dialogLoad != null) {
                        dialogLoad.dismiss();
                    }
                }
            }
        };
        ArrayList<String> list = new ArrayList<>();
        list.add(WtParams.recorder_path + "sign_tmp.mp3");
        UploadToQiniuTask uploadToQiniuTask = new UploadToQiniuTask(true, list, qiniuICallback);
        // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queueing it
        // behind them on the default serial executor.
        uploadToQiniuTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Fetches the sample text for textKey and shows it, keeping the returned key for the next
     * change request.
     */
    public final void initData() {
        Retrofit retrofit = RetrofitManager.getDefaultRetrofit();
        WtUserNetWorkConfig netWorkConfig = retrofit.create(WtUserNetWorkConfig.class);
        Call<BaseResponseBean<VoiceTextBean>> call = netWorkConfig.getVoiceText(textKey);
        call.enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object data) {
                BaseResponseBean<VoiceTextBean> baseResponseBean = (BaseResponseBean<VoiceTextBean>) data;
                if (baseResponseBean!=null && baseResponseBean.getData()!=null){
                    VoiceTextBean textBean = (VoiceTextBean) baseResponseBean.getData();
                    textKey = textBean.getKey();
                    // An empty text keeps the text already shown, though the key is still
                    // replaced.
                    if (!TextUtils.isEmpty(textBean.getTxt())) {
                        exampleText.setText(textBean.getTxt());
                    }
                    LogUtil.d("获取录制文案成功：" + textBean.toString());
                }
            }

            @Override
            public void onFail(Call call, Object data) {
                // On failure the call is only logged, so the text and the key stay as they were.
                LogUtil.d("获取录制文案失败：" + data.toString());
            }
        });
    }


    /**
     * Toggles recording. While recording, it stops the take and decides from its length whether to
     * accept it; otherwise it builds a new recorder and player and starts a take plus the
     * countdown.
     */
    public final void clickMicBtn() {
        if (isRecording) {
            if (mMediaRecorder != null && isRecording) {
                try {
                    // MediaRecorder.stop throws a RuntimeException when no valid audio was
                    // captured, such as a stop right after start. Catching it lets the reset and
                    // state cleanup below still run.
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    LogUtil.d("stopRecord fail:" + e.toString());
                }
                mMediaRecorder.reset();
                isRecording = false;
            }
            // Removing the runnable halts the countdown. Otherwise it would keep lowering num and,
            // at zero, show the completion view for a take that has already ended.
            HandlerUtil.getInstance().getMainHandler().removeCallbacks(mRunnable);
            // Elapsed whole seconds of this take. The first tick lowers num at time zero, so
            // stopping with num at 57 gives 2, which is under 5, so the take is treated as too
            // short. The completion view stays hidden, so it cannot be auditioned or submitted
            // from here.
            int duration = (59 - num);
            if (duration < 5) {
                audioStatus.setText(getString(R.string.wtuser_record_sign));
                recodingTime.setVisibility(View.GONE);
                recordingDurationTip.setVisibility(View.VISIBLE);
                recodingTip.setVisibility(View.VISIBLE);
                recodingTip.setText(getString(R.string.wtuser_record_tip2));
            } else {
                audioStatus.setText(getString(R.string.wtuser_record_complete));
                recondCompleteView.setVisibility(View.VISIBLE);
                recondingView.setVisibility(View.GONE);
            }
            // Clearing the bar and the counter here means the next take starts counting from 0.
            progressBar.setProgress(0);
            num = 60;
        } else {
            audioStatus.setText(getString(R.string.wtuser_recording));
            recodingTip.setVisibility(View.GONE);
            recordingDurationTip.setVisibility(View.INVISIBLE);
            recodingTime.setVisibility(View.VISIBLE);

            // The previous recorder and player are released and replaced, so each take starts with
            // a fresh recorder and an idle player for audition.
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
            }
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The take is MPEG-4 with AAC audio, written to the fixed path shared with audition
            // and upload, replacing any earlier take.
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            String filePath = WtParams.recorder_path + "sign_tmp.mp3";
            LogUtil.d("startRecord startRecord");
            LogUtil.d("file path:" + filePath);
            if (!isRecording && mMediaRecorder != null) {
                mMediaRecorder.setOutputFile(filePath);
                try {
                    mMediaRecorder.prepare();
                    mMediaRecorder.start();
                    isRecording = true;
                    LogUtil.d("startRecord record succ...");
                    // post rather than postDelayed, so the first tick runs at once and shows 0s as
                    // recording begins.
                    HandlerUtil.getInstance().getMainHandler().post(mRunnable);
                } catch (Exception e) {
                    LogUtil.d("startRecord record fail:" + e.toString());
                    mMediaRecorder.reset();
                    audioStatus.setText(getString(R.string.wtuser_record_sign));
                    recodingTime.setVisibility(View.GONE);
                    recordingDurationTip.setVisibility(View.VISIBLE);
                    recodingTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Drives the countdown on the main handler. Each tick shows 60 - num and then lowers num; the
     * first tick runs at once, so after 7 ticks num is 53, the bar shows 6 and the label shows
     * "6s". Each tick reposts itself 1000 ms later until num reaches 0. Any removeCallbacks call
     * stops the chain.
     */
    public Runnable mRunnable = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public void run() {
            // num reaches 0 after 60 ticks, so the 61st tick, about 60 seconds after the start,
            // takes the else branch. It ends the take and does not repost itself.
            if (num > 0) {
                progressBar.setProgress(60 - num);
                recodingTime.setText(String.format("%ds", 60 - num));
                num--;
                HandlerUtil.getInstance().getMainHandler().postDelayed(this, 1000);
            } else {
                progressBar.setProgress(60);
                recodingTime.setText(String.format("%ds", 60));
                // The guard skips the stop if the user already stopped the take and the recorder
                // was reset.
                if (mMediaRecorder != null && isRecording) {
                    mMediaRecorder.stop();
                    mMediaRecorder.reset();
                    isRecording = false;
                }
                audioStatus.setText(getString(R.string.wtuser_record_complete));
                recondCompleteView.setVisibility(View.VISIBLE);
                recondingView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both media objects are released here, and the pending tick is removed so it cannot touch
        // the views of a destroyed activity.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
        }
        if (mRunnable != null) {
            HandlerUtil.getInstance().getMainHandler().removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 101 is the code passed to requestPermission on a mic tap. If access is denied, only
            // a toast is shown and recording does not start.
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    clickMicBtn();
                } else {
                    JSONUtil.show(com.elbebex.module.settings.R.string.wtset_camera_no_audio_permission);
                }
            }
            break;
        }
    }
}
