/*
 * Custom RelativeLayout that fills itself with the floating ball layout, whichever constructor
 * creates it.
 */
package com.elbebex.module.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.chat.R;

public class BallFloatView extends RelativeLayout{
    public TextView callStatus;
    public Context context;
    /**
     * The shorter constructors chain to the three-argument one, so init runs once per instance.
     */
    public BallFloatView(Context context) {
        this(context, null);
    }

    public BallFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        // Inflating with this as the root attaches the layout's views as children of this view.
        LayoutInflater.from(context).inflate(R.layout.wtchat_ball_float_view, this);
        initView();
    }

    private void initView(){

    }
}
