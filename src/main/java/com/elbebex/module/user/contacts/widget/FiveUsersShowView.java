/*
 * Shows up to five users side by side from one inflated layout. initView inflates the layout and
 * binds five ViewHolder slots once; setFiveUserList then fills slot i from list item i, and
 * onClick maps a tapped slot back to its list item. A FiveUserClickListener may take the click;
 * otherwise the user's home page is opened.
 */
package com.elbebex.module.user.contacts.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.user.R;

import java.util.List;

public class FiveUsersShowView extends LinearLayout implements View.OnClickListener {

    public interface FiveUserClickListener {

        /**
         * FiveUserClick action
         * @param position clicked index
         * @param user clicked userInfo
         * @return false if you just want to jump to user home page , or true
         */
        boolean onClickItem(int position, WtUser user);
    }

    /**
     * Holds one slot's container, avatar and name views.
     */
    public static class ViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public LinearLayout linearLayout;
    }

    public ViewHolder viewHolder0;
    public ViewHolder viewHolder1;
    public ViewHolder viewHolder2;
    public ViewHolder viewHolder3;
    public ViewHolder viewHolder4;

    /**
     * Set by setFiveUserList; onClick reads it by slot index.
     */
    public List<WtUser> mShowList;

    public FiveUserClickListener mListener;

    public FiveUsersShowView(Context context) {
        super(context);
        initView(context);
    }

    public FiveUsersShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiveUsersShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wtuser_five_users_layout, this, true);
        // Screen width less JSONUtil.dip2px(context, 60), split five ways; e.g. a width of 1080
        // and a dip2px result of 180 leave 900, so each avatar gets 180.
        int screenWidth = JSONUtil.getScreenSize(context).x - JSONUtil.dip2px(context, 60);
        int widthDp = screenWidth / 5;
        viewHolder0 = initUserInfoLayout(widthDp,R.id.userInfo0,R.id.userAvatar0,R.id.userName0);
        viewHolder1 = initUserInfoLayout(widthDp,R.id.userInfo1,R.id.userAvatar1,R.id.userName1);
        viewHolder2 = initUserInfoLayout(widthDp,R.id.userInfo2,R.id.userAvatar2,R.id.userName2);
        viewHolder3 = initUserInfoLayout(widthDp,R.id.userInfo3,R.id.userAvatar3,R.id.userName3);
        viewHolder4 = initUserInfoLayout(widthDp,R.id.userInfo4,R.id.userAvatar4,R.id.userName4);
    }

    /**
     * Finds the slot container by id, then its avatar and name inside it, registers this view as
     * the container's click handler, and makes the avatar square.
     */
    private ViewHolder initUserInfoLayout(int widthDp, int id, int imageId, int textId) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.linearLayout = (LinearLayout) this.findViewById(id);
        viewHolder.userAvatar = (RoundStrokeImageView) viewHolder.linearLayout.findViewById(imageId);
        viewHolder.userName = (TextView) viewHolder.linearLayout.findViewById(textId);
        viewHolder.linearLayout.setOnClickListener(this);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.userAvatar.getLayoutParams();
        lp.width = widthDp;
        lp.height = widthDp;
        return viewHolder;
    }

    public List<WtUser> getShowList() {
        return mShowList;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for any view that is not one of the five containers, and the click is then
        // ignored.
        int position = -1;
        if (v.getId() == R.id.userInfo0) {
            position = 0;
        } else if (v.getId() == R.id.userInfo1) {
            position = 1;
        } else if (v.getId() == R.id.userInfo2) {
            position = 2;
        } else if (v.getId() == R.id.userInfo3) {
            position = 3;
        } else if (v.getId() == R.id.userInfo4) {
            position = 4;
        }
        if (position > -1) {
            WtUser clickUser = mShowList.get(position);
            boolean clickResult = true;
            if (mListener != null) {
                // The listener returns true when it has handled the click; negating that leaves
                // clickResult true only when the default home-page jump should run.
                clickResult = !mListener.onClickItem(position,clickUser);
            }
            if (clickResult) {
                IntentUtil.gotoUserHomePage(getContext(),clickUser);
                // The slide transition needs an Activity; with any other context it is skipped.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
                }
            }
        }
    }

    /**
     * bind custom FiveUserClickListener Instance
     * @param listener FiveUserClickListener
     */
    public void setFiveUserClickListener(FiveUserClickListener listener){
        mListener = listener;
    }

    /**
     * Stores the list and refreshes all five slots; items past index 4 are not shown.
     */
    public void setFiveUserList(List<WtUser> showList) {
        mShowList = showList;
        refreshUserInfoUI(viewHolder0, 0);
        refreshUserInfoUI(viewHolder1, 1);
        refreshUserInfoUI(viewHolder2, 2);
        refreshUserInfoUI(viewHolder3, 3);
        refreshUserInfoUI(viewHolder4, 4);

    }

    /**
     * A slot is shown when the list exists, has that index and the entry is non-null; otherwise it
     * becomes INVISIBLE, keeping its space so the other slots do not shift. E.g. a three-user list
     * hides slots 3 and 4.
     */
    private void refreshUserInfoUI(ViewHolder viewHolder, int index) {
        if (mShowList != null && mShowList.size() > index) {
            WtUser wtUser = mShowList.get(index);
            if (wtUser != null) {
                viewHolder.linearLayout.setVisibility(VISIBLE);
                viewHolder.userName.setText(wtUser.getUserName());
                ImageLoaderUtil.loadCircleAvatar(getContext(), viewHolder.userAvatar, wtUser.getUserAvatar());
                viewHolder.userAvatar.setVipTagInfo(wtUser);
            } else {
                viewHolder.linearLayout.setVisibility(INVISIBLE);
            }
        } else {
            viewHolder.linearLayout.setVisibility(INVISIBLE);
        }

    }
}
