/*
 * Renders a RevenueBillSummary on a card by writing its net income, income and outcome strings
 * into three TextViews. The static table maps four view ids to slots 4 to 7 of the eight-slot
 * array that mapBindings fills, and slots 0 to 3 are found by binding tag. The private constructor
 * hands some slots to the superclass and keeps the rest. setSummary sets bit 1 and requests a
 * rebind, invalidateAll sets bit 2, and executeBindings consumes both under the lock.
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
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueBillSummaryBaseBindingImpl extends RevenueBillSummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView incomeDetailView;
    @NonNull
    private final TextView outcomeDetailView;

    static {
        AppMethodBeat.i(130900);
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor, so the id mapped
        // to 5 becomes incomeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_revenue_unconfirm_detail_bill_all, 4);
        sViewsWithIds.put(R.id.business_evehicle_detail_income, 5);
        sViewsWithIds.put(R.id.business_evehicle_revenue_unconfirm_detail_expend, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        AppMethodBeat.o(130900);
    }

    public RevenueBillSummaryBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count, covering the tagged views 0 to 3 and the id-mapped views
        // 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130894);
        AppMethodBeat.o(130894);

    }

    private RevenueBillSummaryBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (Guideline) bindings[7]
        );
        AppMethodBeat.i(130895);
        // Only views found by binding tag have their tags cleared; incomeView, billAllView,
        // expendView and guideline come from ids and are not touched.
        this.netIncomeView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.incomeDetailView = (TextView) bindings[2];
        this.incomeDetailView.setTag(null);
        this.outcomeDetailView = (TextView) bindings[3];
        this.outcomeDetailView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130895);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130896);
        synchronized (this) {
            // Replaces any pending bits; bit 2 alone still passes the mask 3 check in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(130896);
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
        AppMethodBeat.i(130897);
        boolean b = true;
        if (BR.summary == variableId) {
            setSummary((RevenueBillSummary) variable);
        } else {
            b = false;
        }
        AppMethodBeat.o(130897);
        return b;
    }

    public void setSummary(@Nullable RevenueBillSummary summary) {
        AppMethodBeat.i(130898);
        this.summary = summary;
        synchronized (this) {
            // Flags 1 gives 1 & 3 = 1, so the next executeBindings rewrites all three texts.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
        AppMethodBeat.o(130898);
    }


    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130899);
        long dirtyFlags;
        String netIncomeConverted = null;
        String income = null;
        String out = null;

        synchronized (this) {
            // Taking and zeroing the flags together keeps a concurrent setSummary from losing its
            // bit.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RevenueBillSummary summary = this.summary;

        // When summary is null the three strings stay null and are still passed to the text
        // setters.
        if ((dirtyFlags & 3) != 0 && summary != null) {
            income = summary.getIncome();
            netIncomeConverted = summary.getNetIncome();
            out = summary.getOutcome();
        }
        if ((dirtyFlags & 3) != 0) {
            // netIncomeView comes from the superclass; the other two bound views are private here.
            TextViewBindingAdapter.setText(this.netIncomeView, netIncomeConverted);
            TextViewBindingAdapter.setText(this.incomeDetailView, income);
            TextViewBindingAdapter.setText(this.outcomeDetailView, out);
        }
        AppMethodBeat.o(130899);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }


}
