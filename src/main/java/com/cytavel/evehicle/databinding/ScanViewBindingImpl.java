/*
 * Binds a layout that has no variables and no observables. Its root ConstraintLayout and four
 * views (a SurfaceView, a ViewfinderView, a Guideline and a TextView) are located once, and the
 * four are passed to the superclass constructor. No values are ever bound to them, so each rebind
 * only clears the dirty flag.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanViewBindingImpl extends BusinessEvehicleActivityEquipmentBatteryScannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Maps four view ids to slots 1 to 4 of the array that mapBindings returns; slot 0 is the
        // root, so the array has 5 entries.
        AppMethodBeat.i(129574);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.viewfinder_content, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.business_evehicle_qr_sub_title, 4);
        AppMethodBeat.o(129574);
    }

    public ScanViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129571);
        AppMethodBeat.o(129571);
    }

    private ScanViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes them (4, 3, 1, 2), and
        // localFieldCount 0 means no observable is ever registered.
        super(bindingComponent, root, 0, (TextView) bindings[4], (Guideline) bindings[3], (SurfaceView) bindings[1], (ViewfinderView) bindings[2]);
        AppMethodBeat.i(129572);
        // Only the root's tag is cleared here; the four id-mapped views are not touched.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129572);
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // Nothing is bound; the flags are only consumed so that hasPendingBindings turns false
        // after a pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(129573);
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(129573);
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Accepts any id without storing anything, because there is no variable field to hold it.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is ever acted on.
        return false;
    }
}
