/*
 * Binds the recipient order detail layout: a root LinearLayout that includes a confirm view and a
 * bottom button bar. Setting the view model marks a dirty bit and schedules a rebind.
 * executeBindings then hands the view model to the confirm binding and runs both child bindings.
 * Dirty flags are read and cleared under the instance lock. A setter on another thread therefore
 * either lands before the snapshot or leaves its bit for the next pass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleRecipientOrderDetailBindingImpl extends EVehicleRecipientOrderDetailBinding {

    @Nullable
    private static final IncludedLayouts SIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;
    @Nullable
    private final BottomButtonBaseBinding bottomButtonLayout;

    static {
        // AppMethodBeat.i and o bracket each body for Matrix method tracing, with the same number
        // on entry and on every exit.
        AppMethodBeat.i(129706);
        // Three binding slots: both includes sit inside slot 0 (the root) and fill slots 1 and 2,
        // matching the casts in the private constructor.
        SIncludes = new IncludedLayouts(3);
        SIncludes.setIncludes(0,
                new String[]{"business_evehicle_recipient_confirm_view", "business_evehicle_bottom_button"},
                new int[]{1, 2},
                new int[]{R.layout.business_evehicle_recipient_confirm_view, R.layout.business_evehicle_bottom_button});

        // No views are looked up by id; every reference comes from the root or the includes.
        sViewsWithIds = null;
        AppMethodBeat.o(129706);
    }

    public EVehicleRecipientOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, SIncludes, sViewsWithIds));
        AppMethodBeat.i(129698);
        AppMethodBeat.o(129698);
    }

    private EVehicleRecipientOrderDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field; onFieldChange treats local field 0 as the confirm binding.
        super(component, root, 1
                , (RecipientOrderDetailPagerBinding) bindings[1]
        );
        AppMethodBeat.i(129699);
        this.mDirtyFlags = (long) -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomButtonLayout = (BottomButtonBaseBinding) bindings[2];
        setContainedBinding(this.bottomButtonLayout);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129699);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129700);
        synchronized (this) {
            // Only bit 4 (full rebind) is set, and 4 & 6 is nonzero, so the next pass re-pushes
            // the view model while the children redo their own bindings.
            mDirtyFlags = 4;
        }
        confirmBinding.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(129700);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(129701);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(129701);
                return true;
            }
        }
        // Pending work in either included binding also counts, so callers see the state of the
        // whole tree.
        if (confirmBinding.hasPendingBindings()) {
            AppMethodBeat.o(129701);
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            AppMethodBeat.o(129701);
            return true;
        }
        AppMethodBeat.o(129701);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129702);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleRecipientOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129702);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel) {
        AppMethodBeat.i(129703);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed: flags 0 become 2, and 2 & 6 is nonzero in
            // executeBindings.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129703);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129704);
        boolean onFieldChange = false;
        switch (localFieldId) {
            case 0:
                onFieldChange = onChangeConfirmLayout((RecipientOrderDetailPagerBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(129704);
        return onFieldChange;
    }

    private boolean onChangeConfirmLayout(RecipientOrderDetailPagerBinding ConfirmLayout, int fieldId) {
        // Only a whole-object change sets bit 1. Bit 1 alone does not re-push the view model,
        // because 1 & 6 is 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129705);
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock, so changes made during this pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EVehicleRecipientOrderDetailViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 6) != 0) {
            confirmBinding.setViewModel(viewModel);
        }
        // The children run after the view model is passed down, so they bind against the new value
        // in the same pass.
        executeBindingsOn(this.confirmBinding);
        executeBindingsOn(this.bottomButtonLayout);
        AppMethodBeat.o(129705);
    }
}
