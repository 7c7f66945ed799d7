/*
 * Shows a position's type description followed by a colon, and its name, in two text views of a
 * header row. Setting positionsInfo marks dirty bit 1 and requests a rebind, while invalidateAll
 * marks bit 2. executeBindings swaps the mask for zero under the lock; if either bit was set, it
 * rebuilds both texts from the current bean. setVariable maps the positionsInfo id to the setter
 * and reports any other id as unhandled.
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

public class PositionsInfoHeaderBindingImpl extends PositionsInfoHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView positionTypeView;
    @NonNull
    private final TextView positionNameView;
    /**
     * Bit 1 means positionsInfo changed and bit 2 means invalidated; both are tested together with
     * mask 3.
     */
    private long dirtyFlags;

    public PositionsInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected in layout order: the root row, the type text and the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64591);
        AppMethodBeat.o(64591);
    }

    private PositionsInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(64592);
        // All bits stay set until invalidateAll, in this same constructor, replaces them with bit
        // 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionTypeView = (TextView) bindings[1];
        this.positionTypeView.setTag(null);
        this.positionNameView = (TextView) bindings[2];
        this.positionNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64592);
    }

    public void setPositionsInfo(@Nullable PositionsInfoBean positionsInfo) {
        AppMethodBeat.i(64595);
        this.positionsInfo = positionsInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers are notified first, and the rebind is then scheduled to consume bit 1.
        notifyPropertyChanged(BindingVariables.positionsInfo);
        super.requestRebind();
        AppMethodBeat.o(64595);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(64594);
        if (BindingVariables.positionsInfo == variableId) {
            setPositionsInfo((PositionsInfoBean) variable);
        } else {
            // An id this layout does not use returns false.
            variableSet = false;
        }
        AppMethodBeat.o(64594);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64593);
        synchronized (this) {
            // Plain assignment works because bit 2 causes the same full rebuild that a pending bit
            // 1 would.
            this.dirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(64593);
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
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64596);
        long dirtyFlags;
        String concatResult = null;
        String stringPositionType = null;
        String stringPositionName = null;
        PositionsInfoBean positionsInfo;
        synchronized (this) {
            // Snapshot-and-clear under the lock keeps a setter call made during binding for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        positionsInfo = this.positionsInfo;
        if ((dirtyFlags & 3) != 0) {
            // With a null bean both strings stay null, and the name view is then given null.
            if (positionsInfo != null) {
                stringPositionType = positionsInfo.getPositionTypeDesc();
                stringPositionName = positionsInfo.getPositionName();
            }
            // Example: a type description of Depot becomes the label Depot： with the full-width
            // colon appended.
            concatResult = stringPositionType + "：";
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views are written in the same pass, so the label and the name always come from
            // one bean.
            TextViewBindingAdapter.setText(this.positionTypeView, concatResult);
            TextViewBindingAdapter.setText(this.positionNameView, stringPositionName);
        }
        AppMethodBeat.o(64596);
    }
}
