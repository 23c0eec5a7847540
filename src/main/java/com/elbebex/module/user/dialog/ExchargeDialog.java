/*
 * Shows a confirmation dialog for exchanging points against one ListBean, filling in the amount
 * and point cost in onCreate. Confirming does anything only when mListener is set. It then
 * dismisses the listener's dialog and checks the current user's audit status. For any status other
 * than 1 or 2, it logs a click event and either fetches user info into an ExchargeAuthCallback,
 * for items with nonzero money, or calls the activity's getAlipayBind, for gold items. Statuses 1
 * and 2 show the user's audit toast or a default forbid message instead. Closing logs an event and
 * dismisses.
 */
package com.elbebex.module.user.dialog;

import com.elbebex.module.user.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.person.ScoreShopActivity;
import com.elbebex.module.user.person.ExchargeBackListener;
import com.elbebex.module.user.person.ExchargeAuthCallback;
import com.elbebex.module.user.person.model.ScoreExchargeBean;

import org.json.JSONObject;

public class ExchargeDialog extends Dialog {

    public TextView exchargeCount;
    public TextView exchargeScore;
    public TextView requireBtn;
    public ImageView closeBtn;
    public ScoreExchargeBean.ListBean listBean;
    /**
     * Assigned from outside; while it is null, the confirm button does nothing.
     */
    public OnBackListener mListener;

    public ExchargeDialog(@NonNull Context context, final ScoreExchargeBean.ListBean listBean) {
        super(context, R.style.dialog_theme_style);
        this.listBean = listBean;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_excharge_dialog);

        exchargeCount = findViewById(R.id.excharge_count);
        exchargeScore = findViewById(R.id.excharge_score);
        requireBtn = findViewById(R.id.require_btn);
        closeBtn = findViewById(R.id.close_btn);

        requireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // the listener is always the score shop's exchange handler
                    ExchargeBackListener backListener = (ExchargeBackListener) mListener;
                    backListener.dialog.dismiss();
                    // Statuses 1 and 2 block the exchange; any other value, including 0, proceeds.
                    if (ContentJobSchedulerHelper.getCurtUser().getAuditStatus() != 1
                            && ContentJobSchedulerHelper.getCurtUser().getAuditStatus() != 2) {
                        // Zero money marks a gold item, and the same test picks the label text
                        // below.
                        if (backListener.bean.getMoney() != 0) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("type", "rmb");
                                object.put("price", String.valueOf(backListener.bean.getScore()));
                            } catch (Exception e) {
                                WtLog.e(e);
                            }
                            EventUtil.onEventExtra("st_exc_pop_ok_clk", object);
                            // The result of the user-info request goes to an ExchargeAuthCallback
                            // built around the same listener.
                            JSONUtil.getUserInfo(ContentJobSchedulerHelper.getUHID(), new ExchargeAuthCallback(backListener));
                        } else {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("type", "gold");
                                object.put("price", String.valueOf(backListener.bean.getScore()));
                            } catch (Exception e) {
                                WtLog.e(e);
                            }
                            EventUtil.onEventExtra("st_exc_pop_ok_clk", object);
                            backListener.activity.getAlipayBind(backListener.bean);
                        }
                    } else if (!TextUtils.isEmpty(ContentJobSchedulerHelper.getCurtUser().getAuditMeToast())) {
                        JSONUtil.show(ContentJobSchedulerHelper.getCurtUser().getAuditMeToast());
                    } else {
                        JSONUtil.show(R.string.wtcore_me_forbid_tips);
                    }
                }
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.onEventExtra("st_exc_pop_close_clk", null);
                dismiss();
            }
        });

        // With a null bean, the labels keep whatever text the layout gives them.
        if (this.listBean != null) {
            if (this.listBean.getMoney() != 0) {
                exchargeCount.setText(String.format("兑换：%s元", WtUtil.formatDouble(this.listBean.getMoney())));
            } else {
                // Gold items print their integer gold count, while money items print the formatted
                // money amount.
                exchargeCount.setText(String.format("兑换：%d金币", this.listBean.getGold()));
            }
            exchargeScore.setText(String.format("%s积分", WtUtil.formatDouble(this.listBean.getScore())));
        }

        // The window background is transparent and the decor view gets the rounded white
        // background, so the rounded corners show. The window wraps its content and is centred.
        View view = getWindow().getDecorView();
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        view.setBackgroundResource(R.drawable.wtuser_white_round_bg);
    }

    /**
     * Has no methods. Any listener set here must also be an ExchargeBackListener, or the cast in
     * the confirm handler fails.
     */
    public interface OnBackListener {

    }
}
