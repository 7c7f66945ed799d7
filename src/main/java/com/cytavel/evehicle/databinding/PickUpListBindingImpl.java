/*
 * Binds the pick-up list layout; the only data it passes down is the view model, which goes to the
 * included tab bar binding. That tab binding updates its own views when executeBindingsOn runs it.
 * The tab is also watched as local field 0, so a tabBarValue change on it marks this binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings each reach into the tab binding, so
 * the two are refreshed and reported as one unit.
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

import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.EVehiclePickUpOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickUpListBindingImpl extends PickUpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130508);
        // Five slots: root, container, the included tab, the recycler view and the pager. The
        // include sits inside slot 1, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[]{"business_evehicle_pick_up_list_tab"}
                , new int[]{2}
                , new int[]{R.layout.business_evehicle_pick_up_list_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_recycler_view, 3);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_viewPager, 4);
        AppMethodBeat.o(130508);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bit 1 marks a tabBarValue change on the tab, bit 2 a new view model and bit 4 a full
     * invalidation.
     */
    private long mDirtyFlags;

    public PickUpListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130500);
        AppMethodBeat.o(130500);
    }

    private PickUpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so the tab binding can be watched as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (PickUpTabBarBindingBase) bindings[2]
                , (ViewPager) bindings[4]
                , (RecyclerView) bindings[3]
        );
        AppMethodBeat.i(130501);
        // All bits stay set until invalidateAll replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130501);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130502);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the tab as well makes a full refresh reach the tab's own views, not just
        // the view model hand-off.
        this.includedTab.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130502);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130503);
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                AppMethodBeat.o(130503);
                return true;
            }
        }
        // Pending work in the tab counts as pending here, so a caller that asks only this binding
        // still sees it.
        if (this.includedTab.hasPendingBindings()) {
            AppMethodBeat.o(130503);
            return true;
        }
        AppMethodBeat.o(130503);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130504);
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((EVehiclePickUpOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130504);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehiclePickUpOrderDetailViewModel viewModel) {
        AppMethodBeat.i(130505);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130505);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130506);
        // Field 0 is the only watched field; any other id reports no change.
        switch (localFieldId) {
            case 0:
                boolean result = onChangeTab((PickUpTabBarBindingBase) object, fieldId);
                AppMethodBeat.o(130506);
                return result;
        }
        AppMethodBeat.o(130506);
        return false;
    }

    private boolean onChangeTab(PickUpTabBarBindingBase Tab, int fieldId) {
        // Only a tabBarValue change counts; other property changes on the tab return false and
        // leave this binding clean.
        if (fieldId == BR.tabBarValue) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130507);
        long dirtyFlags;
        EVehiclePickUpOrderDetailViewModel viewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        // 6 covers bits 2 and 4, so the tab receives the view model after setViewModel or a full
        // invalidation. A tab-only change (bit 1) does not resend it.
        if ((dirtyFlags & 6L) != 0L) {

            this.includedTab.setViewModel(viewModel);
        }
        // Runs the tab's own pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(includedTab);
        AppMethodBeat.o(130507);
    }
}
