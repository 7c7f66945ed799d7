/*
 * Binds the return-bike screen. It looks up twelve views, including an included top-bar layout,
 * and hands them to its base class. It keeps a return-bike view model whose observable enable flag
 * drives the enabled state of the total-cost text. The same view model is forwarded to the
 * included top bar. Dirty bits come from the view model setter, from invalidateAll and from
 * changes to the enable observable. executeBindings applies them and then runs the top bar's own
 * pending bindings in the same pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.OrderReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeOrderCompleteView;
import com.cytavel.android.bos.evehicle.ui.returnbike.widget.pageview.EvehicleReturnBikeOrderScarpView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeBindingImpl extends BusinessEvehicleOrderReturnBikeBinding  {

    /**
     * Describes the include: in view slot 1, the layout business_evehicle_return_bike_top is
     * inflated and its binding is placed at array slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130299);
        // Twelve entries, one per array slot from 0 to 11, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"business_evehicle_return_bike_top"},
            new int[]{4},
            new int[]{R.layout.business_evehicle_return_bike_top});
        // Views found by resource id rather than binding tag, each paired with its array slot.
        // These fill slots 3 and 5 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.business_evehicle_order_bike_line_1, 5);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_root, 6);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_complete_pane, 7);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_scarp_pane, 8);
        sViewsWithIds.put(R.id.business_evehicle_total_cost_pane, 9);
        sViewsWithIds.put(R.id.business_evehicle_return_bike_total_cost, 10);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_bottom, 11);
        AppMethodBeat.o(130299);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout layoutPaneContainer;

    /**
     * Bit 0x1 is a top-bar change, 0x2 an enable change, 0x8 a new view model and 0x10 a full
     * invalidate. No code here sets bit 0x4.
     */
    private long mDirtyFlags;

    public ReturnBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130291);
        AppMethodBeat.o(130291);
    }
    private ReturnBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included top bar and 1 for the view model's enable
        // ObservableBoolean.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[6]
            , (EvehicleReturnBikeOrderCompleteView) bindings[7]
            , (EvehicleReturnBikeOrderScarpView) bindings[8]
            , (ReturnBikeTopPaneBaseBinding) bindings[4]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (View) bindings[3]
            );
        AppMethodBeat.i(130292);
        this.mDirtyFlags = -1L;
        this.textTotalCost.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutPaneContainer = (LinearLayout) bindings[1];
        this.layoutPaneContainer.setTag(null);
        setRootTag(root);
        // Resets the flags from -1 to 0x10. That bit is in both masks, so the first pass sets the
        // enabled state and hands the view model to the top bar.
        invalidateAll();
        AppMethodBeat.o(130292);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130293);
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately
        // to be fully redrawn.
        includeTopBar.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130293);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130294);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(130294);
                     return true;
                }
        }
        // Pending work in the included top bar counts as pending for this screen as well.
        if (includeTopBar.hasPendingBindings()) {
            AppMethodBeat.o(130294);
            return true;
        }
        AppMethodBeat.o(130294);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130295);
        boolean variableSet = true;
        // The view model setter is reached through the id BR.returnBikeViewModel, not through a
        // viewModel id.
        if (BR.orderViewModel == variableId) {
            setOrderViewModel((OrderReturnBikeViewModel) variable);
        }
        else if (BR.returnBikeViewModel == variableId) {
            setReturnBikeViewModel((AbstractReturnBikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130295);
            return variableSet;
    }

    public void setReturnBikeViewModel(@Nullable AbstractReturnBikeViewModel Model) {
        AppMethodBeat.i(130296);
        this.viewModel = Model;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x18, so a new view model updates the enabled state and the
            // top bar together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.returnBikeViewModel);
        super.requestRebind();
        AppMethodBeat.o(130296);
    }
    @Override
    public void setOrderViewModel(@Nullable OrderReturnBikeViewModel Model) {
        this.orderViewModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130297);
        boolean jField0 = false;
        // Slot numbers match those declared in the constructor. Only slot 1 is registered by
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                jField0 = onChangeIncludeTopBar((ReturnBikeTopPaneBaseBinding) object, fieldId);
                AppMethodBeat.o(130297);
                return jField0;
            case 1 :
                jField0 = onChangeViewModelEnable((ObservableBoolean) object, fieldId);
                AppMethodBeat.o(130297);
                return jField0;
        }
        AppMethodBeat.o(130297);
        return jField0;
    }
    private boolean onChangeIncludeTopBar(ReturnBikeTopPaneBaseBinding IncludeTopBar, int fieldId) {
        // Any notification other than BR._all is ignored and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130298);
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during the pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableGet4 = false;
        ObservableBoolean viewModelEnable1 = null;
        AbstractReturnBikeViewModel viewModel = this.viewModel;
        // 0x1a is 0x10|0x8|0x2. For example, toggling enable (0x2) reruns this block, but it fails
        // the 0x18 test below, so the top bar keeps its current view model.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.enable
                viewModelEnable1 = (viewModel != null) ? viewModel.getEnable() : null;
            // Moves the listener on slot 1 to the current enable observable, and removes it when
            // that observable is null.
            updateRegistration(1, viewModelEnable1);

                if (viewModelEnable1 != null) {
                    // read viewModel.enable.get()
                    viewModelEnableGet4 = viewModelEnable1.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The total-cost text is disabled whenever the view model or its enable flag is
            // missing.
            this.textTotalCost.setEnabled(viewModelEnableGet4);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The top bar is re-given the view model only on a new model or a full invalidate, not
            // when only the enable flag changes.
            this.includeTopBar.setViewModel(viewModel);
        }
        // Runs the included binding's pending updates during this pass instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(includeTopBar);
        AppMethodBeat.o(130298);
    }
}
