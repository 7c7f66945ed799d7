/*
 * Shows order statistics from an EVehicleAllDataInfoModel: two TextViews get the reorder and
 * new-order counts as decimal strings, and partnerLayout is hidden when the statistics report
 * partner. setDataInfo marks bit 0x2, a listener on the statisticsDataInfo ObservableField marks
 * 0x1, and invalidateAll marks 0x4; each path then requests a rebind. executeBindings takes and
 * clears those bits under the object lock, re-reads the whole chain, moves the listener to the
 * current field and rewrites all three views.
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
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderCountBinding extends OrderCountBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
 
  @NonNull
  private final LinearLayout root;
 @NonNull
  private final LinearLayout partnerLayout;
 @NonNull
  private final TextView reorderOrderView;
 @NonNull
  private final TextView newYorkeOrderView;
  /**
   * Pending-change bits, touched only inside synchronized(this); the flag mapping at the end of
   * the class gives their meaning.
   */
  private long dirtyFlags;

  static {
    includes = null;

    viewsWithIds = null;
  }

  public OrderCountBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns four views found through layout tags, since
    // viewsWithIds is null; the private constructor unpacks them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    // Each AppMethodBeat i/o pair with a matching id brackets a method for Matrix tracing and does
    // not touch binding state.
    AppMethodBeat.i(130123);
    AppMethodBeat.o(130123);
  }

  private OrderCountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, id 0, is reserved for the statisticsDataInfo field registered in
    // executeBindings.
    super(bindingComponent, root, 1
    );
    AppMethodBeat.i(130124);
    this.dirtyFlags = -1L;
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.partnerLayout = (LinearLayout) bindings[1];
    this.partnerLayout.setTag(null);
    this.reorderOrderView = (TextView) bindings[2];
    this.reorderOrderView.setTag(null);
    this.newYorkeOrderView = (TextView) bindings[3];
    this.newYorkeOrderView.setTag(null);

    setRootTag(root);
    // Replaces the -1 start value with 0x4 and schedules the first full pass, so the views are
    // filled even before setDataInfo is called.
    invalidateAll();
    AppMethodBeat.o(130124);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(130126);
    boolean variableSet = true;
    // Only dataInfo belongs to this layout: other ids return false and change nothing, and a
    // non-null value of the wrong type throws ClassCastException.
    if (BR.dataInfo == variableId) {
      setDataInfo((EVehicleAllDataInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(130126);
    return variableSet;
  }

  public void setDataInfo(@Nullable EVehicleAllDataInfoModel DataInfo) {
    try {
      AppMethodBeat.i(130127);
      this.dataInfo = DataInfo;
      synchronized(this) {
        // The lock pairs with the snapshot in executeBindings, so the bit survives if it is set
        // while a pass is running.
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(com.cytavel.evehicle.BR.dataInfo);
      super.requestRebind();
      AppMethodBeat.o(130127);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(130128);
    boolean result = false;
    switch (localFieldId) {
      case 0 :
        result = onChangeStatisticsDataInfo((ObservableField<IAllOrderStatisticsDataInfo>) object, fieldId);
        break;
    }
    AppMethodBeat.o(130128);
    return result;
  }
  private boolean onChangeStatisticsDataInfo(ObservableField<IAllOrderStatisticsDataInfo> StatisticsDataInfoField, int fieldId) {
    // Only BR._all, which ObservableField.set sends, marks the field dirty; other ids return false
    // and no rebind is requested.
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
      AppMethodBeat.i(130129);    long dirtyFlags = 0;
      synchronized(this) {
        // Copying and then zeroing under the lock means changes that arrive during this pass set
        // new bits and schedule another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      int dataInfoStatisticsDataInfoGetNewYorkeOrder = 0;
      java.lang.String dataInfoStatisticsDataInfoGetNewYorkeOrderJavaLangStringValueOf = null;
      int dataInfoStatisticsDataInfoGetReorderOrder = 0;
      com.cytavel.android.bos.evehicle.ui.order.model.EVehicleAllDataInfoModel dataInfo = this.dataInfo;
      ObservableField<IAllOrderStatisticsDataInfo> dataInfoStatisticsDataInfo = null;

      int dataInfoStatisticsDataInfoPartnerViewGONE = 0;
      java.lang.String dataInfoStatisticsDataInfoGetReorderOrderJavaLangStringValueOf = null;
      boolean dataInfoStatisticsDataInfoPartner = false;
      com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo dataInfoStatisticsDataInfoGet = null;

      // The 0x7 mask covers all three bits, so any change recomputes every value.
      if ((dirtyFlags & 0x7L) != 0) {



          if (dataInfo != null) {
            // read dataInfo.statisticsDataInfo
            dataInfoStatisticsDataInfo = dataInfo.getStatisticsDataInfo();
          }
          // Moves the slot-0 listener to the current field, or to none when dataInfo is null, so a
          // field from a previously bound model no longer triggers this binding.
          updateRegistration(0, dataInfoStatisticsDataInfo);


          if (dataInfoStatisticsDataInfo != null) {
            // read dataInfo.statisticsDataInfo.get()
            dataInfoStatisticsDataInfoGet = dataInfoStatisticsDataInfo.get();
          }


          // If any link in the chain is null, the defaults stay: both counts 0 and partner false,
          // so the views show 0 and 0 and partnerLayout stays visible.
          if (dataInfoStatisticsDataInfoGet != null) {
            // read dataInfo.statisticsDataInfo.get().getNewYorkeOrder()
            dataInfoStatisticsDataInfoGetNewYorkeOrder = dataInfoStatisticsDataInfoGet.getNewYorkeOrder();
            // read dataInfo.statisticsDataInfo.get().isPartner()
            dataInfoStatisticsDataInfoPartner = dataInfoStatisticsDataInfoGet.isPartner();
            // read dataInfo.statisticsDataInfo.get().getReorderOrder()
            dataInfoStatisticsDataInfoGetReorderOrder = dataInfoStatisticsDataInfoGet.getReorderOrder();
          }
          if((dirtyFlags & 0x7L) != 0) {
            if(dataInfoStatisticsDataInfoPartner) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }


        // read String.valueOf(dataInfo.statisticsDataInfo.get().getNewYorkeOrder())
        dataInfoStatisticsDataInfoGetNewYorkeOrderJavaLangStringValueOf = String.valueOf(dataInfoStatisticsDataInfoGetNewYorkeOrder);
        // read dataInfo.statisticsDataInfo.get().isPartner() ? View.GONE : View.VISIBLE
        dataInfoStatisticsDataInfoPartnerViewGONE = ((dataInfoStatisticsDataInfoPartner) ? (View.GONE) : (View.VISIBLE));
        // read String.valueOf(dataInfo.statisticsDataInfo.get().getReorderOrder())
        dataInfoStatisticsDataInfoGetReorderOrderJavaLangStringValueOf = String.valueOf(dataInfoStatisticsDataInfoGetReorderOrder);
      }
      if ((dirtyFlags & 0x7L) != 0) {

        // Example: isPartner() true, getReorderOrder() 3 and getNewYorkeOrder() 12 give
        // partnerLayout GONE and the texts "3" and "12".
        this.partnerLayout.setVisibility(dataInfoStatisticsDataInfoPartnerViewGONE);
        TextViewBindingAdapter.setText(this.reorderOrderView, dataInfoStatisticsDataInfoGetReorderOrderJavaLangStringValueOf);
        TextViewBindingAdapter.setText(this.newYorkeOrderView, dataInfoStatisticsDataInfoGetNewYorkeOrderJavaLangStringValueOf);
      }
      AppMethodBeat.o(130129);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  @Override
  public void invalidateAll() {
    try {
      AppMethodBeat.i(130125);
      synchronized(this) {
        // Assigns rather than ORs; any pending bits are replaced by 0x4, which still passes the
        // 0x7 test, so the next pass rebinds everything.
        dirtyFlags = 0x4L;
      }
      requestRebind();
      AppMethodBeat.o(130125);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked; at call sites T is inferred as RuntimeException, so a checked
    // Throwable passes through unwrapped, and the return type lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }

  /* flag mapping
      flag 0 (0x1L): dataInfo.statisticsDataInfo
      flag 1 (0x2L): dataInfo
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
