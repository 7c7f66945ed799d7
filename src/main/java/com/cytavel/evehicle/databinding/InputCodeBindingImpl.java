/*
 * Binds the code-input layout, whose only mapped view is its root ConstraintLayout. The view model
 * is stored, but nothing is bound from it. executeBindings only clears the dirty flags, and
 * hasPendingBindings reports whether that has happened since the last invalidation.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeBindingImpl extends InputCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public InputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129586);
        AppMethodBeat.o(129586);
    }

    private InputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        AppMethodBeat.i(129587);
        // Starts with every bit set, then invalidateAll narrows the flags to 2; either way,
        // hasPendingBindings returns true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag used to locate the root during mapping is cleared once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
        AppMethodBeat.o(129587);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129588);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
        AppMethodBeat.o(129588);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129589);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InputCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129589);
        return variableSet;
    }

    /**
     * Only assigns the field: no dirty bit is set and no rebind is requested, so setting a model
     * does not by itself schedule a binding pass.
     */
    public void setViewModel(@Nullable InputCodeViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no fields are observed and every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

}
