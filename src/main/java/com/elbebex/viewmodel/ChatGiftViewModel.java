/*
 * Backs a gift-sending dialog for one chat target. It loads the gift catalog and the user's gold
 * balance over the network, and tracks the selected gift through RxBus SelectedGiftEvents. On send
 * it checks the balance, posts a custom gift message through the Tencent IM SDK and reports
 * analytics events. The view watches two LiveData channels: uiActionEvent carries bare UIAction
 * values, and uiActionEventWithParam carries a DataExtension that pairs an action with a gift. The
 * bus subscriber and sendGift share selectChatGift, and remainedGoldCoin is replaced whenever a
 * balance request returns.
 */
package com.elbebex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.elbebex.bean.ChatGift;
import com.elbebex.bean.DataExtension;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.CustomMessageData;
import com.elbebex.im.IM;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.base.viewmodel.BaseViewModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;

public class ChatGiftViewModel extends BaseViewModel {
    public ObservableInt remainedGoldCoin;
    public ObservableField<ArrayList<ChatGift>> giftList;
    public ChatGift selectChatGift;
    public MutableLiveData uiActionEvent;
    public MutableLiveData uiActionEventWithParam;
    public String chatObjectId;
    public String scene;

    public enum UIAction {
        DISMISS_DIALOG,SEND_GIFT,RECHARGE_VIEW,SELECTED_GIFT,START_GIFT_ANIMATION,SHOW_PURCHASE,SHOW_SELECT_GIFT_TOAST
    }

    public ChatGiftViewModel(Application application,String objectId,String scene) {
        super(application);
        // Falls back to 0 when there is no current user or no count info, so sendGift refuses any
        // positive-priced gift until getUserCountInfo fills in the real balance.
        remainedGoldCoin = new ObservableInt(ContentJobSchedulerHelper.getCurtUser()!=null && ContentJobSchedulerHelper.getCurtUser().getUserCountInfo()!=null?ContentJobSchedulerHelper.getCurtUser().getUserCountInfo().getGold():0);
        this.giftList = new ObservableField<ArrayList<ChatGift>>();
        uiActionEvent = new MutableLiveData();
        uiActionEventWithParam = new MutableLiveData();
        this.chatObjectId = objectId;
        this.scene = scene;
        // onCreate runs from the constructor, so the gift fetch, balance fetch, IM login and RxBus
        // subscription all start as soon as the view model exists. onDestroy ends the subscription.
        onCreate();
    }


    public void dismissDialog(){
        uiActionEvent.postValue(UIAction.DISMISS_DIALOG);
    }

    @Override
    public void onCreate(){
        super.onCreate();
        getChatGift();
        getUserCountInfo();
        loginIM();
        getCompositeDispose().add(RxBus.rxBus.subscribeEvent(SelectedGiftEvent.class, new Consumer() {
            public void accept(Object param){
                SelectedGiftEvent giftEvent = (SelectedGiftEvent)param;
                // Only type-1 events change the selection. A type-1 event with a null gift clears
                // selectChatGift without notifying the view, so a later sendGift shows the
                // select-gift toast instead of sending.
                if (giftEvent!=null && giftEvent.type.intValue() == 1) {
                    selectChatGift = giftEvent.gift;
                    if (giftEvent.gift!=null) {
                        uiActionEventWithParam.postValue(new DataExtension(UIAction.SELECTED_GIFT, giftEvent.gift, null));
                    }
                }
            }
        }));
    }

    private void getChatGift(){
        WtUserNetWorkConfig wtUserNetWorkConfig =RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        Call<BaseResponseBean<ArrayList<ChatGift>>> chatGiftCall= wtUserNetWorkConfig.getSysGift();
        chatGiftCall.enqueue(new NetWorkCallBack<BaseResponseBean<ArrayList<ChatGift>>>() {
            @Override
            public void onSucess(Call call, BaseResponseBean<ArrayList<ChatGift>> arrayListBaseResponseBean) {
                // On a failed request or empty data the previous list stays in place, since onFail
                // does nothing.
                if (arrayListBaseResponseBean!=null && arrayListBaseResponseBean.getData()!=null) {
                    if (giftList!=null) {
                        if (giftList.get()!=null) {
                            // The old list object is emptied before the field points at the new
                            // one, so anything still holding the old reference sees an empty list.
                            giftList.get().clear();
                        }
                        giftList.set(arrayListBaseResponseBean.getData());
                    }
                }
            }

            @Override
            public void onFail(Call call, BaseResponseBean<ArrayList<ChatGift>> arrayListBaseResponseBean) {

            }
        });
    }

    private void getUserCountInfo(){
        JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID(), new NetWorkCallBack<BaseResponseBean<UserCountInfo>>() {
            @Override
            public void onSucess(Call call, BaseResponseBean<UserCountInfo> userCountInfoBaseResponseBean) {
                if (userCountInfoBaseResponseBean!=null && userCountInfoBaseResponseBean.getData()!=null) {
                    UserCountInfo userCountInfo = userCountInfoBaseResponseBean.getData();
                    if (ContentJobSchedulerHelper.getCurtUser()!=null && userCountInfoBaseResponseBean.getData()!=null) {
                        // Writes the fresh counts back to the cached current user, so the next
                        // ChatGiftViewModel starts its remainedGoldCoin from this value rather
                        // than from 0 or a stale balance.
                        ContentJobSchedulerHelper.getCurtUser().setUserCountInfo(userCountInfoBaseResponseBean.getData());
                    }
                    remainedGoldCoin.set(userCountInfo.getGold());
                }
            }

            @Override
            public void onFail(Call call, BaseResponseBean<UserCountInfo> userCountInfoBaseResponseBean) {

            }
        });
    }

    public void rechargeView(){
        uiActionEvent.postValue(UIAction.RECHARGE_VIEW);
    }


    public void sendGift(){
        if (selectChatGift!=null) {
            // The balance check is local and inclusive. With 100 gold, a price of 100 sends the
            // gift and a price of 101 shows the purchase view. The server can still reject the
            // send, which onError reports as code 120001.
            if (remainedGoldCoin.get()>=selectChatGift.price.intValue()) {
                // sendMessage is asynchronous, so the dismiss, the balance refresh and the
                // animation are all posted before the send result is known. The animation plays
                // even if the send later fails, and the refresh may return the balance from before
                // the deduction.
                sendGiftMessage(selectChatGift);
                uiActionEvent.postValue(UIAction.DISMISS_DIALOG);
                getUserCountInfo();
                uiActionEventWithParam.postValue(new DataExtension(UIAction.START_GIFT_ANIMATION, selectChatGift, null));
            }else{
                uiActionEvent.postValue(UIAction.SHOW_PURCHASE);
            }
        }else{
            uiActionEvent.postValue(UIAction.SHOW_SELECT_GIFT_TOAST);
        }
    }

    private void loginIM(){
        IM.login(null);
    }


    private void sendGiftMessage(ChatGift gift) {
        // This is the analytics payload, and "number" carries the gift price. If any put throws,
        // the remaining fields are skipped, but the event is still reported with whatever fields
        // were added.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("scene",scene);
            jsonObject.put("gift_id",gift.id);
            jsonObject.put("target",chatObjectId);
            jsonObject.put("number",gift.price);
        }catch (Exception e) {
        }
        EventUtil.onEventExtra("st_gift_send_clk",jsonObject);
        CustomMessageData customMessageData = new CustomMessageData("gift");
        // The IM payload carries the gift's id, url and name; the price is not part of the
        // message.
        byte[] messageData = customMessageData.convertToGift(gift.id,gift.url,gift.name,null);
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(messageData);

        // Per the V2TIM sendMessage signature, this sends a one-to-one message to chatObjectId
        // with no group ID, priority 0, delivery not limited to online users, and no offline push
        // info.
        V2TIMManager.getMessageManager().sendMessage(msg, chatObjectId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.d("礼物发送失败code:" + code + ",desc:" + desc);
                JSONObject errorResult = new JSONObject();
                try{
                    errorResult.put("result","0");
                    errorResult.put("scene",scene);
                    // Only error code 120001 adds the insufficient-balance reason and shows a
                    // toast. Every other error reports result "0" with just the scene.
                    if (code == 120001) {
                        errorResult.put("reason","余额不足");
                        JSONUtil.show("发送礼物失败，余额不足");
                    }
                }catch (Exception e) {
                }
                EventUtil.onEventExtra("st_gift_send_result",errorResult);
            }

            @Override
            public void onSuccess(V2TIMMessage msg) {
                LogUtil.d("礼物发送成功");
                JSONObject successResult = new JSONObject();
                try{
                    successResult.put("result","1");
                    successResult.put("scene",scene);
                }catch (Exception e) {
                }
                EventUtil.onEventExtra("st_gift_send_result",successResult);
            }
        });
    }
}
