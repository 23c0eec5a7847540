package com.elbebex.module.user.person.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.user.R;
import com.elbebex.module.user.person.util.UserProfileSection;

/**
 * Tab strip of a profile list: "home page" and "all topics". The selected tab is drawn
 * highlighted; a tap on the other tab selects it and tells the OnItemClickListener.
 */
public class UserProfileSectionView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(UserProfileSection section);
    }

    private final TextView mHomePageTab;
    private final TextView mAllTopicTab;
    private UserProfileSection mSection = UserProfileSection.HOMEPAGE;
    private OnItemClickListener mOnItemClickListener;

    public UserProfileSectionView(Context context) {
        this(context, null);
    }

    public UserProfileSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mHomePageTab = addTab(context, R.id.section_home_page, R.string.wtuser_section_homepage, UserProfileSection.HOMEPAGE);
        mAllTopicTab = addTab(context, R.id.section_content, R.string.wtuser_section_all_topic, UserProfileSection.ALLTOPIC);
        refreshTabs();
    }

    private TextView addTab(Context context, int id, int text, final UserProfileSection section) {
        TextView tab = new TextView(context);
        tab.setId(id);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSection(section);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    private void refreshTabs() {
        mHomePageTab.setSelected(mSection == UserProfileSection.HOMEPAGE);
        mAllTopicTab.setSelected(mSection == UserProfileSection.ALLTOPIC);
        mHomePageTab.setTextColor(mSection == UserProfileSection.HOMEPAGE ? 0xFF2A2A2A : 0xFF929292);
        mAllTopicTab.setTextColor(mSection == UserProfileSection.ALLTOPIC ? 0xFF2A2A2A : 0xFF929292);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Shows section as selected without telling the listener.
     */
    public void setSection(UserProfileSection section) {
        if (section != null) {
            mSection = section;
            refreshTabs();
        }
    }

    /**
     * Selects section as a tap would; the listener hears only of a change.
     */
    public void clickSection(UserProfileSection section) {
        if (section == null || section == mSection) {
            return;
        }
        setSection(section);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(section);
        }
    }
}
