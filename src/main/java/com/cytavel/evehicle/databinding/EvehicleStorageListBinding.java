/*
 * Declares the views of a storage list screen layout (a FrameLayout container, a SwitchTabLayout
 * and a CenterTitleToolbar) together with a bindable EvehicleStorageListViewModel. The constructor
 * only stores the views that a concrete subclass resolves; nothing here reads the view model or
 * sets view content.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.CenterTitleToolbar;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStorageListViewModel;
import com.cytavel.android.bos.evehicle.widget.SwitchTabLayout;

public abstract class EvehicleStorageListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SwitchTabLayout tabLayout;
    @NonNull
    public final CenterTitleToolbar toolbar;
    @Bindable
    protected EvehicleStorageListViewModel viewModel;

    protected EvehicleStorageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout container, SwitchTabLayout tabLayout, CenterTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
