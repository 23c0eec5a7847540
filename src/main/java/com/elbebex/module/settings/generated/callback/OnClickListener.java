/*
 * Handles a click for the account-cancellation screen by reading the view model from the bound
 * layout. Only when a view model is set does it log a logout-submit event and post a fresh object
 * to the view model's prompt-dialog event, so whatever observes that event can show a prompt.
 */
package com.elbebex.module.settings.generated.callback;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.settings.databinding.ActivityAccountCancellationBindingImpl;

public final class OnClickListener implements android.view.View.OnClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The listener must be the account-cancellation binding implementation, because any other
        // listener type makes this cast throw.
        ActivityAccountCancellationBindingImpl boundSource = (ActivityAccountCancellationBindingImpl) mListener;
        com.elbebex.module.settings.viewmodel.AccountCancellationViewModel viewModel = boundSource.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
            EventUtil.onEventExtra("st_my_safe_logout_submit", null);
            viewModel.showPromptDialogEvent.setValue(new Object());
        }
    }
    public static interface Listener {
    }
}
