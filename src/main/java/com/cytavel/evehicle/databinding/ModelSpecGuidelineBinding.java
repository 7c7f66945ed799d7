/*
 * Binds one model spec row. setModelSpec stores the spec and flags it dirty, and executeBindings
 * later copies the model name and spec name into their views and writes num and exceptValue as
 * text, substituting "0" when either is null. The four guidelines are located by id and are never
 * written by this class.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ModelSpecGuidelineBinding extends ModelSpecGuidelineBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each guideline id to slots 5 to 8, so that mapBindings places the views it finds by id
     * after the tagged text views in slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;


    static {
        AppMethodBeat.i(130665);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_guide_start, 5);
        sViewsWithIds.put(R.id.business_evehicle_guide_top, 6);
        sViewsWithIds.put(R.id.business_evehicle_guide_end, 7);
        sViewsWithIds.put(R.id.business_evehicle_guide_bottom, 8);
        AppMethodBeat.o(130665);
    }
    private long mDirtyFlags;

    public ModelSpecGuidelineBinding(@Nullable DataBindingComponent _bindingComponent,
            @NonNull View root) {
        this(_bindingComponent, root
                , mapBindings(_bindingComponent, root, 9, sIncludes, sViewsWithIds
        ));
        AppMethodBeat.i(130659);
        AppMethodBeat.o(130659);
    }

    private ModelSpecGuidelineBinding(DataBindingComponent bi, View root, Object[] obj) {
        // Slot-to-field mapping: 8 bottom, 7 end, 5 start and 6 top guideline; 1 model name, 4
        // num, 2 spec name and 3 except value.
        super(bi, root, 0
                , (Guideline) obj[8], (Guideline) obj[7], (Guideline) obj[5]
                , (Guideline) obj[6], (TextView) obj[1], (TextView) obj[4]
                , (TextView) obj[2], (TextView) obj[3]);
        AppMethodBeat.i(130660);
        // All bits are set until invalidateAll narrows the value to 2, which still matches mask 3
        // in executeBindings.
        this.mDirtyFlags = -1;
        // Only the text views and the root have their binding tags cleared; the guidelines found
        // by id are left untouched.
        this.modelNameView.setTag(null);
        this.numView.setTag(null);
        this.specNameView.setTag(null);
        this.exceptValueView.setTag(null);
        this.mRootLayout = (ConstraintLayout) obj[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130660);
    }

    @Override
    public void setModelSpec(@Nullable EVehicleRecipientOrderDetail.ModelSpec modelSpec) {
        AppMethodBeat.i(130663);
        this.modelSpec = modelSpec;
        try {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130663);
            throw e;
        }

        this.notifyPropertyChanged(BR.modelSpec);
        super.requestRebind();
        AppMethodBeat.o(130663);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        AppMethodBeat.i(130662);
        if (BR.modelSpec == variableId) {
            setModelSpec((EVehicleRecipientOrderDetail.ModelSpec)variable);
        } else {
            z = false;
        }
        AppMethodBeat.o(130662);
        return z;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130664);
        long dirtyFlags;
        try {
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130664);
            throw e;
        }

        EVehicleRecipientOrderDetail.ModelSpec modelSpec = this.modelSpec;
        boolean hasExceptValue = false;
        String modelName;
        String specName;
        Integer num;
        Integer exceptValue;
        boolean hasNum;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (modelSpec != null) {
                modelName = modelSpec.getModelName();
                specName = modelSpec.getSpecName();
                num = modelSpec.getNum();
                exceptValue = modelSpec.getExceptValue();
            } else {
                exceptValue = null;
                modelName = null;
                specName = null;
                num = null;
            }
            hasNum = num != null;
            hasExceptValue = exceptValue != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasNum) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasExceptValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            exceptValue = null;
            modelName = null;
            specName = null;
            num = null;
            hasNum = false;
        }
        // numText is built only when bit 8 reports that num is present, so toString is never
        // called on null.
        String numText = (0x8L & dirtyFlags) != 0L && num != null ? num.toString() : null;
        String exceptValueText = (0x20L & dirtyFlags) != 0L && exceptValue != null ? exceptValue.toString() : null;
        String numDisplay;
        String exceptValueDisplay;
        // missing counts are shown as "0"
        if ((dirtyFlags & 3L) != 0L) {
            exceptValueDisplay = !hasExceptValue ? "0" : exceptValueText;
            numDisplay = hasNum ? numText : "0";
        } else {
            numDisplay = null;
            exceptValueDisplay = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.modelNameView, modelName);
            TextViewBindingAdapter.setText(this.numView, numDisplay);
            TextViewBindingAdapter.setText(this.specNameView, specName);
            TextViewBindingAdapter.setText(this.exceptValueView, exceptValueDisplay);
        }
        AppMethodBeat.o(130664);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130661);
        try {
            synchronized(this) {
                this.mDirtyFlags = 2L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130661);
            throw e;
        }

        this.requestRebind();
        AppMethodBeat.o(130661);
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
