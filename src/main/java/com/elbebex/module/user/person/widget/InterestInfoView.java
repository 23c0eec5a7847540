/*
 * A custom layout showing a user's hobbies as tags in a FlowLayoutView. updataHobbyView either
 * hides the tags and shows a hint, whose text and edit icon depend on whether the viewer is the
 * logged-in owner, or splits the comma-separated hobby string into tags.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.widget.FlowLayoutView;

import java.util.ArrayList;
import java.util.List;

public class InterestInfoView extends RelativeLayout {
    public ImageView allowIcon;
    public Context context;
    public FlowLayoutView mFlowLayoutView;
    public TextView info;

    public InterestInfoView(Context context) {
        this(context, null);
    }

    public InterestInfoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public InterestInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(this.context).inflate(R.layout.wtuser_user_interest_info, this);
        initView();
    }

    private void initView() {
        this.mFlowLayoutView = (FlowLayoutView) findViewById(R.id.interest_flow_view);
        this.allowIcon = (ImageView) findViewById(R.id.allow_icon);
        this.info = (TextView) findViewById(R.id.info);
    }

    public void updataHobbyView(UserInfo userInfo) {
        // A null user or an empty hobby string hides the tag area.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getHobby())) {
            this.mFlowLayoutView.setVisibility(View.GONE);
            // The edit icon and the resource tip appear only for the logged-in user viewing their
            // own profile, matched by user id ignoring case; everyone else gets the fixed literal
            // hint and no icon.
            if (userInfo == null || !ContentJobSchedulerHelper.isUserLogin() || !ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(userInfo.getUserId())) {
                this.allowIcon.setVisibility(View.GONE);
                this.info.setHint("暂未设置");
                return;
            }
            this.allowIcon.setVisibility(View.VISIBLE);
            this.info.setHint(R.string.wtuser_interest_tip);
            return;
        }
        List arrayList = new ArrayList();
        this.mFlowLayoutView.setVisibility(View.VISIBLE);
        // Splitting drops empty pieces, e.g. "a,,b," gives [a, b]; a string without a comma
        // becomes one tag.
        if (userInfo.getHobby().contains(",")) {
            for (String str : userInfo.getHobby().split(",")) {
                if (!TextUtils.isEmpty(str)) {
                    arrayList.add(str);
                }
            }
        } else {
            arrayList.add(userInfo.getHobby());
        }
        this.mFlowLayoutView.setFlowLayout(arrayList, null);
    }
}
