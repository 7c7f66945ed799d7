/*
 * Data binding for a refreshable dispatch order screen that pushes one DispatchOrderDetail and one
 * OrderActionListener into four included sub-bindings. It also shows or hides the load container
 * and two action buttons. setDetail and setPresenter each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then applies only the parts whose bits are set and runs the included
 * bindings. invalidateAll sets bit 4, which makes every part apply, including attaching the click
 * listeners. Clicks come back through handleClick, which forwards them to the current presenter.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.dispatch.view.listener.ViewClickListener;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderRefreshBindingImpl extends DispatchOrderRefreshBinding implements ViewClickListener.ClickHandler
{
  /**
   * These describe the layout: four layouts are included inside the view at index 1, and take
   * binding slots 4 to 7. The refresh layout is found by id at slot 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout containerInfo;

  @NonNull
  private final LinearLayout containerLoad;
  /**
   * The dirty bits are: 1 for detail, 2 for presenter, 4 for a full invalidate.
   */
  private long mDirtyFlags;

  @Nullable
  private final DispatchOrderContentBinding includeOrderInfo;

  @Nullable
  private final DispatchOrderDetailBinding includeLoadInfo;

  @Nullable
  private final DispatchOrderDetailBaseBinding includeUnloadInfo;

  @Nullable
  private final DispatchOrderSummaryBinding includeBikeList;

  @Nullable
  private final View.OnClickListener firstActionListener;

  @Nullable
  private final View.OnClickListener secondActionListener;

  @NonNull
  private final TextView tvFirstAction;

  @NonNull
  private final TextView tvSecondAction;

  static
  {
    AppMethodBeat.i(64492);
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
      1,
      new String[] {"business_evehicle_dispatch_widget_order_detail_info", "business_evehicle_dispatch_widget_order_detail_load_info", "business_evehicle_dispatch_widget_order_detail_unload_info", "business_evehicle_dispatch_widget_order_detail_bike_list" },
      new int[] { 4, 5, 6, 7 },
      new int[] { R.layout.business_evehicle_dispatch_widget_order_detail_info, R.layout.business_evehicle_dispatch_widget_order_detail_load_info, R.layout.business_evehicle_dispatch_widget_order_detail_unload_info, R.layout.business_evehicle_dispatch_widget_order_detail_bike_list });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.business_evehicle_refresh_layout, 8);
    AppMethodBeat.o(64492);
  }

  public DispatchOrderRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The layout's views are collected into a 9-slot array, and the private constructor below
    // casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    AppMethodBeat.i(64483);
    AppMethodBeat.o(64483);
  }

  private DispatchOrderRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 8 is the refresh layout looked up through sViewsWithIds and handed to the superclass.
    super(bindingComponent, root, 0, (SmartRefreshLayout)bindings[8]);
    AppMethodBeat.i(64484);
    // This starts with all bits set until invalidateAll below resets the flags to 4.
    this.mDirtyFlags = -1L;
    this.containerInfo = ((LinearLayout)bindings[0]);
    this.containerInfo.setTag(null);
    this.containerLoad = ((LinearLayout)bindings[1]);
    this.containerLoad.setTag(null);
    this.includeOrderInfo = ((DispatchOrderContentBinding)bindings[4]);
    // Each included binding is registered as contained, so it is tied to this binding's lifecycle.
    setContainedBinding(this.includeOrderInfo);
    this.includeLoadInfo = ((DispatchOrderDetailBinding)bindings[5]);
    setContainedBinding(this.includeLoadInfo);
    this.includeUnloadInfo = ((DispatchOrderDetailBaseBinding)bindings[6]);
    setContainedBinding(this.includeUnloadInfo);
    this.includeBikeList = ((DispatchOrderSummaryBinding)bindings[7]);
    setContainedBinding(this.includeBikeList);
    this.tvFirstAction = ((TextView)bindings[2]);
    this.tvFirstAction.setTag(null);
    this.tvSecondAction = ((TextView)bindings[3]);
    this.tvSecondAction.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 given here are the sourceId values that handleClick switches on.
    this.firstActionListener = new ViewClickListener(this, 1);
    this.secondActionListener = new ViewClickListener(this, 2);
    invalidateAll();
    AppMethodBeat.o(64484);
  }

  /**
   * The method reads detail and presenter at click time, so it uses whatever was last set. Id 1
   * opens the order detail and id 2 opens the route. If no presenter is set, the click does
   * nothing. A null detail is passed through as is.
   */
  @Override
  public final void handleClick(int sourceId, View view)
  {
    AppMethodBeat.i(64491);
    switch (sourceId)
    {
    case 1:
    {
      DispatchOrderDetail orderDetail = this.detail;
      OrderActionListener listener = this.presenter;
      if (listener != null)
        listener.showOrderDetail(getRoot().getContext(), orderDetail);
      break;
    }
    case 2:
    {
      DispatchOrderDetail orderDetail = this.detail;
      OrderActionListener listener = this.presenter;
      if (listener != null)
        listener.showOrderRoute(getRoot().getContext(), orderDetail);
      break;
    }
    default:
      break;
    }
    AppMethodBeat.o(64491);
  }

  @Override
  public void setDetail(@Nullable DispatchOrderDetail detail)
  {
    AppMethodBeat.i(64488);
    this.detail = detail;
    // The flag update is locked because executeBindings reads and clears the flags under the same
    // lock.
    synchronized (this)
    {
      this.mDirtyFlags = (1L | this.mDirtyFlags);
    }
    notifyPropertyChanged(BindingVariables.detail);
    super.requestRebind();
    AppMethodBeat.o(64488);
  }

  @Override
  public void setPresenter(@Nullable OrderActionListener presenter)
  {
    AppMethodBeat.i(64489);
    this.presenter = presenter;
    synchronized (this)
    {
      this.mDirtyFlags = (2L | this.mDirtyFlags);
    }
    notifyPropertyChanged(BindingVariables.presenter);
    super.requestRebind();
    AppMethodBeat.o(64489);
  }

  /**
   * The method returns false for any variable id other than detail or presenter, so the caller
   * knows the id was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    AppMethodBeat.i(64487);
    boolean handled;
    if (BindingVariables.detail == variableId)
    {
      setDetail((DispatchOrderDetail)value);
      handled = true;
    }
    else if (BindingVariables.presenter != variableId)
    {
      handled = false;
    }
    else
    {
      setPresenter((OrderActionListener)value);
      handled = true;
    }
    AppMethodBeat.o(64487);
    return handled;
  }

  /**
   * This binding observes no fields (localFieldCount is 0), so no field change ever needs a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(64490);
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setter called during this pass
    // schedules a new pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DispatchOrderDetail orderDetail = this.detail;
    OrderActionListener listener = this.presenter;
    int firstActionVisibility = 0;
    // Mask 0x5 is true when detail changed or after invalidateAll.
    long detailDirty = dirtyFlags & 0x5;
    int secondActionVisibility;
    int loadVisibility;
    if (detailDirty != 0L)
    {
      boolean hasDetail = orderDetail != null;
      if (detailDirty != 0L)
        dirtyFlags |= hasDetail ? 64L : 32L;
      // A null detail or null status unboxes to 0, which matches neither status, so both action
      // buttons end up gone.
      Integer status = orderDetail != null ? orderDetail.getStatus() : null;
      // 0 and 8 are View.VISIBLE and View.GONE. For example, status 1 gives the first action 0 and
      // the second 8, and a null detail hides the load container.
      loadVisibility = hasDetail ? 0 : 8;
      int statusValue = ViewDataBinding.safeUnbox(status);
      // status 1 shows the first action, status 2 the second one
      boolean isStatusTwo = statusValue == 2;
      boolean isStatusOne = statusValue == 1;
      if ((dirtyFlags & 0x5) != 0L)
        dirtyFlags |= isStatusTwo ? 256L : 128L;
      if ((dirtyFlags & 0x5) != 0L)
        dirtyFlags |= isStatusOne ? 16L : 8L;
      secondActionVisibility = isStatusTwo ? 0 : 8;
      if (!isStatusOne)
        firstActionVisibility = 8;
    }
    else
    {
      // These defaults are never shown on screen, because the block that applies visibilities runs
      // under the same 0x5 mask as the branch above.
      secondActionVisibility = 0;
      loadVisibility = 0;
    }
    // Mask 6 is true when the presenter changed or after invalidateAll. Each included binding
    // receives the listener through its own setter name.
    long presenterDirty = 6L & dirtyFlags;
    if ((dirtyFlags & 0x5) != 0L)
    {
      this.containerLoad.setVisibility(loadVisibility);
      this.includeOrderInfo.setDetail(orderDetail);
      this.includeLoadInfo.setOrderDetail(orderDetail);
      this.includeUnloadInfo.setOrderDetail(orderDetail);
      this.includeBikeList.setDetail(orderDetail);
      this.tvFirstAction.setVisibility(firstActionVisibility);
      this.tvSecondAction.setVisibility(secondActionVisibility);
    }
    if (presenterDirty != 0L)
    {
      this.includeOrderInfo.setPresenter(listener);
      this.includeLoadInfo.setHandler(listener);
      this.includeUnloadInfo.setListener(listener);
      this.includeBikeList.setPresenter(listener);
    }
    // Only bit 4 attaches the click listeners, so they are set on invalidateAll and not on every
    // data change.
    if ((dirtyFlags & 0x4) != 0L)
    {
      this.tvFirstAction.setOnClickListener(this.firstActionListener);
      this.tvSecondAction.setOnClickListener(this.secondActionListener);
    }
    // The included bindings are executed right away, so their views update in the same pass as
    // this one.
    executeBindingsOn(this.includeOrderInfo);
    executeBindingsOn(this.includeLoadInfo);
    executeBindingsOn(this.includeUnloadInfo);
    executeBindingsOn(this.includeBikeList);
    AppMethodBeat.o(64490);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(64485);
    synchronized (this)
    {
      // Assigning 4 is enough, because both the 0x5 and the 6 masks contain bit 4, so the next
      // pass applies everything. The included bindings are invalidated too.
      this.mDirtyFlags = 4L;
    }
    this.includeOrderInfo.invalidateAll();
    this.includeLoadInfo.invalidateAll();
    this.includeUnloadInfo.invalidateAll();
    this.includeBikeList.invalidateAll();
    requestRebind();
    AppMethodBeat.o(64485);
  }

  @Override
  public boolean hasPendingBindings()
  {
    // The method checks its own flags first, then each included binding, and returns true as soon
    // as any has pending work.
    AppMethodBeat.i(64486);
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
      {
        AppMethodBeat.o(64486);
        return true;
      }
    }
    if (this.includeOrderInfo.hasPendingBindings())
    {
      AppMethodBeat.o(64486);
      return true;
    }
    if (this.includeLoadInfo.hasPendingBindings())
    {
      AppMethodBeat.o(64486);
      return true;
    }
    if (this.includeUnloadInfo.hasPendingBindings())
    {
      AppMethodBeat.o(64486);
      return true;
    }
    if (this.includeBikeList.hasPendingBindings())
    {
      AppMethodBeat.o(64486);
      return true;
    }
    AppMethodBeat.o(64486);
    return false;
  }
}
