/*
 * Binds a scan list layout that has no variables. mapBindings finds the root LinearLayout by tag
 * at slot 0 and the RecyclerView by id at slot 1, and the RecyclerView goes to the superclass
 * field. Bit 1 marks the full refresh that the constructor requests. executeBindings only clears
 * the flags, so hasPendingBindings turns false once a rebind has run.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanListBinding extends ScanListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(130912);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id entry puts the RecyclerView in slot 1, matching the cast in the private
        // constructor.
        sViewsWithIds.put(R.id.business_evehicle_activity_scan_list, 1);
        AppMethodBeat.o(130912);



    }

    public ScanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the tagged root and the id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130909);
        AppMethodBeat.o(130909);

    }

    private ScanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        AppMethodBeat.i(130910);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared, since the RecyclerView was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130910);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130911);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(130911);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // No views depend on variables, so consuming the flags is the whole job.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
