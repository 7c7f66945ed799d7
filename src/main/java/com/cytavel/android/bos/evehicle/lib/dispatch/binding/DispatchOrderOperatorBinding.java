/*
 * Binds the dispatch operator screen: it sets the submit button's enabled state and a tip text
 * formatted from a planned count and a scanned count. All three values come from observable fields
 * on the view model. Each field is registered under a local field id (0, 1 or 2), and a change to
 * any of them sets its own dirty bit through onFieldChange. Setting the view model sets a fourth
 * bit. executeBindings then uses two grouped masks to refresh the button, the tip or both, and
 * re-registers the fields it read so that a replaced field object is observed in place of the old
 * one.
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
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderOperatorBinding extends DispatchOrderOperatorBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three views that have ids but no binding expressions are mapped to slots 3, 4 and 5 of the
     * bindings array, so mapBindings can find them.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Dirty bits: 0x1 is the btnEnable field, 0x2 is the planBikeCount field, 0x4 is the
     * sanBikeCount field, 0x8 is the view model and 0x10 is a full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(64546);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(DispatchLayoutIds.DispatchIds.toolbar, 3);
        viewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_line1, 4);
        viewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_san_bike_list, 5);
        AppMethodBeat.o(64546);
    }

    public DispatchOrderOperatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
        AppMethodBeat.i(64539);
        AppMethodBeat.o(64539);
    }

    private DispatchOrderOperatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (RecyclerView) bindings[5]
                , (View) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        AppMethodBeat.i(64540);
        this.mDirtyFlags = -1;
        this.btnSubmit.setTag(null);
        this.tipText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64540);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64541);
        synchronized (this) {
            // 16 is 0x10, which lies in both mask 0x19 and mask 0x1e, so the next pass refreshes
            // both the button and the tip.
            this.mDirtyFlags = 16;
        }
        requestRebind();
        AppMethodBeat.o(64541);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(64544);
        boolean result;
        // localFieldId is the slot that executeBindings passed to updateRegistration, and it
        // decides which cast and which dirty bit apply.
        switch (localFieldId) {
            case 0:
                result = onChangeBtnEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                break;
            case 1:
                result = onChangePlanBikeCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                break;
            case 2:
                result = onChangeSanBikeCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        AppMethodBeat.o(64544);
        return result;
    }

    private boolean onChangeBtnEnable(android.databinding.ObservableField<java.lang.Boolean> BtnEnable, int fieldId) {
        // Only a whole-object change notification (_all) marks the bit. A notification for any
        // other field id returns false and schedules nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlanBikeCount(ObservableField<Integer> PlanBikeCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSanBikeCount(ObservableField<Integer> SanBikeCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EvehicleDispatchOrderOperatorViewModel viewModel) {
        AppMethodBeat.i(64543);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in both masks, so a new view model refreshes the button state and the tip
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        AppMethodBeat.o(64543);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64542);
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EvehicleDispatchOrderOperatorViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(64542);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64545);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean btnEnableGet = false;
        java.lang.Integer planBikeCountGet = null;
        java.lang.String tipTextGetResourcesGetString = null;
        java.lang.Integer sanBikeCountGet = null;
        android.databinding.ObservableField<java.lang.Boolean> btnEnable = null;
        com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderOperatorViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.Integer> planBikeCount = null;
        android.databinding.ObservableField<java.lang.Integer> sanBikeCount = null;

        // 0x19 covers the btnEnable field, the view model and a full rebind. With no view model,
        // btnEnable stays null, slot 0 is registered with null so no earlier field stays observed,
        // and the button ends up disabled.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btnEnable
                    btnEnable = viewModel.getBtnEnable();
                }
            updateRegistration(0, btnEnable);


            if (btnEnable != null) {
                // read viewModel.btnEnable.get(), a null value counts as false
                btnEnableGet = ViewDataBinding.safeUnbox(btnEnable.get());
            }
        }
        // 0x1e covers either count field, the view model and a full rebind. Both counts are read
        // together because one string uses both. For example, plan 10 and scanned 4 become the two
        // format arguments 10 and 4, and a missing field passes null for its argument.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.planBikeCount
                    planBikeCount = viewModel.getPlanBikeCount();
                    // read viewModel.sanBikeCount
                    sanBikeCount = viewModel.getSanBikeCount();
                }
            updateRegistration(1, planBikeCount);
            updateRegistration(2, sanBikeCount);


            if (planBikeCount != null) {
                // read viewModel.planBikeCount.get()
                planBikeCountGet = planBikeCount.get();
            }
            if (sanBikeCount != null) {
                // read viewModel.sanBikeCount.get()
                sanBikeCountGet = sanBikeCount.get();
            }


                // read DispatchLayoutIds.ResString.business_evehicle_dispatch_order_operator_tip
                tipTextGetResourcesGetString = tipText.getResources().getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_operator_tip, planBikeCountGet, sanBikeCountGet);
        }
        // The views are written only after all values are computed, each under the same mask that
        // computed it, so an unrelated change never overwrites the other view.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnSubmit.setEnabled(btnEnableGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.tipText, tipTextGetResourcesGetString);
        }
        AppMethodBeat.o(64545);
    }
}
