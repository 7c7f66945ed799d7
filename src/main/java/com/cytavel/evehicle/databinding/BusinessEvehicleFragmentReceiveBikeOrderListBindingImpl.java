/*
 * Binds the receive-order list screen: a RelativeLayout root that holds a recycler view and a
 * refresh layout. Setting a ReceiveBikeOrderListViewModel, or a change to its items field, sets a
 * dirty bit and requests a rebind. executeBindings then observes the model's current items field
 * again and passes its list to the recycler view through DataBindingAdapters.bindReceiveOrderData.
 * The dirty bits are 1 for the items field, 2 for the view model and 4 for a full invalidate, and
 * all are guarded by the binding's lock.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.IReceiveBikeOrderItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl extends BusinessEvehicleFragmentReceiveBikeOrderListBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only the refresh layout needs an id lookup, at slot 2. The recycler view at slot 1 carries a
     * binding tag, which the constructor clears.
     */
    static 
    {
        AppMethodBeat.i(130087);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        AppMethodBeat.o(130087);
    }

    public BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130080);
        AppMethodBeat.o(130080);
    }

    private BusinessEvehicleFragmentReceiveBikeOrderListBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Passes one observable slot, slot 0, which tracks the view model's items field.
        super(bindingComponent, view, 1, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[2]);
        AppMethodBeat.i(130081);
        pendingFlags = -1L;
        recyclerView.setTag(null);
        rootLayout = (RelativeLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130081);
    }

    /**
     * Handles changes on slot 0. Only a whole-value change reported as BR._all, which is what
     * ObservableField.set sends, marks bit 1. Other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModelList(ObservableField<List<IReceiveBikeOrderItem>> field, int i)
    {
        if (i != BR._all)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                pendingFlags = pendingFlags | 1L;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(@Nullable ReceiveBikeOrderListViewModel viewModel)
    {
        AppMethodBeat.i(130084);
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 2 makes the next pass read getItems() from the new model again, so slot 0 moves
            // off the old model's field.
            pendingFlags = pendingFlags | 2L;
        }
        // Lets listeners on this binding see that the variable changed.
        notifyPropertyChanged(BR.receiveOrderViewModel);
        super.requestRebind();
        AppMethodBeat.o(130084);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        AppMethodBeat.i(130083);
        boolean flag;
        if (BR.receiveOrderViewModel == i)
        {
            setViewModel((ReceiveBikeOrderListViewModel)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        AppMethodBeat.o(130083);
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        AppMethodBeat.i(130085);
        boolean flag;
        switch (i)
        {
        // Only slot 0 is registered, so any other slot id reports no change.
        default:
            flag = false;
            break;

        case 0:
            flag = onChangeViewModelList((ObservableField)obj, j);
            break;
        }
        AppMethodBeat.o(130085);
        return flag;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(130086);
        long l;
        synchronized (this)
        {
            l = pendingFlags;
            pendingFlags = 0L;
        }
        // Copies the model to a local so a concurrent setViewModel cannot swap it partway through
        // the pass.
        ReceiveBikeOrderListViewModel viewModel = this.viewModel;
        List list = null;
        // Masks to the three known bits. When none is set, neither the registration nor the
        // recycler view is touched.
        l &= 7L;
        if (l != 0L)
        {
            ObservableField<List<IReceiveBikeOrderItem>> field;
            if (viewModel != null)
            {
                field = viewModel.getItems();
            } else
            {
                field = null;
            }
            // Registering again on each pass points slot 0 at the current field. A null model
            // gives a null field, and slot 0 then observes nothing.
            updateRegistration(0, field);
            if (field != null)
            {
                list = field.get();
            }
        }
        // The adapter runs whenever any bit was set. It receives null when the model or its field
        // is null, or when the field holds null. For example, a setViewModel before the first pass
        // leaves flags 4|2 = 6, which passes the mask, so the items are fetched and bound.
        if (l != 0L)
        {
            DataBindingAdapters.bindReceiveOrderData(recyclerView, list);
        }
        AppMethodBeat.o(130086);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130082);
        synchronized (this)
        {
            // Bit 4 is neither the items bit nor the view-model bit, but it lies inside mask 7, so
            // a full invalidate reads everything again.
            pendingFlags = 4L;
        }
        requestRebind();
        AppMethodBeat.o(130082);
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
