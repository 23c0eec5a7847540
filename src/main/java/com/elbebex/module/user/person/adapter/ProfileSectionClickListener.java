/*
 * Passes a section view's item click on to the adapter's mOnSectionItemClickListener, read at
 * click time so it can be set after the section row is built. While that field is null the click
 * is dropped.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

public class ProfileSectionClickListener implements UserProfileSectionView.OnItemClickListener {
    public final UserProfileAdapterNew adapter;

    public ProfileSectionClickListener(UserProfileAdapterNew adapter_) {
        adapter = adapter_;
    }

    @Override
    public void onItemClick(UserProfileSection section) {
        UserProfileSectionView.OnItemClickListener listener = adapter.mOnSectionItemClickListener;
        if (listener != null) {
            listener.onItemClick(section);
        }
    }
}
