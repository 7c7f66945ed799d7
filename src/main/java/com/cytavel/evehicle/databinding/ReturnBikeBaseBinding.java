/*
 * Holds the views of the base return-bike layout and a bindable view model field for subclasses to
 * fill. Those views are a part container, a scrap space and a nested overdue-fee binding. The
 * constructor stores each view as the subclass passes it. It then registers the overdue-fee
 * binding as contained, which ties that nested binding to this one as its parent.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;

public abstract class ReturnBikeBaseBinding extends ViewDataBinding {

    @NonNull
    public final PartContainerView partContainer;

    @NonNull
    public final OverdueFeeBaseBinding overdueFeeLayout;

    @NonNull
    public final View scrapSpace;

    /**
     * Bindable, but no setter is declared here, so subclasses assign it.
     */
    @Bindable
    protected AbstractReturnBikeViewModel viewModel;
    protected ReturnBikeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PartContainerView partContainer
        , OverdueFeeBaseBinding overdueFeeLayout
        , View scrapSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partContainer = partContainer;
        this.overdueFeeLayout = overdueFeeLayout;
        setContainedBinding(this.overdueFeeLayout);
        this.scrapSpace = scrapSpace;
    }

}
