package com.elbebex.module.core.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of layout_list_empty that list adapters fill in: the picture and the hint.
 */
public abstract class LayoutListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyHint;

    public LayoutListEmptyBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView emptyImage, TextView emptyHint) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyHint = emptyHint;
    }
}
