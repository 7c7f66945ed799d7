/*
 * Declares the typed view references and the two bindable variables for the launch-bike-detail
 * layout, leaving variable storage and binding logic to a subclass. The constructor only stores
 * the views it is given; the subclass resolves them from the inflated tree and passes 0 as the
 * local field count.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.widget.EVehicleLaunchBikeDetailView;

public abstract class BusinessEvehicleLayoutLaunchBikeDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView batteryView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView bikeNoView;

  /**
   * The Guideline fields only position other views in the layout; nothing in these bindings reads
   * them after construction.
   */
  @NonNull
  public final Guideline contentTopGuide;

  @NonNull
  public final TextView launchTimeView;

  @NonNull
  public final TextView radioBatteryView;

  @NonNull
  public final TextView specView;

  @NonNull
  public final GridLayout tagsLayout;

  @NonNull
  public final Guideline topGuideBottom;

  @NonNull
  public final Guideline topGuideEnd;

  @NonNull
  public final Guideline topGuideStart;

  @NonNull
  public final View dividerView;

  /**
   * Written by the subclass setters and read both in executeBindings and at click time; null is
   * allowed and is forwarded to the handler unchanged.
   */
  @Bindable
  protected EVehicleBikeDetail mBikeDetail;

  @Bindable
  protected EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler mLaunchBikeDetailListener;

  /**
   * Assigns all the final view fields in one place, so a subclass must supply each view, here
   * taken from the slot array built by mapBindings.
   */
  protected BusinessEvehicleLayoutLaunchBikeDetailBinding(DataBindingComponent _bindingComponent, View _root,
  int _localFieldCount,
  TextView batteryView,
  ImageButton actionButton,
  TextView bikeNoView,
  Guideline contentTopGuide,
  TextView launchTimeView,
  TextView radioBatteryView,
  TextView specView,
  GridLayout tagsLayout,
  Guideline topGuideBottom,
  Guideline topGuideEnd,
  Guideline topGuideStart,
  View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.actionButton = actionButton;
    this.bikeNoView = bikeNoView;
    this.contentTopGuide = contentTopGuide;
    this.launchTimeView = launchTimeView;
    this.radioBatteryView = radioBatteryView;
    this.specView = specView;
    this.tagsLayout = tagsLayout;
    this.topGuideBottom = topGuideBottom;
    this.topGuideEnd = topGuideEnd;
    this.topGuideStart = topGuideStart;
    this.dividerView = dividerView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setBikeDetail(@Nullable EVehicleBikeDetail bikeDetail);

  public abstract void setLaunchBikeDetailListener(@Nullable EVehicleLaunchBikeDetailView.LaunchBikeDetailActionHandler launchBikeDetailListener);

}
