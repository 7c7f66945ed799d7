/*
 * Inflates a data-binding layout for a subclass and attaches a view model to it. onCreateView asks
 * the subclass for the layout id, the binding variable id and the view model class. It then gets
 * the view model through ViewModelProviders using the injected factory. The binding and view model
 * are kept in protected fields for subclasses to use once the view exists.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.dagger.qualifier.ModelFactory;

import javax.inject.Inject;

public abstract class BaseDataBindingFragment<D extends ViewDataBinding, V extends ViewModel>
        extends InjectableFragment {
    @ModelFactory
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    protected V viewModel;
    protected D binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding= DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        int viewId = getVariableId();
        Class<V> clazz = getViewModelClass();
        // A subclass may return null from getViewModelClass to skip creating a view model, leaving
        // viewModel unset.
        if (clazz!=null){
            viewModel = ViewModelProviders.of(this,viewModelFactory).get(clazz);
        }
        binding.setVariable(getVariableId(),viewModel);
        if (viewId!=0)if (viewModel!=null)binding.setVariable(viewId,viewModel);
        return binding.getRoot();
    }

    protected abstract int getVariableId();

    protected abstract Class<V> getViewModelClass();

    protected abstract int getLayoutId();

}
