/*
 * Binds the scan screen layout, whose eight views are located by id and handed to the base class
 * as public fields. The only variable is an observable int scan status accepted through
 * setVariable. onFieldChange marks bit 0 when that observable reports the BR.all field id.
 * executeBindings only consumes the dirty flags and writes nothing to the views, which are driven
 * through the exposed fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.battery.widget.BatteryViewfinderView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanViewBinding extends ScanViewBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(129873);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, with slot 0 kept for the root layout. The
        // constructor below reads slots by these numbers, so changing one here means changing it
        // there too.
        sViewsWithIds.put(R.id.scanner_view, 1);
        sViewsWithIds.put(R.id.viewfinder_content, 2);
        sViewsWithIds.put(R.id.business_evehicle_scan_title, 3);
        sViewsWithIds.put(R.id.business_evehicle_scan_count, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.business_evehicle_qr_sub_title, 6);
        sViewsWithIds.put(R.id.business_evehicle_scan_next_step, 7);
        AppMethodBeat.o(129873);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit 0: scan status changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    public ScanViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129868);
        AppMethodBeat.o(129868);
    }

    private ScanViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base signature: 6 sub title, 4 scan count, 7 next step, 3
        // title layout, 5 guideline, 1 scanner surface, 2 viewfinder.
        super(bindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (ConstraintLayout) bindings[3], (Guideline) bindings[5], (SurfaceView) bindings[1], (BatteryViewfinderView) bindings[2]);
        AppMethodBeat.i(129869);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129869);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129870);
        synchronized (this) {
            // Bit 1 is the full-rebind flag.
            this.mDirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(129870);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129872);
        // Only slot 0 is handled. case 0 has no break, so an unmatched field id falls through to
        // return false.
        switch (localFieldId) {
            case 0:
                if (onScanStatusChanged((ObservableInt) object, fieldId)) {
                    AppMethodBeat.o(129872);
                    return true;
                }
        }
        AppMethodBeat.o(129872);
        return false;
    }

    private boolean onScanStatusChanged(ObservableInt ScanStatus, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setScanStatus(@Nullable ObservableInt ScanStatus) {
        // Only stores the reference in the base field; the dirty flags are left unchanged.
        super.scanStatus = ScanStatus;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129871);
        boolean variableSet = true;
        // Any other id returns false and leaves the scan status untouched.
        if (BR.scanStatus == variableId) {
            setScanStatus((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129871);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags is the whole pass, so hasPendingBindings turns false once
        // it runs.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
