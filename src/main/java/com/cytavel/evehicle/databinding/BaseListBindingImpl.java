/*
 * Binds a layout whose RelativeLayout root holds a refresh layout and a recycler view, and exposes
 * both through BaseListBinding. It accepts a ReceiveBikeOrderListViewModel under
 * BR.receiveOrderViewModel but writes nothing to the views, so each binding pass only clears the
 * dirty flags that invalidateAll set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseListBindingImpl extends BaseListBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Maps view ids to binding slots for views found by id. Slot 0 holds the root, which the
     * constructor reads as rootLayout.
     */
    static 
    {
        AppMethodBeat.i(130098);
        sViewsWithIds = new SparseIntArray();
        // This order sets the slots: smartRefreshLayout is 1 and the recycler view is 2, the
        // reverse of BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl. The casts in the super call below must match.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.evehicle_repair_order_recyclerview, 2);
        AppMethodBeat.o(130098);
    }

    public BaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // There are three slots: the root at 0 and the two id-mapped views at 1 and 2. mapBindings
        // fills the array before the private constructor runs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130094);
        AppMethodBeat.o(130094);
    }

    private BaseListBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Passes zero observable slots, because no view-model field is observed.
        super(bindingComponent, view, 0, (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
        AppMethodBeat.i(130095);
        // invalidateAll below overwrites this start value at once and schedules the first binding
        // pass, which writes nothing.
        pendingFlags = -1L;
        rootLayout = (RelativeLayout)bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        rootLayout.setTag(null);
        // setRootTag links the root view to this binding so the library can look the binding up
        // from the view later.
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130095);
    }

    /**
     * Stores the model only. It sets no dirty bit and asks for no rebind, because executeBindings
     * reads nothing from the model.
     */
    public void setViewModel(@Nullable ReceiveBikeOrderListViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        AppMethodBeat.i(130097);
        boolean flag;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.receiveOrderViewModel == i)
        {
            setViewModel((ReceiveBikeOrderListViewModel)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        AppMethodBeat.o(130097);
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // The flags are read and reset under the lock so that bits set from another thread between
        // the two steps are not lost. The value read is not used.
        synchronized (this)
        {
            long l = pendingFlags;
            pendingFlags = 0L;
        }
        return;
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130096);
        synchronized (this)
        {
            // Bit 2 is the only flag this class sets. Any non-zero value keeps hasPendingBindings
            // true until the next pass.
            pendingFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(130096);
    }

    @Override
    public boolean hasPendingBindings()
    {
        boolean flag;
        synchronized (this)
        {
            if (pendingFlags != 0L)
            {
                flag = true;
            } else
            {
                flag = false;
            }
        }
        return flag;
    }

    private long pendingFlags;
    @NonNull
    private final RelativeLayout rootLayout;
}
