/*
 * Binds the full return-bike layout, whose root container includes three nested layouts: an order
 * overdue fee, a picture upload pane and an order note pane. Views are mapped into a four-slot
 * array and passed to the parent class, which holds them as container, overdueFee, uploadPic and
 * decPane. Each nested binding is a local field with its own dirty bit. executeBindings clears the
 * flags and rebinds all three nested bindings, and invalidateAll and hasPendingBindings fan out to
 * all three as well.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeFullBinding extends ReturnBikeWithoutWayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130862);
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes hang off the root in slot 0 and fill slots 1, 2 and 3 in the listed
        // order.
        sIncludes.setIncludes(0, new String[]{"business_evehicle_return_bike_order_overdue_fee", "business_evehicle_order_return_bike_upload_pic", "business_evehicle_repair_order_dec_pane"}, new int[]{1, 2, 3}, new int[]{R.layout.business_evehicle_return_bike_order_overdue_fee, R.layout.business_evehicle_order_return_bike_upload_pic, R.layout.business_evehicle_repair_order_dec_pane});
        // No view is looked up by id, so the root and the three included bindings all come from
        // tags.
        sViewsWithIds = null;
        AppMethodBeat.o(130862);
    }

    public ReturnBikeFullBinding(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130855);
        AppMethodBeat.o(130855);
    }

    private ReturnBikeFullBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three local fields, with ids as onFieldChange uses them: 0 is the note pane, 1 the
        // overdue fee and 2 the upload pane. The arguments run from slot 3 down to slot 1, not in
        // slot order.
        super(bindingComponent, view, 3, (LinearLayout) bindings[0], (EvehicleOrderNoteBinding) bindings[3], (ImageAdderBinding) bindings[2], (ReturnBikeOverdueFeeBinding) bindings[1]);
        AppMethodBeat.i(130856);
        // Starts fully dirty; invalidateAll below then sets the word to 16.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130856);
    }

    /**
     * A whole-object change in the upload pane sets bit 4; other field ids are ignored and return
     * false.
     */
    private boolean onChangeUploadPic(ImageAdderBinding imageAdderBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * A whole-object change in the note pane sets bit 1.
     */
    private boolean onChangeDecPane(EvehicleOrderNoteBinding evehicleOrderNoteBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A whole-object change in the overdue-fee pane sets bit 2.
     */
    private boolean onChangeOverdueFee(ReturnBikeOverdueFeeBinding returnBikeOverdueFeeBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Assigns the parent's view model field only; no bit is set and no rebind is requested.
     */
    public void setViewModel(@android.support.annotation.Nullable AbstractReturnBikeViewModel abstractReturnBikeViewModel) {
        this.viewModel = abstractReturnBikeViewModel;
    }

    @Override
    public boolean setVariable(int i, @android.support.annotation.Nullable Object obj) {
        AppMethodBeat.i(130859);
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel != i) {
            AppMethodBeat.o(130859);
            return false;
        }
        setViewModel((AbstractReturnBikeViewModel) obj);
        AppMethodBeat.o(130859);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130860);
        // Routes by local field id to the matching handler. For example, id 1 goes to
        // onChangeOverdueFee and, for BR._all, sets bit 2. Unknown ids return false, and each
        // branch closes the trace with AppMethodBeat.o before returning.
        switch (localFieldId) {
            case 0:
                boolean result = onChangeDecPane((EvehicleOrderNoteBinding) object, fieldId);
                AppMethodBeat.o(130860);
                return result;
            case 1:
                result = onChangeOverdueFee((ReturnBikeOverdueFeeBinding) object, fieldId);
                AppMethodBeat.o(130860);
                return result;
            case 2:
                result = onChangeUploadPic((ImageAdderBinding) object, fieldId);
                AppMethodBeat.o(130860);
                return result;
            default:
                AppMethodBeat.o(130860);
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130861);
        synchronized (this) {
            // Flags are read and reset under the lock, so a change during the nested rebinds marks
            // the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The three nested bindings run in this order on every pass, and none is skipped by flag.
        executeBindingsOn(this.overdueFee);
        executeBindingsOn(this.uploadPic);
        executeBindingsOn(decPane);
        AppMethodBeat.o(130861);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130857);
        synchronized (this) {
            // Replaces all bits with 16, marking a full rebind as pending.
            this.mDirtyFlags = 16;
        }
        // Each nested binding is invalidated before the rebind is requested, so they are all dirty
        // when it runs.
        this.overdueFee.invalidateAll();
        this.uploadPic.invalidateAll();
        decPane.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130857);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130858);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(130858);
                return true;
            }
        }
        // Returns true if this binding's own flags are non-zero. Otherwise it asks the overdue
        // fee, then the upload pane, then the note pane, and stops at the first that has work.
        if (this.overdueFee.hasPendingBindings()) {
            AppMethodBeat.o(130858);
            return true;
        } else if (this.uploadPic.hasPendingBindings()) {
            AppMethodBeat.o(130858);
            return true;
        } else if (decPane.hasPendingBindings()) {
            AppMethodBeat.o(130858);
            return true;
        } else {
            AppMethodBeat.o(130858);
            return false;
        }
    }
}
