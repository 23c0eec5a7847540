/*
 * Shows the messages tab to a signed-out user: a title, a hidden left title-bar area, and login
 * and register buttons that both start the login flow.
 */
package com.elbebex.module.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.chat.R;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtTitleBar;

public class ChatUnLoginFragment extends BaseTitleBarFragment implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater factory, ViewGroup parent, ViewGroup container,
                             Bundle savedInstance) {
        View view = factory.inflate(R.layout.wtchat_chat_unlogin_fragment, null);
        view.findViewById(R.id.login).setOnClickListener(this);
        view.findViewById(R.id.register).setOnClickListener(this);
        return view;
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtcore_message);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // INVISIBLE hides the left controls but keeps their space in the title bar.
        titleBar.getLeftLayout().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons take the same path, and the string passed to ensureLogin is kept exactly as
        // given.
        if (id == R.id.login || id == R.id.register) {
            IntentUtil.ensureLogin(getActivity(), "9");
        }
    }

}
