/*
 * Declares the typed view references of an order-detail layout plus a bindable
 * EVehicleOrderDetailViewModel, and leaves setViewModel abstract for a subclass. The constructor
 * takes every view as a positional parameter and copies each into a public final field, so callers
 * can reach the views directly once it returns. Nothing here binds data: the class only holds the
 * references and the view model slot.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.widget.EvehiclePartInfoViewContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderDetailBinding extends ViewDataBinding
{

  @NonNull
  public final ImageView avatarImage;

  /**
   * This is an ImageButton, not a TextView. No listener is attached in this class.
   */
  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final TextView carColorText;

  @NonNull
  public final TextView carModelText;

  @NonNull
  public final TextView carPlateText;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing itself; this field only gives code a
   * handle to it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView driverPhoneText;

  @NonNull
  public final TextView driverRatingText;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView engineText;

  @NonNull
  public final TextView feeLabelText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView remarkTimeText;

  @NonNull
  public final TextView repairPlaceText;

  /**
   * EvehiclePartInfoViewContainer is held by reference only; this class pushes no data into it.
   */
  @NonNull
  public final EvehiclePartInfoViewContainer partInfoContainer;

  /**
   * SmartRefreshLayout comes from the scwang SmartRefresh library. This class only stores the
   * reference and attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final View separatorCar;

  @NonNull
  public final TextView discountLabelText;

  @NonNull
  public final TextView footerHintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView imageLabelText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View separatorDriver;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final View separatorService;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View separatorFee;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView payAmountText;

  /**
   * This is one of four Guidelines (top, bottom, left, right), which the constructor receives at
   * three separate spots in its parameter list.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView remarkAuthorText;

  @NonNull
  public final TextView remarkText;

  /**
   * This is the support-library GridLayout, not android.widget.GridLayout. The type must match
   * what the layout inflates, since the view arrives already typed.
   */
  @NonNull
  public final GridLayout serviceGrid;

  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView serviceRemarkText;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final View separatorTotal;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView repairItemText;

  @NonNull
  public final TextView repairTimeText;

  @NonNull
  public final TextView repairTotalText;

  @NonNull
  public final TextView vinText;

  @Bindable
  protected EVehicleOrderDetailViewModel viewModel;

  /**
   * Parameters follow a different order from the field declarations above, and many share a type
   * (TextView, View, Guideline, LinearLayout). A caller that swaps two arguments still compiles
   * but wires the wrong view, so put any added view in the same position here and at the call.
   */
  protected OrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView orderNoText, TextView orderTimeText, TextView orderStatusText, ImageView statusIcon, View dividerOne, LinearLayout infoLayout, Guideline topGuideline, View separatorTop, TextView priceText, TextView priceUnitText, TextView discountText, TextView discountLabelText, LinearLayout feeLayout, View separatorFee, TextView feeText, TextView feeLabelText, TextView totalText, View separatorTotal, ImageButton callButton, TextView phoneText, TextView nameText, TextView addressText, Guideline bottomGuideline, TextView remarkText, EvehiclePartInfoViewContainer partInfoContainer, TextView carModelText, TextView carColorText, TextView carPlateText, TextView mileageText, TextView vinText, TextView engineText, View separatorCar, SmartRefreshLayout refreshLayout, TextView repairItemText, TextView repairTotalText, TextView repairTimeText, TextView repairPlaceText, ImageView avatarImage, TextView driverNameText, TextView driverPhoneText, TextView driverRatingText, View separatorDriver, TextView payTypeText, TextView payAmountText, TextView payStatusText, GridLayout serviceGrid, TextView serviceNameText, TextView serviceFeeText, View separatorService, TextView serviceRemarkText, TextView remarkAuthorText, TextView remarkTimeText, TextView imageCountText, TextView imageLabelText, Guideline leftGuideline, Guideline rightGuideline, TextView footerText, TextView footerHintText, LinearLayout footerLayout)
  {
    // localFieldCount sizes the base class's table of observed fields and is passed through
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    // Every final view field must be assigned exactly once before the constructor returns, so a
    // new field needs both a parameter and an assignment here.
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.orderStatusText = orderStatusText;
    this.statusIcon = statusIcon;
    this.dividerOne = dividerOne;
    this.infoLayout = infoLayout;
    this.topGuideline = topGuideline;
    this.separatorTop = separatorTop;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.discountText = discountText;
    this.discountLabelText = discountLabelText;
    this.feeLayout = feeLayout;
    this.separatorFee = separatorFee;
    this.feeText = feeText;
    this.feeLabelText = feeLabelText;
    this.totalText = totalText;
    this.separatorTotal = separatorTotal;
    this.callButton = callButton;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.bottomGuideline = bottomGuideline;
    this.remarkText = remarkText;
    this.partInfoContainer = partInfoContainer;
    this.carModelText = carModelText;
    this.carColorText = carColorText;
    this.carPlateText = carPlateText;
    this.mileageText = mileageText;
    this.vinText = vinText;
    this.engineText = engineText;
    this.separatorCar = separatorCar;
    this.refreshLayout = refreshLayout;
    this.repairItemText = repairItemText;
    this.repairTotalText = repairTotalText;
    this.repairTimeText = repairTimeText;
    this.repairPlaceText = repairPlaceText;
    this.avatarImage = avatarImage;
    this.driverNameText = driverNameText;
    this.driverPhoneText = driverPhoneText;
    this.driverRatingText = driverRatingText;
    this.separatorDriver = separatorDriver;
    this.payTypeText = payTypeText;
    this.payAmountText = payAmountText;
    this.payStatusText = payStatusText;
    this.serviceGrid = serviceGrid;
    this.serviceNameText = serviceNameText;
    this.serviceFeeText = serviceFeeText;
    this.separatorService = separatorService;
    this.serviceRemarkText = serviceRemarkText;
    this.remarkAuthorText = remarkAuthorText;
    this.remarkTimeText = remarkTimeText;
    this.imageCountText = imageCountText;
    this.imageLabelText = imageLabelText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.footerText = footerText;
    this.footerHintText = footerHintText;
    this.footerLayout = footerLayout;
  }

  /**
   * This is only abstract here. Storing the value, marking dirty bits and requesting a rebind are
   * the implementer's job, as LoadingPagerTextBinding does for its own view model.
   */
  public abstract void setViewModel(@Nullable EVehicleOrderDetailViewModel paramEVehicleOrderDetailViewModel);
}
