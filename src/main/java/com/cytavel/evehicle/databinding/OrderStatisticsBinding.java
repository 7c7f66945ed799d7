/*
 * Fills four TextViews with this-month and yesterday revenue and spending from an
 * EVehicleAllDataInfoModel. Each raw string is passed as the only format argument to the
 * evehicle_value_order_value_money resource, resolved through the Resources of the view that will
 * show it. setDataInfo marks bit 0x2, a listener on the statisticsDataInfo ObservableField marks
 * 0x1, and invalidateAll marks 0x4. executeBindings takes and clears the bits under the object
 * lock, re-reads the model chain, re-registers the listener and rewrites all four texts.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleAllDataInfoModel;
import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderStatisticsBinding extends OrderDataInfoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
 
  @NonNull
  private final LinearLayout root;
 @NonNull
  private final TextView thisMonthRevenueView;
 @NonNull
  private final TextView thisMonthSpendingView;
 @NonNull
  private final TextView yesterdayRevenueView;
 @NonNull
  private final TextView yesterdaySpendingView;
  /**
   * Pending-change bits, touched only inside synchronized(this); the flag mapping at the end of
   * the class gives their meaning.
   */
  private long dirtyFlags;

  static {
    includes = null;

    viewsWithIds = null;
  }

  public OrderStatisticsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns five views found through layout tags, since viewsWithIds is null; index
    // 0 is the root and indices 1 to 4 are the four value TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    AppMethodBeat.i(130116);
    AppMethodBeat.o(130116);
  }

  private OrderStatisticsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, id 0, is reserved for the statisticsDataInfo field registered in
    // executeBindings.
    super(bindingComponent, root, 1
    );
    AppMethodBeat.i(130117);
    this.dirtyFlags = -1L;
    this.root = (LinearLayout) bindings[0];
    // Each mapped view has its binding tag cleared once it has been picked up into a field.
    this.root.setTag(null);
    this.thisMonthRevenueView = (TextView) bindings[1];
    this.thisMonthRevenueView.setTag(null);
    this.thisMonthSpendingView = (TextView) bindings[2];
    this.thisMonthSpendingView.setTag(null);
    this.yesterdayRevenueView = (TextView) bindings[3];
    this.yesterdayRevenueView.setTag(null);
    this.yesterdaySpendingView = (TextView) bindings[4];
    this.yesterdaySpendingView.setTag(null);

    setRootTag(root);
    // Replaces the -1 start value with 0x4 and schedules the first full pass, so all four texts
    // are set even before setDataInfo is called.
    invalidateAll();
    AppMethodBeat.o(130117);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including one set by a change that arrived while a pass was
      // running.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130119);
    boolean variableSet = true;
    // Only dataInfo belongs to this layout: other ids return false and change nothing, and a
    // non-null value of the wrong type throws ClassCastException.
    if (BR.dataInfo == variableId) {
      setDataInfo((EVehicleAllDataInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(130119);
    return variableSet;
  }

  public void setDataInfo(@Nullable EVehicleAllDataInfoModel DataInfo) {
    try {
      AppMethodBeat.i(130120);
      this.dataInfo = DataInfo;
      synchronized(this) {
        // The lock pairs with the snapshot in executeBindings, so the bit survives if it is set
        // during a running pass.
        dirtyFlags |= 0x2L;
      }
      // The binding itself is observable, so listeners on it hear that dataInfo changed before the
      // rebind is scheduled.
      notifyPropertyChanged(com.cytavel.evehicle.BR.dataInfo);
      super.requestRebind();
      AppMethodBeat.o(130120);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(130121);
    boolean result = false;
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so any other localFieldId returns false.
        result = onChangeStatisticsDataInfo((ObservableField<IAllOrderStatisticsDataInfo>) object, fieldId);
        break;
    }
    AppMethodBeat.o(130121);
    return result;
  }
  private boolean onChangeStatisticsDataInfo(ObservableField<IAllOrderStatisticsDataInfo> StatisticsDataInfoField, int fieldId) {
    // Only BR._all, which ObservableField.set sends, marks the field dirty; other ids return false
    // and request no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    try {
      AppMethodBeat.i(130122);    long dirtyFlags = 0;
      synchronized(this) {
        // Copying and then zeroing under the lock means changes that arrive during this pass set
        // new bits and schedule another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      java.lang.String dataInfoStatisticsDataInfoGetYesterdayRevenue = null;
      java.lang.String dataInfoStatisticsDataInfoGetThisMonthSpending = null;
      java.lang.String dataInfoStatisticsDataInfoGetThisMonthRevenue = null;
      java.lang.String dataInfoStatisticsDataInfoGetYesterdaySpending = null;
      com.cytavel.android.bos.evehicle.ui.order.model.EVehicleAllDataInfoModel dataInfo = this.dataInfo;
      ObservableField<IAllOrderStatisticsDataInfo> dataInfoStatisticsDataInfo = null;
      java.lang.String thisMonthRevenueViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetThisMonthRevenue = null;
      java.lang.String thisMonthSpendingViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetThisMonthSpending = null;
      com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo dataInfoStatisticsDataInfoGet = null;
      android.content.res.Resources thisMonthSpendingViewResources = null;
      java.lang.String yesterdaySpendingViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetYesterdaySpending = null;
      android.content.res.Resources thisMonthRevenueViewResources = null;
      java.lang.String yesterdayRevenueViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetYesterdayRevenue = null;
      android.content.res.Resources yesterdayRevenueViewResources = null;
      android.content.res.Resources yesterdaySpendingViewResources = null;

      // The 0x7 mask covers all three bits, so any change reformats all four values; nothing is
      // updated selectively.
      if ((dirtyFlags & 0x7L) != 0) {



          if (dataInfo != null) {
            // read dataInfo.statisticsDataInfo
            dataInfoStatisticsDataInfo = dataInfo.getStatisticsDataInfo();
          }
          // Moves the slot-0 listener to the current field, or to none when dataInfo is null, so
          // an earlier model's field stops triggering rebinds.
          updateRegistration(0, dataInfoStatisticsDataInfo);


          if (dataInfoStatisticsDataInfo != null) {
            // read dataInfo.statisticsDataInfo.get()
            dataInfoStatisticsDataInfoGet = dataInfoStatisticsDataInfo.get();
          }


          // If dataInfo, its field or the field's value is null, all four raw strings stay null.
          if (dataInfoStatisticsDataInfoGet != null) {
            // read dataInfo.statisticsDataInfo.get().getYesterdayRevenue()
            dataInfoStatisticsDataInfoGetYesterdayRevenue = dataInfoStatisticsDataInfoGet.getYesterdayRevenue();
            // read dataInfo.statisticsDataInfo.get().getThisMonthRevenue()
            dataInfoStatisticsDataInfoGetThisMonthRevenue = dataInfoStatisticsDataInfoGet.getThisMonthRevenue();
            // read dataInfo.statisticsDataInfo.get().getYesterdaySpending()
            dataInfoStatisticsDataInfoGetYesterdaySpending = dataInfoStatisticsDataInfoGet.getYesterdaySpending();
            // read dataInfo.statisticsDataInfo.get().getThisMonthSpending()
            dataInfoStatisticsDataInfoGetThisMonthSpending = dataInfoStatisticsDataInfoGet.getThisMonthSpending();
          }


          // read @string/evehicle_value_order_value_money
          thisMonthRevenueViewResources = thisMonthRevenueView.getResources();
          // Formatting runs even when the statistics are absent, in which case the argument passed
          // to getString is null.
          thisMonthRevenueViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetThisMonthRevenue = thisMonthRevenueViewResources.getString(R.string.evehicle_value_order_value_money, dataInfoStatisticsDataInfoGetThisMonthRevenue);
          // read @string/evehicle_value_order_value_money
          thisMonthSpendingViewResources = thisMonthSpendingView.getResources();
          // Each view formats with its own Resources, but all four use the same string id, so only
          // the argument differs.
          thisMonthSpendingViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetThisMonthSpending = thisMonthSpendingViewResources.getString(R.string.evehicle_value_order_value_money, dataInfoStatisticsDataInfoGetThisMonthSpending);
          // read @string/evehicle_value_order_value_money
          yesterdaySpendingViewResources = yesterdaySpendingView.getResources();
          yesterdaySpendingViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetYesterdaySpending = yesterdaySpendingViewResources.getString(R.string.evehicle_value_order_value_money, dataInfoStatisticsDataInfoGetYesterdaySpending);
          // read @string/evehicle_value_order_value_money
          yesterdayRevenueViewResources = yesterdayRevenueView.getResources();
          // The result is computed here for every pass and is only written to its view below.
          yesterdayRevenueViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetYesterdayRevenue = yesterdayRevenueViewResources.getString(R.string.evehicle_value_order_value_money, dataInfoStatisticsDataInfoGetYesterdayRevenue);
      }
      // The same mask as above, so whenever values were recomputed all four views are written.
      if ((dirtyFlags & 0x7L) != 0) {

        // Example: getThisMonthRevenue() returning "120" sets thisMonthRevenueView to the resource
        // pattern formatted with "120".
        TextViewBindingAdapter.setText(this.thisMonthRevenueView, thisMonthRevenueViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetThisMonthRevenue);
        TextViewBindingAdapter.setText(this.thisMonthSpendingView, thisMonthSpendingViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetThisMonthSpending);
        TextViewBindingAdapter.setText(this.yesterdayRevenueView, yesterdayRevenueViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetYesterdayRevenue);
        TextViewBindingAdapter.setText(this.yesterdaySpendingView, yesterdaySpendingViewResourcesGetStringEvehicleValueOrderValueMoneyDataInfoStatisticsDataInfoGetYesterdaySpending);
      }
      AppMethodBeat.o(130122);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(130118);
      synchronized(this) {
        // Assigns rather than ORs; pending bits are replaced by 0x4, which still passes the 0x7
        // test, so the next pass is full.
        dirtyFlags = 0x4L;
      }
      requestRebind();
      AppMethodBeat.o(130118);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked; with T inferred as RuntimeException, a checked Throwable escapes
    // unwrapped, and the return type allows throw rethrow(...) at call sites.
    throw (T) thrown;
  }

  /* flag mapping
      flag 0 (0x1L): dataInfo.statisticsDataInfo
      flag 1 (0x2L): dataInfo
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
