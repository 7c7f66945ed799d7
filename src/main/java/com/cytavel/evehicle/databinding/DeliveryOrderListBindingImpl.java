/*
 * Binds the delivery order list layout, a linear root holding a tab layout and a view pager, which
 * are located by id and handed to the DeliveryOrderBinding base. Its one variable, the view model,
 * reaches setViewModel through setVariable, and no view here reads it in executeBindings, which
 * only clears the dirty flags. Construction maps the views, tags the root and calls invalidateAll,
 * so a first rebind is requested at once.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeliveryOrderListBindingImpl extends DeliveryOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(129555);
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: slot 0 is the root, 1 the tab layout, 2
    // the view pager; sIncludes is null as no included layouts are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.evehicle_delivery_order_list_tablayout, 1);
    sViewsWithIds.put(R.id.evehicle_delivery_order_list_viewpager, 2);
    AppMethodBeat.o(129555);
  }

  @NonNull
  private final LinearLayout mRootLayout;
  private long mDirtyFlags;

  public DeliveryOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array that the private constructor unpacks; the tracing calls
    // come after because this(...) must be the first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    AppMethodBeat.i(129551);
    AppMethodBeat.o(129551);
  }

  private DeliveryOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
    );

    AppMethodBeat.i(129552);
    // Starts with every bit set, but invalidateAll below overwrites it with 0x2, so
    // hasPendingBindings reports true until the first executeBindings clears it.
    mDirtyFlags = -1L;
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(129552);
  }

  public void setViewModel(@Nullable EvehicleDeliveryOrderViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(129554);
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((EvehicleDeliveryOrderViewModel) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(129554);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(129553);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(129553);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
