/*
 * Declares the abstract binding for the repair-order image section. It fixes front and rear
 * ImgAdderView references in the constructor and declares two bindable variables: a
 * RepairOrderPartItem model and an EditableBikePartView.PartActionHandler callback. A concrete
 * subclass must implement both setters, which are how callers supply these variables before the
 * bindings run.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderPartItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.EditableBikePartView;

public abstract class EvehicleRepairOrderImageBinding extends ViewDataBinding {
    @Bindable
    protected RepairOrderPartItem repairModel;
    @NonNull
    public final ImgAdderView frontImageAdder;
    @NonNull
    public final ImgAdderView rearImageAdder;
    @Bindable
    protected EditableBikePartView.PartActionHandler partCallback;

    protected EvehicleRepairOrderImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImgAdderView frontImageAdder, ImgAdderView rearImageAdder) {
        super(bindingComponent, root, localFieldCount);
        this.frontImageAdder = frontImageAdder;
        this.rearImageAdder = rearImageAdder;
    }

    public abstract void setPartCallback(@Nullable EditableBikePartView.PartActionHandler partCallback);

    public abstract void setRepairModel(@Nullable RepairOrderPartItem repairModel);
}
