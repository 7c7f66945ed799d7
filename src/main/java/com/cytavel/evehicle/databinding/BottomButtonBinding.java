/*
 * Binds a linear layout containing only the bottom button text view, with no observables. The id
 * map sends the button to slot 1, and the constructor hands that view to the base class.
 * invalidateAll, hasPendingBindings and executeBindings only maintain a one-bit dirty state and
 * never touch the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BottomButtonBinding extends BottomButtonBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(129867);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the button; slot 0 is the root layout.
        sViewsWithIds.put(R.id.business_evehicle_bottom_btn, 1);
        AppMethodBeat.o(129867);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public BottomButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129864);
        AppMethodBeat.o(129864);
    }

    private BottomButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding never registers an observable.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        AppMethodBeat.i(129865);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129865);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129866);
        synchronized (this) {
            // Bit 0 is the only flag; it stays set until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(129866);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags is the whole pass, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
