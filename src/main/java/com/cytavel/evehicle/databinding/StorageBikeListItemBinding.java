/*
 * Declares the view handles of a storage bike list row and its two bindable variables: the row's
 * DepotBikeBean.BikeListDetailListBean and a BaseEvehicleCityStorageBikeListViewModel. A concrete
 * subclass resolves ten views from the row layout and hands them to the constructor in this
 * parameter order. From the two variables it then binds the bike number, spec, battery figures,
 * operate time and a click target.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;

public abstract class StorageBikeListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tmallLabel;
    @NonNull
    public final TextView batteryBoxCapacity;
    @NonNull
    public final TextView wirelessBatteryPercent;
    @NonNull
    public final TextView batteryCapacity;
    @NonNull
    public final TextView batteryPercent;
    @NonNull
    public final TextView clickableItem;
    @NonNull
    public final TextView motorcycleType;
    @NonNull
    public final TextView operateTime;
    @NonNull
    public final TextView bikeNoTitle;
    @NonNull
    public final View verticalLine;
    /**
     * Supplies the bike number, spec, battery, operate time and tmall flag that the row shows.
     */
    @Bindable
    protected DepotBikeBean.BikeListDetailListBean item;
    /**
     * Supplies the storage-or-store mode for the operate-time text and receives the row's click.
     */
    @Bindable
    protected BaseEvehicleCityStorageBikeListViewModel viewModel;

    /**
     * Views are stored in the order given; swapping two TextView arguments would still compile but
     * would bind data to the wrong widget.
     */
    protected StorageBikeListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView tmallLabel, TextView batteryBoxCapacity, TextView wirelessBatteryPercent,
      TextView batteryCapacity, TextView batteryPercent, TextView clickableItem,
      TextView motorcycleType, TextView operateTime, TextView bikeNoTitle, View verticalLine) {
        super(bindingComponent, root, localFieldCount);
        this.tmallLabel = tmallLabel;
        this.batteryBoxCapacity = batteryBoxCapacity;
        this.wirelessBatteryPercent = wirelessBatteryPercent;
        this.batteryCapacity = batteryCapacity;
        this.batteryPercent = batteryPercent;
        this.clickableItem = clickableItem;
        this.motorcycleType = motorcycleType;
        this.operateTime = operateTime;
        this.bikeNoTitle = bikeNoTitle;
        this.verticalLine = verticalLine;
    }
}
