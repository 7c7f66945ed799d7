/*
 * Binds a hint, an observable current count and a maximum length to a text input and a counter
 * label inside a root LinearLayout. Each setter stores its value in the inherited field, sets a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes
 * and clears the bits and updates only the affected view. Bit 0x1 is inputLimit (also observed
 * through slot 0), 0x2 inputHint, 0x4 inputMaxLength and 0x8 a full invalidation.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.BindingVariables;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaxLengthEditBinding extends EditTextWithNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MaxLengthEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from layout tags with no id lookups: index 0 is the root layout,
        // 1 the EditText and 2 the counter TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(102811);
        AppMethodBeat.o(102811);
    }

    private MaxLengthEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for inputLimit.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(102812);
        this.input.setTag(null);
        this.counter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass writes both the hint and the counter. With nothing set yet,
        // the counter is formatted with 0 and 0.
        invalidateAll();
        AppMethodBeat.o(102812);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(102813);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(102813);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(102814);
        boolean variableSet = true;
        // Three variable ids are recognised and any other returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BindingVariables.INPUT_HINT == variableId) {
            setInputHint((String) variable);
        } else if (BindingVariables.INPUT_LIMIT == variableId) {
            setInputLimit((ObservableInt) variable);
        } else if (BindingVariables.INPUT_MAX_LENGTH == variableId) {
            setInputMaxLength((Integer) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(102814);
        return variableSet;
    }

    @Override
    public void setInputHint(@Nullable String InputHint) {
        AppMethodBeat.i(102815);
        // The hint is a plain String, so nothing is registered, and later changes are seen only
        // through this setter.
        this.inputHint = InputHint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.INPUT_HINT);
        super.requestRebind();
        AppMethodBeat.o(102815);
    }

    @Override
    public void setInputLimit(@Nullable ObservableInt InputLimit) {
        AppMethodBeat.i(102816);
        // Slot 0 now listens to the new ObservableInt, so later changes to it reach
        // onCountChanged. Passing null stops listening.
        updateRegistration(0, InputLimit);
        this.inputLimit = InputLimit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.INPUT_LIMIT);
        super.requestRebind();
        AppMethodBeat.o(102816);
    }

    @Override
    public void setInputMaxLength(@Nullable Integer InputMaxLength) {
        AppMethodBeat.i(102817);
        // Like the hint, the maximum is not observed; bit 0x4 makes the next pass reformat the
        // counter.
        this.inputMaxLength = InputMaxLength;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.INPUT_MAX_LENGTH);
        super.requestRebind();
        AppMethodBeat.o(102817);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(102818);
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = onCountChanged((ObservableInt) object, fieldId);
                break;
        }
        AppMethodBeat.o(102818);
        return changed;
    }

    private boolean onCountChanged(ObservableInt count, int fieldId) {
        // Only whole-object notifications (BindingVariables.ALL) dirty the counter, and any other
        // field id returns false.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(102819);
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the following
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputHint = this.inputHint;
        android.databinding.ObservableInt inputLimit = this.inputLimit;
        java.lang.Integer inputMaxLength = this.inputMaxLength;
        java.lang.String counterResourcesGetStringCounterAndInputMaxLength = null;
        int count = 0;
        int countValue = 0;
        int inputMaxLengthValue = 0;

        // Mask 0xd covers the count, the maximum and a full invalidation, which are the three
        // inputs of the counter text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (inputLimit != null) {
                count = inputLimit.get();
            }
            // safeUnbox turns a null Integer into 0, so an unset maximum formats as 0 instead of
            // throwing.
            inputMaxLengthValue = ViewDataBinding.safeUnbox(inputMaxLength);
            countValue = ViewDataBinding.safeUnbox(count);
            // Example: a count of 12 and a maximum of 50 pass 12 and 50 as the format arguments of
            // the counter string resource.
            counterResourcesGetStringCounterAndInputMaxLength = counter.getResources().getString(ResourceIds.string.business_evehicle_edittext_max_length, countValue, inputMaxLengthValue);
        }

        // Mask 0xa is the hint or a full invalidation, and a null hint is passed through to
        // setHint unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            this.input.setHint(inputHint);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.counter, counterResourcesGetStringCounterAndInputMaxLength);
        }
        AppMethodBeat.o(102819);
    }
}
