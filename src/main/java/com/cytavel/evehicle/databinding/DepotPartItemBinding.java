/*
 * Declares the views of one row, a storage icon plus name and count texts, and the IDepotPartInfo
 * the row shows. DepotPartItemBindingImpl passes the located views to the constructor and
 * implements setDepotPartInfo, whose value drives the icon's visibility and the texts.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.IDepotPartInfo;

public abstract class DepotPartItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView storageIcon;
    @NonNull
    public final TextView componentNameView;
    @NonNull
    public final TextView componentNumsView;

    /**
     * Read in the implementation's executeBindings. When it is null, the texts are set to null and
     * the icon stays visible.
     */
    @Bindable
    protected IDepotPartInfo depotPartInfo;

    protected DepotPartItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
         , ImageView storageIcon
         , TextView componentNameView
         , TextView componentNumsView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.storageIcon = storageIcon;
        this.componentNameView = componentNameView;
        this.componentNumsView = componentNumsView;
    }

    public abstract void setDepotPartInfo(@Nullable IDepotPartInfo DepotPartInfo);

}
