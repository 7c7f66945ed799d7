/*
 * Binds a LinearLayout that holds a TabLayout and a ViewPager. The layout declares no variables,
 * so the binding only exposes the two views. The static block maps their resource ids to binding
 * slots 1 and 2, and the constructor takes the root and both views from the mapped array.
 * invalidateAll sets the single dirty flag, which executeBindings only clears.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TabLayoutViewPagerBindingImpl extends TabLayoutViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        AppMethodBeat.i(129570);
        sIncludes = null;
        // Views listed here are found by resource id rather than by a binding tag, and mapBindings
        // puts them in the slot given for each id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_receive_bike_order_list_tablayout, 1);
        sViewsWithIds.put(R.id.evehicle_receive_bike_order_list_viewpager, 2);
        AppMethodBeat.o(129570);
    }

    public TabLayoutViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives slot 0 for the root and slots 1 and 2 for the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129567);
        AppMethodBeat.o(129567);
    }

    private TabLayoutViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1],
                (ViewPager) bindings[2]);
        AppMethodBeat.i(129568);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the two views found by id carry no binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129568);
    }
    /**
     * No variables exist, so nothing is stored and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129569);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(129569);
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
}
