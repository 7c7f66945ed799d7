/*
 * Renders a RevenueUnconfrimBill on a card. Its state text and time range go into TextViews, along
 * with the net income, outcome and income of the summary it carries, five views in all.
 * mapBindings fills ten slots, 0 to 5 by binding tag and 6 to 9 through the id table. The private
 * constructor passes nine of them to the superclass, whose fields the binding code then writes.
 * setBill stores the bill in the inherited field, sets bit 1 and requests a rebind; invalidateAll
 * sets bit 2, and executeBindings consumes both under the lock.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueBillSummary;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfrimBill;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueUnconfirmBillBinding extends RevenueUnconfirmedBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    /**
     * Slot 2 is the only view this class keeps itself; it shows the bill's state description.
     */
    @NonNull
    private final TextView mBoundView2;

    static {
        AppMethodBeat.i(130890);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 9, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.business_evehicle_revenue_unconfirm_bill_all, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.business_evehicle_revenue_unconfirm_bill_income, 8);
        sViewsWithIds.put(R.id.business_evehicle_revenue_unconfirm_bill_expend, 9);
        AppMethodBeat.o(130890);
    }

    public RevenueUnconfirmBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130884);
        AppMethodBeat.o(130884);
    }

    private RevenueUnconfirmBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 0, 6, 3, 9, 5, 8, 4, 1, 7, so its parameter
        // order decides which field each view lands in.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (Guideline) bindings[7]
        );
        AppMethodBeat.i(130885);
        // Binding tags are cleared on the card, on the four superclass text fields written later,
        // and on slot 2.
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130885);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130886);
        synchronized (this) {
            // Assignment drops pending bits; bit 2 alone passes the mask 3 check, refreshing every
            // text.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(130886);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130887);
        boolean b;
        if (BR.bill == variableId) {
            setBill((RevenueUnconfrimBill) variable);
            b = true;
        } else {
            b = false;
        }
        AppMethodBeat.o(130887);
        return b;

    }

    public void setBill(@Nullable RevenueUnconfrimBill bill) {
        AppMethodBeat.i(130888);
        // The field lives in the superclass, and executeBindings reads it back.
        this.revenueUnconfirmedBill = bill;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bill);
        super.requestRebind();
        AppMethodBeat.o(130888);

    }


    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130889);
        long dirtyFlags;
        String billStateDesc = null;
        String billTimeRangeStr = null;
        String outcome = null;
        String netIncome = null;
        String income = null;

        synchronized (this) {
            // Reading and zeroing together under the lock keeps a setBill racing with binding from
            // losing its bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RevenueUnconfrimBill bill = this.revenueUnconfirmedBill;
        // summary is declared outside the bill check, so a null bill leaves it null and skips the
        // second lookup.
        RevenueBillSummary summary = null;
        if ((dirtyFlags & 3) != 0) {
            if (bill != null) {
                billStateDesc = bill.getBillStateDesc();
                billTimeRangeStr = bill.getBillTimeRangeStr();
                summary = bill.getSummary();
            }

            // A bill without a summary still shows its state and time range, while the three money
            // texts get null.
            if (summary != null) {
                outcome = summary.getOutcome();
                netIncome = summary.getNetIncome();
                income = summary.getIncome();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dateText, netIncome);
            TextViewBindingAdapter.setText(this.statusText, outcome);
            TextViewBindingAdapter.setText(this.timeText, income);
            TextViewBindingAdapter.setText(this.typeText, billTimeRangeStr);
            TextViewBindingAdapter.setText(this.mBoundView2, billStateDesc);
        }
        AppMethodBeat.o(130889);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }


}
