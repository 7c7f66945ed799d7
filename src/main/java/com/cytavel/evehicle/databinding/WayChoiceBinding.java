/*
 * Binds the return-way choice row, which has no variables or observed fields. It maps three views
 * into the parent's fields and marks itself dirty. A rebind only clears its flag word and writes
 * nothing to the views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WayChoiceBinding extends WayChoiceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    static {
        AppMethodBeat.i(130883);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and choice text are found by id and go to slots 1 and 2; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_way_title, 1);
        sViewsWithIds.put(R.id.business_evehicle_order_return_bike_choice_way, 2);
        AppMethodBeat.o(130883);
    }

    public WayChoiceBinding(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130880);
        AppMethodBeat.o(130880);
    }

    private WayChoiceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields, which fits onFieldChange below never reporting a change.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        AppMethodBeat.i(130881);
        // Starts fully dirty; invalidateAll then sets the word to 1, so hasPendingBindings reports
        // work until the first bind.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130881);
    }

    @Override
    public boolean setVariable(int i, @android.support.annotation.Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130882);
        synchronized (this) {
            // Any non-zero value marks pending work, and 1 is the only bit used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(130882);
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has reset the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
