package com.elbebex.module.user.person.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.GiftAdapter;
import com.elbebex.module.user.person.adapter.model.GiftBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * "Gifts" section of a profile: the gifts the user has received (im/gift/receiveGifts), four to
 * a row. It stays hidden while the user has none.
 */
public class UserInfoGiftView extends LinearLayout {

    private final GiftAdapter mAdapter = new GiftAdapter(new ArrayList<GiftBean>());

    public UserInfoGiftView(Context context) {
        this(context, null);
    }

    public UserInfoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, 0);
        TextView title = new TextView(context);
        title.setText(R.string.wtuser_gift);
        title.setTextColor(0xFF2A2A2A);
        addView(title);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(mAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /**
     * Loads the received gifts of user; a failed request leaves the section as it was.
     */
    public void setData(UserInfo user) {
        if (user == null) {
            return;
        }
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .getUserReceiveGift(user.getUserId())
                .enqueue(new NetWorkCallBack() {
                    @Override
                    public void onSucess(Call call, Object response) {
                        BaseResponseBean<List<GiftBean>> bean = (BaseResponseBean<List<GiftBean>>) response;
                        List<GiftBean> gifts = bean != null ? bean.getData() : null;
                        mAdapter.setNewData(gifts);
                        setVisibility(gifts == null || gifts.isEmpty() ? GONE : VISIBLE);
                    }

                    @Override
                    public void onFail(Call call, Object response) {
                    }
                });
    }
}
