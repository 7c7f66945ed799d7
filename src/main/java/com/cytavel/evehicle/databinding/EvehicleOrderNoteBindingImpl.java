/*
 * Concrete binding for the order-note pane, which has no variables and no binding expressions. The
 * constructor fills three view slots through mapBindings, tags the root and calls invalidateAll.
 * executeBindings then only clears the dirty flags, so hasPendingBindings turns false after the
 * first pass and later passes do no work.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleOrderNoteBindingImpl extends EvehicleOrderNoteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;

    public EvehicleOrderNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout; slots 1 and 2 are the title and the note input, both located
        // by the resource ids in VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
        AppMethodBeat.i(130807);
        AppMethodBeat.o(130807);
    }

    private EvehicleOrderNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (EditTextWithNum) bindings[2]);
        AppMethodBeat.i(130808);
        // Starts with every bit set; invalidateAll below resets the flags to 1 so that exactly one
        // pass is pending.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130808);
    }

    static {
        AppMethodBeat.i(130810);
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.business_evehicle_order_dec_title, 1);
        VIEW_ID_MAP.put(R.id.business_evehicle_repair_order_note, 2);
        AppMethodBeat.o(130810);
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this method has no field changes to handle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130809);
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; a parent binding's invalidateAll call
            // marks it pending again.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
        AppMethodBeat.o(130809);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
