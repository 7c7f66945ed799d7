/*
 * Binds a frame replacement form to a FrameReplacementViewModel in both directions: the edit text
 * shows the view model's frame number field, and user edits are written back into that field
 * through an inverse binding listener. The clear button is shown only while the field has text. It
 * and the confirm button report clicks to onItemClick, which calls clearFrameNo or submitReplace.
 * Pending work is kept as bits in mDirtyFlags (1 field change, 2 new view model, 4 full
 * invalidation), and executeBindings applies the views and listeners those bits cover. The text
 * watcher and both click listeners are attached only on the invalidation pass.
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

import com.cytavel.android.bos.evehicle.ui.frame.FrameReplacementViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FrameReplacementFormBinding extends FrameReplacementBinding implements PositionClickListener.ItemClickCallback {

    /**
     * With no include or id tables, the four views come from their binding tags alone, in slots 0
     * to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final EditText plateEdit;
    @NonNull
    private final ImageButton clearButton;
    @NonNull
    private final Button confirmButton;
    @Nullable
    private final View.OnClickListener clearListener;
    @Nullable
    private final View.OnClickListener confirmListener;
    /**
     * Set on the edit text as its text watcher callback during the bit 4 binding pass.
     */
    private InverseBindingListener inverseBindingListener;
    private long mDirtyFlags;

    public FrameReplacementFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130024);
        AppMethodBeat.o(130024);
    }

    private FrameReplacementFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        AppMethodBeat.i(130025);
        // Created before the views are assigned; it reads plateEdit and viewModel only when
        // onChange runs, by which time the constructor has set plateEdit.
        this.inverseBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(130023);
                // write the edited text back into the view model's frame number field
                String plateEditGetJavaLangStringPlateEditS = TextViewBindingAdapter.getTextString(plateEdit);
                FrameReplacementViewModel viewModelGetFrameNoFieldAndroidDatabindingObservableStringViewModel = viewModel;
                boolean viewModelGetFrameNoFieldAndroidDatabindingObservableStringViewModelJavaLangObjectNull = (viewModelGetFrameNoFieldAndroidDatabindingObservableStringViewModel) != (null);
                // Edits made with no view model, or with no frame number field, are not stored.
                if (viewModelGetFrameNoFieldAndroidDatabindingObservableStringViewModelJavaLangObjectNull) {
                    final ObservableField<java.lang.String> frameNoFieldAndroidDatabindingObservableField = viewModelGetFrameNoFieldAndroidDatabindingObservableStringViewModel.getFrameNoField();

                    if (frameNoFieldAndroidDatabindingObservableField != null) {
                        // Setting the field notifies slot 0, which marks bit 1 and schedules a
                        // rebind that writes the same text back; TextViewBindingAdapter.setText
                        // skips text that has not changed, so this does not loop.
                        frameNoFieldAndroidDatabindingObservableField.set(plateEditGetJavaLangStringPlateEditS);
                    }
                }
                AppMethodBeat.o(130023);
            }
        };
        // -1 is replaced by invalidateAll's 4 before any binding runs.
        this.mDirtyFlags = -1L;
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.plateEdit = (EditText) bindings[1];
        this.plateEdit.setTag(null);
        this.clearButton = (ImageButton) bindings[2];
        this.clearButton.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The 1 and 2 given here are the positions onItemClick switches on to tell the clear
        // button from the confirm button.
        this.clearListener = new PositionClickListener(this, 1);
        this.confirmListener = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(130025);
    }


    /**
     * True only for a whole-field notification (BR._all, sent by ObservableField.set), marking bit
     * 1; other field ids are left unhandled.
     */
    private boolean onChangePlateText(ObservableField<String> plateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        AppMethodBeat.i(130031);
        // Positions other than 1 and 2 do nothing, and either action is skipped when no view model
        // is set.
        switch (position) {

            case 2: {
                FrameReplacementViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitReplace();
                }
                break;
            }
            case 1: {
                FrameReplacementViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearFrameNo();
                }
                break;
            }
        }
        AppMethodBeat.o(130031);
    }

    /**
     * Records bit 2 and requests a rebind instead of updating views here, so several changes merge
     * into one executeBindings pass.
     */
    @Override
    public void setViewModel(@Nullable FrameReplacementViewModel ViewModel) {
        AppMethodBeat.i(130028);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130028);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130027);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FrameReplacementViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130027);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130029);
        // Only slot 0, the frame number field, is registered.
        switch (localFieldId) {
            case 0:
                boolean changed = onChangePlateText((ObservableField<String>) object, fieldId);
                AppMethodBeat.o(130029);
                return changed;
        }
        AppMethodBeat.o(130029);
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130030);
        long dirtyFlags = 0;
        // Zeroing the copied flags under the lock lets changes raised during this pass, including
        // writes from the inverse listener, set bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FrameReplacementViewModel viewModel = this.viewModel;
        ObservableField<String> plateText = null;
        // Starts as visible but is reassigned whenever any of bits 1, 2 or 4 is set, which is also
        // the only case where it is applied.
        int viewModelPlateTextGetJavaLangStringPlateEditSVISIBLEClearBtnVISIBLEGONE = View.VISIBLE;
        boolean plateTextGetJavaLangStringIsEmpty;
        String plateTextGetJavaLangStringPlateEditS = null;

        // Mask 7 means a field change, a new view model or invalidation refreshes the text; flags
        // 2 alone pass this test but skip the watcher and listener setup under bit 4.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                plateText = viewModel.getFrameNoField();
            }
            // Points slot 0 at the current frame number field, or at nothing when the view model
            // or field is missing, so edits to a previous field no longer cause rebinds.
            updateRegistration(0, plateText);

            plateTextGetJavaLangStringPlateEditS = plateText != null ? plateText.get() : null;

            // TextUtils.isEmpty treats null and "" alike: a null field, a null value or "" gives
            // GONE, while "AB12" gives VISIBLE.
            plateTextGetJavaLangStringIsEmpty = TextUtils.isEmpty(plateTextGetJavaLangStringPlateEditS);
            if ((dirtyFlags & 7) != 0) {
                if (plateTextGetJavaLangStringIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the clear button is hidden while the text is empty
            viewModelPlateTextGetJavaLangStringPlateEditSVISIBLEClearBtnVISIBLEGONE = plateTextGetJavaLangStringIsEmpty ? View.GONE : View.VISIBLE;
        }


        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.plateEdit, plateTextGetJavaLangStringPlateEditS);

            this.clearButton.setVisibility(viewModelPlateTextGetJavaLangStringPlateEditSVISIBLEClearBtnVISIBLEGONE);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only the inverse listener is passed; the three null callbacks add no before, on or
            // after hooks. Doing this only on the bit 4 pass keeps ordinary rebinds from setting
            // the watcher again.
            TextViewBindingAdapter.setTextWatcher(plateEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseBindingListener);
            this.clearButton.setOnClickListener(this.clearListener);
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
        AppMethodBeat.o(130030);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130026);
        synchronized (this) {
            // Replaces pending bits with 4, which passes all masks in executeBindings, rebinding
            // the text, clear button visibility, text watcher and both click listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(130026);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
