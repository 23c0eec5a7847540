/*
 * Binds the chat gift panel to a NewChatViewModel through the Android data binding library. The
 * gift list observable feeds the ViewPager through NewChatBindingHelper.bindGiftAdapter, the
 * remaining gold coin observable becomes the coinCount text, and two clicks call into the view
 * model. Each change sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Both observables are watched through updateRegistration slots 0 and 1, and their change events
 * come back through onFieldChange.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.bean.ChatGift;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.widget.WtPagerIndicator;

import java.util.ArrayList;

public class LayoutChatGiftBindingImpl extends LayoutChatGiftBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots 0
     * to 4 are the tagged bound views and 5 to 9 come from these ids, which is why mapBindings is
     * asked for 10 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }
    /**
     * Root and clickable views kept only in this class; the LinearLayout later gets mCallback1 and
     * the TextView gets mCallback2.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView4;
    /**
     * Listeners that report back to _internalCallbackOnClick with source ids 1 and 2. They are
     * created once and attached only on a full invalidation.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public LayoutChatGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutChatGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for giftList and one for remainedGoldCoin,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[8]
            , (ViewPager) bindings[3]
            , (WtPagerIndicator) bindings[9]
            , (TextView) bindings[5]
            );
        // Tags are set to null once mapBindings has used them to find these views.
        this.coinCount.setTag(null);
        this.giftViewPager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The field initializer has already set every flag bit; invalidateAll narrows the flags to
        // 0x8 so the first executeBindings reads both observables and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full rebind because each mask tested in executeBindings (0xd,
                // 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false, so the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((NewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both observables from the new model but does
            // not reattach the click listeners, which read mViewModel only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the gift list and 1 the coin
        // count. A true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftList(fieldId);
            case 1 :
                return onChangeViewModelRemainedGoldCoin(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGiftList(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole observable, marks the gift list dirty; any
            // other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRemainedGoldCoin(int fieldId) {
        switch (fieldId) {
            // Same rule as the gift list: fieldId 0 sets bit 0x2, so only the coin text and its
            // registration are refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ArrayList<ChatGift>> viewModelGiftList = null;
        NewChatViewModel viewModel = mViewModel;
        ObservableInt viewModelRemainedGoldCoin = null;
        int viewModelRemainedGoldCoinGet = 0;
        String viewModelRemainedGoldCoinMCaller = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the gift list, the view model or a full invalidation changed. With a null
            // view model the slot is registered with null and the pager is handed null.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftList
                    viewModelGiftList = viewModel.getGiftList();
                }
                updateRegistration(0, viewModelGiftList);


                if (viewModelGiftList != null) {
                    // read viewModel.giftList.get()
                    viewModelGiftList.get();
                }
            }
        }
        // 0xe means the coin observable, the view model or a full invalidation changed. With no
        // view model or no observable the count stays 0 and the text reads "0"; a value of 25
        // shows "25".
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.remainedGoldCoin
                    viewModelRemainedGoldCoin = viewModel.getRemainedGoldCoin();
                }
                // Registering slot 1 again with a different observable stops change events from
                // the one watched before.
                updateRegistration(1, viewModelRemainedGoldCoin);


                if (viewModelRemainedGoldCoin != null) {
                    // read viewModel.remainedGoldCoin.get()
                    viewModelRemainedGoldCoinGet = viewModelRemainedGoldCoin.get();
                }


                // read String.valueOf(viewModel.remainedGoldCoin.get())
                viewModelRemainedGoldCoinMCaller = String.valueOf(viewModelRemainedGoldCoinGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.coinCount, viewModelRemainedGoldCoinMCaller);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The helper receives the ObservableField itself, not the list inside it.
            NewChatBindingHelper.bindGiftAdapter(this.giftViewPager, viewModelGiftList);
        }
        // Listeners are attached only on the 0x8 pass, so later model changes keep the same ones.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NewChatViewModel viewModel = mViewModel;



        // Source id 1 is the LinearLayout and 2 the TextView. The view model is read once before
        // the switch, and a null one makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.gotoPurchasePage();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.givingGift();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftList
        flag 1 (0x2L): viewModel.remainedGoldCoin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
