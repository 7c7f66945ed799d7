/*
 * Holds direct references to the views of the bike detail layout together with two bindable
 * variables, an action handler and a bike detail entity, on top of the data binding library's
 * ViewDataBinding. The constructor receives each view already located and stores it in a public
 * final field, so callers reach views without looking them up by id. Nothing here writes values
 * into the views. That happens only through the two abstract setters, which a concrete subclass
 * must implement.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.widget.EVehicleBikeDetailView;

public abstract class EVehicleBikeDetailBinding extends ViewDataBinding {

  @Bindable
  protected EVehicleBikeDetailView.BikeDetailActionHandler eventHandler;
  /**
   * Same pattern as eventHandler, for the entity whose data the layout displays.
   */
  @Bindable
  protected EVehicleBikeDetail bikeDetail;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final TextView plateText;
  /**
   * Guideline is an invisible ConstraintLayout helper that only positions other views, so it
   * carries no bound data.
   */
  @NonNull
  public final Guideline guidelineStart;
  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * reachable through them without a cast.
   */
  @NonNull
  public final View dividerTop;
  @NonNull
  public final View dividerMiddle;
  @NonNull
  public final View dividerBottom;
  @NonNull
  public final TextView batteryText;
  @NonNull
  public final TextView mileageText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ImageButton moreButton;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView lockText;
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  @NonNull
  public final Guideline guidelineCenter;
  @NonNull
  public final Guideline guidelineBottom;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final View footerDivider;
  @NonNull
  public final TextView cityText;
  @NonNull
  public final TextView serialText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView ownerText;
  /**
   * This is the support GridLayout from android.support.v7.widget, a different class from
   * android.widget.GridLayout.
   */
  @NonNull
  public final GridLayout infoGrid;
  @NonNull
  public final Guideline guidelineInfoTop;
  @NonNull
  public final Guideline guidelineInfoMiddle;
  @NonNull
  public final Guideline guidelineInfoBottom;
  @NonNull
  public final TextView remarkText;
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final View sectionDivider1;
  @NonNull
  public final View sectionDivider2;
  @NonNull
  public final View sectionDivider3;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView weightText;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root view
   * and the number of observable local fields to track. The view arguments must arrive in exactly
   * this order, because many share a type and a swapped pair would still compile but point a field
   * at the wrong view.
   */
  protected EVehicleBikeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton backButton, ConstraintLayout headerLayout, TextView plateText,
      Guideline guidelineStart, View dividerTop, View dividerMiddle, View dividerBottom,
      TextView batteryText, TextView mileageText, TextView statusText, ImageButton moreButton,
      TextView priceText, TextView lockText, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineCenter, Guideline guidelineBottom, ConstraintLayout bottomLayout,
      View footerDivider, TextView cityText, TextView serialText, TextView timeText,
      TextView ownerText, GridLayout infoGrid, Guideline guidelineInfoTop,
      Guideline guidelineInfoMiddle, Guideline guidelineInfoBottom, TextView remarkText,
      LinearLayout actionLayout, NestedScrollView scrollView, View sectionDivider1,
      View sectionDivider2, View sectionDivider3, TextView codeText, TextView dateText,
      TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference only; the view itself is not read or changed here.
    this.titleText = titleText;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.plateText = plateText;
    this.guidelineStart = guidelineStart;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.batteryText = batteryText;
    this.mileageText = mileageText;
    this.statusText = statusText;
    this.moreButton = moreButton;
    this.priceText = priceText;
    this.lockText = lockText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineCenter = guidelineCenter;
    this.guidelineBottom = guidelineBottom;
    this.bottomLayout = bottomLayout;
    this.footerDivider = footerDivider;
    this.cityText = cityText;
    this.serialText = serialText;
    this.timeText = timeText;
    this.ownerText = ownerText;
    this.infoGrid = infoGrid;
    this.guidelineInfoTop = guidelineInfoTop;
    this.guidelineInfoMiddle = guidelineInfoMiddle;
    this.guidelineInfoBottom = guidelineInfoBottom;
    this.remarkText = remarkText;
    this.actionLayout = actionLayout;
    this.scrollView = scrollView;
    this.sectionDivider1 = sectionDivider1;
    this.sectionDivider2 = sectionDivider2;
    this.sectionDivider3 = sectionDivider3;
    this.codeText = codeText;
    this.dateText = dateText;
    this.weightText = weightText;
  }

  public abstract void setEventHandler(@Nullable EVehicleBikeDetailView.BikeDetailActionHandler eventHandler);

  /**
   * Same contract as setEventHandler, applied to the bike detail entity.
   */
  public abstract void setBikeDetail(@Nullable EVehicleBikeDetail bikeDetail);
}
