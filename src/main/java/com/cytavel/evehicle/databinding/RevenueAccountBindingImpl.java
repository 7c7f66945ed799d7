/*
 * Binds the revenue account screen to a RevenueManagementAccountOfViewModel. The model's pageState
 * decides which of rootLayout, emptyLayout and recyclerView are shown, its netIncome fills
 * totalText, and a click on balanceText calls the model's showExport. Setters and field callbacks
 * only OR bits into pendingFlags under the lock and request a rebind. executeBindings then
 * recomputes only the parts whose bits are set: 1 is pageState, 2 is netIncome, 4 is the view
 * model and 8 is a full invalidate.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueAccountBindingImpl extends RevenueAccountBinding
    implements PositionClickListener.ItemClickCallback
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        AppMethodBeat.i(130107);
        sViewsWithIds = new SparseIntArray();
        // Only the empty image is mapped by id, at slot 6. The other six slots are views that
        // carry binding tags.
        sViewsWithIds.put(R.id.revenue_management_account_of_iv_empty, 6);
        AppMethodBeat.o(130107);
    }

    public RevenueAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // Seven slots, 0 to 6, match the indexes the private constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130099);
        AppMethodBeat.o(130099);
    }

    private RevenueAccountBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // There are two observable slots: 0 is viewModel.pageState and 1 is viewModel.netIncome. Slot 0
        // goes to contentLayout, and rootLayout comes from slot 4.
        super(bindingComponent, view, 2, (TextView)bindings[2], (ImageView)bindings[6], (ConstraintLayout)bindings[1], (RecyclerView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[5]);
        AppMethodBeat.i(130100);
        pendingFlags = -1L;
        rootLayout = (ConstraintLayout)bindings[4];
        rootLayout.setTag(null);
        balanceText.setTag(null);
        emptyLayout.setTag(null);
        recyclerView.setTag(null);
        contentLayout.setTag(null);
        totalText.setTag(null);
        setRootTag(view);
        // Built once with this binding as its ItemClickCallback. executeBindings attaches it to
        // balanceText only when bit 8 from invalidateAll is set.
        clickListener = new PositionClickListener(this, 1);
        // Sets the flags to 8, which lies inside masks 0xd and 0xe, so the first pass reads every
        // field and attaches the click listener.
        invalidateAll();
        AppMethodBeat.o(130100);
    }

    /**
     * Callback for slot 1, netIncome. Only BR._all, which ObservableField.set sends, marks bit 2.
     */
    private boolean onChangeViewModelText(ObservableField<String> field, int i)
    {
        if (i != BR._all)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                pendingFlags = pendingFlags | 2L;
            }
            return true;
        }
    }

    /**
     * Callback for slot 0, pageState. Only BR._all, which ObservableInt.set sends, marks bit 1.
     */
    private boolean onChangeViewModelCount(ObservableInt observableInt, int i)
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

    /**
     * Both arguments are ignored. When no model is set, the click does nothing.
     */
    @Override
    public final void onItemClick(int i, View view)
    {
        AppMethodBeat.i(130106);
        RevenueManagementAccountOfViewModel viewModel = this.viewModel;
        if (viewModel != null)
        {
            viewModel.showExport(getRoot().getContext());
        }
        AppMethodBeat.o(130106);
    }

    public void setViewModel(@Nullable RevenueManagementAccountOfViewModel viewModel)
    {
        AppMethodBeat.i(130103);
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 4 lies in both 0xd and 0xe, so a new model reads pageState and netIncome again
            // and moves both registrations to it.
            pendingFlags = pendingFlags | 4L;
        }
        notifyPropertyChanged(BR.revenueViewModel);
        super.requestRebind();
        AppMethodBeat.o(130103);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        AppMethodBeat.i(130102);
        boolean flag;
        // Any other id returns false. An object of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.revenueViewModel == i)
        {
            setViewModel((RevenueManagementAccountOfViewModel)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        AppMethodBeat.o(130102);
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        AppMethodBeat.i(130104);
        boolean flag;
        switch (i)
        {
        default:
            flag = false;
            break;

        case 0:
            flag = onChangeViewModelCount((ObservableInt)obj, j);
            break;

        case 1:
            flag = onChangeViewModelText((ObservableField)obj, j);
            break;
        }
        AppMethodBeat.o(130104);
        return flag;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(130105);
        long l;
        synchronized (this)
        {
            l = pendingFlags;
            pendingFlags = 0L;
        }
        // Copies the model to a local so a concurrent setViewModel cannot swap it partway through
        // the pass.
        RevenueManagementAccountOfViewModel viewModel = this.viewModel;
        String total;
        int emptyVisibility;
        int state;
        int rootVisibility;
        boolean stateIs257;
        boolean stateIs259;
        // 0xf means some input changed. 0xd (bits 1, 4 and 8) gates the pageState work and 0xe
        // (bits 2, 4 and 8) gates netIncome, so a change to netIncome alone skips the visibility
        // work.
        if ((l & 0xfL) != 0L)
        {
            if ((l & 0xdL) != 0L)
            {
                ObservableInt stateField;
                if (viewModel != null)
                {
                    stateField = viewModel.pageState;
                } else
                {
                    stateField = null;
                }
                // A null model registers null, so slot 0 observes nothing and state falls back to
                // 0, which matches none of the states checked below.
                updateRegistration(0, stateField);
                if (stateField != null)
                {
                    state = stateField.get();
                } else
                {
                    state = 0;
                }
                stateIs259 = state == 259;
                boolean stateIs260 = state == 260;
                stateIs257 = state == 257;
                // Extra dirty bits record which branch each state check took
                if (stateIs259)
                {
                    l |= 32L;
                } else
                {
                    l |= 16L;
                }
                if (stateIs260)
                {
                    l |= 0x2000L;
                } else
                {
                    l |= 0x1000L;
                }
                if (stateIs257)
                {
                    l |= 128L;
                } else
                {
                    l |= 64L;
                }
                if (stateIs259)
                {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the empty layout shows only for
                    // state 259.
                    emptyVisibility = 0;
                } else
                {
                    emptyVisibility = 8;
                }
                // rootLayout, which is slot 4 and not the root view, shows only for state 260.
                if (stateIs260)
                {
                    rootVisibility = 0;
                } else
                {
                    rootVisibility = 8;
                }
            } else
            {
                // These values are placeholders. The views they feed are updated only under mask
                // 0xd, which this branch excludes.
                rootVisibility = 0;
                state = 0;
                stateIs259 = false;
                stateIs257 = false;
                emptyVisibility = 0;
            }
            if ((l & 0xeL) != 0L)
            {
                ObservableField<String> totalField;
                if (viewModel != null)
                {
                    totalField = viewModel.netIncome;
                } else
                {
                    totalField = null;
                }
                updateRegistration(1, totalField);
                if (totalField != null)
                {
                    total = totalField.get();
                } else
                {
                    total = null;
                }
            } else
            {
                total = null;
            }
        } else
        {
            total = null;
            emptyVisibility = 0;
            state = 0;
            stateIs259 = false;
            rootVisibility = 0;
            stateIs257 = false;
        }
        // Bit 0x40 was set above only when the state is not 257, so in that case this tests for
        // 258; the next block then adds 257. For example, state 258 sets 0x40 and makes this true.
        boolean stateIs257Or258 = (l & 0x40L) != 0L && state == 258;
        if ((l & 0xdL) != 0L)
        {
            if (stateIs257)
            {
                stateIs257Or258 = true;
            }
            if (stateIs257Or258)
            {
                l |= 0x800L;
            } else
            {
                l |= 1024L;
            }
        } else
        {
            stateIs257Or258 = false;
        }
        int listVisibility;
        if ((l & 0xdL) != 0L)
        {
            // With state 257 or 258, stateIs259 is forced to true, so the list is visible for 257,
            // 258 and 259. Traces: state 257 gives listVisibility 0, while state 260 leaves every
            // flag false, so the list is 8, the empty layout is 8 and rootLayout is 0.
            if (stateIs257Or258)
            {
                stateIs259 = true;
            }
            if (stateIs259)
            {
                l |= 512L;
            } else
            {
                l |= 256L;
            }
            if (!stateIs259)
            {
                listVisibility = 8;
            } else
            {
                listVisibility = 0;
            }
        } else
        {
            listVisibility = 0;
        }
        if ((l & 0xdL) != 0L)
        {
            rootLayout.setVisibility(rootVisibility);
            emptyLayout.setVisibility(emptyVisibility);
            recyclerView.setVisibility(listVisibility);
        }
        // Only a full invalidate (bit 8) sets the listener. setViewModel does not need to, because
        // onItemClick reads the model when the click happens.
        if ((8L & l) != 0L)
        {
            balanceText.setOnClickListener(clickListener);
        }
        if ((l & 0xeL) != 0L)
        {
            // total is null when the model or its netIncome is null, and that null is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(totalText, total);
        }
        AppMethodBeat.o(130105);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130101);
        synchronized (this)
        {
            pendingFlags = 8L;
        }
        requestRebind();
        AppMethodBeat.o(130101);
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

    @Nullable
    private final View.OnClickListener clickListener;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
}
