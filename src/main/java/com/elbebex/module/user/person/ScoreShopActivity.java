/*
 * Shows the points shop: two two-column grids of exchange items, one money and one gold, filled
 * from a catalog request, with the user's point balance above them. Tapping an affordable item
 * stores it in mSelectExcharge and opens an ExchargeDialog with an ExchargeBackListener.
 * ExchargeAuthCallback, built on that listener, either calls getAlipayBind directly or starts
 * certification with request code 1998. A RESULT_OK from certification returns through
 * onActivityResult to getAlipayBind, which checks the Alipay binding and then either submits the
 * exchange or opens the binding screen. The balance comes from the user cached in
 * ContentJobSchedulerHelper and is refreshed from the server on start and after a gold exchange.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.dialog.ExchargeDialog;
import com.elbebex.module.user.person.adapter.ScoreExchargeAdapter;
import com.elbebex.module.user.person.model.AlipayBindBean;
import com.elbebex.module.user.person.model.ExchargeResultBean;
import com.elbebex.module.user.person.model.ScoreExchargeBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 积分兑换
 */
public class ScoreShopActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backBtn;
    public TextView exchargeLog;

    public RecyclerView mMoneyRecyclerView;
    public RecyclerView mGoldRecyclerView;

    /**
     * Both lists start empty so the adapters can be built. They are replaced by the server lists
     * when the catalog loads, and the click listeners read these fields, so they index the list
     * last handed to the adapter.
     */
    public List<ScoreExchargeBean.ListBean> mMoneyDataList;
    public List<ScoreExchargeBean.ListBean> mGoldDataList;

    public ScoreExchargeAdapter mMoneyAdapter;
    public ScoreExchargeAdapter mGoldAdapter;

    public TextView mScore;
    /**
     * Holds the item from the last affordable tap in either grid and is null until the first such
     * tap. onActivityResult hands it to getAlipayBind after certification.
     */
    public ScoreExchargeBean.ListBean mSelectExcharge;

    /**
     * Builds both grids and their tap handlers before any data exists, then shows the cached
     * balance and starts the catalog and balance requests, whose responses may arrive in either
     * order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_score_shop_activity);
        backBtn = findViewById(R.id.back_btn);
        exchargeLog = findViewById(R.id.excharge_log);

        mMoneyRecyclerView = findViewById(R.id.money_recycler_view);
        mGoldRecyclerView = findViewById(R.id.gold_recycler_view);
        mScore = findViewById(R.id.tv_score);

        // Two spans per row, so the item decorations below only ever see span indexes 0 and 1.
        GridLayoutManager moneyGridLayoutManager = new GridLayoutManager(this, 2);
        GridLayoutManager goldGridLayoutManager = new GridLayoutManager(this, 2);
        mMoneyRecyclerView.setLayoutManager(moneyGridLayoutManager);
        mGoldRecyclerView.setLayoutManager(goldGridLayoutManager);
        mMoneyRecyclerView.setNestedScrollingEnabled(false);
        mGoldRecyclerView.setNestedScrollingEnabled(false);
        mMoneyDataList = new ArrayList<>();
        mGoldDataList = new ArrayList<>();


        // The adapters begin on the empty lists, and setNewData swaps in the loaded lists later.
        mMoneyAdapter = new ScoreExchargeAdapter(mMoneyDataList);
        mGoldAdapter = new ScoreExchargeAdapter(mGoldDataList);
        mMoneyRecyclerView.setAdapter(mMoneyAdapter);
        mGoldRecyclerView.setAdapter(mGoldAdapter);

        backBtn.setOnClickListener(this);
        exchargeLog.setOnClickListener(this);
        // Money grid taps check the network, then affordability, then open the exchange dialog and
        // log the selection with type rmb.
        mMoneyAdapter.mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of the current list.
                if (position < mMoneyDataList.size()) {
                    // 判断网络连接
                    if (!WtUtil.isNetworkConnected(ScoreShopActivity.this)) {
                        JSONUtil.showNetErrorToast();
                        return;
                    }

                    ScoreExchargeBean.ListBean bean = mMoneyDataList.get(position);
                    // Affordability is judged against the cached user score. An item costing more
                    // than that score, a null item, or missing count info gets the shortage toast
                    // instead of the dialog.
                    UserInfo curtUser = ContentJobSchedulerHelper.getCurtUser();
                    // The check is <=, so an item costing 500 with a cached score of 500 opens the
                    // dialog, while a cost of 501 shows the shortage toast.
                    if (bean != null && curtUser != null && curtUser.getUserCountInfo() != null
                            && bean.getScore() <= curtUser.getUserCountInfo().getScore()) {
                        // 判断用户积分是否够
                        mSelectExcharge = bean;
                        EventUtil.onEventExtra("st_exc_pop_show", null);
                        ExchargeDialog dialog = new ExchargeDialog(ScoreShopActivity.this, bean);
                        // The listener carries this activity, the dialog itself and the item,
                        // which ExchargeAuthCallback reads to carry on the flow.
                        dialog.mListener = new ExchargeBackListener(ScoreShopActivity.this, dialog, bean);
                        dialog.show();
                        // The selection payload's type names the grid (rmb here, gold in the other
                        // grid), and price is the item's score as a string. A JSON failure is only
                        // logged, and the event is still sent.
                        JSONObject json = new JSONObject();
                        try {
                            json.put("type", "rmb");
                            json.put("price", String.valueOf(mSelectExcharge.getScore()));
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                        EventUtil.onEventExtra("st_exc_sel", json);
                    } else {
                        JSONUtil.show("积分不足，无法兑换");
                    }
                }
            }
        };

        // Same flow as the money grid, except the event type is gold.
        mGoldAdapter.mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < mGoldDataList.size()) {
                    if (!WtUtil.isNetworkConnected(ScoreShopActivity.this)) {
                        JSONUtil.showNetErrorToast();
                        return;
                    }
                    ScoreExchargeBean.ListBean bean = mGoldDataList.get(position);
                    UserInfo curtUser = ContentJobSchedulerHelper.getCurtUser();
                    if (bean != null && curtUser != null && curtUser.getUserCountInfo() != null
                            && bean.getScore() <= curtUser.getUserCountInfo().getScore()) {
                        mSelectExcharge = bean;
                        EventUtil.onEventExtra("st_exc_pop_show", null);
                        ExchargeDialog dialog = new ExchargeDialog(ScoreShopActivity.this, bean);
                        dialog.mListener = new ExchargeBackListener(ScoreShopActivity.this, dialog, bean);
                        dialog.show();
                        JSONObject json = new JSONObject();
                        try {
                            json.put("type", "gold");
                            json.put("price", String.valueOf(mSelectExcharge.getScore()));
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                        EventUtil.onEventExtra("st_exc_sel", json);
                    } else {
                        JSONUtil.show("积分不足，无法兑换");
                    }
                }
            }
        };
        // Spacing is applied as view padding by span: span 0 gets 6dp on its right and span 1 gets
        // 6dp on its left. Adjacent cells end up 12dp apart with no padding on the outer edges,
        // and outRect stays zero.
        mMoneyRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                if (spanIndex % 2 == 0) {  // 如果位置是偶数，则padding右边6dp
                    view.setPadding(0, 0, JSONUtil.dip2px(BaseApplication.getAppContext(), 6), 0);
                } else {                  // 否则padding左边6dp
                    view.setPadding(JSONUtil.dip2px(BaseApplication.getAppContext(), 6), 0, 0, 0);
                }
            }
        });
        // Same spacing rule as the money grid.
        mGoldRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                if (spanIndex % 2 == 0) {  // 如果位置是偶数，则padding右边6dp
                    view.setPadding(0, 0, JSONUtil.dip2px(BaseApplication.getAppContext(), 6), 0);
                } else {                  // 否则padding左边6dp
                    view.setPadding(JSONUtil.dip2px(BaseApplication.getAppContext(), 6), 0, 0, 0);
                }
            }
        });
        // Shows the cached balance at once, and the count request below replaces it when it
        // returns.
        updataGoldCount(ContentJobSchedulerHelper.getCurtUser());
        // Offline only triggers a warning; both requests are still sent.
        if (!WtUtil.isNetworkConnected(this)) {
            JSONUtil.showNetErrorToast();
        }
        // Loads the catalog. Success fills both grids and logs result 1, while a failure, a null
        // response or missing data logs result 0 and leaves the grids unchanged.
        Retrofit retrofit = RetrofitManager.getDefaultRetrofit();
        WtUserNetWorkConfig api = retrofit.create(WtUserNetWorkConfig.class);
        Call<BaseResponseBean<ScoreExchargeBean>> call = api.getScoreExcharge();
        call.enqueue(new NetWorkCallBack() {
            @Override
            public void onFail(Call call, Object o) {
                EventUtil.onEventExtra("st_exc_pointsmall_data",
                        EventUtil.getExtJson("result", "0"));
            }
            @Override
            public void onSucess(Call call, Object o) {
                BaseResponseBean<ScoreExchargeBean> responseBean = (BaseResponseBean) o;
                if (responseBean != null && responseBean.getData() != null) {
                    ScoreExchargeBean exchargeBean = responseBean.getData();
                    // Replacing the fields keeps the click listeners' bounds checks and get calls
                    // on the same lists the adapters display.
                    mGoldDataList = exchargeBean.getGoldList();
                    mMoneyDataList = exchargeBean.getMoneyList();
                    mMoneyAdapter.setNewData(mMoneyDataList);
                    mGoldAdapter.setNewData(mGoldDataList);
                    EventUtil.onEventExtra("st_exc_pointsmall_data",
                            EventUtil.getExtJson("result", "1"));
                } else {
                    EventUtil.onEventExtra("st_exc_pointsmall_data",
                            EventUtil.getExtJson("result", "0"));
                }
            }
        });

        // 获取钱包币的更新
        JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID(),
                new NetWorkCallBack() {
                    @Override
                    public void onFail(Call call, Object response) {
                    }

                    @Override
                    public void onSucess(Call call, Object response) {
                        // Writes the fresh counts into the cached user, saves it back to the
                        // shared cache and redraws the balance. With no cached user nothing
                        // changes, and a failed request leaves the cached balance on screen.
                        BaseResponseBean<UserCountInfo> responseBean = (BaseResponseBean)response;
                        if (responseBean != null && responseBean.getData() != null) {
                            UserCountInfo userCountInfo = responseBean.getData();
                            UserInfo userInfo = ContentJobSchedulerHelper.getCurtUser();
                            if (userInfo != null) {
                                userInfo.setUserCountInfo(userCountInfo);
                                ContentJobSchedulerHelper.updateCurrentUserInfo(userInfo);
                                updataGoldCount(userInfo);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The back button closes the shop, and the log button opens ExchargeLogActivity after
        // logging a click event.
        if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.excharge_log) {
            EventUtil.onEventExtra("st_exc_record_clk", null);
            Intent intent = new Intent(ScoreShopActivity.this,
                    ExchargeLogActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Formats the score with WtUtil.formatDouble. A null user or null count info leaves the
     * current text as it is.
     */
    public final void updataGoldCount(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserCountInfo() != null) {
            mScore.setText(WtUtil.formatDouble(userInfo.getUserCountInfo().getScore()));
        }
    }

    /**
     * Runs two chained requests: first the Alipay binding status, then the exchange itself, which
     * is submitted only when the user is bound. The bean is dereferenced, so callers must pass a
     * non-null item. A failed status request or missing data shows the same failure toast.
     */
    public final void getAlipayBind(final ScoreExchargeBean.ListBean bean) {
        final Retrofit retrofit = RetrofitManager.getDefaultRetrofit();
        WtUserNetWorkConfig config = retrofit.create(WtUserNetWorkConfig.class);
        Call<BaseResponseBean<AlipayBindBean>> call = config.getUserAlipayBind();
        call.enqueue(new NetWorkCallBack() {
            @Override
            public void onFail(Call call, Object o) {
                JSONUtil.show("获取支付宝绑定状态失败");
            }

            @Override
            public void onSucess(Call call, Object o) {
                BaseResponseBean<AlipayBindBean> responseBean = (BaseResponseBean) o;
                if (responseBean != null && responseBean.getData() != null) {
                    if (responseBean.getData().isBind()) {
                        String exgchange_type = null;
                        // An item with zero money is submitted as a gold exchange: money 0 gives
                        // exgold, and any other amount, say 5, gives exmoney.
                        if (bean.getMoney() == 0) {
                            exgchange_type = "exgold";
                        } else {
                            exgchange_type = "exmoney";
                        }
                        // Sends the item id, exchange type, score, money and gold, with both
                        // trailing text arguments empty.
                        Call<BaseResponseBean<ExchargeResultBean>> call1 = config.scoreExcharge(
                                bean.getId(), exgchange_type, bean.getScore(), bean.getMoney(), bean.getGold(), "", "");
                        call1.enqueue(new NetWorkCallBack() {
                            // A failed submit only logs result 0, and the user sees no message.
                            @Override
                            public void onFail(Call call, Object o) {
                                EventUtil.onEventExtra("st_exc_submit_result",
                                        EventUtil.getExtJson("result", "0"));
                            }

                            @Override
                            public void onSucess(Call call, Object o) {
                                BaseResponseBean<ExchargeResultBean> baseResponseBean = (BaseResponseBean<ExchargeResultBean>) o;
                                if (baseResponseBean != null && baseResponseBean.getData() != null) {
                                    ExchargeResultBean resultBean = baseResponseBean.getData();
                                    if (resultBean.isSuccess()) {
                                        EventUtil.onEventExtra("st_exc_submit_result",
                                                EventUtil.getExtJson("result", "1"));
                                        // A successful money exchange opens
                                        // ScoreExchargeResultActivity without refreshing the
                                        // balance here. A gold exchange refreshes the balance
                                        // instead and shows the success toast.
                                        if (bean.getMoney() != 0) {
                                            Intent intent = new Intent(ScoreShopActivity.this,
                                                    ScoreExchargeResultActivity.class);
                                            startActivity(intent);
                                        } else {
                                            JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID(),
                                                    new NetWorkCallBack() {
                                                        @Override
                                                        public void onFail(Call call, Object response) {
                                                        }

                                                        @Override
                                                        public void onSucess(Call call, Object response) {
                                                            // Same cache update and redraw as the refresh in
                                                            // onCreate, so the shown balance reflects the points
                                                            // just spent.
                                                            BaseResponseBean<UserCountInfo> responseBean = (BaseResponseBean)response;
                                                            if (responseBean != null && responseBean.getData() != null) {
                                                                UserCountInfo userCountInfo = responseBean.getData();
                                                                UserInfo userInfo = ContentJobSchedulerHelper.getCurtUser();
                                                                if (userInfo != null) {
                                                                    userInfo.setUserCountInfo(userCountInfo);
                                                                    ContentJobSchedulerHelper.updateCurrentUserInfo(userInfo);
                                                                    updataGoldCount(userInfo);
                                                                }
                                                            }
                                                        }
                                                    });
                                            // The toast appears as soon as the refresh is queued,
                                            // before the new balance arrives.
                                            JSONUtil.show("兑换成功");
                                        }
                                    } else {
                                        EventUtil.onEventExtra("st_exc_submit_result",
                                                EventUtil.getExtJson("result", "0"));
                                        // A rejected exchange shows the server's error text in an
                                        // alert with a confirm button. With empty error text, only
                                        // the result 0 event is logged.
                                        if (!TextUtils.isEmpty(resultBean.getError())) {
                                            final WtAlertDialog erroDialog = new WtAlertDialog(ScoreShopActivity.this,
                                                    new ICallback() {
                                                        @Override
                                                        public void run(int type, String subType, Object obj) {
                                                        }
                                                    });
                                            erroDialog.mContent = resultBean.getError();
                                            erroDialog.mButtonYes = ScoreShopActivity.this.getResources().
                                                    getString(R.string.wtcore_sure);
                                            erroDialog.show();
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // An unbound user goes to BindAlipayActivity with the item passed under
                        // the ScoreExchargeBean extra.
                        Intent intent = new Intent(ScoreShopActivity.this,
                                BindAlipayActivity.class);
                        intent.putExtra("ScoreExchargeBean", bean);
                        ScoreShopActivity.this.startActivity(intent);
                    }
                } else {
                    JSONUtil.show("获取支付宝绑定状态失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1998 实名认证
        if (resultCode == RESULT_OK && requestCode == 1998) {
            // Resumes the exchange with the item saved by the last affordable tap. Any other
            // request code or result code does nothing here.
            getAlipayBind(mSelectExcharge);
        }
    }
}
