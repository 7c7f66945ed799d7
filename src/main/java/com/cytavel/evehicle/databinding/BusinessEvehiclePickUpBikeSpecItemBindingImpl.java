/*
 * Fills a spec row from a ModelSpec. The spec's name goes into modelSpecView. Its value and
 * exceptValue counts are each formatted through the same count string resource into valueView and
 * exceptValueView, and 0 is used when a count is null. Setters and invalidateAll only mark bits in
 * mDirtyFlags and call requestRebind; the views are written later in executeBindings, which reads
 * and clears the flags under the object lock.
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

import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehiclePickUpBikeSpecItemBindingImpl extends BusinessEvehiclePickUpBikeSpecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the five guideline ids at slots 4 through 8 of the bindings array; slots 0 to 3 hold
     * the root and the three text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130499);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_guide_start, 4);
        sViewsWithIds.put(R.id.business_evehicle_guide_top, 5);
        sViewsWithIds.put(R.id.business_evehicle_guide_end, 6);
        sViewsWithIds.put(R.id.business_evehicle_guide_bottom, 7);
        sViewsWithIds.put(R.id.business_evehicle_guide_title, 8);
        AppMethodBeat.o(130499);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a changed modelSpec and bit 2 a full invalidation. Bits 4, 8, 16 and 32 are set
     * only on a local copy inside executeBindings, to choose between null and non-null counts.
     */
    private long mDirtyFlags;

    public BusinessEvehiclePickUpBikeSpecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots cover the root, the three text views and the five guidelines.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130493);
        AppMethodBeat.o(130493);
    }

    private BusinessEvehiclePickUpBikeSpecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false. The slot
        // indices must match sViewsWithIds: for example, guidelineBottom is slot 7 because
        // business_evehicle_guide_bottom was put at 7.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[4]
                , (Guideline) bindings[8]
                , (Guideline) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(130494);
        // With all bits set, hasPendingBindings stays true until invalidateAll below replaces the
        // flags with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the view tags once the views have been mapped into the array.
        this.valueView.setTag((Object) null);
        this.modelSpecView.setTag((Object) null);
        this.exceptValueView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130494);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130495);
        synchronized (this) {
            // Assigns instead of ORing: 2 alone is enough, because executeBindings tests against 3
            // and so treats a full invalidation like a modelSpec change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(130495);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones value from the constructor, means
            // executeBindings still has work to do.
            if (this.mDirtyFlags != 0L) {

                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130496);
        boolean variableSet = true;
        // Only the modelSpec variable id is accepted; any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.modelSpec == variableId) {
            setModelSpec((EVehiclePickUpOrderDetail.ModelSpec) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130496);
        return variableSet;
    }

    @Override
    public void setModelSpec(@Nullable EVehiclePickUpOrderDetail.ModelSpec modelSpec) {
        AppMethodBeat.i(130497);
        this.modelSpec = modelSpec;
        // The lock guards mDirtyFlags against the read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.modelSpec);
        super.requestRebind();
        AppMethodBeat.o(130497);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130498);
        long dirtyFlags;
        String modelSpecModelSpec;
        String modelSpecViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecExceptValue;
        boolean modelSpecExceptValueJavaLangObjectNull;
        java.lang.Integer modelSpecExceptValue;
        String modelSpecValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecValue;
        int integerValueOfModelSpecExceptValue;
        java.lang.Integer modelSpecValue;
        int integerValueOfModelSpecValue;
        String valueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecValueInteger1;
        EVehiclePickUpOrderDetail.ModelSpec modelSpec;
        String exceptValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecExceptValueInteger;
        boolean modelSpecValueJavaLangObjectNull;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        modelSpec = this.modelSpec;
        modelSpecExceptValueJavaLangObjectNull = false;
        modelSpecValueJavaLangObjectNull = false;
        valueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecValueInteger1 = null;
        modelSpecModelSpec = null;
        exceptValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecExceptValueInteger = null;
        modelSpecExceptValue = null;
        modelSpecViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecExceptValue = null;
        modelSpecValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecValue = null;
        integerValueOfModelSpecExceptValue = 0;
        modelSpecValue = null;
        integerValueOfModelSpecValue = 0;
        // 3 covers bit 1 (modelSpec set) and bit 2 (invalidateAll). With a null modelSpec all
        // three reads are skipped and both counts fall back to the zero-count string.
        if ((dirtyFlags & 3L) != 0L) {

            if (modelSpec != null) {
                // read modelSpec.modelSpec
                modelSpecModelSpec = modelSpec.getModelSpec();
                // read modelSpec.exceptValue
                modelSpecExceptValue = modelSpec.getExceptValue();
                // read modelSpec.value
                modelSpecValue = modelSpec.getValue();
            }

            // Despite its name, this flag is true when exceptValue is non-null.
            if ((modelSpecExceptValue) != null) {
                modelSpecExceptValueJavaLangObjectNull = true;
            }
            if ((modelSpecValue) != null) {
                modelSpecValueJavaLangObjectNull = true;
            }
            // Records the null choice in bit 32 or 16 of the local copy, so the formatting block
            // below runs only for a count that is present.
            if ((dirtyFlags & 3L) != 0L) {
                if (modelSpecExceptValueJavaLangObjectNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (modelSpecValueJavaLangObjectNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

        }
        // Bit 8 means value is non-null; safeUnbox turns the Integer into an int that fills the
        // count string, so value 5 formats with 5.
        if ((dirtyFlags & 8L) != 0L) {
            integerValueOfModelSpecValue = ViewDataBinding.safeUnbox(modelSpecValue);

            modelSpecValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecValue =
                    this.valueView.getResources().getString(R.string.business_evehicle_receive_car_model_car_count, integerValueOfModelSpecValue);
        }
        if ((dirtyFlags & 32L) != 0L) {

            integerValueOfModelSpecExceptValue = ViewDataBinding.safeUnbox(modelSpecExceptValue);

            modelSpecViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecExceptValue =
                    this.exceptValueView.getResources().getString(R.string.business_evehicle_receive_car_model_car_count, integerValueOfModelSpecExceptValue);
        }
        // A null count is shown as the string formatted with 0. For a spec with value 5 and
        // exceptValue null, valueView gets the form for 5 and exceptValueView the form for 0.
        if ((dirtyFlags & 3L) != 0L) {
            if (modelSpecValueJavaLangObjectNull) {
                valueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecValueInteger1 = modelSpecValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecValue;
            } else {
                valueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecValueInteger1 = valueView.getResources().getString(R.string.business_evehicle_receive_car_model_car_count, 0);
            }
            if (modelSpecExceptValueJavaLangObjectNull) {
                exceptValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecExceptValueInteger = modelSpecViewAndroidStringBusinessEvehicleReceiveCarModelCarCountModelSpecExceptValue;
            } else {
                exceptValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecExceptValueInteger = exceptValueView.getResources().getString(R.string.business_evehicle_receive_car_model_car_count, 0);
            }
        }
        // All three texts are written together whenever the spec changed or a full rebind was
        // requested; modelSpecView receives null when the spec or its name is null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, valueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecValueInteger1);
            TextViewBindingAdapter.setText(this.modelSpecView, modelSpecModelSpec);
            TextViewBindingAdapter.setText(this.exceptValueView, exceptValueViewAndroidStringBusinessEvehicleReceiveCarModelCarCountInteger1ModelSpecExceptValueInteger);
        }
        AppMethodBeat.o(130498);
    }
}
