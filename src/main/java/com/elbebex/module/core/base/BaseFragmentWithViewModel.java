package com.elbebex.module.core.base;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.core.base.viewmodel.BaseViewModel;


/**
 * Base of data-bound fragments: inflates layoutResId() bound to the view model named by the
 * second type argument under variableId(), and registers the view model for the fragment's
 * lifecycle.
 */
public abstract class BaseFragmentWithViewModel<VDB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment {

    public VDB viewDataBinding;
    public VM viewModel;

    public abstract int layoutResId();

    public abstract int variableId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(BaseActivityWithViewModel.<VM>viewModelClass(getClass()));
        getLifecycle().addObserver(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutResId(), container, false);
        viewDataBinding.setVariable(variableId(), viewModel);
        return viewDataBinding.getRoot();
    }
}
