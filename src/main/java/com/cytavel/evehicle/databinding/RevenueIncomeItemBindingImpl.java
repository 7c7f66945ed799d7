/*
 * Binds one revenue income row to an IRevenueIncomeItemInfo item. The item's title, time and money
 * strings go into three text views, and a click on the row passes the root context to the item's
 * onClickDetail. setItem stores the item in the inherited revenueItemInfo field, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then consumes these
 * bits: it refreshes the texts for either bit and attaches the click listener only for 0x2.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IRevenueIncomeItemInfo;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueIncomeItemBindingImpl extends RevenueIncomeBaseBinding implements PositionClickListener.ItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(130195);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.revenue_manage_income_right_arrow, 5);
        AppMethodBeat.o(130195);
    }
    
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. The field is always read and
     * written under synchronized(this), so a setter and a pending rebind never interleave their
     * updates.
     */
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final RelativeLayout rowLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView moneyView;
    /**
     * Created once in the constructor and reattached on each full rebind, so the row always
     * carries this same listener instance.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    
    public RevenueIncomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are six slots: indices 0 to 4 hold the root frame, row, title, time and money
        // views, and index 5 holds the arrow taken from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130188);
        AppMethodBeat.o(130188);
    }
    private RevenueIncomeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0
            , (ImageView) bindings[5]
            );
        AppMethodBeat.i(130189);
        // Starts with all bits set, then invalidateAll below overwrites it with 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.moneyView = (TextView) bindings[4];
        this.moneyView.setTag(null);
        setRootTag(view);
        // The second argument, 1, is simply passed to PositionClickListener; onItemClick here
        // ignores the position and view it receives.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130189);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130191);
        // Only the item variable is accepted. Any other id changes nothing and returns false,
        // telling the caller that the variable does not belong to this layout.
        if (com.cytavel.evehicle.BR.item == variableId) {
            setItem((IRevenueIncomeItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(130191);
        return variableSet;
    }

    public void setItem(@Nullable IRevenueIncomeItemInfo item) {
        AppMethodBeat.i(130192);
        this.revenueItemInfo = item;
        synchronized(this) {
            // Only the item bit is set, so the next executeBindings refreshes the three texts but
            // does not reattach the click listener.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cytavel.evehicle.BR.item);
        super.requestRebind();
        AppMethodBeat.o(130192);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }
    
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130193);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String revenueItemInfoMoney = null;
        java.lang.String revenueItemInfoTitle = null;
        java.lang.String revenueItemInfoTime = null;
        com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IRevenueIncomeItemInfo revenueItemInfo = this.revenueItemInfo;
        // True when an item is set. When the item is null, the three strings stay null and the
        // views are given null text.
        boolean revenueItemInfoInfoNull = (revenueItemInfo) != (null);

        // 0x3 covers both the item bit and the full-rebind bit. For example, after setItem the
        // flags are 0x1: 0x1 & 0x3 is 1, so the texts update, while 0x1 & 0x2 is 0, so the
        // listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (revenueItemInfoInfoNull) {
                revenueItemInfoTime = revenueItemInfo.getTime();
                revenueItemInfoTitle = revenueItemInfo.getTitle();
                revenueItemInfoMoney = revenueItemInfo.getMoney();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation, which includes the first bind triggered from the
            // constructor.
            this.rowLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, revenueItemInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, revenueItemInfoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, revenueItemInfoMoney);
        }
        AppMethodBeat.o(130193);

    }
    
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130190);
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
            // 0x2 also passes the 0x3 test for the texts.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(130190);

    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void onItemClick(int position,View view) {
        AppMethodBeat.i(130194);
        com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IRevenueIncomeItemInfo revenueItemInfoOnClickDetailAndroidContentContext = this.revenueItemInfo;
        boolean revenueItemInfoOnClickDetailAndroidContentContextNull = (revenueItemInfoOnClickDetailAndroidContentContext) != (null);

        // A click with no item bound does nothing; otherwise the item receives the root view's
        // context through onClickDetail.
        if (revenueItemInfoOnClickDetailAndroidContentContextNull) {
            revenueItemInfoOnClickDetailAndroidContentContext.onClickDetail(getRoot().getContext());
        }
        AppMethodBeat.o(130194);

    }
}
