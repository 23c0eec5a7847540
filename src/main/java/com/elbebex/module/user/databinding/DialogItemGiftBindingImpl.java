/*
 * Shows one ChatGift in a gift cell. setGift stores the gift and raises bit 0x1, and invalidateAll
 * sets bit 0x2. Either bit makes executeBindings read price, name and url from the current gift,
 * format the price through the gift_coin string, and push the three values into the icon and the
 * two text views. The dirty flags, guarded by synchronized(this), are the only state shared
 * between the setter and the binding pass.
 */
package com.elbebex.module.user.databinding;

import com.elbebex.module.user.R;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.bindinghelper.CommonBindingHelper;

public class DialogItemGiftBindingImpl extends DialogItemGiftBinding  {

    public DialogItemGiftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four views are found through binding tags: 0 root, 1 icon, 2
        // name, 3 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogItemGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags once the views are located.
        this.giftIcon.setTag(null);
        this.giftName.setTag(null);
        this.giftPrice.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone causes a full refresh, because executeBindings tests the combined mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the gift variable id. Other ids return false and leave the gift unchanged.
        if (4 == variableId) {
            setGift((com.elbebex.bean.ChatGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.elbebex.bean.ChatGift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A null gift leaves price, name and url null.
        com.elbebex.bean.ChatGift gift = mGift;
        java.lang.String giftPriceText = null;
        java.lang.String giftName = null;
        java.lang.String giftUrl = null;

        // Example: a price of 120 becomes "120" and is the format argument of gift_coin. If the
        // gift or its price is null, safeUnbox gives 0, so the label shows the formatted 0 rather
        // than staying empty.
        if ((dirtyFlags & 0x3L) != 0) {
                Resources textViewResources = getRoot().getContext().getResources();
                java.lang.Integer giftPrice = null;

                if (gift != null) {
                    // read gift.price
                    giftPrice = gift.price;
                    // read gift.name
                    giftName = gift.name;
                    // read gift.url
                    giftUrl = gift.url;
                }

                // read String.valueOf(ViewDataBinding.safeUnbox(gift.price))
                java.lang.String giftPriceValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(giftPrice));
                // Without resources the price label stays null.
                if (textViewResources != null) {
                    // read @string/gift_coin formatted with the price
                    giftPriceText = textViewResources.getString(R.string.gift_coin, giftPriceValue);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The url goes to CommonBindingHelper.setRoundImage with the two trailing arguments
            // null. A null name or price text leaves the matching TextView blank.
            CommonBindingHelper.setRoundImage(this.giftIcon, giftUrl, null, null);
            TextViewBindingAdapter.setText(this.giftName, giftName);
            TextViewBindingAdapter.setText(this.giftPrice, giftPriceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
