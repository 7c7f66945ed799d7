/*
 * Activity base that inflates its layout through data binding and gives the view model to that
 * binding. super.onCreate runs first, so the view model already exists when the binding variable
 * is set. Subclasses supply the layout id and the binding variable id; a variable id of 0 skips
 * binding the view model.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.activity;

import android.arch.lifecycle.ViewModel;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseDataBindingActivity<V extends ViewModel, D extends ViewDataBinding> extends BaseInjectableActivity<V> {
    protected D binding;

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the content view, so subclasses must not call setContentView themselves.
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (getVariableId() != 0) {
            this.binding.setVariable(getVariableId(), this.viewModel);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
