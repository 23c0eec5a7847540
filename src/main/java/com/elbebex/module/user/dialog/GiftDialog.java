/*
 * Shows a bottom gift-picking dialog for a chat partner and scene, backed by a ChatGiftViewModel
 * that onCreate creates. The view model reports plain UI actions on one event (dismiss, recharge
 * screen, purchase dialog, pick-a-gift toast) and DataExtension payloads on another (start gift
 * animation, select gift). The dialog reacts by dismissing, navigating, sending a
 * SelectedGiftEvent on RxBus, or marking the selected gift and refreshing each page's grid. The
 * context given to the constructor must be a LifecycleOwner, since it is cast to one when
 * observing.
 */
package com.elbebex.module.user.dialog;

import com.elbebex.module.user.R;
import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.elbebex.bean.ChatGift;
import com.elbebex.bean.DataExtension;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.user.databinding.DialogGiftBinding;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.viewmodel.ChatGiftViewModel;

public class GiftDialog extends Dialog {

    public String scene;
    public String chatObjectId;
    public DialogGiftBinding giftDialogBinding;
    public ChatGiftViewModel chatGiftViewModel;
    public Context context;
    /**
     * Kept so that onStart and onStop add and remove the same instances. It stays null until
     * onCreate runs.
     */
    private Observer uiActionObserver;
    private Observer uiActionWithParamObserver;

    public GiftDialog(@NonNull Context context, String chatObjectId, String scene) {
        super(context, R.style.dialog_theme_style);
        this.context = context;
        this.chatObjectId = chatObjectId;
        this.scene = scene;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and the binding's root is set as the content view further
        // down.
        giftDialogBinding  = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_gift, null, false);
        chatGiftViewModel = new ChatGiftViewModel(BaseApplication.mInstance,chatObjectId,scene);
        giftDialogBinding.setViewModel(chatGiftViewModel);
        // The indicator follows the gift pager, and its dot diameter is 7 dp converted to pixels.
        giftDialogBinding.indicator.bindViewPager(giftDialogBinding.giftViewPager);
        giftDialogBinding.indicator.setIndicatorDiameter(TaichiHelper.dpToPixels(BaseApplication.getAppContext(),7));
        setContentView(giftDialogBinding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the full screen width, so with bottom gravity the dialog spans the screen's
        // width.
        layoutParams.width = JSONUtil.getScreenSize(getContext()).x;
        window.setAttributes(layoutParams);
        // The observers follow the context's lifecycle and are also removed when the dialog stops
        // and added again when it starts.
        chatGiftViewModel.uiActionEvent.observe((LifecycleOwner)context, uiActionObserver = new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                switch ((ChatGiftViewModel.UIAction) o) {
                    case DISMISS_DIALOG:{
                        EventUtil.onEventExtra("st_gift_send_close_clk", null);
                        dismiss();
                    }
                    break;
                    case RECHARGE_VIEW:{
                        EventUtil.onEventExtra("st_recharge_clk", EventUtil.getSceneExt("41"));
                        dismiss();
                        // The recharge screen is opened only after dismissing, using the dialog's
                        // stored context.
                        IntentUtil.gotoRechargeActivity(context);
                    }
                    break;
                    case SHOW_PURCHASE:{
                        new RechargeDialog(context,1).show();
                    }
                    break;
                    case SHOW_SELECT_GIFT_TOAST:{
                        JSONUtil.show("请选择礼物");
                    }
                    break;
                }
            }
        });

        chatGiftViewModel.uiActionEventWithParam.observe((LifecycleOwner)context, uiActionWithParamObserver = new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The payload's data field holds the UIAction, and obj1 carries the gift in both
                // handled cases.
                DataExtension dataExtension = (DataExtension)o;

                switch ((ChatGiftViewModel.UIAction) dataExtension.getData()) {
                    case START_GIFT_ANIMATION:{
                        if(dataExtension.getObj1() != null && dataExtension.getObj1() instanceof ChatGift) {
                            // No animation runs here; the gift is only sent on RxBus to whatever
                            // subscribes to SelectedGiftEvent.
                            RxBus.rxBus.send(new SelectedGiftEvent((ChatGift)dataExtension.getObj1(), 2));
                        }
                    }
                    break;
                    case SELECTED_GIFT:{
                        if(dataExtension.getObj1() != null && dataExtension.getObj1() instanceof ChatGift) {
                            ChatGift selectedGift = (ChatGift) dataExtension.getObj1();
                            // With a null or empty gift list, nothing is marked and no grid is
                            // refreshed.
                            if(selectedGift != null && chatGiftViewModel.giftList != null && chatGiftViewModel.giftList.get() != null && chatGiftViewModel.giftList.get().size() > 0) {
                                for (int i = 0; i < chatGiftViewModel.giftList.get().size(); i++) {
                                    // Every gift whose id matches is selected and all others are
                                    // cleared. Example: with ids 3, 7 and 9 and a selected id of
                                    // 7, only the second entry ends up true.
                                    if (chatGiftViewModel.giftList.get().get(i).id == selectedGift.id) {
                                        chatGiftViewModel.giftList.get().get(i).isSelected = true;
                                    } else {
                                        chatGiftViewModel.giftList.get().get(i).isSelected = false;
                                    }
                                }
                                // Only pages the ViewPager currently holds as children are
                                // refreshed. Each child is cast to a GridView whose adapter is a
                                // BaseAdapter.
                                int viewCount = giftDialogBinding.giftViewPager.getChildCount();
                                for (int j = 0; j < viewCount; j++) {
                                    GridView gridView = (GridView) giftDialogBinding.giftViewPager.getChildAt(j);
                                    ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;

                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Once onCreate has run, both observers exist, so each start re-adds the same instances
        // that the previous stop removed.
        if (uiActionObserver != null && uiActionWithParamObserver != null) {
            chatGiftViewModel.uiActionEvent.observe((LifecycleOwner)context, uiActionObserver);
            chatGiftViewModel.uiActionEventWithParam.observe((LifecycleOwner)context, uiActionWithParamObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (uiActionObserver != null && uiActionWithParamObserver != null) {
            // Posted, so what the view model posted before the dismiss still arrives: sendGift
            // posts START_GIFT_ANIMATION after DISMISS_DIALOG.
            HandlerUtil.getInstance().getMainHandler().post(() -> {
                chatGiftViewModel.uiActionEvent.removeObserver(uiActionObserver);
                chatGiftViewModel.uiActionEventWithParam.removeObserver(uiActionWithParamObserver);
            });
        }
        // Each caller shows a new dialog, so a dismissed one takes no later gift selection.
        chatGiftViewModel.onDestroy();
    }
}
