/*
 * Concrete binding for the fault section, which has views but no variables or observables. The
 * constructor resolves the root and two id-mapped views into the base class fields and schedules
 * one rebind. executeBindings then only clears the dirty flags, so the binding carries no data
 * into the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderFaultBindingImpl extends RepairOrderFaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 and 2
     * are the title and the edit text, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        AppMethodBeat.i(130789);
        // views
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.business_evehicle_order_dec_title, 1);
        VIEWS_WITH_IDS.put(R.id.business_evehicle_repair_order_fault_edittext, 2);
        AppMethodBeat.o(130789);
    }

    // dirty flag
    private long mDirtyFlags;

    public RepairOrderFaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: one for the root and one for each id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
        AppMethodBeat.i(130786);
        AppMethodBeat.o(130786);
    }

    private RepairOrderFaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (android.support.constraint.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1], (com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum) bindings[2]);
        AppMethodBeat.i(130787);
        // The flags start with every bit set, then invalidateAll narrows them to the single bit
        // 0x1 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130787);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * @return true if the Binding has been invalidated and has pending changes.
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

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130788);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(130788);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
