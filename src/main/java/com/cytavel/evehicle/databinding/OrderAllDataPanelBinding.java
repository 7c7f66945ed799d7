/*
 * Binds an EVehicleAllDataInfoModel to a panel that includes the order panel using layout. Setting
 * the model, or a new value in its statistics ObservableField, sets dirty bits and requests a
 * rebind. executeBindings then reads the statistics, hides the panel for partners and passes the
 * statistics to the included binding as its view model. Dirty bits are guarded by the binding's
 * own lock, and the included binding is invalidated, checked and executed along with this one.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleAllDataInfoModel;
import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderAllDataPanelBinding extends OrderSummaryBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  // 0x1: statisticsDataInfo changed, 0x2: allDataInfo set, 0x4: invalidate all
  private long dirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RelativeLayout panelLayout;
  @Nullable
  private final BusinessEvehicleOrderPanelUsingBinding orderPanelUsing;

  static {
    // Slot 1, the RelativeLayout, includes business_evehicle_order_panel_using, and that layout's
    // binding lands in slot 2 of the three-slot bindings array. viewsWithIds is null, so no
    // further views are looked up by id.
    AppMethodBeat.i(130141);
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(1, new String[] {"business_evehicle_order_panel_using"}, new int[] {2}, new int[] {R.layout.business_evehicle_order_panel_using});
    viewsWithIds = null;
    AppMethodBeat.o(130141);
  }
  
  public OrderAllDataPanelBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
    // mapBindings fills slot 0 (the root LinearLayout), slot 1 (the panel) and slot 2 (the
    // included binding), which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    AppMethodBeat.i(130133);
    AppMethodBeat.o(130133);
  }
  private OrderAllDataPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses one local field slot, number 0, to watch the statistics ObservableField.
    super(bindingComponent, root, 1);
    AppMethodBeat.i(130134);
    dirtyFlags = -1L;
    rootLayout = ((LinearLayout) bindings[0]);
    rootLayout.setTag(null);
    panelLayout = ((RelativeLayout) bindings[1]);
    panelLayout.setTag(null);
    orderPanelUsing = ((BusinessEvehicleOrderPanelUsingBinding) bindings[2]);
    setContainedBinding(orderPanelUsing);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(130134);
  }

  private boolean onStatisticsChanged(ObservableField<IAllOrderStatisticsDataInfo> statistics, int fieldId) {
    // ObservableField.set notifies with BR._all, so any replacement of the statistics value marks
    // bit 0x1. Other field ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setAllDataInfo(@Nullable EVehicleAllDataInfoModel AllDataInfo) {
    AppMethodBeat.i(130138);
    this.dataInfo = AllDataInfo;
    try {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
    } catch (Throwable e) {
      // Closes the trace bracket before rethrowing, so each i call still has its matching o call.
      AppMethodBeat.o(130138);
      throw e;
    }
    // Binding is deferred: requestRebind schedules executeBindings rather than running it here.
    notifyPropertyChanged(BR.allDataInfo);
    super.requestRebind();
    AppMethodBeat.o(130138);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AppMethodBeat.i(130137);
    boolean variableSet = true;
    if (BR.allDataInfo == variableId) {
      setAllDataInfo((EVehicleAllDataInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(130137);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(130139);
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        changed = onStatisticsChanged((ObservableField<IAllOrderStatisticsDataInfo>) object, fieldId);
        break;
    }
    AppMethodBeat.o(130139);
    return changed;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(130140);
    long dirtyFlags = 0;
    try {
      synchronized(this) {
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
    } catch (Throwable e) {
      AppMethodBeat.o(130140);
      throw e;
    }
    EVehicleAllDataInfoModel dataInfo = this.dataInfo;
    IAllOrderStatisticsDataInfo statisticsDataInfoGet = null;
    int statisticsDataInfoIsPartnerViewGONEViewVISIBLE = 0;
    boolean statisticsDataInfoIsPartner = false;
    ObservableField<IAllOrderStatisticsDataInfo> statisticsDataInfo = null;

    // The 0x7 mask covers all three bits, so any change recomputes the whole chain.
    if ((dirtyFlags & 0x7L) != 0) {


      if (dataInfo != null) {
        // read allDataInfo.statisticsDataInfo
        statisticsDataInfo = dataInfo.getStatisticsDataInfo();
      }
      // Registering before reading moves the listener to the current ObservableField when the
      // model is replaced, and a null field drops the old listener.
      updateRegistration(0, statisticsDataInfo);


      if (statisticsDataInfo != null) {
        // read allDataInfo.statisticsDataInfo.get()
        statisticsDataInfoGet = statisticsDataInfo.get();
      }


      if (statisticsDataInfoGet != null) {
        // read allDataInfo.statisticsDataInfo.get().isPartner()
        statisticsDataInfoIsPartner = statisticsDataInfoGet.isPartner();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(statisticsDataInfoIsPartner) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      // read allDataInfo.statisticsDataInfo.get().isPartner() ? View.GONE : View.VISIBLE
      statisticsDataInfoIsPartnerViewGONEViewVISIBLE = ((statisticsDataInfoIsPartner) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.panelLayout.setVisibility(statisticsDataInfoIsPartnerViewGONEViewVISIBLE);
      this.orderPanelUsing.setViewModel(statisticsDataInfoGet);
    }
    // Runs the included binding's pending work on every pass, even when this binding had no dirty
    // bits.
    executeBindingsOn(orderPanelUsing);
    AppMethodBeat.o(130140);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(130135);
    try {
      synchronized(this) {
        // Assigns rather than ORs; 0x4 lies within the 0x7 mask, so the next pass rebinds
        // everything.
        dirtyFlags = 0x4L;
      }
    } catch (Throwable e) {
      AppMethodBeat.o(130135);
      throw e;
    }
    orderPanelUsing.invalidateAll();
    requestRebind();
    AppMethodBeat.o(130135);
  }

  @Override
  public boolean hasPendingBindings() {
    AppMethodBeat.i(130136);
    try {
      synchronized(this) {
          // Bindings are pending if this binding has dirty bits or the included binding reports
          // its own.
          if (dirtyFlags != 0) {
            AppMethodBeat.o(130136);
            return true;
          }
        }
    } catch (Throwable e) {
      AppMethodBeat.o(130136);
      throw e;
    }
    if (orderPanelUsing.hasPendingBindings()) {
    AppMethodBeat.o(130136);
    return true;
    }
    AppMethodBeat.o(130136);
    return false;
  }
}
