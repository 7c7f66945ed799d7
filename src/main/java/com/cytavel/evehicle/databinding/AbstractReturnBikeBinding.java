/*
 * Declares the base for the return-bike screen binding. It holds a plain bottom bar, four bindings
 * of included layouts and a bindable return-bike view model. The constructor registers each
 * included binding as contained in this one, and ReturnBikeBinding supplies the concrete views and
 * drives the children's rebinds.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;

public abstract class AbstractReturnBikeBinding extends ViewDataBinding {

    @NonNull
    public final RecoverMoneyBaseBinding recoverMoneyLayout;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Subclasses assign this through their setViewModel; it is protected so code outside the
     * binding hierarchy cannot set it directly.
     */
    @Bindable
    protected AbstractReturnBikeViewModel viewModel;

    @NonNull
    public final EvehicleOrderNoteBinding returnInfoLayout;

    @NonNull
    public final ImageAdderBinding footerLayout;

    @NonNull
    public final ReturnBikeOverdueFeeBinding headerLayout;

    protected AbstractReturnBikeBinding(android.databinding.DataBindingComponent bindingComponent, View view, int i, RecoverMoneyBaseBinding recoverMoneyBaseBinding, LinearLayout linearLayout, EvehicleOrderNoteBinding evehicleOrderNoteBinding, ImageAdderBinding imageAdderBinding, ReturnBikeOverdueFeeBinding returnBikeOverdueFeeBinding) {
        super(bindingComponent, view, i);
        this.recoverMoneyLayout = recoverMoneyBaseBinding;
        // Each included binding is marked as contained, so its own rebind requests are routed
        // through this parent. bottomBar is a plain view and needs no such link.
        setContainedBinding(this.recoverMoneyLayout);
        this.bottomBar = linearLayout;
        this.returnInfoLayout = evehicleOrderNoteBinding;
        setContainedBinding(this.returnInfoLayout);
        this.footerLayout = imageAdderBinding;
        setContainedBinding(this.footerLayout);
        this.headerLayout = returnBikeOverdueFeeBinding;
        setContainedBinding(this.headerLayout);
    }
}
