/*
 * Binds the order-detail pager screen by passing its view model down to the tab-bar include. The
 * root linear layout holds a content layout containing the tab include; the RecyclerView and
 * ViewPager get slots only through their ids. Setting the view model or calling invalidateAll
 * raises bits and schedules a rebind. executeBindings clears the bits under the lock, forwards the
 * view model when bit 0x2 or 0x4 is set, then always executes the include. A whole-object change
 * of the include marks its own bit.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientOrderDetailPagerBindingImpl extends RecipientOrderDetailPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    // Bit set of the parts whose bindings have to be executed again.
    private long dirtyFlags;

    static {
        AppMethodBeat.i(130706);
        // Slot 1 (the content layout) includes the tab layout at slot 2; the capacity 5 equals the
        // slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"business_evehicle_recipient_list_tab"}
                , new int[]{2}
                , new int[]{R.layout.business_evehicle_recipient_list_tab});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions: the RecyclerView at slot 3 and the ViewPager at slot
        // 4.
        sViewsWithIds.put(R.id.business_evehicle_recycler_view, 3);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_viewPager, 4);
        AppMethodBeat.o(130706);
    }

    public RecipientOrderDetailPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130698);
        AppMethodBeat.o(130698);
    }

    private RecipientOrderDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, used for the tab include; slots 2, 4 and 3 are cast in the base
        // constructor's parameter order.
        super(bindingComponent, root, 1, (PickUpTabBinding) bindings[2]
                , (ViewPager) bindings[4]
                , (RecyclerView) bindings[3]
        );
        AppMethodBeat.i(130699);
        // All bits are set first, then invalidateAll replaces them with 0x4 and invalidates the
        // tab include.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130699);
    }

    /**
     * Bits: 0x1 tab include, 0x2 view model, 0x4 full invalidate; only a BR._all change marks bit
     * 0x1.
     */
    private boolean onChangeTabLayout(PickUpTabBinding tabBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Marks bit 0x2, notifies BR.viewModel observers and schedules a rebind; the include receives
     * the value only in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel) {
        AppMethodBeat.i(130703);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130703);
    }

    /**
     * Any id other than BR.viewModel returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130702);
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((EVehicleRecipientOrderDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        AppMethodBeat.o(130702);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130704);
        boolean onFieldChange = false;
        switch (localFieldId) {
            case 0:
                onFieldChange = onChangeTabLayout((PickUpTabBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(130704);
        return onFieldChange;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130705);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EVehicleRecipientOrderDetailViewModel viewModel = this.viewModel;
        // Example: a tab include change leaves 0x1, and 0x1 & 0x6 is 0, so the view model is not
        // forwarded but the include still executes below. After setViewModel the flags hold 0x2,
        // so it is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            tabLayoutBinding.setViewModel(viewModel);
        }
        executeBindingsOn(tabLayoutBinding);
        AppMethodBeat.o(130705);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130700);
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        tabLayoutBinding.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130700);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130701);
        // Checks its own flags first, then the tab include; each return path closes the trace
        // call.
        synchronized (this) {
            if (dirtyFlags != 0) {
                AppMethodBeat.o(130701);
                return true;
            }
        }
        if (tabLayoutBinding.hasPendingBindings()) {
            AppMethodBeat.o(130701);
            return true;
        }
        AppMethodBeat.o(130701);
        return false;
    }
}
