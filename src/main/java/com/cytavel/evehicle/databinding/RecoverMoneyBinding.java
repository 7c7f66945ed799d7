/*
 * Concrete binding for the recover-money layout. It maps three views: the root at index 0 from its
 * tag, and the title and amount input at indices 1 and 2 through the id table built in the static
 * block. The layout has no variables and observes nothing, so the dirty flag only tracks whether a
 * pass is pending.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorBigDecimalEditText;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecoverMoneyBinding extends RecoverMoneyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(129936);
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the bindings array that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_finish_recover_money_title, 1);
        sViewsWithIds.put(R.id.business_evehicle_finish_recover_money, 2);
        AppMethodBeat.o(129936);
    }

    public RecoverMoneyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129933);
        AppMethodBeat.o(129933);
    }

    private RecoverMoneyBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observed fields, so no registration ever calls onFieldChange.
        super(bindingComponent, view, 0, (FixedCursorBigDecimalEditText) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        AppMethodBeat.i(129934);
        this.dirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(129934);
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any id without storing anything. With no variables there is nothing to set, and
        // returning true reports the call as handled.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // Only clears the pending bit, because the layout has no expressions to apply. A parent
        // such as ReturnBikeBinding runs this through executeBindingsOn.
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(129935);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(129935);
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
