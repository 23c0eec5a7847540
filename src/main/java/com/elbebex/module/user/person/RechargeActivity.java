/*
 * Shows the user's gold balance and a list of recharge packages, and runs a purchase for the
 * chosen package. Choosing a package, by tapping it or through the "recharge_gold_bean" intent
 * extra, stores it in the static setlectRechargeGold and opens a pay-method dialog. The chosen
 * method triggers a request for a signed order, after which Alipay runs on a worker thread or a
 * WeChat Pay request is sent. The Alipay outcome comes back to the main thread as an MSG_PAY
 * message, which handleMessage turns into the result screen or a failure toast. onResume reloads
 * both the balance, through UserCountCallBack, and the package list.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.dialog.PaySelectDialog;
import com.elbebex.module.user.person.adapter.RechargeGoldAdapter;
import com.elbebex.module.user.person.model.OrderPayBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class RechargeActivity extends BaseTitleBarActivity {
    /**
     * Tags the message carrying the Alipay result so handleMessage can tell it apart from other
     * messages.
     */
    private static final int MSG_PAY = 10;
    /**
     * App id passed to WXAPIFactory when the WeChat Pay request is built.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public RecyclerView mRecyclerView;
    public RechargeGoldAdapter mAdapter;
    /**
     * Replaced as a whole by the list from each successful getRechargeList response, not appended
     * to.
     */
    public List<RechargeGoldBean> mDataList;
    public TextView goldCount;
    /**
     * Package picked for the purchase in progress. It is static so RechargeResultActivity can read
     * its gold and money. A later selection overwrites it, and it is read again when the Alipay
     * result arrives, so it must still hold the paid package at that point.
     */
    public static RechargeGoldBean setlectRechargeGold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_recharge_activity);
        goldCount = (TextView) findViewById(R.id.gold_count);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataList = new ArrayList<>();
        mAdapter = new RechargeGoldAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a package opens the pay-method dialog for it, as the intent extra below does.
        mAdapter.mListener = new RechargeGoldAdapter.OnClickListener() {
            @Override
            public void clickRecharge(RechargeGoldBean bean) {
                setlectRechargeGold = bean;
                showPaySelectDialog();
            }
        };
        // Fills the balance label from the cached user at once; onResume then fetches fresh counts
        // and overwrites it.
        UserInfo curtUser = ContentJobSchedulerHelper.getCurtUser();
        updataGoldCount(curtUser);
        // A package passed in by the caller skips the list tap and goes straight to choosing a pay
        // method.
        if(getIntent().getSerializableExtra("recharge_gold_bean")!=null){
            setlectRechargeGold =  (RechargeGoldBean)getIntent().getSerializableExtra("recharge_gold_bean");
            showPaySelectDialog();
        }



    }

    /**
     * Asks for the pay method of setlectRechargeGold, then requests the signed order and runs
     * Alipay or WeChat Pay with it.
     */
    public final void showPaySelectDialog() {
        PaySelectDialog dialog = new PaySelectDialog(RechargeActivity.this);
        dialog.mListener = new PaySelectDialog.OnClickListener() {
            @Override
            public void clickPay(int whichPay) {
                // The click event carries the package id and price; JSON errors are only logged,
                // so the event is still sent.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", setlectRechargeGold.getId());
                    obj.put("price", String.valueOf(setlectRechargeGold.getMoney()));
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_recharge_rec_clk", obj);
                // Without a network connection no order is requested and only the network error
                // toast appears.
                if(WtUtil.isNetworkConnected(RechargeActivity.this)){

                    if(setlectRechargeGold!=null){
                        String payWay;
                        // whichPay 1 maps to alipay and 2 to wechatpay; any other value also
                        // requests an alipay order.
                        if(whichPay==1){
                            payWay = "alipay";


                        }else if(whichPay==2){
                            payWay = "wechatpay";

                        }else{
                            payWay = "alipay";


                        }
                        // Asks the server for an order signed for this package's id, money, gold
                        // and pay way; the reply data is cast to OrderPayBean.
                        RetrofitManager
                                .getDefaultRetrofit()
                                .create(WtUserNetWorkConfig.class)
                                .getOrderSign(setlectRechargeGold.getId(),setlectRechargeGold.getMoney(),setlectRechargeGold.getGold(),payWay)
                                .enqueue(new NetWorkCallBack() {
                                    @Override
                                    public void onSucess(Call call, Object response) {
                                        BaseResponseBean responseBean = (BaseResponseBean) response;
                                        if(responseBean!=null && responseBean.getData()!=null){
                                            OrderPayBean orderPayBean = (OrderPayBean) responseBean.getData();
                                            // When the server marks the order unsuccessful, its
                                            // error text is shown if it has any, otherwise nothing
                                            // is shown.
                                            if(orderPayBean.isSuccess()){
                                                if(whichPay==1){
                                                    //支付宝支付
                                                    LogUtil.d("Alipay Sign" + orderPayBean.getSign());
                                                    if(TextUtils.isEmpty(orderPayBean.getSign())){
                                                        JSONUtil.show("获取支付订单失败！");
                                                    }else{
                                                        // payV2 blocks until the Alipay flow ends, so it
                                                        // runs on its own thread and hands the result map
                                                        // back through the handler instead of touching
                                                        // views.
                                                        Runnable payRunnable = new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                PayTask alipay = new PayTask(RechargeActivity.this);
                                                                Map<String, String> result = alipay.payV2(orderPayBean.getSign(), true);
                                                                Message msg = Message.obtain();
                                                                msg.what = MSG_PAY;
                                                                msg.obj = result;
                                                                // mH is the handler from the base activity; when it
                                                                // is null the result is dropped and handleMessage
                                                                // never sees it.
                                                                if(mH!=null){
                                                                    mH.sendMessage(msg);
                                                                }
                                                            }
                                                        };

                                                        // run the payment on a background thread
                                                        Thread payThread = new Thread(payRunnable);
                                                        payThread.start();
                                                    }

                                                }else if(whichPay==2){
                                                    //微信支付
                                                    IWXAPI api = WXAPIFactory.createWXAPI(RechargeActivity.this, WX_APP_ID);
                                                    // Without the WeChat app installed no request is
                                                    // sent; the PayReq fields are copied one by one from
                                                    // the server's order.
                                                    if (api.isWXAppInstalled()) {
                                                        PayReq request = new PayReq();
                                                        request.appId = orderPayBean.getAppId();
                                                        request.partnerId = orderPayBean.getPartnerId();
                                                        request.prepayId= orderPayBean.getPrepayId();
                                                        request.packageValue = orderPayBean.getPkg();
                                                        request.nonceStr= orderPayBean.getNonceStr();
                                                        request.timeStamp= orderPayBean.getTimestamp();
                                                        request.sign= orderPayBean.getSign();
                                                        api.sendReq(request);
                                                    } else {
                                                        JSONUtil.show("请安装微信客户端！");
                                                    }

                                                }

                                            }else{
                                                //获取订单失败
                                                if(!TextUtils.isEmpty(orderPayBean.getError())){
                                                    JSONUtil.show(orderPayBean.getError());
                                                }
                                            }

                                        }else{
                                            // An empty response and onFail below both end in the
                                            // same order-failure toast.
                                            JSONUtil.show("获取支付订单失败！");
                                        }

                                    }

                                    @Override
                                    public void onFail(Call call, Object response) {
                                        JSONUtil.show("获取支付订单失败！");
                                    }
                                });
                    }

                }else{
                    JSONUtil.showNetErrorToast();
                }
            }
        };
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_recharge_gold);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen returns, such as after a payment;
        // UserCountCallBack writes the new counts into the current user and the label.
        JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID(), new UserCountCallBack(RechargeActivity.this));
        RetrofitManager
                .getDefaultRetrofit()
                .create(WtUserNetWorkConfig.class)
                .getRechargeList()
                .enqueue(new NetWorkCallBack() {
                    @Override
                    public void onSucess(Call call, Object response) {
                        BaseResponseBean responseBean = (BaseResponseBean) response;
                        if(responseBean!=null && responseBean.getData()!=null){
                            // The response data is cast to a list of packages and becomes both
                            // mDataList and the adapter's contents; a null body shows the network
                            // error toast instead.
                            mDataList = (List<RechargeGoldBean>) responseBean.getData();
                            mAdapter.setNewData(mDataList);
                        }else{
                            JSONUtil.showNetErrorToast();
                        }
                    }

                    @Override
                    public void onFail(Call call, Object response) {
                        JSONUtil.showNetErrorToast();
                    }
                });

    }

    public final void updataGoldCount(UserInfo user){
        // A missing user or missing count info leaves the label as it was.
        if(user != null && user.getUserCountInfo()!=null){
            goldCount.setText(String.valueOf(user.getUserCountInfo().getGold()));
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.wtuser_recharge_gold);
        titleBar.getRightLayout().setVisibility(View.VISIBLE);
        titleBar.setRightText(R.string.wtuser_recharge_log);
        titleBar.setRightTextColor(getResources().getColor(R.color.black_333));
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View view) {
        EventUtil.onEventExtra("st_recharge_record_clk", null);
        Intent intent = IntentUtil.getIntent(RechargeActivity.this, "wtopic.intent.action.RECHARGE_LOG");
        // Opens the recharge log screen with detail_log_type 1.
        intent.putExtra("detail_log_type", 1);
        IntentUtil.gotoActivityWithAnim(RechargeActivity.this,intent);
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only MSG_PAY messages are handled here; all others are ignored.
        if(msg != null && msg.what == MSG_PAY){
            Map<String, String> result = (Map<String, String>) msg.obj;
            String memo = null;
            String resultStatus = null;
            String resultInfo = null;

            if(result!=null) {
                // Picks resultStatus, result and memo out of the Alipay result map; a null map
                // leaves all three null, which then counts as a failure.
                for (String key : result.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        resultInfo = result.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = result.get(key);
                    }
                }
            }
            LogUtil.d("resultStatus:"+resultStatus);
            LogUtil.d("resultInfo:"+resultInfo);
            // A resultStatus of 9000 is taken as success: it opens the result screen with
            // pay_result true, fetches the balance again and sends an event with result 1. For
            // example, a package with gold 100 is recorded with id "100gold", and its money is
            // recorded followed by "rmb".
            if (TextUtils.equals(resultStatus, "9000")) {
                Intent intent = new Intent(this, RechargeResultActivity.class);
                intent.putExtra("pay_result",true);
                intent.putExtra("RechargeGoldBean", setlectRechargeGold );
                IntentUtil.gotoActivityWithAnim(this,intent);
                JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID(), new UserCountCallBack(RechargeActivity.this));

                JSONObject obj = new JSONObject();
                try {
                    obj.put("result", "1");
                    obj.put("id", setlectRechargeGold.getGold()+"gold");
                    obj.put("price", setlectRechargeGold.getMoney()+"rmb");
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_recharge_rec_result", obj);
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                JSONUtil.show("充值失败！");
                // The failure event also carries the Alipay result text as its reason.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("result", "0");
                    obj.put("reason", resultInfo);
                    obj.put("id", setlectRechargeGold.getGold()+"gold");
                    obj.put("price", setlectRechargeGold.getMoney()+"rmb");
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_recharge_rec_result", obj);
            }
        }
    }
}
