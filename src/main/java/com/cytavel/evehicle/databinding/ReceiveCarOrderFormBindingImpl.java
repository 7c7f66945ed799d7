/*
 * Binds the receive-car order form: order detail values fill two input fields and go to an
 * embedded pick-up detail binding, while the form view model drives whether the submit button is
 * enabled and receives remark edits through a reused text watcher. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the bits, reads
 * only the sources whose bits are set, writes the affected views, then runs the pending bindings
 * of the pick-up detail and toolbar children.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorEditText;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.ReceiveCarOrderFormViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Dirty bits: 0x1 SubmitEnabled changed, 0x2 the included ReceiveCarAdditionalBinding changed, 0x4
 * order detail replaced, 0x8 view model replaced, 0x10 full refresh. executeBindings tests them
 * with masks 0x14 for the detail texts, 0x18 for the remark watcher and 0x19 for the submit state.
 */
public class ReceiveCarOrderFormBindingImpl extends ReceiveCarOrderFormBinding {

    // bit flags of the bindings that have to be run again
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130591);
        // The view array has 18 slots; slot 1, the bottom LinearLayout, contains two included
        // layouts, which are placed at slots 6 and 7 as their own bindings.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1
            , new String[]{"business_evehicle_pick_up_order_detail", "business_evehicle_additional_img"}
            , new int[]{6, 7}
            , new int[]{R.layout.business_evehicle_pick_up_order_detail, R.layout.business_evehicle_additional_img});
        // Each id is mapped to a fixed slot of the bindings array, and the private constructor
        // casts each view back out by that same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_top_line, 8);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_form_title, 9);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_form_plan_list, 10);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_form_plan_list_title, 11);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_plan_line, 12);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_order_model, 13);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_driver_phone, 14);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_plan_line1, 15);
        sViewsWithIds.put(R.id.business_evehicle_car_num, 16);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_form_bottom, 17);
        AppMethodBeat.o(130591);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @Nullable
    private final BusinessEvehiclePickUpOrderDetailBinding pickUpOrderDetail;
    private OrderFormTextWatcher mViewModelListener;

    public ReceiveCarOrderFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
        AppMethodBeat.i(130582);
        AppMethodBeat.o(130582);
    }
    private ReceiveCarOrderFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives observable slot 0 to SubmitEnabled and slot 1 to the included
        // ReceiveCarAdditionalBinding, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ReceiveCarAdditionalBinding) bindings[7]
            , (TextView) bindings[16]
            , (FixedCursorEditText) bindings[3]
            , (TextView) bindings[14]
            , (FixedCursorEditText) bindings[2]
            , (RelativeLayout) bindings[17]
            , (Button) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[13]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[8]
            , (View) bindings[5]
        );
        AppMethodBeat.i(130583);
        this.mDirtyFlags = -1L;
        this.bikeNoInput.setTag(null);
        this.remarkInput.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.pickUpOrderDetail = (BusinessEvehiclePickUpOrderDetailBinding) bindings[6];
        // setContainedBinding makes the included detail binding a child of this one;
        // executeBindings also runs it explicitly through executeBindingsOn.
        setContainedBinding(this.pickUpOrderDetail);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130583);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130584);
        synchronized(this) {
                this.mDirtyFlags = 0x10L;
        }
        // Both children are invalidated too, so a full refresh also redraws the embedded detail
        // and the toolbar.
        this.pickUpOrderDetail.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130584);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130585);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(130585);
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole form, so this returns true
        // until both children are up to date.
        if (this.pickUpOrderDetail.hasPendingBindings()) {
            AppMethodBeat.o(130585);
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            AppMethodBeat.o(130585);
            return true;
        }
        AppMethodBeat.o(130585);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130586);
        boolean bl = false;
        if (BR.orderDetail == variableId) {
            bl = true;
            {
                setOrderDetail((EVehiclePickUpOrderDetail) variable);
            }
        }
        else if (BR.viewModel == variableId) {
            bl = true;
            {
                setViewModel((ReceiveCarOrderFormViewModel) variable);
            }
        }
        AppMethodBeat.o(130586);
        return bl;
    }

    @Override
    public void setOrderDetail(@Nullable EVehiclePickUpOrderDetail OrderDetail) {
        AppMethodBeat.i(130587);
        this.orderDetail = OrderDetail;
        synchronized(this) {
            // 0x4 makes executeBindings refresh the two input texts and pass the detail to the
            // pick-up binding; the submit state is left alone because 0x4 lies outside mask 0x19.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(130587);
    }
    public void setViewModel(@Nullable ReceiveCarOrderFormViewModel ViewModel) {
        AppMethodBeat.i(130588);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x18 and 0x19, so a new view model leads to SubmitEnabled
            // being read and registered again and to the remark watcher being pointed at the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130588);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130589);
        switch (localFieldId) {
            case 0 :
                boolean bool = onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130589);
                return bool;
            case 1 :
                boolean isChange = onChangeIncludedLayout((ReceiveCarAdditionalBinding) object, fieldId);
                AppMethodBeat.o(130589);
                return isChange;
        }
        AppMethodBeat.o(130589);
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; notifications that name a single
        // property id return false and set nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ReceiveCarAdditionalBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // No mask in executeBindings tests 0x2, so in that method this change only
                    // leads to the child passes that run at its end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130590);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean iViewModelEnabledGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String orderDetailDriverPlateNo = null;
        EVehiclePickUpOrderDetail orderDetail = this.orderDetail;
        OrderFormTextWatcher viewModelRemarkInputAttrChanged = null;
        ReceiveCarOrderFormViewModel viewModel = this.viewModel;
        java.lang.String orderDetailDriverPhone = null;

        if ((dirtyFlags & 0x14L) != 0) {



                if (orderDetail != null) {
                    // read orderDetail.driverPlateNo
                    orderDetailDriverPlateNo = orderDetail.getDriverPlateNo();
                    // read orderDetail.driverPhone
                    orderDetailDriverPhone = orderDetail.getDriverPhone();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.SubmitEnabled
                    iViewModelEnabledGet = viewModel.getSubmitEnabled();
                }
            // updateRegistration ties the current SubmitEnabled observable to local slot 0, so its
            // later changes come back through onFieldChange case 0 and set bit 0x1; a different
            // observable replaces the earlier registration.
            updateRegistration(0, iViewModelEnabledGet);


            if (iViewModelEnabledGet != null) {
                // read viewModel.SubmitEnabled.get()
                viewModelEnabledGet = iViewModelEnabledGet.get();
            }


            // The watcher is created once and then reused, with withViewModel only changing which
            // model it forwards to; with a null view model the local stays null, and null is what
            // setTextWatcher receives below.
            if ((dirtyFlags & 0x18L) != 0) {

                if(viewModel != null) {
                    if (this.mViewModelListener == null) {
                        this.mViewModelListener = new OrderFormTextWatcher();
                    }
                    viewModelRemarkInputAttrChanged = this.mViewModelListener.withViewModel(viewModel);
                }
            }
        }
        // Example: after only setOrderDetail, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero, so this
        // block runs, while 0x4 & 0x18 and 0x4 & 0x19 are zero, so the watcher and the submit
        // button stay as they are.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bikeNoInput, orderDetailDriverPlateNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, orderDetailDriverPhone);


            // The same detail object, null included, is handed to the embedded pick-up binding.
            this.pickUpOrderDetail.setOrderDetail(orderDetail);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed hook is set; the before and after hooks and the inverse
            // listener are null, so edits flow one way, to the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelRemarkInputAttrChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitButton.setEnabled(viewModelEnabledGet);
        }
        executeBindingsOn(this.pickUpOrderDetail);
        executeBindingsOn(this.toolbar);
        AppMethodBeat.o(130590);
    }
    // Listener Stub Implementations
    public static class OrderFormTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ReceiveCarOrderFormViewModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setTextWatcher as no listener.
         */
        public OrderFormTextWatcher withViewModel(ReceiveCarOrderFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(130581);
            // Passes the change arguments on unchanged; value is set before the watcher is
            // attached, because executeBindings only calls withViewModel with a non-null model.
            value.setNote(s, start, before, count);
            AppMethodBeat.o(130581);
        }
    }
}
