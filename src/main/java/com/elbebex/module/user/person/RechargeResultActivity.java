/*
 * Shows the outcome of a recharge using the package stored in
 * RechargeActivity.setlectRechargeGold. It fills the gold and price labels from that package and
 * posts an UpdateUserCountInfo event on RxBus. The confirm button only closes the screen.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.user.R;

public class RechargeResultActivity extends BaseActivity {
    public ImageView statusIcon;
    public TextView statusText;
    public TextView rechargeCount;
    public TextView rechargeMoney;
    public TextView requireBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_recharge_result_activity);
        Intent intent = getIntent();
        // Defaults to true when no pay_result extra is present.
        boolean isSuccess = intent.getBooleanExtra("pay_result",true);
        rechargeCount = (TextView) findViewById(R.id.recharge_count);
        rechargeMoney = (TextView) findViewById(R.id.recharge_money);
        statusIcon = (ImageView) findViewById(R.id.status_icon);
        statusText = (TextView) findViewById(R.id.status_text);
        requireBtn = (TextView) findViewById(R.id.require_btn);
        requireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When no package was selected, nothing is filled and no update event is sent; the price
        // is shown with a ¥ prefix.
        if(RechargeActivity.setlectRechargeGold!=null){
            rechargeCount.setText(String.format(getResources().getString(R.string.wtuser_recharge_much),RechargeActivity.setlectRechargeGold.getGold()));
            rechargeMoney.setText("¥" + RechargeActivity.setlectRechargeGold.getMoney());
            RxBus.rxBus.send(new UpdateUserCountInfo(true));
        }
    }
}
