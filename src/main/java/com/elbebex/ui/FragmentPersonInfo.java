/*
 * Shows one user's profile details (registration date, birthday, marital status, location and
 * hometown) in five text views. The user comes from the fragment arguments, or from
 * ContentJobSchedulerHelper.getCurrentUser() when that is missing or has an empty uhid. setData
 * fills the views first from onViewCreated with what is already held. Each onStart then runs
 * GetUserGeneralInfoTask in the background, and when it returns status 1 with a WtUser, the result
 * is written into the held user and setData runs again.
 */
package com.elbebex.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.task.GetUserGeneralInfoTask;

/** @Description 用户信息页*/
public class FragmentPersonInfo extends Fragment {
    public TextView tvRegisterInfo, tvBirthday, tvMaritalStatus, tvLocation, tvHometown;

    public WtUser user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no arguments were set, so this fragment must be created
        // with an arguments bundle or this line throws.
        user = (WtUser) getArguments().getSerializable("INTENT_KEY_USER");
        if (user == null || TextUtils.isEmpty(user.getUhid())) {
            user = ContentJobSchedulerHelper.getCurrentUser();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person_info, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback only updates anything when status is 1 and the data is a WtUser. It also
        // stops if the activity is gone or finishing, so views are not touched after the screen is
        // torn down.
        ICallback callback = new ICallback() {
            @Override
            public void run(int status, @Nullable String msg, @Nullable Object data) {
                if (status != 1) {
                    return;
                }
                if (!(data instanceof WtUser)) {
                    return;
                }

                Activity activity = getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                WtUser fetchedUser = (WtUser) data;
                if (fetchedUser != null) {
                    // The fetched values go into the existing user object through updateUserInfo.
                    // The reference is not replaced, and setData then reads that same object.
                    user.updateUserInfo(fetchedUser);
                }
                setData();
            }
        };
        // A new fetch starts on every onStart, so coming back to the screen refreshes the data.
        // The thread-pool executor lets it run alongside other AsyncTasks instead of queuing on
        // the default serial executor.
        new GetUserGeneralInfoTask(user.getUhid(), callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvRegisterInfo = view.findViewById(R.id.register_time);
        tvBirthday = view.findViewById(R.id.birthday);
        tvMaritalStatus = view.findViewById(R.id.martial_status);
        tvLocation = view.findViewById(R.id.location);
        tvHometown = view.findViewById(R.id.hometown);
        // This must follow the findViewById calls, because setData writes to all five text views
        // without null checks.
        setData();
    }

    public final void setData() {
        if (user == null) {
            return;
        }
        // Null or empty dates show the not_set string. The emotional state and the two places are
        // turned into display text by JSONUtil, using the activity as context.
        tvRegisterInfo.setText(TextUtils.isEmpty(user.getRegisterDate()) ? getString(R.string.not_set) : user.getRegisterDate());
        tvBirthday.setText(TextUtils.isEmpty(user.getBirthday()) ? getString(R.string.not_set) : user.getBirthday());
        tvMaritalStatus.setText(JSONUtil.getEmotion(getActivity(), user.getEmotionalState()));
        tvLocation.setText(JSONUtil.getLocation(getActivity(), user.getLocation()));
        tvHometown.setText(JSONUtil.getLocation(getActivity(), user.getHometown()));
    }
}
