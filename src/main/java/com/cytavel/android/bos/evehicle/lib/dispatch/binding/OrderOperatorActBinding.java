/*
 * Binds the dispatch operator screen's submit button and two tip texts to four observable fields
 * of EvehicleDispatchOrderOperatorViewModel: the load, plan and san bike counts and a
 * button-enabled flag. Each field sits in its own observer slot, 0 to 3, whose change handler sets
 * the matching dirty bit, and setViewModel and invalidateAll set two further bits. executeBindings
 * clears the bits under the lock, then uses masks to recompute and set only the texts whose inputs
 * changed, so a single count change does not rewrite the button.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderOperatorActBinding
  extends OperatorActivityBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the toolbar, divider, tip layout and bike list ids to indices 4 to 7 of the eight-element
   * mapBindings array; indices 0 to 3 hold the root, the two tip texts and the submit button.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits are 0x1 load count, 0x2 button flag, 0x4 plan count, 0x8 san count, 0x10 view model and
   * 0x20 invalidate; 0x40 and 0x80 are set only on the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    AppMethodBeat.i(64538);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.toolbar, 4);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_line1, 5);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_operator_tip, 6);
    sViewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_san_bike_list, 7);
    AppMethodBeat.o(64538);
  }
  
  public OrderOperatorActBinding(@Nullable DataBindingComponent parame, @NonNull View paramView)
  {
    this(parame, paramView, mapBindings(parame, paramView, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(64531);
    AppMethodBeat.o(64531);
  }
  
  private OrderOperatorActBinding(DataBindingComponent parame, View paramView, Object[] paramArrayOfObject)
  {
    // The array entries are reordered to match the base constructor's parameters, so the submit
    // button is element 3 and the toolbar element 4; 4 is the observer slot count.
    super(parame, paramView, 4, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[7], (View)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[6], (View)paramArrayOfObject[4]);
    AppMethodBeat.i(64532);
    this.dirtyFlags = -1L;
    this.btnSubmit.setTag(null);
    this.matchOrder.setTag(null);
    this.matchOrderPlaceholder.setTag(null);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    AppMethodBeat.o(64532);
  }
  
  private boolean onChangeLoadBikeCount(ObservableField<Integer> paramObservableField, int paramInt)
  {
    if (paramInt == BindingVariables.all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeLoadBtnEnable(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == BindingVariables.all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangePlanBikeCount(ObservableField<Integer> paramObservableField, int paramInt)
  {
    if (paramInt == BindingVariables.all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSanBikeCount(ObservableField<Integer> paramObservableField, int paramInt)
  {
    if (paramInt == BindingVariables.all)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(64533);
    try
    {
      synchronized (this)
      {
        // 0x20 lies inside every mask in executeBindings, so a full invalidate recomputes all
        // three texts.
        this.dirtyFlags = 32L;
      }
    }
    catch (Throwable localThrowable)
    {
      AppMethodBeat.o(64533);
      throw localThrowable;
    }
    requestRebind();
    AppMethodBeat.o(64533);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    AppMethodBeat.i(64534);
    boolean bool = false;
    if (BindingVariables.viewModel == paramInt)
    {
      // A value of the wrong type fails the cast with ClassCastException rather than returning
      // false.
      setViewModel((EvehicleDispatchOrderOperatorViewModel)paramObject);
      bool = true;
    }
    AppMethodBeat.o(64534);
    return bool;
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    AppMethodBeat.i(64536);
    boolean bool;
    switch (paramInt1)
    {
    case 0: 
      bool = onChangeLoadBikeCount((ObservableField)paramObject, paramInt2);
      break;
    case 1: 
      bool = onChangeLoadBtnEnable((ObservableField)paramObject, paramInt2);
      break;
    case 2: 
      bool = onChangePlanBikeCount((ObservableField)paramObject, paramInt2);
      break;
    case 3: 
      bool = onChangeSanBikeCount((ObservableField)paramObject, paramInt2);
      break;
    default: 
      bool = false;
      break;
    }
    AppMethodBeat.o(64536);
    return bool;
  }
  
  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(64537);
    long l;
    try
    {
      synchronized (this)
      {
        l = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
    }
    catch (Throwable localThrowable)
    {
      AppMethodBeat.o(64537);
      throw localThrowable;
    }
    EvehicleDispatchOrderOperatorViewModel localViewModel = this.viewModel;
    boolean bool = false;
    String unloadTipText;
    String operatorTipText;
    // 0x3F covers all six input bits; if none is set, every text stays null and nothing is
    // written.
    if ((l & 0x3FL) != 0L)
    {
      // 0x3D is every bit except the button flag, so the three counts are re-read and
      // re-registered together whenever any count, the view model or an invalidate changed.
      if ((l & 0x3DL) != 0L)
      {
        ObservableField<Integer> loadBikeCount;
        ObservableField<Integer> planBikeCount;
        ObservableField<Integer> sanBikeCount;
        if (localViewModel != null)
        {
          loadBikeCount = localViewModel.getLoadBikeCount();
          planBikeCount = localViewModel.getPlanBikeCount();
          sanBikeCount = localViewModel.getSanBikeCount();
        }
        else
        {
          loadBikeCount = null;
          planBikeCount = null;
          sanBikeCount = null;
        }
        updateRegistration(0, loadBikeCount);
        updateRegistration(2, planBikeCount);
        updateRegistration(3, sanBikeCount);
        Integer loadCount = loadBikeCount != null ? loadBikeCount.get() : null;
        Integer planCount = planBikeCount != null ? planBikeCount.get() : null;
        Integer sanCount = sanBikeCount != null ? sanBikeCount.get() : null;
        // 0x3C leaves out the load count, which the operator tip does not use: if only the load
        // count changes, l is 0x1, this text stays null and only matchOrderPlaceholder is
        // rewritten.
        operatorTipText = (l & 0x3CL) != 0L
            ? this.matchOrder.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_operator_tip, planCount, sanCount)
            : null;
        unloadTipText = this.matchOrderPlaceholder.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_operator_tip_unload, planCount, loadCount, sanCount);
      }
      else
      {
        unloadTipText = null;
        operatorTipText = null;
      }
      long btnChanged = l & 0x32L;
      if (btnChanged != 0L)
      {
        ObservableField<Boolean> btnEnable;
        if (localViewModel != null) {
          btnEnable = localViewModel.getBtnEnable();
        } else {
          btnEnable = null;
        }
        updateRegistration(1, btnEnable);
        // A null flag or a missing view model unboxes to false, so the button shows the finish
        // text.
        bool = ViewDataBinding.safeUnbox(btnEnable != null ? btnEnable.get() : null);
        if (btnChanged != 0L)
        {
          // 0x80: button enabled, its text comes from the view model; 0x40: disabled
          if (bool) {
            l |= 0x80L;
          } else {
            l |= 0x40L;
          }
        }
      }
    }
    else
    {
      unloadTipText = null;
      operatorTipText = null;
    }
    // The view model's btnText is requested only when the 0x80 enabled bit was set above.
    String btnText = (0x80L & l) != 0L && localViewModel != null ? localViewModel.btnText() : null;
    // 0x40 and 0x80 lie outside 0x32, so this gives the same result as the earlier button mask.
    long btnChanged = 0x32L & l;
    // A disabled button shows the finish string resource and an enabled one shows the view model's
    // text; for example, btnEnable true sets 0x80 and the button takes btnText().
    String submitText = btnChanged != 0L
        ? (!bool ? this.btnSubmit.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_finish) : btnText)
        : null;
    if (btnChanged != 0L) {
      TextViewBindingAdapter.setText(this.btnSubmit, submitText);
    }
    // Each text is written only when its own mask matched, so null texts left by skipped branches
    // never reach the views.
    if ((0x3CL & l) != 0L) {
      TextViewBindingAdapter.setText(this.matchOrder, operatorTipText);
    }
    if ((l & 0x3DL) != 0L) {
      TextViewBindingAdapter.setText(this.matchOrderPlaceholder, unloadTipText);
    }
    AppMethodBeat.o(64537);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void setViewModel(@Nullable EvehicleDispatchOrderOperatorViewModel paramEvehicleDispatchOrderOperatorViewModel)
  {
    AppMethodBeat.i(64535);
    this.viewModel = paramEvehicleDispatchOrderOperatorViewModel;
    try
    {
      synchronized (this)
      {
        // 0x10 is in every mask, so a new view model re-registers all four fields and rewrites
        // every text on the next pass.
        this.dirtyFlags |= 0x10;
      }
    }
    catch (Throwable localThrowable)
    {
      AppMethodBeat.o(64535);
      throw localThrowable;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
    AppMethodBeat.o(64535);
  }
}
