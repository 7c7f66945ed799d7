/*
 * Abstract data binding base for a Bluetooth recognition layout. It exposes the layout's
 * RecyclerView and SwipeRefreshLayout as final fields and declares setters for two bindable
 * variables, a flow view model and a title. A generated subclass implements the setters and
 * supplies the views to the constructor.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;

public abstract class BluetoothRecognitionBinding extends ViewDataBinding {
    @Bindable
    protected BluetoothRecognitionFlowViewModel mViewModel;
    @Bindable
    protected CharSequence mTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
     */
    protected BluetoothRecognitionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BluetoothRecognitionFlowViewModel viewModel);

    public abstract void setTitle(@Nullable CharSequence title);

}
