/*
 * Binds the parts-entering screen so that its count text shows the part count from an
 * EvehiclePartsEnteringViewModel. The view model itself is not observed: setViewModel sets bit 2
 * and requests a rebind, and executeBindings then fetches the model's ObservableInt and registers
 * it as local field 0. When that counter changes, onChangeCount sets bit 1 and the binding reruns,
 * reformatting the count string. invalidateAll forces the same pass with bit 4.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehiclePartsEnteringViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartsEnteringBindingImpl extends PartsEnteringBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView countText;
    // 0x1: part count, 0x2: view model, 0x4: full rebind
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public PartsEnteringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130462);
        AppMethodBeat.o(130462);
    }

    static {
        AppMethodBeat.i(130469);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 2; the root (slot 0) and the count text (slot 1)
        // come from binding tags.
        sViewsWithIds.put(R.id.business_evehicle_activity_parts_entering_list, 2);
        AppMethodBeat.o(130469);
    }

    private PartsEnteringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the part-count ObservableInt, which executeBindings
        // registers later.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        AppMethodBeat.i(130463);
        // Every bit is set until invalidateAll narrows them to bit 4.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130463);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130464);
        synchronized (this) {
            try {
                // Bit 4 alone triggers a full pass, because the single mask 7 includes it; the
                // catch only closes the trace marker before rethrowing.
                this.dirtyFlags = 4;
            } catch (Throwable th) {
                AppMethodBeat.o(130464);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(130464);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130465);
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            AppMethodBeat.o(130465);
            return false;
        }
        setViewModel((EvehiclePartsEnteringViewModel) variable);
        AppMethodBeat.o(130465);
        return true;
    }

    public void setViewModel(@Nullable EvehiclePartsEnteringViewModel viewModel) {
        AppMethodBeat.i(130466);
        // Unlike the counter, the view model is not registered, so only another call to this
        // setter makes the binding react to a new model.
        this.viewModel = viewModel;
        synchronized (this) {
            try {
                this.dirtyFlags |= 2;
            } catch (Throwable th) {
                AppMethodBeat.o(130466);
                throw th;
            }
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130466);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130467);
        if (localFieldId == 0) {
            // Local field 0 is the part-count ObservableInt registered in executeBindings.
            boolean onChangeCount = onChangeCount((ObservableInt) object, fieldId);
            AppMethodBeat.o(130467);
            return onChangeCount;
        }
        AppMethodBeat.o(130467);
        return false;
    }

    private boolean onChangeCount(ObservableInt count, int fieldId) {
        // ObservableInt reports value changes with BR._all, so only that id marks the count stale.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130468);
        long dirtyFlags;
        synchronized (this) {
            try {
                // Copies and clears the flags together under the lock, so a count change during
                // this pass schedules another pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(130468);
                throw th;
            }
        }
        ObservableInt count = null;
        String countTextString = null;
        EvehiclePartsEnteringViewModel viewModel = this.viewModel;
        // Any bit (1 count, 2 model, 4 full) recomputes the text, since the counter is reached
        // through the model.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                count = viewModel.getPartCount();
            }
            // Re-registers on every pass, so if the model now returns a different ObservableInt
            // the listener follows it. A null model leaves count null here.
            updateRegistration(0, count);
            int countNum = 0;
            if (count != null) {
                countNum = count.get();
            }
            // A missing model or counter formats the resource with 0; a count of 3 is passed to
            // the format string as Integer 3.
            countTextString = this.countText.getResources().getString(R.string.business_evehicle_parts_entering_count, new Object[]{Integer.valueOf(countNum)});
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextString);
        }
        AppMethodBeat.o(130468);
    }
}
