/*
 * Binds the order list layout, a root RelativeLayout holding a SmartRefreshLayout and a
 * RecyclerView, and hands both inner views to the base class at construction. The binding watches
 * no observable fields, and its executeBindings only clears the dirty flags, so the view model set
 * here is stored but this class pushes nothing into any view. The dirty flags still follow the
 * usual cycle: invalidateAll sets them and executeBindings clears them.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseEvehicleListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleOrderListBindingImpl extends BaseEvehicleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The AppMethodBeat i/o pairs around this block and several methods report method entry
        // and exit to the Matrix trace library.
        AppMethodBeat.i(130044);
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag, and each value is the view's
        // slot in the bindings array. Slot 0 is the root, so the array needs 3 entries.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.business_evehicle_order_list_recyclerView, 2);
        AppMethodBeat.o(130044);
    }

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;


    public EvehicleOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 3-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130040);
        AppMethodBeat.o(130040);
    }

    private EvehicleOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
, (RecyclerView) bindings[2]
            ,(SmartRefreshLayout) bindings[1]
);
        AppMethodBeat.i(130041);
        // -1L marks everything dirty, but invalidateAll below replaces it with 0x2 and schedules
        // the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130041);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130042);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(130042);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable BaseEvehicleListViewModel ViewModel) {
        // This only stores the inherited viewModel field; unlike the other bindings, it sets no
        // dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130043);
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false, so the caller can tell that the
        // variable is not part of this layout.
        if (BR.viewModel== variableId) {
            setViewModel((BaseEvehicleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130043);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock makes hasPendingBindings report false from
        // here on; no views are updated afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
