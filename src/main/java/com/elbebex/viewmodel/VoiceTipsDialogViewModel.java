/*
 * Drives a voice-call tips dialog. Voice is allowed by default, and queryIntimacy can switch it
 * off when the returned intimacy is below a threshold stored in local preferences. startVoice
 * turns that flag into either START_VOICE or SHOW_INTIMACY on uiActionEvent, and isFemale is set
 * once at construction from the current user's gender.
 */
package com.elbebex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.viewmodel.BaseViewModel;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;

public class VoiceTipsDialogViewModel extends BaseViewModel {
    public ObservableBoolean canVoice;
    public MutableLiveData uiActionEvent;
    public ObservableBoolean isFemale = new ObservableBoolean(false);
    public enum UIAction {
        DISMISS_DIALOG,START_VOICE,SHOW_INTIMACY
    }

    public VoiceTipsDialogViewModel(Application application) {
        super(application);
        // Starts true, so startVoice proceeds if queryIntimacy is never called, fails, or returns
        // no data.
        canVoice = new ObservableBoolean(true);
        uiActionEvent = new MutableLiveData();
        // Needs a current user with a non-null gender. Only the string "0" sets isFemale; any
        // other value leaves it false.
        if (ContentJobSchedulerHelper.getCurtUser().getGender().equals("0")) {
            isFemale.set(true);
        }
    }

    public void dismiss(){
        uiActionEvent.postValue(UIAction.DISMISS_DIALOG);
    }

    public void queryIntimacy(String extra) {
        WtUserNetWorkConfig wtUserNetWorkConfig = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        Call<BaseResponseBean<Float>> intimacyCall = wtUserNetWorkConfig.queryIntimacy(extra);
        intimacyCall.enqueue(new NetWorkCallBack<BaseResponseBean<Float>>() {
            @Override
            public void onSucess(Call call, BaseResponseBean<Float> floatBaseResponseBean) {
                if (floatBaseResponseBean != null && floatBaseResponseBean.getData() != null) {
                    float finalIntimacy = floatBaseResponseBean.getData();
                    // The threshold comes from preferences file "unlockConfigSp", key
                    // "unlockAudioMessage", and is unboxed directly. The fetched value is also
                    // saved under "currentIntimacy" for other readers of that file.
                    float unlockAudioIntimacy = LocalPreferenceRepository.getValue(BaseApplication.mInstance, "unlockConfigSp", "unlockAudioMessage", Float.class).floatValue();
                    LocalPreferenceRepository.setValue(BaseApplication.getAppContext(), "unlockConfigSp", "currentIntimacy", finalIntimacy);
                    // The comparison is inclusive: intimacy 5.0 against a threshold of 5.0 allows
                    // voice, while 4.9 does not.
                    if (finalIntimacy>=unlockAudioIntimacy) {
                        canVoice.set(true);
                    }else{
                        canVoice.set(false);
                    }
                }
            }

            @Override
            public void onFail(Call call, BaseResponseBean<Float> floatBaseResponseBean) {

            }
        });
    }

    public void startVoice() {
        if (canVoice.get()){
            uiActionEvent.postValue(UIAction.START_VOICE);
        }else{
            uiActionEvent.postValue(UIAction.SHOW_INTIMACY);
        }
    }
}
