/*
 * Binds one receive-car order row. It copies an order item's batch id, names, times and status
 * into the row's views, hides the operator rows when the item reports them empty, and sends a tap
 * on the info layout to the list view model. setItemBean, setViewModel and invalidateAll only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and writes the views. Bit 1 comes from a new item, bit 2 from a new view model and bit 4 from a
 * full invalidate. Views are written only under bits 1 or 4, and the click listener is attached
 * only under bit 4.
 */
package com.cytavel.evehicle.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Acts as its own click callback, so a tap can reach the item and view model fields held by this
 * binding.
 */
public class ReceiveCarOrderItemBinding extends AbstractReceiveCarOrderItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * The row includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText2;
    @NonNull
    private final TextView factoryNameText;
    @NonNull
    private final TextView operatorNameText;
    @NonNull
    private final TextView operatorMobileText;
    @NonNull
    private final ImageView operatorMobileIcon;
    @Nullable
    private final View.OnClickListener operatorCallListener;
    /**
     * Pending change bits, read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130611);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 17 are found by view id, and slots 0 to 11 are found through their binding
        // tags, which gives the 18 slots passed to mapBindings.
        sViewsWithIds.put(R.id.business_evehicle_receive_car_order_list_dividing, 12);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_order_top_line, 13);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_list_item_pane, 14);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_list_item_top_pane, 15);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_order_item_collector_company, 16);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_order_item_producer, 17);
        AppMethodBeat.o(130611);
    }

    public ReceiveCarOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree once and returns the 18-slot array that the
        // private constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130603);
        AppMethodBeat.o(130603);
    }

    private ReceiveCarOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is registered, and hands the base
        // class its views by slot index.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CardView) bindings[14]
                , (View) bindings[15]//business_evehicle_receive_car_list_item_top_pane
                , (TextView) bindings[5]
                , (TextView) bindings[16]//business_evehicle_receive_car_order_item_collector_company 取车公司
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[17]//business_evehicle_receive_car_order_item_producer
                , (TextView) bindings[10], (RelativeLayout) bindings[12]
                , (View) bindings[13], (TextView) bindings[11]);
        AppMethodBeat.i(130604);
        // Marks every bit dirty until invalidateAll below replaces the value with 4.
        this.mDirtyFlags = -1L;
        // Each tagged view has its tag cleared once it has been mapped to its slot.
        this.titleText.setTag((Object) null);
        this.startText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.infoLayout.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.statusText2 = (TextView) bindings[2];
        this.statusText2.setTag((Object) null);
        this.factoryNameText = (TextView) bindings[4];
        this.factoryNameText.setTag((Object) null);
        this.operatorNameText = (TextView) bindings[7];
        this.operatorNameText.setTag((Object) null);
        this.operatorMobileText = (TextView) bindings[8];
        this.operatorMobileText.setTag((Object) null);
        this.operatorMobileIcon = (ImageView) bindings[9];
        this.operatorMobileIcon.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Created once and reused, which is why executeBindings attaches it only on a full
        // invalidate and not on every item change.
        this.operatorCallListener = new PositionClickListener(this, 1);
        // Sets the flags to 4 and schedules the first executeBindings, so the views and the
        // listener are set up even before any item arrives.
        invalidateAll();
        AppMethodBeat.o(130604);
    }

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130610);

        ReceiveCarOrderBean.ItemBean receiveCarOrderItemModel = this.itemBean;
        StorageReceiveCarOrderListViewModel storageReceiveCarOrderListViewModel = this.viewModel;
        boolean viewModelNotNull = storageReceiveCarOrderListViewModel != null;
        if (viewModelNotNull) {
            boolean itemModelNotNull = receiveCarOrderItemModel != null;
            if (itemModelNotNull) {
                storageReceiveCarOrderListViewModel.setRemarkInput(receiveCarOrderItemModel.getOperatorMobile());
            }

        }

        AppMethodBeat.o(130610);
    }

    @Override
    public void setItemBean(@Nullable ReceiveCarOrderBean.ItemBean ItemBean) {
        AppMethodBeat.i(130607);
        this.itemBean = ItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
        AppMethodBeat.o(130607);
    }

    @Override
    public void setViewModel(@Nullable StorageReceiveCarOrderListViewModel StorageReceiveCarOrderListViewModel) {
        AppMethodBeat.i(130608);
        this.viewModel = StorageReceiveCarOrderListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130608);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130606);
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((ReceiveCarOrderBean.ItemBean) variable);
        } else if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((StorageReceiveCarOrderListViewModel) variable);
        }
        AppMethodBeat.o(130606);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130609);
        long dirtyFlags;
        // Takes a snapshot and clears the bits under the lock, so a setter called while the views
        // are being written sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReceiveCarOrderBean.ItemBean itemModel = this.itemBean;
        StorageReceiveCarOrderListViewModel viewModel = this.viewModel;
        // bit 1 marks a new item, bit 4 the first bind
        long itemDirtyFlags = dirtyFlags & 5L;
        String statusString;
        String operatorName;
        String batchId;
        boolean receiveNameNull;
        int operatorMobileVisibility;
        int operatorNameVisibility;
        boolean operatorNameNull;
        String dispatchTime;
        String factoryName;
        String receiveName;
        boolean batchIdNull;
        boolean dispatchTimeNull;
        boolean factoryNameNull;
        int statusTextColor;
        String timeLabel;
        if (itemDirtyFlags != 0L) {
            boolean emptyOperatorName;
            boolean emptyDispatchTime;
            boolean waitForCollect;
            boolean emptyOperatorMobile;
            // A null item counts as all flags false and all strings null. The row then shows blank
            // texts, visible operator rows and the finished status.
            if (itemModel != null) {
                operatorName = itemModel.getOperatorName();
                batchId = itemModel.getBatchId();
                dispatchTime = itemModel.getDispatchTime();
                emptyOperatorName = itemModel.isEmptyOperatorName();
                factoryName = itemModel.getFactoryName();
                emptyDispatchTime = itemModel.isEmptyDispatchTime();
                waitForCollect = itemModel.isWaitForCollect();
                receiveName = itemModel.getReceiveName();
                emptyOperatorMobile = itemModel.isEmptyOperatorMobile();
            } else {
                operatorName = null;
                batchId = null;
                dispatchTime = null;
                emptyOperatorName = false;
                factoryName = null;
                emptyDispatchTime = false;
                waitForCollect = false;
                receiveName = null;
                emptyOperatorMobile = false;
            }
            if (itemDirtyFlags != 0L) {
                // Records which branch each flag took as extra bits. The receive-time fallback
                // below reads the 0x10000 bit that is set when the dispatch time is null.
                dirtyFlags |= emptyOperatorName ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= emptyDispatchTime ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags = waitForCollect ? dirtyFlags | 16L | 4096L : dirtyFlags | 8L | 2048L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= emptyOperatorMobile ? 256L : 128L;
            }
            operatorNameNull = operatorName == null;
            batchIdNull = batchId == null;
            dispatchTimeNull = dispatchTime == null;
            // 8 is View.GONE and 0 is View.VISIBLE. startText and infoLayout share this value, so
            // both disappear together.
            operatorNameVisibility = emptyOperatorName ? 8 : 0;
            factoryNameNull = factoryName == null;
            // Only the label is chosen here. With emptyDispatchTime true the collect-time label is
            // used, otherwise the start-time label, and the time value itself is picked further
            // down.
            timeLabel = emptyDispatchTime
                    ? this.timeText.getResources().getString(R.string.business_evehicle_receive_car_order_item_car_collect_time)
                    : this.timeText.getResources().getString(R.string.business_evehicle_receive_car_order_item_car_start_time);
            Resources resources = this.statusText2.getResources();
            // A waiting item gets the wait-receive text with color_ff7900. Every other item, null
            // included, gets the finished text with color_1dba11.
            int statusResId = waitForCollect
                    ? R.string.business_evehicle_recieve_car_order_wait_receive
                    : R.string.business_evehicle_bike_pick_up_status_finished;
            statusString = resources.getString(statusResId);
            statusTextColor = waitForCollect ? getColorFromResource(this.statusText2, R.color.color_ff7900) : getColorFromResource(this.statusText2, R.color.color_1dba11);
            receiveNameNull = receiveName == null;
            // Shared by the mobile text and its icon, so they are hidden or shown as a pair.
            operatorMobileVisibility = emptyOperatorMobile ? 8 : 0;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= operatorNameNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= batchIdNull ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= dispatchTimeNull ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= factoryNameNull ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= receiveNameNull ? 262144L : 131072L;
            }
        } else {
            // These defaults never reach the views, because every write below is guarded by the
            // same 5 mask.
            statusString = null;
            operatorName = null;
            batchId = null;
            receiveNameNull = false;
            operatorMobileVisibility = 0;
            operatorNameVisibility = 0;
            operatorNameNull = false;
            dispatchTime = null;
            factoryName = null;
            receiveName = null;
            batchIdNull = false;
            dispatchTimeNull = false;
            factoryNameNull = false;
            statusTextColor = 0;
            timeLabel = null;
        }
        long bindFlags = 5L & dirtyFlags;
        String operatorNameValue;
        String batchIdText;
        String receiveNameValue;
        String factoryNameValue;
        if (bindFlags != 0L) {
            // Null strings become "" so TextView receives empty text. For example, a null batch id
            // still yields the batch-id resource string formatted with "".
            factoryNameValue = factoryNameNull ? "" : factoryName;
            operatorNameValue = operatorNameNull ? "" : operatorName;
            receiveNameValue = receiveNameNull ? "" : receiveName;
            String batchIdValue = batchIdNull ? "" : batchId;
            batchIdText = this.titleText.getResources().getString(R.string.business_evehicle_receive_car_list_item_batchId, batchIdValue);
        } else {
            operatorNameValue = null;
            batchIdText = null;
            receiveNameValue = null;
            factoryNameValue = null;
        }
        // falls back to the receive time when there is no dispatch time
        String timeValue = (0x10000L & dirtyFlags) != 0L && itemModel != null ? itemModel.getReceiveTime() : null;
        // For example, with a null dispatch time and receive time R, bit 0x10000 is set and
        // actionText shows R. With dispatch time D, it shows D. With a null item the value stays
        // null.
        if (bindFlags != 0L) {
            if (!dispatchTimeNull) {
                timeValue = dispatchTime;
            }
        } else {
            timeValue = null;
        }
        if (bindFlags != 0L) {
            // All view writes happen together and only for a new item or a full invalidate.
            TextViewBindingAdapter.setText(this.titleText, batchIdText);
            this.startText.setVisibility(operatorNameVisibility);
            TextViewBindingAdapter.setText(this.statusText, receiveNameValue);
            this.infoLayout.setVisibility(operatorNameVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
            TextViewBindingAdapter.setText(this.actionText, timeValue);
            TextViewBindingAdapter.setText(this.statusText2, statusString);
            this.statusText2.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.factoryNameText, factoryNameValue);
            TextViewBindingAdapter.setText(this.operatorNameText, operatorNameValue);
            this.operatorMobileText.setVisibility(operatorMobileVisibility);
            this.operatorMobileIcon.setVisibility(operatorMobileVisibility);
        }
        // Runs only when bit 4 is set, so the single listener instance is attached once per full
        // invalidate.
        if ((dirtyFlags & 4L) != 0L) {
            this.infoLayout.setOnClickListener(this.operatorCallListener);
        }
        AppMethodBeat.o(130609);
    }


    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130605);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(130605);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
