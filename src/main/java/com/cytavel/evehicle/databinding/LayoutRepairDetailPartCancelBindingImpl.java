/*
 * Binds the cancel section of the repair-order detail layout. It reads the detail info from the
 * view model's observable field and fills the receiver-name, receive-time, cancel-time and
 * cancel-reason texts. It shows or hides each row by whether its text is empty, and shows the root
 * only for a cancelled order. Setters and the field-change callback only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes those bits and pushes values to the views.
 * Clicks on the receiver name, divider and call icon reach onItemClick through
 * PositionClickListener, and each opens a message dialog with the receive-order phone.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutRepairDetailPartCancelBindingImpl extends LayoutRepairDetailPartCancelBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings gets null for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the observed detail-info field changed, 0x2 means a new view model was set,
     * and 0x4 means a full invalidation; 0x7 is their union. The value starts as -1 (every bit)
     * until the constructor's invalidateAll replaces it with 0x4. Every read and write happens
     * under synchronized(this), because setters and field callbacks may run apart from the bind
     * pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * These view references are cast once in the constructor from the mapBindings array, at
     * indices 1 to 10; index 0 is the root layout held by the base class.
     */
    @NonNull
    private final LinearLayout layoutReceiver;
    @NonNull
    private final TextView cancelReasonText;
    @NonNull
    private final TextView receiveOrderNameText;
    @NonNull
    private final View divider;
    @NonNull
    private final ImageView callIcon;
    @NonNull
    private final LinearLayout layoutPhone;
    @NonNull
    private final TextView receiveOrderTimeText;
    @NonNull
    private final LinearLayout layoutCancelTime;
    @NonNull
    private final TextView cancelTimeText;
    @NonNull
    private final LinearLayout layoutCancelReason;

    public LayoutRepairDetailPartCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 bound views of root into an array indexed 0 to 10, and the
        // private constructor reads them at those fixed positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131092);
        AppMethodBeat.o(131092);
    }

    private LayoutRepairDetailPartCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves a single observed-field slot, which executeBindings uses
        // as slot 0 for the detail-info field.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]);
        AppMethodBeat.i(131093);
        // Each bound view's tag is cleared once its reference is taken, and setRootTag then links
        // root to this binding object.
        this.rootLayout.setTag(null);
        this.layoutReceiver = (android.widget.LinearLayout) bindings[1];
        this.layoutReceiver.setTag(null);
        this.cancelReasonText = (android.widget.TextView) bindings[10];
        this.cancelReasonText.setTag(null);
        this.receiveOrderNameText = (android.widget.TextView) bindings[2];
        this.receiveOrderNameText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.callIcon = (android.widget.ImageView) bindings[4];
        this.callIcon.setTag(null);
        this.layoutPhone = (android.widget.LinearLayout) bindings[5];
        this.layoutPhone.setTag(null);
        this.receiveOrderTimeText = (android.widget.TextView) bindings[6];
        this.receiveOrderTimeText.setTag(null);
        this.layoutCancelTime = (android.widget.LinearLayout) bindings[7];
        this.layoutCancelTime.setTag(null);
        this.cancelTimeText = (android.widget.TextView) bindings[8];
        this.cancelTimeText.setTag(null);
        this.layoutCancelReason = (android.widget.LinearLayout) bindings[9];
        this.layoutCancelReason.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 are the positions onItemClick switches on. The listeners are
        // built before invalidateAll so the first bind pass can attach them.
        this.mOnClickListener1 = new PositionClickListener(this, 1);
        this.mOnClickListener2 = new PositionClickListener(this, 2);
        this.mOnClickListener3 = new PositionClickListener(this, 3);
        // Queues the first bind with bit 0x4, so texts, visibilities and click listeners are all
        // set at least once.
        invalidateAll();
        AppMethodBeat.o(131093);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131094);
        synchronized (this) {
            // This is a plain assignment, not an OR: any pending bits are replaced by 0x4. That
            // bit alone still matches the 0x7 mask, so every view is refreshed and the listeners
            // are attached again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(131094);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including ones set by setViewModel or a field change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131095);
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false so the caller knows this
        // binding did not take it. A variable of the wrong type fails the cast with
        // ClassCastException.
        if (com.cytavel.evehicle.BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(131095);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel ViewModel) {
        AppMethodBeat.i(131096);
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model. Null is accepted and leads to a hidden root, because the cancel flag then stays
        // false.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that viewModel changed; requestRebind then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(com.cytavel.evehicle.BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131096);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131097);
        boolean fieldChange;
        // Slot 0 is the only slot ever registered, through updateRegistration(0, ...), so every
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                fieldChange = onChangeRepairOrderInfo((android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo>) object, fieldId);
                break;
            default:
                fieldChange = false;
                break;
        }
        AppMethodBeat.o(131097);
        return fieldChange;
    }

    private boolean onChangeRepairOrderInfo(android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo> RepairOrderInfo
            , int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; ObservableField.set reports with that
        // id, so a new detail value triggers a rebind. Any other fieldId returns false and causes
        // no rebind.
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131098);
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
        String repairOrderInfoCancelTime = null;
        String repairOrderInfoCancelReason = null;
        String repairOrderInfoReceiveOrderTime = null;
        String repairOrderInfoReceiveOrderName = null;
        int receiveOrderNameVisibility = 0;
        int receiveOrderTimeVisibility = 0;
        int receiveOrderPhoneVisibility = 0;
        int cancelTimeVisibility = 0;
        int cancelVisibility = 0;
        int cancelReasonVisibility = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes every value together, since every view here
        // derives from the same detail info.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<IRepairOrderDetailInfo> viewModelDetailInfo = null;
            if (viewModel != null) {
                // read viewModel.detailInfo
                viewModelDetailInfo = viewModel.getDetailInfo();
            }
            // Moves the slot-0 observation to the current field, or drops it when the field is
            // null, so the field of a replaced view model no longer triggers rebinds here.
            updateRegistration(0, viewModelDetailInfo);

            IRepairOrderDetailInfo repairOrderInfo = null;
            if (viewModelDetailInfo != null) {
                repairOrderInfo = viewModelDetailInfo.get();
            }

            String repairOrderInfoReceiveOrderPhone = null;
            boolean repairOrderInfoCancel = false;
            // When no detail value exists, every string stays null and the cancel flag stays
            // false, which hides the root and every row below.
            if (repairOrderInfo != null) {
                // read viewModel.repairOrderInfo.cancelTime
                repairOrderInfoCancelTime = repairOrderInfo.getCancelTime();
                // read viewModel.repairOrderInfo.cancelReason
                repairOrderInfoCancelReason = repairOrderInfo.getCancelReason();
                // read viewModel.repairOrderInfo.receiveOrderPhone
                repairOrderInfoReceiveOrderPhone = repairOrderInfo.getReceiveOrderPhone();
                // read viewModel.repairOrderInfo.receiveOrderName
                repairOrderInfoReceiveOrderName = repairOrderInfo.getReceiveOrderName();
                // read viewModel.repairOrderInfo.cancel
                repairOrderInfoCancel = repairOrderInfo.isCancel();
                // read viewModel.repairOrderInfo.receiveOrderTime
                repairOrderInfoReceiveOrderTime = repairOrderInfo.getReceiveOrderTime();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (repairOrderInfoCancel) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // TextUtils.isEmpty is true for both null and "", so a missing value and an empty one
            // hide their row alike.
            boolean cancelTimeEmpty = TextUtils.isEmpty(repairOrderInfoCancelTime);
            boolean cancelReasonEmpty = TextUtils.isEmpty(repairOrderInfoCancelReason);
            boolean receiveOrderPhoneEmpty = TextUtils.isEmpty(repairOrderInfoReceiveOrderPhone);
            boolean receiveOrderNameEmpty = TextUtils.isEmpty(repairOrderInfoReceiveOrderName);
            // read viewModel.repairOrderInfo.cancel ? View.VISIBLE : View.GONE
            cancelVisibility = repairOrderInfoCancel ? View.VISIBLE : View.GONE;
            boolean receiveOrderTimeEmpty = TextUtils.isEmpty(repairOrderInfoReceiveOrderTime);
            if ((dirtyFlags & 0x7L) != 0) {
                if (cancelTimeEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (cancelReasonEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (receiveOrderPhoneEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (receiveOrderNameEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (receiveOrderTimeEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Worked example: a cancel time of "t" with a cancel reason of "" gives
            // layoutCancelTime VISIBLE and layoutCancelReason GONE.
            cancelTimeVisibility = cancelTimeEmpty ? View.GONE : View.VISIBLE;
            cancelReasonVisibility = cancelReasonEmpty ? View.GONE : View.VISIBLE;
            receiveOrderPhoneVisibility = receiveOrderPhoneEmpty ? View.GONE : View.VISIBLE;
            receiveOrderNameVisibility = receiveOrderNameEmpty ? View.GONE : View.VISIBLE;
            receiveOrderTimeVisibility = receiveOrderTimeEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Texts and visibilities are applied under the same 0x7 mask as the computation above,
            // so views never receive the default zero values without that computation having run.
            this.rootLayout.setVisibility(cancelVisibility);
            this.layoutReceiver.setVisibility(receiveOrderNameVisibility);
            TextViewBindingAdapter.setText(this.cancelReasonText, repairOrderInfoCancelReason);
            TextViewBindingAdapter.setText(this.receiveOrderNameText, repairOrderInfoReceiveOrderName);
            // The divider and the call icon share the phone's visibility, while layoutPhone
            // follows whether the receive-order time is empty.
            this.divider.setVisibility(receiveOrderPhoneVisibility);
            this.callIcon.setVisibility(receiveOrderPhoneVisibility);
            this.layoutPhone.setVisibility(receiveOrderTimeVisibility);
            TextViewBindingAdapter.setText(this.receiveOrderTimeText, repairOrderInfoReceiveOrderTime);
            this.layoutCancelTime.setVisibility(cancelTimeVisibility);
            TextViewBindingAdapter.setText(this.cancelTimeText, repairOrderInfoCancelTime);
            this.layoutCancelReason.setVisibility(cancelReasonVisibility);
        }
        // Listeners are attached only on bit 0x4, that is, in the constructor's pass or after a
        // later invalidateAll. Model or field changes do not reattach them, since the listener
        // objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.receiveOrderNameText.setOnClickListener(mOnClickListener1);
            this.divider.setOnClickListener(mOnClickListener2);
            this.callIcon.setOnClickListener(mOnClickListener3);
        }
        AppMethodBeat.o(131098);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        AppMethodBeat.i(131099);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel viewModel = this.viewModel;
        // viewModel.repairOrderInfo != null
        boolean viewModelRepairOrderInfoJavaLangObjectNull = false;
        // viewModel.repairOrderInfo
        android.databinding.ObservableField<com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo> viewModelRepairOrderInfo = null;
        // viewModel.repairOrderInfo.value
        com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo viewModelRepairOrderInfoValue = null;
        // viewModel.repairOrderInfo.value != null
        boolean viewModelRepairOrderInfoValueJavaLangObjectNull = false;
        // viewModel.repairOrderInfo.value.receiveOrderPhone
        java.lang.String viewModelRepairOrderInfoValueReceiveOrderPhone = null;

        switch (position) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRepairOrderInfo = viewModel.getDetailInfo();

                    viewModelRepairOrderInfoJavaLangObjectNull = (viewModelRepairOrderInfo) != (null);
                    if (viewModelRepairOrderInfoJavaLangObjectNull) {




                        viewModelRepairOrderInfoValue = viewModelRepairOrderInfo.get();

                        viewModelRepairOrderInfoValueJavaLangObjectNull = (viewModelRepairOrderInfoValue) != (null);
                        if (viewModelRepairOrderInfoValueJavaLangObjectNull) {


                            viewModelRepairOrderInfoValueReceiveOrderPhone = viewModelRepairOrderInfoValue.getReceiveOrderPhone();

                            // The dialog uses the root view's Context. The phone string is passed
                            // as read, even when it is null or empty.
                            viewModel.showMessageDialog(getRoot().getContext(), viewModelRepairOrderInfoValueReceiveOrderPhone);
                        }
                    }
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRepairOrderInfo = viewModel.getDetailInfo();

                    viewModelRepairOrderInfoJavaLangObjectNull = (viewModelRepairOrderInfo) != (null);
                    if (viewModelRepairOrderInfoJavaLangObjectNull) {




                        viewModelRepairOrderInfoValue = viewModelRepairOrderInfo.get();

                        viewModelRepairOrderInfoValueJavaLangObjectNull = (viewModelRepairOrderInfoValue) != (null);
                        if (viewModelRepairOrderInfoValueJavaLangObjectNull) {


                            viewModelRepairOrderInfoValueReceiveOrderPhone = viewModelRepairOrderInfoValue.getReceiveOrderPhone();

                            viewModel.showMessageDialog(getRoot().getContext(), viewModelRepairOrderInfoValueReceiveOrderPhone);
                        }
                    }
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRepairOrderInfo = viewModel.getDetailInfo();

                    viewModelRepairOrderInfoJavaLangObjectNull = (viewModelRepairOrderInfo) != (null);
                    if (viewModelRepairOrderInfoJavaLangObjectNull) {




                        viewModelRepairOrderInfoValue = viewModelRepairOrderInfo.get();

                        viewModelRepairOrderInfoValueJavaLangObjectNull = (viewModelRepairOrderInfoValue) != (null);
                        if (viewModelRepairOrderInfoValueJavaLangObjectNull) {


                            viewModelRepairOrderInfoValueReceiveOrderPhone = viewModelRepairOrderInfoValue.getReceiveOrderPhone();

                            viewModel.showMessageDialog(getRoot().getContext(), viewModelRepairOrderInfoValueReceiveOrderPhone);
                        }
                    }
                }
                break;
            }
        }
        AppMethodBeat.o(131099);
    }

    /**
     * Each listener is assigned exactly once in the constructor and is final, so none is null once
     * construction ends.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener3;
}
