/*
 * Binds a compact model spec row. setModelSpec stores the spec, flags it dirty and schedules a
 * rebind, and executeBindings copies the model name, spec name and exceptValue into three text
 * views. This class uses the variable id BR.spec rather than BR.modelSpec, both when notifying and
 * in setVariable. Bit 1 marks a new spec and bit 2 a full invalidate, and mask 3 covers both.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModelSpecSummaryBinding extends ModelSpecSummaryBaseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * The spec name and except value views are kept privately here instead of in the base class.
     */
    @NonNull
    private final TextView specNameView;

    private long mDirtyFlags;
    @NonNull
    private final TextView exceptValueView;

    public ModelSpecSummaryBinding(@Nullable DataBindingComponent _bindingComponent,
            @NonNull View root) {
        this(_bindingComponent, root
                , mapBindings(_bindingComponent, root, 4, sIncludes, sViewsWithIds
        ));
        AppMethodBeat.i(130676);
        AppMethodBeat.o(130676);
    }

    private ModelSpecSummaryBinding(DataBindingComponent bi, View root, Object[] obj) {
        super(bi, root, 0
                , (TextView) obj[1]);
        AppMethodBeat.i(130677);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1;
        this.modelNameView.setTag(null);
        this.mRootView = (ConstraintLayout) obj[0];
        this.mRootView.setTag(null);
        this.specNameView = (TextView) obj[2];
        this.specNameView.setTag(null);
        this.exceptValueView = (TextView) obj[3];
        this.exceptValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130677);
    }

    public void setModelSpec(@Nullable EVehicleRecipientOrderDetail.ModelSpec modelSpec) {
        AppMethodBeat.i(130680);
        this.modelSpec = modelSpec;
        try {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130680);
            throw e;
        }

        // Notifies under BR.spec, the same id that setVariable matches.
        this.notifyPropertyChanged(BR.spec);
        super.requestRebind();
        AppMethodBeat.o(130680);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        AppMethodBeat.i(130679);
        // Any id other than BR.spec returns false and leaves the binding unchanged.
        if(BR.spec == variableId) {
            this.setModelSpec((EVehicleRecipientOrderDetail.ModelSpec)variable);
        } else {
            result = false;
        }

        AppMethodBeat.o(130679);
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130681);
        long dirtyFlags;
        try {
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130681);
            throw e;
        }

        EVehicleRecipientOrderDetail.ModelSpec modelSpec = this.modelSpec;
        String exceptValueText = null;
        Integer exceptVal = null;
        String modelName;
        String specName;
        if((dirtyFlags & 3L) != 0L) {
            if(modelSpec != null) {
                modelName = modelSpec.getModelName();
                exceptVal = modelSpec.getExceptValue();
                specName = modelSpec.getSpecName();
            } else {
                modelName = null;
                specName = null;
            }

            exceptValueText = String.valueOf(exceptVal);
        } else {
            modelName = null;
            specName = null;
        }

        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.modelNameView, modelName);
            TextViewBindingAdapter.setText(this.specNameView, specName);
            TextViewBindingAdapter.setText(this.exceptValueView, exceptValueText);
        }
        AppMethodBeat.o(130681);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130678);
        try {
            synchronized(this) {
                this.mDirtyFlags = 2L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130678);
            throw e;
        }
        this.requestRebind();
        AppMethodBeat.o(130678);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized(this) {
            hasPendingBindings = this.mDirtyFlags != 0L;
        }
        return hasPendingBindings;
    }
}
