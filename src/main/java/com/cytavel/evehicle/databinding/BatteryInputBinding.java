/*
 * Two-way binds a text field to the remark field of a BatteryReplacementViewModel and wires a
 * clear button and a next button to it. executeBindings copies the remark into the EditText and
 * shows the clear button only for non-empty text. It registers the remark in slot 0, so changes to
 * the remark schedule a rebind. The text watcher, attached on a full rebind, writes each edit back
 * into the remark. Because setText leaves the view alone when its text is already equal, the round
 * trip from an edit through the remark and back to the EditText stops after one pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.battery.BatteryReplacementViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryInputBinding extends BatteryReplacementBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final EditText inputEdit;
    @NonNull
    private final ImageButton clearButton;
    @NonNull
    private final Button nextButton;
    /**
     * The inverse half of the two-way binding; an edit made while there is no view model or no
     * remark field is not stored.
     */
    private InverseBindingListener mInputTextWatcher;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;
    // Bit 0: remark field, 1: view model, 2: full rebind; higher bits mark branches.
    private long mDirtyFlags;

    public BatteryInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four views, indices 0 to 3, are all found by binding tag, since no views are listed by
        // id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129979);
        AppMethodBeat.o(129979);
    }

    private BatteryInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the remark field.
        super(bindingComponent, root, 1);
        AppMethodBeat.i(129980);
        this.mInputTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(129978);
                String textString = TextViewBindingAdapter.getTextString(BatteryInputBinding.this.inputEdit);
                BatteryReplacementViewModel viewModel = BatteryInputBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> remark = viewModel.getRemark();
                    if (remark != null) {
                        viewModelJavaLangObjectNull = true;
                    } else {
                        viewModelJavaLangObjectNull = false;
                    }
                    if (viewModelJavaLangObjectNull) {
                        remark.set(textString);
                    }
                }
                AppMethodBeat.o(129978);
            }
        };
        // Overwritten by invalidateAll below, which leaves only the full-rebind bit.
        this.mDirtyFlags = -1;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.clearButton = (ImageButton) bindings[2];
        this.clearButton.setTag(null);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        setRootTag(root);
        // In onItemClick, index 1 selects clearRemark and index 2 triggerConfirm; executeBindings
        // attaches these listeners to the clear and next buttons.
        this.onClickListener2 = new PositionClickListener(this, 2);
        this.onClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(129980);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129984);
        boolean result = false;
        // Slot 0 is the remark field; any other slot id is ignored and returns false.
        if (localFieldId == 0) {
            result = onInputTextChanged((ObservableField) object, fieldId);
        }
        AppMethodBeat.o(129984);
        return result;
    }

    private boolean onInputTextChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks bit 0 dirty and asks for a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129985);
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets changes made during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BatteryReplacementViewModel viewModel = this.viewModel;
        int clearButtonVisibility = 0;
        String remark;
        // Mask 7 covers the remark, view-model and full-rebind bits, so any pending change
        // re-reads the remark and moves slot 0 to the current model's field, or clears it for a
        // null model.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> remarkField = null;
            if (viewModel != null) {
                remarkField = viewModel.getRemark();
            }
            updateRegistration(0, remarkField);
            if (remarkField != null) {
                remark = remarkField.get();
            } else {
                remark = null;
            }
            boolean emptyRemark = TextUtils.isEmpty(remark);
            if ((dirtyFlags & 7) != 0) {
                if (emptyRemark) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so both hide the clear button with
            // View.GONE (8); any other text, such as "A1", leaves it VISIBLE (0).
            if (emptyRemark) {
                clearButtonVisibility = 8;
            }
        } else {
            remark = null;
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, remark);
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        // Only the full-rebind bit attaches the watcher and click listeners, so they are not
        // reattached on every text change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mInputTextWatcher);
            this.clearButton.setOnClickListener(this.onClickListener1);
            this.nextButton.setOnClickListener(this.onClickListener2);
        }
        AppMethodBeat.o(129985);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129981);
        synchronized (this) {
            // Bit 2 is in both masks of executeBindings, so the next pass writes the text, the
            // clear button's visibility and all listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(129981);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129982);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BatteryReplacementViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129982);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BatteryReplacementViewModel viewModel) {
        AppMethodBeat.i(129983);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129983);
    }

    @Override
    public final void onItemClick(int index, View view) {
        AppMethodBeat.i(129986);
        boolean listenerJavaLangObjectNull;
        switch (index) {
            case 1:
                BatteryReplacementViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    listenerJavaLangObjectNull = true;
                } else {
                    listenerJavaLangObjectNull = false;
                }
                if (listenerJavaLangObjectNull) {
                    viewModel.clearRemark();
                    break;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    listenerJavaLangObjectNull = true;
                } else {
                    listenerJavaLangObjectNull = false;
                }
                if (listenerJavaLangObjectNull) {
                    viewModel.triggerConfirm();
                    break;
                }
                break;
        }
        AppMethodBeat.o(129986);
    }
}
