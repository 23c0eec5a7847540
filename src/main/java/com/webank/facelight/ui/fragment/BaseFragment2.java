/*
 * Base fragment that inflates a shared layout with a title bar and content container, then lets
 * subclasses fill the container in initView. Helpers find views inside it, add layouts to it and
 * route clicks to onClick.
 */
package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.component.TitleBar;

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {


    public LinearLayout contentLayout;
    public LayoutInflater layoutInflater;
    public TitleBar titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.wbcf_base_fragment_layout, container, false);
        contentLayout = (LinearLayout) view.findViewById(R.id.wbcf_contain);
        // Looked up within contentLayout, not the whole inflated view.
        titleBar = findView(R.id.wbcf_title_bar);
        // Runs last, once all three fields are set, so subclasses can use the helpers.
        initView();
        return view;
    }

    public <T> T findView(int id) {
        return (T) contentLayout.findViewById(id);
    }

    @Override
    public void onClick(View v) {

    }

    public <T extends View> T findClickableView(int id) {
        View view = contentLayout.findViewById(id);
        // Clicks reach onClick, which does nothing until a subclass overrides it.
        view.setOnClickListener(this);
        return (T) view;
    }

    /**
     * 给内容区加布局
     *
     * @param resid 需要添加的布局
     */
    public View addLayout(int resid) {
        View view = layoutInflater.inflate(resid, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so layout params are set here.
        view.setLayoutParams(layoutParams);
        contentLayout.addView(view);
        // Returns the container, not the newly inflated view.
        return contentLayout;
    }

    /**
     * 让子类初始化控件
     */
    public abstract void initView();

    /**
     * 隐藏标题栏
     */
    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

}
