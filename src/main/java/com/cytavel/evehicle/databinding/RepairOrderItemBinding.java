/*
 * Binds one repair-order list row: it fills the row's texts, text color and visibilities from an
 * IRepairItemProvider and sends five click targets to a RepairOrderItemCallback. The setters store
 * the item or the view model, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, derives display values from the item and writes them to the views.
 * Listeners are created once in the constructor and are attached only on a full rebind, while
 * onItemClick reads the current item and view model at the moment of the tap. The constructor ends
 * with invalidateAll so that the first pass sets both the data and the listeners.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderItemCallback;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderItemBinding extends RepairOrderProcessBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other layouts; sViewsWithIds places six id-only views in
     * slots 21 to 26 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits that the setters and invalidateAll set and executeBindings consumes; the
     * comment inside executeBindings gives the meaning of each bit.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootPane;
    @NonNull
    private final TextView reportTypeText;
    @NonNull
    private final TextView storeNameText;
    @NonNull
    private final TextView arriveTimeText;
    @NonNull
    private final ImageView arriveIcon;
    @NonNull
    private final Button takeButton;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final Button solveButton;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView reporterNameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView dividerIcon;
    /**
     * One PositionClickListener per click target; its number selects the case in onItemClick. For
     * example, bikeNoListener carries 1, so a tap on phoneText opens the page for the bike number.
     */
    @Nullable
    private final View.OnClickListener orderPhoneListener;
    @Nullable
    private final View.OnClickListener reporterPhoneListener;
    @Nullable
    private final View.OnClickListener solveOrderListener;
    @Nullable
    private final View.OnClickListener bikeNoListener;
    @Nullable
    private final View.OnClickListener solveButtonListener;


    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket a method for the Matrix tracer, and each
        // method here pairs them with one id; any early return added later must still reach the
        // matching .o call.
        AppMethodBeat.i(130830);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are located by id; the value is the slot
        // each one takes in the array that mapBindings fills.
        sViewsWithIds.put(R.id.business_evehicle_receive_car_list_item_pane, 21);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_list_item_top_pane, 22);
        sViewsWithIds.put(R.id.business_evehicle_repair_order_item_bike_no, 23);
        sViewsWithIds.put(R.id.business_evehicle_repair_order_item_line, 24);
        sViewsWithIds.put(R.id.business_evehicle_repair_order_item_maintainer, 25);
        sViewsWithIds.put(R.id.business_evehicle_repair_order_item_repair_type, 26);
        AppMethodBeat.o(130830);
    }

    public RepairOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the tagged views in slots 0 to 20 plus the six id-mapped views in
        // slots 21 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130822);
        AppMethodBeat.o(130822);
    }

    private RepairOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 0 because no observable fields are watched, and hands the
        // superclass its views by slot; each cast throws ClassCastException if a layout view's
        // type no longer matches.
        super(bindingComponent, root, 0
                , (CardView) bindings[21]
                , (View) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[26]
                , (TextView) bindings[1]
        );
        AppMethodBeat.i(130823);
        // All bits stay set only until invalidateAll at the end of the constructor narrows them to
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings has already used to locate these views.
        this.nameView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.actionLayout.setTag((Object) null);
        this.hintView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.amountView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        this.rootPane = (ConstraintLayout) bindings[0];
        this.rootPane.setTag((Object) null);
        this.reportTypeText = (TextView) bindings[13];
        this.reportTypeText.setTag((Object) null);
        this.storeNameText = (TextView) bindings[16];
        this.storeNameText.setTag((Object) null);
        this.arriveTimeText = (TextView) bindings[17];
        this.arriveTimeText.setTag((Object) null);
        this.arriveIcon = (ImageView) bindings[18];
        this.arriveIcon.setTag((Object) null);
        this.takeButton = (Button) bindings[19];
        this.takeButton.setTag((Object) null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag((Object) null);
        this.solveButton = (Button) bindings[20];
        this.solveButton.setTag((Object) null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag((Object) null);
        this.reporterNameText = (TextView) bindings[6];
        this.reporterNameText.setTag((Object) null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag((Object) null);
        this.dividerIcon = (ImageView) bindings[8];
        this.dividerIcon.setTag((Object) null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        this.orderPhoneListener = new PositionClickListener(this, 3);
        this.reporterPhoneListener = new PositionClickListener(this, 2);
        this.solveOrderListener = new PositionClickListener(this, 4);
        this.bikeNoListener = new PositionClickListener(this, 1);
        this.solveButtonListener = new PositionClickListener(this, 5);
        // Must come after all the field assignments above, because it schedules the first
        // executeBindings, which reads every view and listener field.
        invalidateAll();
        AppMethodBeat.o(130823);
    }

    /**
     * Dispatches a tap by listener number. Cases 1 to 4 act only when both the view model and the
     * item are set, and otherwise they do nothing. Case 5 checks only the view model.
     */
    @Override
    public final void onItemClick(int position, View v) {
        AppMethodBeat.i(130829);
        String orderId;
        RepairOrderItemCallback viewModel;
        switch (position) {
            case 1:
                IRepairItemProvider data = this.repairItem;
                viewModel = this.repairOrderViewModel;
                boolean isViewModel = viewModel != null;
                boolean isData = data != null;
                if (!isViewModel || !isData) {
                    break;
                }
                // Case 1, from phoneText: asks the view model to open a page for the item's bike
                // number.
                viewModel.openPage(data.getBikeNo());
                break;
            case 2:
                data = this.repairItem;
                viewModel = this.repairOrderViewModel;
                isViewModel = viewModel != null;
                isData = data != null;
                if (!isViewModel || !isData) {
                    break;
                }
                orderId = data.getReporterPhone();
                // Case 2, from contentLayout: shows the reporter phone through showToast; the
                // local named orderId only carries that string.
                viewModel.showToast(orderId);
                break;
            case 3:
                data = this.repairItem;
                viewModel = this.repairOrderViewModel;
                isViewModel = viewModel != null;
                isData = data != null;
                if (!isViewModel || !isData) {
                    break;
                }
                // Case 3, from actionLayout: same as case 2, but uses the order phone.
                orderId = data.getOrderPhone();
                viewModel.showToast(orderId);
                break;
            case 4:
                data = this.repairItem;
                viewModel = this.repairOrderViewModel;
                isViewModel = viewModel != null;
                isData = data != null;
                if (!isViewModel || !isData) {
                    break;
                }
                orderId = data.getFixOrderId();
                // Case 4, from takeButton: passes the root view's context along with the fix order
                // id.
                viewModel.showMessage(getRoot().getContext(), orderId);
                break;
            case 5:
                data = this.repairItem;
                viewModel = this.repairOrderViewModel;
                isViewModel = viewModel != null;
                if (!isViewModel) {
                    break;
                }
                // Case 5, from solveButton: passes the whole item to onItemSelected, and data may
                // be null here.
                viewModel.onItemSelected(data);
                break;
        }
        AppMethodBeat.o(130829);
    }

    /**
     * Stores the item, sets bit 1 under the lock, notifies observers of BR.repairItem and
     * schedules a rebind; the views change on the next executeBindings pass, not inside this call.
     */
    @Override
    public void setRepairItemProvider(@Nullable IRepairItemProvider item) {
        AppMethodBeat.i(130826);
        this.repairItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.repairItem);
        super.requestRebind();
        AppMethodBeat.o(130826);
    }

    /**
     * Sets bit 2, which executeBindings never tests, so a new view model rebinds no views; clicks
     * still use it because onItemClick reads the field at tap time.
     */
    @Override
    public void setRepairOrderViewModel(@Nullable RepairOrderItemCallback viewModel) {
        AppMethodBeat.i(130827);
        this.repairOrderViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.repairOrderViewModel);
        super.requestRebind();
        AppMethodBeat.o(130827);
    }

    /**
     * Generic entry point keyed by BR ids. It returns false for any id other than repairItem or
     * repairOrderViewModel, so callers can tell the variable is not part of this layout; a value
     * of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130825);
        boolean changeResult = true;
        if (BR.repairItem == variableId) {
            this.setRepairItemProvider((IRepairItemProvider) variable);
        } else if (BR.repairOrderViewModel == variableId) {
            this.setRepairOrderViewModel((RepairOrderItemCallback) variable);
        } else {
            changeResult = false;
        }
        AppMethodBeat.o(130825);
        return changeResult;
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass that requestRebind schedules. Every display value is derived from
     * one read of the item's getters before any view is written, and views are written only when
     * bit 1 or bit 4 was pending.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130828);
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the bits in one locked step, so a bit that a setter sets during
            // this pass survives for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IRepairItemProvider data = this.repairItem;
        RepairOrderItemCallback viewModel = this.repairOrderViewModel;
        // bit 1: item changed, bit 2: view model changed, bit 4: full rebind
        long dataDirty = dirtyFlags & 5L;
        boolean unVirtualPhone;
        String fixOrderId;
        int orderPhoneVisibility;
        String reporterPhone;
        int appointmentVisibility;
        boolean orderNameNull;
        boolean hasStoreName;
        int orderNameVisibility;
        int takeVisibility;
        String timeValue;
        String reportTypeDesc;
        String storeName;
        String statusDesc;
        String arriveTime;
        String reporterName;
        String bikeNo;
        String orderName;
        int solveVisibility;
        int statusColor;
        boolean timeValueNull;
        boolean bikeNoNull;
        boolean reportTypeDescNull;
        boolean statusDescNull;
        boolean hasArriveTime;
        boolean reporterNameNull;
        int reporterPhoneVisibility;
        if (dataDirty != 0L) {
            boolean canTake;
            String orderPhone;
            String time;
            String timeTitle;
            boolean canSolve;
            boolean showAppointmentInfo;
            // A null item is allowed: strings become null, flags become false and statusColor
            // becomes 0. Later steps turn these into empty texts, "-" placeholders and GONE for
            // the take, solve and appointment views, and a color of 0 makes the status text fully
            // transparent.
            if (data != null) {
                orderPhone = data.getOrderPhone();
                storeName = data.getStoreName();
                fixOrderId = data.getFixOrderId();
                bikeNo = data.getBikeNo();
                unVirtualPhone = data.unVirtualPhone();
                // The color and the time title both need a Context, which is taken from the root
                // view.
                statusColor = data.getStatusColor(getRoot().getContext());
                reportTypeDesc = data.getReportTypeDesc();
                time = data.getTime();
                statusDesc = data.getStatusDesc();
                arriveTime = data.getArriveTime();
                reporterName = data.getReporterName();
                canSolve = data.isCanSolve();
                timeTitle = data.getTimeTitle(getRoot().getContext());
                orderName = data.getOrderName();
                reporterPhone = data.getReporterPhone();
                showAppointmentInfo = data.isShowAppointmentInfo();
                canTake = data.isCanTake();
            } else {
                canTake = false;
                orderPhone = null;
                time = null;
                storeName = null;
                timeTitle = null;
                statusColor = 0;
                bikeNo = null;
                unVirtualPhone = false;
                reportTypeDesc = null;
                fixOrderId = null;
                statusDesc = null;
                arriveTime = null;
                reporterName = null;
                canSolve = false;
                orderName = null;
                reporterPhone = null;
                showAppointmentInfo = false;
            }
            if (dataDirty != 0L) {
                dirtyFlags |= canSolve ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showAppointmentInfo ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= canTake ? 16L : 8L;
            }
            // TextUtils.isEmpty treats null and "" alike, so both hide views and trigger the "-"
            // placeholders; the == null checks only choose the "" fallback text.
            boolean orderPhoneEmpty = TextUtils.isEmpty(orderPhone);
            boolean storeNameEmpty = TextUtils.isEmpty(storeName);
            bikeNoNull = bikeNo == null;
            reportTypeDescNull = reportTypeDesc == null;
            statusDescNull = statusDesc == null;
            boolean arriveTimeEmpty = TextUtils.isEmpty(arriveTime);
            reporterNameNull = reporterName == null;
            solveVisibility = canSolve ? View.VISIBLE : View.GONE;
            // Joined without a separator: a title "Report time: " and a time "09:30" give "Report
            // time: 09:30" in footerView.
            timeValue = timeTitle + time;
            boolean orderNameEmpty = TextUtils.isEmpty(orderName);
            orderNameNull = orderName == null;
            boolean reporterPhoneEmpty = TextUtils.isEmpty(reporterPhone);
            appointmentVisibility = showAppointmentInfo ? View.VISIBLE : View.GONE;
            takeVisibility = canTake ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= orderPhoneEmpty ? 4096L : 2048L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= bikeNoNull ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= reportTypeDescNull ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= statusDescNull ? 262144L : 131072L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= reporterNameNull ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= orderNameEmpty ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= orderNameNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= reporterPhoneEmpty ? 256L : 128L;
            }
            // An empty order phone hides arriveTimeText and arriveIcon, an empty reporter phone
            // hides timeText and dividerIcon, and an empty order name hides valueView and
            // actionLayout.
            orderPhoneVisibility = orderPhoneEmpty ? View.GONE : View.VISIBLE;
            hasStoreName = !storeNameEmpty;
            hasArriveTime = !arriveTimeEmpty;
            timeValueNull = timeValue == null;
            orderNameVisibility = orderNameEmpty ? View.GONE : View.VISIBLE;
            reporterPhoneVisibility = reporterPhoneEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasStoreName ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasArriveTime ? 65536L : 32768L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= timeValueNull ? 16777216L : 8388608L;
            }
        } else {
            // These placeholders exist only for definite assignment. They are never written to
            // views, because bindDirty below uses the same mask and is zero whenever this branch
            // runs.
            unVirtualPhone = false;
            fixOrderId = null;
            orderPhoneVisibility = 0;
            reporterPhone = null;
            appointmentVisibility = 0;
            orderNameNull = false;
            hasStoreName = false;
            orderNameVisibility = 0;
            takeVisibility = 0;
            timeValue = null;
            reportTypeDesc = null;
            storeName = null;
            statusDesc = null;
            arriveTime = null;
            reporterName = null;
            bikeNo = null;
            orderName = null;
            solveVisibility = 0;
            statusColor = 0;
            timeValueNull = false;
            bikeNoNull = false;
            reportTypeDescNull = false;
            statusDescNull = false;
            hasArriveTime = false;
            reporterNameNull = false;
            reporterPhoneVisibility = 0;
        }
        long bindDirty = 5L & dirtyFlags;
        String statusDescValue;
        String reportTypeDescValue;
        String orderNameValue;
        String bikeNoValue;
        String arriveTimeValue;
        String storeNameValue;
        String timeTextValue;
        String reporterNameValue;
        if (bindDirty != 0L) {
            // Null texts become "". Store name and arrive time fall back to "-" when they are null
            // or empty, so a storeName of "" shows "-" in detailView.
            orderNameValue = orderNameNull ? "" : orderName;
            timeTextValue = timeValueNull ? "" : timeValue;
            reportTypeDescValue = reportTypeDescNull ? "" : reportTypeDesc;
            storeNameValue = !hasStoreName ? "-" : storeName;
            arriveTimeValue = !hasArriveTime ? "-" : arriveTime;
            bikeNoValue = bikeNoNull ? "" : bikeNo;
            statusDescValue = statusDescNull ? "" : statusDesc;
            reporterNameValue = reporterNameNull ? "" : reporterName;
        } else {
            statusDescValue = null;
            reporterNameValue = null;
            reportTypeDescValue = null;
            orderNameValue = null;
            bikeNoValue = null;
            arriveTimeValue = null;
            storeNameValue = null;
            timeTextValue = null;
        }
        if (bindDirty != 0L) {
            // nameView shows the bike number, footerView the time line and storeNameText the order
            // name.
            TextViewBindingAdapter.setText(this.nameView, bikeNoValue);
            // Passes contentLayout, the fix order id, 14, the reporter phone and unVirtualPhone to
            // the adapter; on a full rebind contentLayout then gets reporterPhoneListener, after
            // this call.
            VirtualPhoneAdapter.setVirtualPhoneClick(this.contentLayout, fixOrderId, 14, reporterPhone,
                    unVirtualPhone);
            this.valueView.setVisibility(orderNameVisibility);
            this.actionLayout.setVisibility(orderNameVisibility);
            // The four appointment views share one visibility, so they show or hide together
            // according to isShowAppointmentInfo.
            this.hintView.setVisibility(appointmentVisibility);
            TextViewBindingAdapter.setText(this.priceView, arriveTimeValue);
            this.priceView.setVisibility(appointmentVisibility);
            this.amountView.setVisibility(appointmentVisibility);
            TextViewBindingAdapter.setText(this.detailView, storeNameValue);
            this.detailView.setVisibility(appointmentVisibility);
            TextViewBindingAdapter.setText(this.footerView, timeTextValue);
            TextViewBindingAdapter.setText(this.reportTypeText, reportTypeDescValue);
            TextViewBindingAdapter.setText(this.storeNameText, orderNameValue);
            this.arriveTimeText.setVisibility(orderPhoneVisibility);
            this.arriveIcon.setVisibility(orderPhoneVisibility);
            this.takeButton.setVisibility(takeVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusDescValue);
            this.statusText.setTextColor(statusColor);
            this.solveButton.setVisibility(solveVisibility);
            TextViewBindingAdapter.setText(this.reporterNameText, reporterNameValue);
            this.timeText.setVisibility(reporterPhoneVisibility);
            this.dividerIcon.setVisibility(reporterPhoneVisibility);
        }
        // Listeners are attached only on a full rebind (bit 4); they never change, so item updates
        // do not reattach them. Mapping: phoneText 1, contentLayout 2, actionLayout 3, takeButton
        // 4, solveButton 5.
        if ((dirtyFlags & 4L) != 0L) {
            this.contentLayout.setOnClickListener(this.reporterPhoneListener);
            this.actionLayout.setOnClickListener(this.orderPhoneListener);
            this.takeButton.setOnClickListener(this.solveOrderListener);
            this.solveButton.setOnClickListener(this.solveButtonListener);
            this.phoneText.setOnClickListener(this.bikeNoListener);
        }
        AppMethodBeat.o(130828);
    }

    /**
     * Replaces all pending bits with the full-rebind bit and schedules a pass; because the data
     * mask includes 4, values and listeners are refreshed together.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130824);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(130824);
    }

    /**
     * True while any bit is set, including bit 2 from a view-model change that will not update any
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
