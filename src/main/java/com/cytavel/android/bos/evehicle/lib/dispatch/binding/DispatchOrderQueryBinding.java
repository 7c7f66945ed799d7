/*
 * Binds the query list screen by forwarding the query view model into the included input bar
 * binding; the list gets no binding expressions here. The included bar's pending state and
 * invalidation are folded into this binding's own, and each rebind pass ends by running the bar's
 * pass. The query view model is set through its setter or through setVariable with the viewModel
 * variable id. Either way it marks a bit and requests a rebind.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderQueryViewModel;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.cytavel.evehicle.rtui.binding.InputBarBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DispatchOrderQueryBinding extends DispatchOrderQueryBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * Dirty bits: 0x1 is a change reported by the included bar, 0x2 is the query view model and
     * 0x4 is a full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(64563);
        // The includes table says the view at slot 0 holds one included layout, whose binding
        // mapBindings stores in slot 1. There are 3 slots in total.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"business_evehicle_query_top"}
            , new int[] {1}
            , new int[] {ResourceIds.LayoutIds.business_evehicle_query_top});
        viewsWithIds = new SparseIntArray();
        // The list view has an id but no expressions, so it is mapped to slot 2 only so that it
        // can be found.
        viewsWithIds.put(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_query_list, 2);
        AppMethodBeat.o(64563);
    }

    public DispatchOrderQueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        AppMethodBeat.i(64555);
        AppMethodBeat.o(64555);
    }

    private DispatchOrderQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which is matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (InputBarBinding) bindings[1]
        );
        AppMethodBeat.i(64556);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64556);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(64558);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(64558);
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, because its rebind runs inside
        // this binding's executeBindings.
        if (includedTop.hasPendingBindings()) {
            AppMethodBeat.o(64558);
            return true;
        }
        AppMethodBeat.o(64558);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64557);
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included bar is invalidated as well, so that a full refresh does not leave it
        // showing old values.
        includedTop.invalidateAll();
        requestRebind();
        AppMethodBeat.o(64557);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(64561);
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeIncludedTop((InputBarBinding) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        AppMethodBeat.o(64561);
        return result;
    }

    private boolean onChangeIncludedTop(InputBarBinding IncludedTop, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setQueryViewModel(@Nullable EvehicleDispatchOrderQueryViewModel QueryViewModel) {
        AppMethodBeat.i(64560);
        this.queryViewModel = QueryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The notification uses the viewModel id, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        AppMethodBeat.o(64560);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(64559);
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setQueryViewModel((EvehicleDispatchOrderQueryViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(64559);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64562);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderQueryViewModel queryViewModel = this.queryViewModel;
        // 0x6 means the view model changed or a full rebind is pending. Only then does the bar
        // receive the view model, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            includedTop.setViewModel(queryViewModel);
        }
        // The included bar's pending bindings run on every pass, whatever bits were dirty, so the
        // view model set above reaches the bar's views in the same pass.
        executeBindingsOn(includedTop);
        AppMethodBeat.o(64562);
    }
}
