/*
 * Binds the refreshable list layout, which has views but no observed data. The constructor maps
 * the root RelativeLayout, the SmartRefreshLayout and the RecyclerView into three slots and hands
 * the last two to RecyclerRefreshBinding. The single dirty bit lets invalidateAll and
 * hasPendingBindings follow the usual rebind cycle, and executeBindings only clears it.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    
    // bit 0: invalidate all
    private long dirtyFlags = -1L;
    
    static {
        AppMethodBeat.i(64576);
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 0 is the root, 1 the
        // refresh layout and 2 the recycler view.
        viewsWithIds.put(R.id.smartRefreshLayout, 1);
        viewsWithIds.put(R.id.evehicle_dispatch_order_query_recyclerview, 2);
        AppMethodBeat.o(64576);
    }
    
    public RecyclerRefreshBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
        AppMethodBeat.i(64573);
        AppMethodBeat.o(64573);
    }
    
    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0

            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
        )
        ;
        AppMethodBeat.i(64574);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit; the resulting pass has nothing to bind and only clears it.
        invalidateAll();
        AppMethodBeat.o(64574);
    }
    
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64575);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(64575);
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
        // Accepts any variable id, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
