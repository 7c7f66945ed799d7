/*
 * Declares the view handles and bindable section data for a list cell with a title, a subtitle, a
 * divider and an included section header binding. A concrete subclass supplies the views and
 * implements the three setters.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview.SectionItem;

public abstract class BusinessEvehicleActivityOptionTopCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final SectionItemBinding sectionHeader;
    @NonNull
    public final View dividerView;
    /**
     * Held as ObservableInt rather than int, so the value can change inside the same holder after
     * it is set; all three setters accept null.
     */
    @Bindable
    protected ObservableInt sectionIndex;
    @Bindable
    protected ObservableInt sectionCount;
    @Bindable
    protected SectionItem sectionModel;

    protected BusinessEvehicleActivityOptionTopCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, SectionItemBinding sectionHeader, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.sectionHeader = sectionHeader;
        // Links the included section header so that its rebind requests go through this cell's
        // binding.
        this.setContainedBinding(this.sectionHeader);
        this.dividerView = dividerView;
    }


    public abstract void setSectionIndex(@Nullable ObservableInt sectionIndex);

    public abstract void setSectionModel(@Nullable SectionItem sectionModel);

    public abstract void setSectionCount(@Nullable ObservableInt sectionCount);
}
