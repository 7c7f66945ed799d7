/*
 * Binds the scrap-bike recipient form. The root constraint layout holds a bottom-button include,
 * and its inner linear layout holds three more included panes; the form's view model is forwarded
 * into includeRemark. Setting the view model or calling invalidateAll raises bits in dirtyFlags
 * and requests a rebind. executeBindings then reads and clears those bits under the object lock,
 * pushes the view model only when bit 0x10 or 0x20 is set, and runs all four included bindings on
 * every pass. A change callback from an include only marks that include's own bit.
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

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EvehicleRecipientCarScarpBikeFormViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientCarScarpBikeFormBinding extends CarScrapBikeFormBinding {

    /**
     * Include table built in the static block; mapBindings reads it to put each included layout's
     * binding in its slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout constraintLayout;

    @NonNull
    private final LinearLayout linearLayout;

    // Bit set of the parts whose bindings have to be executed again.
    private long dirtyFlags;

    static {
        AppMethodBeat.i(130690);
        // The capacity 10 equals the slot count passed to mapBindings in the public constructor.
        // The first setIncludes attaches three layouts to slot 1 (the linear layout) at slots 3, 4
        // and 5, and the second attaches one to slot 0 (the root) at slot 6. Each name, slot and
        // layout array must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"business_evehicle_recipient_car_scarp_form_top", "business_evehicle_uploading_img_pane", "business_evehicle_note_with_title_pane"}
                , new int[]{3, 4, 5}
                , new int[]{R.layout.business_evehicle_recipient_car_scarp_form_top, R.layout.business_evehicle_uploading_img_pane, R.layout.business_evehicle_note_with_title_pane});
        sIncludes.setIncludes(0
                , new String[]{"business_evehicle_bottom_button"}
                , new int[]{6}
                , new int[]{R.layout.business_evehicle_bottom_button});
        // Views that have ids but no binding expressions still get slots, so mapBindings also
        // fills slots 2, 7, 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.business_evehicle_line, 7);
        sViewsWithIds.put(R.id.business_evehicle_receive_car_scan_scarp_diver, 8);
        sViewsWithIds.put(R.id.business_evehicle_lin2, 9);
        AppMethodBeat.o(130690);
    }

    public RecipientCarScarpBikeFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 10-element array indexed by the
        // slots from the static block; the private constructor then casts each slot to its view or
        // binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130682);
        AppMethodBeat.o(130682);
    }

    private RecipientCarScarpBikeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local field ids, matching cases 0 to 3 in onFieldChange. Slots are
        // passed in the base constructor's parameter order, and each cast checks only the type, so
        // a swapped slot shows up as a ClassCastException.
        super(bindingComponent, root, 4, (BottomButtonBaseBinding) bindings[6]
                , (View) bindings[9]
                , (View) bindings[7]
                , (UploadImgBinding) bindings[4]
                , (View) bindings[8]
                , (RepairOrderNoteBindingBase) bindings[5]
                , (RecipientCarScarpFormTopBinding) bindings[3]
                , (View) bindings[2]
        );
        AppMethodBeat.i(130683);
        // All bits are set first, then invalidateAll below replaces them with 0x20 and invalidates
        // every include, so the first executeBindings pushes the view model.
        this.dirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // These views are now held in fields, so the binding tags used during mapping are cleared.
        this.constraintLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130683);
    }

    /**
     * Bit layout for this class: 0x1 note pane, 0x2 upload pane, 0x4 form top, 0x8 bottom button,
     * 0x10 view model, 0x20 full invalidate. Only a whole-object change (BR._all) of an include
     * sets its bit; any other field id returns false, so no rebind follows.
     */
    private boolean onChangeBottomButton(BottomButtonBaseBinding bottomButtonBaseBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteWithTitle(RepairOrderNoteBindingBase noteBindingBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormTop(RecipientCarScarpFormTopBinding recipientCarScarpFormTopBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadingImgPane(UploadImgBinding uploadImgBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Stores the view model in the base class's bindable field, marks bit 0x10, notifies observers
     * of BR.viewModel and schedules a rebind. Null is accepted and reaches includeRemark on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable EvehicleRecipientCarScarpBikeFormViewModel viewModel) {
        AppMethodBeat.i(130687);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130687);
    }

    /**
     * Any id other than BR.viewModel returns false and changes nothing. Under that id, a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130686);
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((EvehicleRecipientCarScarpBikeFormViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        AppMethodBeat.o(130686);
        return variableSet;
    }

    /**
     * Dispatches local field ids 0 to 3 to the matching include handler; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130688);
        boolean onFieldChange = false;
        switch (localFieldId) {
            case 0:
                onFieldChange = onChangeNoteWithTitle((RepairOrderNoteBindingBase) object, fieldId);
                break;
            case 1:
                onFieldChange = onChangeUploadingImgPane((UploadImgBinding) object, fieldId);
                break;
            case 2:
                onFieldChange = onChangeFormTop((RecipientCarScarpFormTopBinding) object, fieldId);
                break;
            case 3:
                onFieldChange = onChangeBottomButton((BottomButtonBaseBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(130688);
        return onFieldChange;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130689);
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EvehicleRecipientCarScarpBikeFormViewModel viewModel = this.viewModel;
        // The mask 0x30 covers the view model bit and the invalidate bit. Example: a note pane
        // change leaves 0x1, and 0x1 & 0x30 is 0, so the view model is not pushed again; after
        // setViewModel the flags hold 0x10 and it is pushed.
        if ((dirtyFlags & 0x30L) != 0) {
            {
                includeRemark.setViewModel(viewModel);
            }
        }
        // Each include is executed on every pass whatever bits were set, so an include's own
        // pending changes land in the same frame.
        executeBindingsOn(includeRemark);
        executeBindingsOn(includeButton);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeHeader);

        AppMethodBeat.o(130689);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130684);
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 already forces the view-model push and
            // each include is invalidated right after.
            this.dirtyFlags = 0x20L;
        }
        includeRemark.invalidateAll();
        includeButton.invalidateAll();
        includeSearch.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130684);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130685);
        // Checks its own flags first, then each include in turn, and returns on the first one with
        // pending work. Every return path closes the trace call with AppMethodBeat.o.
        synchronized (this) {
            if (dirtyFlags != 0) {
                AppMethodBeat.o(130685);
                return true;
            }
        }
        if (includeRemark.hasPendingBindings()) {
            AppMethodBeat.o(130685);
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            AppMethodBeat.o(130685);
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            AppMethodBeat.o(130685);
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            AppMethodBeat.o(130685);
            return true;
        }
        AppMethodBeat.o(130685);
        return false;
    }
}
