/*
 * Binds one ModelSpec to a row of two texts: the spec name goes into one text view, and the
 * expected count followed by a unit suffix goes into the other. Setting the spec or invalidating
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears the flags
 * under the lock and writes both texts when either bit is set. No observable fields are watched,
 * so changes inside the same ModelSpec object appear only after setModelSpec or invalidateAll is
 * called again.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModelSpecBinding extends AbstractModelSpecBinding {

    /**
     * Bit 0x1 means the spec was replaced and bit 0x2 means a full refresh was asked for;
     * executeBindings tests both together with the mask 0x3.
     */
    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView modelSpecText;
    @NonNull
    private final TextView exceptValueText;

    public ModelSpecBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the inflated root, and the private constructor
        // reads it by index 0 to 2; no includes or id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
        AppMethodBeat.i(130592);
        AppMethodBeat.o(130592);
    }
    private ModelSpecBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        AppMethodBeat.i(130593);
        // The start value of -1 is replaced straight away by invalidateAll, which leaves only 0x2
        // set; either way the first executeBindings writes both texts.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelSpecText = (TextView) bindings[1];
        this.modelSpecText.setTag(null);
        this.exceptValueText = (TextView) bindings[2];
        this.exceptValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130593);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130594);
        // Assigning instead of OR-ing drops any pending 0x1, which does no harm because 0x2 alone
        // already makes executeBindings rewrite both views.
        synchronized(this) {
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(130594);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        final boolean variableSet;
        AppMethodBeat.i(130595);
        if (BR.modelSpec == variableId) {
            variableSet = true;
            {
                setModelSpec((EVehiclePickUpOrderDetail.ModelSpec) variable);
            }
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130595);
            return variableSet;
    }

    public void setModelSpec(@Nullable EVehiclePickUpOrderDetail.ModelSpec ModelSpec) {
        AppMethodBeat.i(130596);
        this.modelSpec = ModelSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelSpec);
        super.requestRebind();
        AppMethodBeat.o(130596);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130597);
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter running at the same time
        // only adds bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EVehiclePickUpOrderDetail.ModelSpec modelSpec = this.modelSpec;
        Integer modelSpecExceptValue = null;
        java.lang.String modelSpecExceptValueIntegerToStringConcatTextString = null;
        java.lang.String modelSpecModelSpec = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (modelSpec != null) {
                    // read modelSpec.modelSpec
                    modelSpecModelSpec = modelSpec.getModelSpec();
                    // read modelSpec.exceptValue
                    modelSpecExceptValue = modelSpec.getExceptValue();
                }


                // safeUnbox turns a missing exceptValue into 0, so a null spec or a null count
                // shows 0 followed by the suffix rather than null; for example, exceptValue 5
                // gives 5 followed by the suffix.
                if((dirtyFlags & 0x3L) != 0) {
                    // read modelSpec.exceptValue (0 when missing) followed by the unit
                    modelSpecExceptValueIntegerToStringConcatTextString = ViewDataBinding.safeUnbox(modelSpecExceptValue) + "\u8f86";
                }
        }
        // With a null spec the name text is set to null, which clears that view.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelSpecText, modelSpecModelSpec);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.exceptValueText, modelSpecExceptValueIntegerToStringConcatTextString);
        }
        AppMethodBeat.o(130597);
    }
}
