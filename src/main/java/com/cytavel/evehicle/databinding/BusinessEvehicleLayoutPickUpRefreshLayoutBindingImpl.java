/*
 * Binds the pick-up refresh layout by forwarding its view model into the included order-detail
 * binding and running that binding's pending work within its own pass. The static include table
 * tells mapBindings that the root at slot 0 contains that layout at slot 1, giving a two-slot
 * array. invalidateAll, hasPendingBindings and executeBindings each also act on the nested
 * binding, so the pair behaves as one unit. Setting the view model marks bit 0x2, and the next
 * executeBindings pushes it down.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleLayoutPickUpRefreshLayoutBindingImpl extends BusinessEvehicleLayoutPickUpRefreshLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130248);
        // Two slots: index 0 is the root that hosts the include, and index 1 receives the included
        // layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"business_evehicle_pick_up_order_detail_view"}, new int[] {1}
                , new int[] {R.layout.business_evehicle_pick_up_order_detail_view});
        sViewsWithIds = null;
        AppMethodBeat.o(130248);
    }

    @NonNull
    private final LinearLayout rootView;

    /**
     * Dirty bits: 0x1 included binding reported a full change, 0x2 view model set, 0x4 full
     * invalidation; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1L;

    public BusinessEvehicleLayoutPickUpRefreshLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130240);
        AppMethodBeat.o(130240);
    }

    private BusinessEvehicleLayoutPickUpRefreshLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included binding, which is
        // the case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (PickUpFragmentBinding) bindings[1]
        );
        AppMethodBeat.i(130241);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
        AppMethodBeat.o(130241);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130243);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(130243);
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a caller waiting on this binding also
        // waits for the included view.
        if (pickUpOrderDetailView.hasPendingBindings()) {
            AppMethodBeat.o(130243);
            return true;
        }
        AppMethodBeat.o(130243);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130242);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so a full refresh reaches the included layout
        // too.
        pickUpOrderDetailView.invalidateAll();

        requestRebind();
        AppMethodBeat.o(130242);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130244);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EVehiclePickUpOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130244);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel ViewModel) {
        AppMethodBeat.i(130245);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130245);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130246);
        boolean fieldIds = false;
        switch (localFieldId) {
            case 0:
                fieldIds = onChangeIncludedLayout((PickUpFragmentBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(130246);
        return fieldIds;
    }

    private boolean onChangeIncludedLayout(PickUpFragmentBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; a change to a single property returns
        // false and leaves the dirty bits untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130247);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel viewModel = this.viewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.pickUpOrderDetailView.setViewModel(viewModel);
        }
        // Runs every pass so the nested binding applies its own pending changes in the same pass,
        // even when this binding had nothing dirty.
        executeBindingsOn(this.pickUpOrderDetailView);
        AppMethodBeat.o(130247);
    }
}
