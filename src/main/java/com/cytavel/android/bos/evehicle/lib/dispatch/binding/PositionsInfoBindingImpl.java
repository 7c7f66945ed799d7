/*
 * Shows the position name from a PositionsInfoBean in a single text view. setPositionsInfo marks
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the mask under the lock and rewrites the text whenever either bit is set. setVariable
 * routes the positionsInfo id to the setter.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PositionsInfoBindingImpl extends PositionsInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView positionNameView;
    /**
     * Bit 1 means positionsInfo changed and bit 2 means a full invalidation; mask 3 tests for
     * both.
     */
    private long dirtyFlags;

    public PositionsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root row and index 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64585);
        AppMethodBeat.o(64585);
    }

    private PositionsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64586);
        // Every bit starts set; invalidateAll then replaces the mask with bit 2 so the first pass
        // binds.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionNameView = (TextView) bindings[1];
        this.positionNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64586);
    }

    public void setPositionsInfo(@Nullable PositionsInfoBean positionsInfo) {
        AppMethodBeat.i(64589);
        this.positionsInfo = positionsInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding are notified before the rebind is requested.
        notifyPropertyChanged(BindingVariables.positionsInfo);
        super.requestRebind();
        AppMethodBeat.o(64589);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(64588);
        if (BindingVariables.positionsInfo == variableId) {
            setPositionsInfo((PositionsInfoBean) variable);
        } else {
            // Any other id is reported as unhandled, and the stored bean is left unchanged.
            variableSet = false;
        }
        AppMethodBeat.o(64588);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64587);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(64587);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64590);
        long dirtyFlags;
        String stringPositionName = null;
        PositionsInfoBean positionsInfo;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter call arriving after this
            // point marks the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        positionsInfo = this.positionsInfo;
        // With a null bean the name stays null, and the view is still given that null so the
        // previous name is replaced.
        if ((dirtyFlags & 3) != 0 && positionsInfo != null) {
            stringPositionName = positionsInfo.getPositionName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.positionNameView, stringPositionName);
        }
        AppMethodBeat.o(64590);
    }
}
