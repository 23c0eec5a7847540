/*
 * A binding base with no variables and no view fields beyond the root; it only forwards to
 * ViewDataBinding.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ChatItemNotSupportBinding extends ViewDataBinding {

    public ChatItemNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
