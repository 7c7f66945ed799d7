/*
 * Binds a revenue management screen layout that has no variables and no observable fields, so its
 * work is limited to locating views and tracking one dirty bit. The constructor resolves four
 * views, passes the tab layout, the pager and the toolbar view to RevenueManagementTabsBinding,
 * and then invalidates. executeBindings only clears the pending flag, because no view is bound to
 * data.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget.NoScrollViewPager;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueManagementMineBindingImpl extends RevenueManagementTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(129798);
        sViewsWithIds = new SparseIntArray();
        // Three views are found by ID into slots 1 to 3; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.revenue_management_mine_layout_tab, 2);
        sViewsWithIds.put(R.id.revenue_management_mine_pager, 3);
        AppMethodBeat.o(129798);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public RevenueManagementMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129795);
        AppMethodBeat.o(129795);
    }
    private RevenueManagementMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means nothing is observed, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (NoScrollViewPager) bindings[3]
            , (View) bindings[1]
            );
        AppMethodBeat.i(129796);
        // The -1 start is replaced by 0x1 in invalidateAll, so hasPendingBindings reports true
        // until the first executeBindings pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129796);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags is the whole pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(129797);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(129797);
        } catch (Throwable undeclared$1) {
            throw rethrow(undeclared$1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked cast, which lets checked exceptions
     * leave invalidateAll without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
