/*
 * Holds typed handles to four views of a layout — a title text, a label text, an icon image and
 * the root LinearLayout — and one bindable CreateStoreViewModel. A subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.store.create.CreateStoreViewModel;

public abstract class CreateStoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView iconView;

    /**
     * Bindable, so its changes can be announced with notifyPropertyChanged. It is null until
     * assigned.
     */
    @Bindable
    protected CreateStoreViewModel viewModel;

    /**
     * Arguments are stored as given, and localFieldCount goes to ViewDataBinding for its
     * observed-field table.
     */
    protected CreateStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
         , TextView titleView
         , LinearLayout rootLayout
         , TextView labelView
         , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable CreateStoreViewModel ViewModel);

}
