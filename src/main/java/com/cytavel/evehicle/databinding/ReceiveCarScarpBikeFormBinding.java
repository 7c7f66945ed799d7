/*
 * Binds the scrap-bike receive form. Its layout includes four child layouts: a form top, an image
 * upload pane and a note pane inside the main pane, and a bottom button under the root. It passes
 * its view model down to the form top and runs each child's own bindings from executeBindings,
 * invalidateAll and hasPendingBindings. mDirtyFlags uses bit 1 for the note pane, 2 for the upload
 * pane, 4 for the form top and 8 for the bottom button, each set when that child reports a
 * whole-object change. Bit 16 marks a new view model and bit 32 a full invalidate.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EvehicleReceiveCarScarpBikeFormViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiveCarScarpBikeFormBinding extends ReceiveCarScarpBikeFormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout mainPane;
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130620);
        // One entry per slot. Slot 0, the root, includes the bottom button into slot 6. Slot 1,
        // the main pane, includes the form top, upload pane and note pane into slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"business_evehicle_bottom_button"}, new int[]{6}, new int[]{R.layout.business_evehicle_bottom_button});
        sIncludes.setIncludes(1, new String[]{"business_evehicle_receive_car_scarp_form_top", "business_evehicle_uploading_img_pane", "business_evehicle_note_with_title_pane"}, new int[]{3, 4, 5}, new int[]{R.layout.business_evehicle_receive_car_scarp_form_top, R.layout.business_evehicle_uploading_img_pane, R.layout.business_evehicle_note_with_title_pane});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the three divider views have no expressions and are found by id into
        // slots 2, 7, 8 and 9.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.business_evehicle_line, 7);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_scan_scarp_diver, 8);
        sViewsWithIds.put(R.id.business_evehicle_lin2, 9);
        AppMethodBeat.o(130620);
    }

    public ReceiveCarScarpBikeFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fills the 10 slots that the private constructor hands to the base class by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130612);
        AppMethodBeat.o(130612);
    }

    private ReceiveCarScarpBikeFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares four local fields, one per child binding, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4
                , (BottomButtonBaseBinding) bindings[6], (View) bindings[9], (View) bindings[7],
                (RepairOrderNoteBindingBase) bindings[5], (View) bindings[8],
                (ReceiveCarScarpBikeFormTopBinding) bindings[3], (UploadImgBinding) bindings[4], (View) bindings[2]);
        AppMethodBeat.i(130613);
        // Marks every bit dirty until invalidateAll replaces the value with 32.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.mainPane = (LinearLayout) bindings[1];
        this.mainPane.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130613);
    }

    /**
     * Only a whole-object change (BR._all) counts. A true result makes the framework schedule a
     * rebind, and other field ids are ignored.
     */
    private boolean onChangeBottomButton(BottomButtonBaseBinding BottomButtonBaseBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeNoteWithTitlePane(RepairOrderNoteBindingBase repairOrderNoteBindingBase, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeScarpFormTop(ReceiveCarScarpBikeFormTopBinding receiveCarScarpBikeFormTopBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUploadingImgPane(UploadImgBinding UploadImgBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 16, which executeBindings checks before forwarding the model to the form top.
     */
    public void setViewModel(@Nullable EvehicleReceiveCarScarpBikeFormViewModel scrapViewModel) {
        AppMethodBeat.i(130617);
        this.viewModel = scrapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130617);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130616);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EvehicleReceiveCarScarpBikeFormViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130616);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130618);
        boolean object_onChangeNoteWithTitlePane_1;
        switch (localFieldId) {
            case 0:
                object_onChangeNoteWithTitlePane_1 = onChangeNoteWithTitlePane((RepairOrderNoteBindingBase) object, fieldId);
                break;
            case 1:
                object_onChangeNoteWithTitlePane_1 = onChangeUploadingImgPane((UploadImgBinding) object, fieldId);
                break;
            case 2:
                object_onChangeNoteWithTitlePane_1 = onChangeScarpFormTop((ReceiveCarScarpBikeFormTopBinding) object, fieldId);
                break;
            case 3:
                object_onChangeNoteWithTitlePane_1 = onChangeBottomButton((BottomButtonBaseBinding) object, fieldId);
                break;
            default:
                object_onChangeNoteWithTitlePane_1 = false;
                break;
        }
        AppMethodBeat.o(130618);
        return object_onChangeNoteWithTitlePane_1;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130619);
        long currentDirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so changes made during the pass
            // are kept for the next one.
            currentDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvehicleReceiveCarScarpBikeFormViewModel scrapViewModel = this.viewModel;
        // 48 is 16 plus 32, so the model is forwarded on a new model or a full invalidate. A
        // child-only change such as bit 4 alone does not resend it.
        if ((currentDirtyFlags & 48) != 0) {
            scarpFormTop.setViewModel(scrapViewModel);
        }
        // Every child runs its own pending bindings on each pass, after the form top has received
        // the model.
        executeBindingsOn(scarpFormTop);
        executeBindingsOn(uploadingImgPane);
        executeBindingsOn(noteWithTitlePane);
        executeBindingsOn(bottomButton);
        AppMethodBeat.o(130619);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130614);
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        scarpFormTop.invalidateAll();
        uploadingImgPane.invalidateAll();
        noteWithTitlePane.invalidateAll();
        bottomButton.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130614);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130615);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(130615);
                return true;
            }
        }
        if (this.scarpFormTop.hasPendingBindings()) {
            AppMethodBeat.o(130615);
            return true;
        } else if (this.uploadingImgPane.hasPendingBindings()) {
            AppMethodBeat.o(130615);
            return true;
        } else if (this.noteWithTitlePane.hasPendingBindings()) {
            AppMethodBeat.o(130615);
            return true;
        } else if (this.bottomButton.hasPendingBindings()) {
            AppMethodBeat.o(130615);
            return true;
        } else {
            AppMethodBeat.o(130615);
            return false;
        }
    }
}
