/*
 * Fills a gift item from a ChatGift. The icon url goes to a rounded image loader, the name to one
 * TextView, and the price, formatted through the gift_coin string, to another. Only setGift and
 * invalidateAll mark the binding dirty. Fields of the gift are not observed, so edits to a bound
 * gift show only after another setGift or invalidateAll.
 */
package com.elbebex.module.chat.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.bindinghelper.CommonBindingHelper;
import com.elbebex.module.chat.R;
import com.elbebex.bean.ChatGift;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    /**
     * Bits: 0x1 when a new gift is set, 0x2 for full invalidation; -1 keeps all pending until the
     * constructor resets it.
     */
    public long mDirtyFlags = -1L;

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, all found by layout tags, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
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
                // 0x2 is inside mask 0x3, so the first pass fills all three views.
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setGift((ChatGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable ChatGift Gift) {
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
        Integer giftPriceInt = null;
        String giftName = null;
        String giftIconUrl = null;
        String javaLangStringValueOfGiftPrice = null;
        Resources mboundView0Resources = null;
        ChatGift gift = mGift;
        String mboundView0ResourcesGetStringGiftCoinJavaLangStringValueOfGiftPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null gift leaves price, name and url null.
                if (gift != null) {
                    // read gift.price
                    giftPriceInt = gift.price;
                    // read gift.name
                    giftName = gift.name;
                    // read gift.url
                    giftIconUrl = gift.url;
                }


                // read ViewDataBinding.safeUnbox(gift.price)
                javaLangStringValueOfGiftPrice = String.valueOf(ViewDataBinding.safeUnbox(giftPriceInt));


                // read getRoot().getContext()
                mboundView0Resources = getRoot().getContext().getResources();


                // The price string fills the format argument of gift_coin; without Resources the
                // price view is set to null text.
                if (mboundView0Resources != null) {
                    // read getResources().getString(R.string.gift_coin, String.valueOf(gift.price))
                    mboundView0ResourcesGetStringGiftCoinJavaLangStringValueOfGiftPrice = mboundView0Resources.getString(R.string.gift_coin, javaLangStringValueOfGiftPrice);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingHelper.setRoundImage(this.giftIcon, giftIconUrl, null, null);
            TextViewBindingAdapter.setText(this.giftName, giftName);
            TextViewBindingAdapter.setText(this.giftPrice, mboundView0ResourcesGetStringGiftCoinJavaLangStringValueOfGiftPrice);
        }
    }
}
