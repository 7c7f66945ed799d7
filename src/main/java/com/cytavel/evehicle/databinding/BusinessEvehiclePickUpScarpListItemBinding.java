/*
 * Declares the binding for one scrap list item: four views and four bindable values, a bike model
 * spec, a batch number, a PickUpSelectCallback and a model name. Each setter is abstract, so a
 * concrete subclass decides how a value is stored and when views refresh.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;

public abstract class BusinessEvehiclePickUpScarpListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final FlexboxLayout tagLayout;

  @Bindable
  protected EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec;
  @Bindable
  protected String batchNo;
  @Bindable
  protected PickUpSelectCallback itemModel;
  @Bindable
  protected String modelName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     */
    protected BusinessEvehiclePickUpScarpListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView brandText, TextView specText, TextView numberText, FlexboxLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandText = brandText;
        this.specText = specText;
        this.numberText = numberText;
        this.tagLayout = tagLayout;
    }

  public abstract void setBikeNoModelSpec(@Nullable EVehiclePickUpOrderDetail.BikeNoModelSpec bikeNoModelSpec);

  public abstract void setBatchNo(@Nullable String batchNo);

  public abstract void setItemModel(@Nullable PickUpSelectCallback itemModel);

  public abstract void setModelName(@Nullable String modelName);
}
