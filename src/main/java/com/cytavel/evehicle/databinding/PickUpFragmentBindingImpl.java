/*
 * Forwards one view model to the included tab bar binding. setViewModel and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings clears them, hands the view model on when
 * needed and always lets the tab bar run its own pending work. The tab bar is watched as local
 * field 0, and invalidateAll and hasPendingBindings also reach into it.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpFragmentBindingImpl extends PickUpFragmentBinding {
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Slot 0 is the SmartRefreshLayout root, 1 the LinearLayout holding the include, 2 the tab bar
     * binding, and 3 and 4 come from sViewsWithIds; the 1 reserves one observable field.
     */
    private PickUpFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (PickUpTabBarBindingBase) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        AppMethodBeat.i(130553);
        this.refreshLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130553);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130556);
        if (BR.viewModel == variableId) {
            setViewModel((EVehiclePickUpOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130556);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130558);
        boolean result;
        switch (localFieldId) {
            case 0 :
                result = onChangeTabInclude((PickUpTabBarBindingBase) object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        AppMethodBeat.o(130558);
        return result;
    }
    private boolean onChangeTabInclude(PickUpTabBarBindingBase TabInclude, int fieldId) {
        // Only BR._all marks bit 0x1; a single-property change on the tab bar leaves this binding
        // clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel viewModel) {
        AppMethodBeat.i(130557);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130557);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130559);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel viewModel = this.viewModel;
        // Mask 0x6 means a new view model (0x2) or invalidateAll (0x4); tab-bar-only flags 0x1
        // give 0x1 & 0x6 = 0 and skip the hand-off.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabInclude.setViewModel(viewModel);
        }
        // Runs whatever the flags, so the tab bar still binds its own changes when only bit 0x1
        // was set.
        executeBindingsOn(this.tabInclude);
        AppMethodBeat.o(130559);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabInclude
        flag 1 (0x2L): viewModel
    flag mapping end*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(130560);
        // Sized for five slots; slot 1 holds one include of the tab layout, whose binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"business_evehicle_pick_up_list_tab"},
            new int[] {2},
            new int[] {R.layout.business_evehicle_pick_up_list_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_recycler_view, 3);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_fragment_layout, 4);
        AppMethodBeat.o(130560);
    }

    public PickUpFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130552);
        AppMethodBeat.o(130552);
    }
    /**
     * Invalidating the tab bar as well makes a full refresh here rebind its views too.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130554);
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        tabInclude.invalidateAll();
            requestRebind();
        AppMethodBeat.o(130554);
    }

    /**
     * Pending if either this binding or the tab bar has work; each return closes the trace opened
     * at entry.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130555);
        synchronized(this) {
            if (dirtyFlags != 0) {
                AppMethodBeat.o(130555);
                return true;
            }
        }
        if (tabInclude.hasPendingBindings()) {
            AppMethodBeat.o(130555);
            return true;
        }
        AppMethodBeat.o(130555);
        return false;
    }
}
