/*
 * An abstract data binding for one picture section: a caption string and a list of picture strings
 * shown in the exposed gridLayout. Subclasses implement setText and setPics to store the values
 * and schedule a rebind; the order-detail binding calls both for each of its three sections.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.view.View;

import java.util.List;

public abstract class DispatchPicsBinding extends ViewDataBinding {

    @NonNull
    public final GridLayout gridLayout;
    @Bindable
    protected String text;
    @Bindable
    protected List<String> picList;

    protected DispatchPicsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GridLayout gridLayout) {
        super(bindingComponent, root, localFieldCount);
        this.gridLayout = gridLayout;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setPics(@Nullable List<String> pics);

}
