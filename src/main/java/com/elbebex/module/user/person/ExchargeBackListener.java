/*
 * Bundles the shop activity, the open exchange dialog and the chosen item, so ExchargeAuthCallback
 * can reach the activity and item from one object. Each field is set once in the constructor.
 */
package com.elbebex.module.user.person;

import com.elbebex.module.user.dialog.ExchargeDialog;
import com.elbebex.module.user.person.model.ScoreExchargeBean;

public class ExchargeBackListener implements ExchargeDialog.OnBackListener {
    public final ExchargeDialog dialog;
    public final ScoreShopActivity activity;
    public final ScoreExchargeBean.ListBean bean;

    public ExchargeBackListener(ScoreShopActivity activity,
                                ExchargeDialog dialog,
                                ScoreExchargeBean.ListBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }
}
