/*
 * Binds the recipient order list fragment layout, whose one variable, the view model, is passed on
 * to the included tab binding. Setting the view model or invalidating marks a bit in mDirtyFlags.
 * executeBindings gives the model to the tab when those bits are set, then always runs the tab's
 * own pending bindings, so both update in one pass. invalidateAll and hasPendingBindings also
 * reach into the tab, which keeps this binding and its child in step.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientOrderListFragmentBinding extends RecipientOrderListBinding
{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bit 0x1 means the tab reported a change, 0x2 a new view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags;

    static 
    {
        AppMethodBeat.i(130742);
        // Five slots are used. The view in slot 1, the content layout, includes the tab layout,
        // whose binding is placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {
            "business_evehicle_recipient_list_tab"
        }, new int[] {
            2
        }, new int[] {
            R.layout.business_evehicle_recipient_list_tab
        });
        // The recycler view and the pick-up frame layout are found by id into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_recycler_view, 3);
        sViewsWithIds.put(R.id.business_evehicle_pick_up_fragment_layout, 4);
        AppMethodBeat.o(130742);
    }

    public RecipientOrderListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130734);
        AppMethodBeat.o(130734);
    }

    private RecipientOrderListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 is the refresh layout, the root view. A localFieldCount of 1 gives onFieldChange
        // its single slot 0 for the tab.
        super(bindingComponent, root, 1, (FrameLayout)bindings[4], (PickUpTabBinding)bindings[2], (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[0]);
        AppMethodBeat.i(130735);
        // invalidateAll below replaces this with 4 and also invalidates the tab.
        mDirtyFlags = -1L;
        refreshLayout.setTag(null);
        contentLayout = (LinearLayout)bindings[1];
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130735);
    }

    @Override
    public void setViewModel(@Nullable EVehicleRecipientOrderDetailViewModel viewModel)
    {
        AppMethodBeat.i(130739);
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 2 is inside mask 0x6, so the tab gets the new model on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130739);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AppMethodBeat.i(130738);
        boolean variableSet = true;
        if (BR.viewModel == variableId)
        {
            setViewModel((EVehicleRecipientOrderDetailViewModel)variable);
        } else
        {
            variableSet = false;
        }
        AppMethodBeat.o(130738);
        return variableSet;
    }

    private boolean onChangeRecipientListTab(PickUpTabBinding recipientListTab, int fieldId)
    {
        // Only a BR._all change from the tab sets bit 0x1. Any other field id returns false.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AppMethodBeat.i(130740);
        boolean result = false;
        switch (localFieldId)
        {
        // Slot 0 is the only local field; any other slot returns false.
        case 0:
            result = onChangeRecipientListTab((PickUpTabBinding)object, fieldId);
            break;
        }
        AppMethodBeat.o(130740);
        return result;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(130741);
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EVehicleRecipientOrderDetailViewModel viewModel = this.viewModel;
        // Mask 0x6 covers a new view model or a full invalidation. A tab-only change (bit 0x1)
        // does not pass the model again.
        if ((dirtyFlags & 0x6L) != 0)
        {
            recipientListTab.setViewModel(viewModel);
        }
        // Runs even when no bit here is set, so changes pending inside the tab are applied in this
        // pass too.
        executeBindingsOn(recipientListTab);
        AppMethodBeat.o(130741);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130736);
        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        // Invalidating the tab as well makes a full refresh cover both bindings.
        recipientListTab.invalidateAll();
        requestRebind();
        AppMethodBeat.o(130736);
    }

    @Override
    public boolean hasPendingBindings()
    {
        AppMethodBeat.i(130737);
        synchronized (this)
        {
            // This binding's own bits are checked first; only when they are clear is the tab
            // asked.
            if (mDirtyFlags != 0L)
            {
                AppMethodBeat.o(130737);
                return true;
            }
        }
        if (recipientListTab.hasPendingBindings())
        {
            AppMethodBeat.o(130737);
            return true;
        } else
        {
            AppMethodBeat.o(130737);
            return false;
        }
    }
}
