/*
 * Binds the return-bike completion layout. The static tables tell mapBindings where the root, four
 * included layouts and one id-tagged divider land in a six-slot array, and the constructor hands
 * those slots to the base class. All state is one dirty-flag word guarded by this object's lock:
 * invalidateAll and the onChange helpers set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs each child. Invalidation, pending checks and binding
 * passes are all forwarded to the four child bindings, so this binding reports work whenever any
 * child has some.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.AbstractReturnBikeViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleReturnBikeOrderCompleteBindingImpl extends BusinessEvehicleReturnBikeOrderCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(130846);
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside the view at slot 0, the root. The three parallel arrays give
        // each include its tag, slot and layout: overdue fee lands in slot 1, way in 2, upload
        // picture in 3 and the note pane in 4. The private constructor's casts rely on this
        // numbering.
        sIncludes.setIncludes(
            0,
            new String[] {"business_evehicle_return_bike_order_overdue_fee", "business_evehicle_return_bike_way", "business_evehicle_order_return_bike_upload_pic", "business_evehicle_repair_order_dec_pane"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.business_evehicle_return_bike_order_overdue_fee, R.layout.business_evehicle_return_bike_way, R.layout.business_evehicle_order_return_bike_upload_pic, R.layout.business_evehicle_repair_order_dec_pane});
        sViewsWithIds = new SparseIntArray();
        // The divider is not an include, so it is found by id and placed in slot 5, after the four
        // include slots.
        sViewsWithIds.put(R.id.business_evehicle_return_bike_line, 5);
        AppMethodBeat.o(130846);
    }
    // one bit per included binding, 0x20 requests a full rebind
    private long mDirtyFlags;

    public BusinessEvehicleReturnBikeOrderCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, four includes and the divider. mapBindings fills the array
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130839);
        AppMethodBeat.o(130839);
    }
    private BusinessEvehicleReturnBikeOrderCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per included binding. Their ids 0 to 3 are the
        // ones handled in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (EvehicleOrderNoteBinding) bindings[4]
            , (ImageAdderBinding) bindings[3]
            , (View) bindings[5]
            , (ReturnBikeOverdueFeeBinding) bindings[1]
            , (WayChoiceBaseBinding) bindings[2]
        );
        AppMethodBeat.i(130840);
        // This -1 does not last, because invalidateAll below replaces the whole word with the
        // full-rebind bit 0x20.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130840);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130841);
        synchronized(this) {
            // Plain assignment replaces any per-child bits already set, leaving only the
            // full-rebind bit.
            mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so the next pass rebinds all four included layouts
        // and not just this parent.
        this.overdueFee.invalidateAll();
        this.wayPane.invalidateAll();
        this.uploadPic.invalidateAll();
        this.decPane.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130841);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130842);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Every exit path calls AppMethodBeat.o with the same id that was passed to i at
                // entry, so any new return must do the same. Own flags are checked under the lock,
                // while the child checks run outside it and stop at the first child with work.
                AppMethodBeat.o(130842);
                return true;
            }
        }
        if (this.overdueFee.hasPendingBindings()) {
            AppMethodBeat.o(130842);
            return true;
        }
        if (this.wayPane.hasPendingBindings()) {
            AppMethodBeat.o(130842);
            return true;
        }
        if (this.uploadPic.hasPendingBindings()) {
            AppMethodBeat.o(130842);
            return true;
        }
        if (this.decPane.hasPendingBindings()) {
            AppMethodBeat.o(130842);
            return true;
        }
        AppMethodBeat.o(130842);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130843);
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AbstractReturnBikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130843);
            return variableSet;
    }

    public void setViewModel(@Nullable AbstractReturnBikeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130844);
        boolean fieldChange = false;
        // Local field ids map to children as 0 way, 1 note pane, 2 overdue fee and 3 upload
        // picture, and each helper sets bit 1 << id; for example, a change on id 2 sets 0x4.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                fieldChange = onChangeWay((WayChoiceBaseBinding) object, fieldId);
                break;
            case 1 :
                fieldChange = onChangeDecPane((EvehicleOrderNoteBinding) object, fieldId);
                break;
            case 2 :
                fieldChange = onChangeOverdueFee((ReturnBikeOverdueFeeBinding) object, fieldId);
                break;
            case 3 :
                fieldChange = onChangeUploadPic((ImageAdderBinding) object, fieldId);
                break;
            default :
                fieldChange = false;
                break;
        }
        AppMethodBeat.o(130844);
        return fieldChange;
    }
    private boolean onChangeWay(WayChoiceBaseBinding WayPane, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. A change to a single
        // property of the child returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDecPane(EvehicleOrderNoteBinding DecPane, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverdueFee(ReturnBikeOverdueFeeBinding OverdueFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadPic(ImageAdderBinding UploadPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130845);
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding then runs its own pending bindings.
        executeBindingsOn(this.overdueFee);
        executeBindingsOn(this.wayPane);
        executeBindingsOn(this.uploadPic);
        executeBindingsOn(this.decPane);
        AppMethodBeat.o(130845);
    }
}
