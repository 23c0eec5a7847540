package com.elbebex.module.core.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elbebex.bean.DataExtension;
import com.elbebex.module.core.base.viewmodel.BaseViewModel;
import com.elbebex.module.core.utils.JSONUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Base of data-bound screens: binds layoutResId() to the view model named by the second type
 * argument under variableId(), registers the view model for the screen's lifecycle, and finishes
 * the screen when the view model asks to, and shows the toast the view model asks for with a
 * param (the screen's text for that param, see {@link #toastText}).
 */
public abstract class BaseActivityWithViewModel<VDB extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity {

    public VDB viewDataBinding;
    public VM viewModel;

    public abstract int layoutResId();

    public abstract int variableId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(BaseActivityWithViewModel.<VM>viewModelClass(getClass()));
        viewDataBinding = DataBindingUtil.setContentView(this, layoutResId());
        viewDataBinding.setVariable(variableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        viewModel.getUiChangeEvent().getUiBaseAction().observe(this, new Observer<BaseViewModel.BaseAction>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.BaseAction action) {
                if (action == BaseViewModel.BaseAction.FINISH_ACTIVITY) {
                    finish();
                }
            }
        });
        viewModel.getUiChangeEvent().getUiBaseActionWithParam().observe(this, new Observer<DataExtension<BaseViewModel.BaseAction>>() {
            @Override
            public void onChanged(@Nullable DataExtension<BaseViewModel.BaseAction> action) {
                if (action != null && action.getData() == BaseViewModel.BaseAction.SHOW_TOAST) {
                    String text = toastText(action.getObj1());
                    if (text != null) {
                        JSONUtil.show(text);
                    }
                }
            }
        });
    }

    /**
     * The text of a SHOW_TOAST action for its param (one of the screen's own UI actions); null
     * shows nothing. Screens whose view model posts SHOW_TOAST give their texts here.
     */
    protected String toastText(Object param) {
        return null;
    }

    /**
     * The view model class given as second type argument of the base that screenClass extends.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseViewModel> Class<T> viewModelClass(Class<?> screenClass) {
        Class<?> cls = screenClass;
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        return (Class<T>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
    }
}
