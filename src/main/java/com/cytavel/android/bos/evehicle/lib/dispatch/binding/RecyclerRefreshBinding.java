/*
 * Holds the two views of a refreshable list layout, a RecyclerView and a SmartRefreshLayout, which
 * a subclass has already looked up; no bindable variable is declared, so only the views are
 * exposed.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    protected RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount,

        RecyclerView recyclerView
        ,
        SmartRefreshLayout refreshLayout
    ) {
        // localFieldCount is passed through unchanged; RecyclerRefreshBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
