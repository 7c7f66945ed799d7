/*
 * Binds the scanner layout, which has no variables. mapBindings resolves seven slots, and the
 * private constructor passes six of them to BaseScannerBinding and keeps slot 0 as the root.
 * invalidateAll sets a single dirty bit, which executeBindings clears without updating any view.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScannerBinding extends BaseScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids fill slots 1 to 6; slot 0, the root, is not in the table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        AppMethodBeat.i(130216);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.business_evehicle_bottom_include, 2);
        sViewsWithIds.put(R.id.evehicle_scanner_bike_tips, 3);
        sViewsWithIds.put(R.id.evehicle_scanner_bike_deprecated, 4);
        sViewsWithIds.put(R.id.business_evehicle_layout_alpha_line, 5);
        sViewsWithIds.put(R.id.entering_bike_list, 6);
        AppMethodBeat.o(130216);
    }


    public ScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130213);
        AppMethodBeat.o(130213);
    }

    /**
     * Slot 2 is the bottom include, 5 the alpha line, 6 the list, 4 the deprecated text, 3 the
     * tips text and 1 the toolbar, passed in the base constructor's parameter order.
     */
    private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        AppMethodBeat.i(130214);
        // Replaced by invalidateAll below, which sets exactly 0x1.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130214);
    }

    /**
     * Returns true for every id without storing anything, so any caller setting a variable here is
     * told it succeeded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only reads and resets the flags under the lock. The local copy is not used, and no view is
     * changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
    // dirty flag
    private long mDirtyFlags;

    /**
     * Sets bit 0x1 and requests a rebind; hasPendingBindings stays true until executeBindings
     * clears the bit.
     */
    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(130215);
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(130215);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * True only between invalidateAll and the next executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
