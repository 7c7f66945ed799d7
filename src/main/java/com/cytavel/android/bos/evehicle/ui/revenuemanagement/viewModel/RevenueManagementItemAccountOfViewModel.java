/*
 * Backs one row of an account list. bindDetail() copies a bill id and the non-null parts of an
 * AccountOfData.AccountDetail into observable fields. openBillDetail() later reads those fields to
 * start a detail screen through HelloRouter. The two methods share state only through these
 * fields, so bindDetail() must run first; before it, billId is empty, expenseSource is 0 and
 * nothing opens.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RevenueManagementItemAccountOfViewModel extends AndroidViewModel {


    public ObservableField<String> billId;
    public ObservableField<String> title;
    public ObservableField<String> amount;
    public ObservableInt expenseType;
    public ObservableInt expenseSource;

    @Inject
    public RevenueManagementItemAccountOfViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127697);
        this.billId = new ObservableField<>("");
        this.title = new ObservableField<>("");
        this.amount = new ObservableField<>("");
        this.expenseType = new ObservableInt();
        this.expenseSource = new ObservableInt();
        AppMethodBeat.o(127697);
    }

    /**
     * Routing depends on expenseSource: 1 opens the route ending in income, 2 the route ending in
     * spend, and any other value starts nothing. Both requests carry the bill id and expenseType
     * as extras. They add FLAG_ACTIVITY_NEW_TASK because they are built from the Application
     * rather than an Activity.
     */
    public void openBillDetail(Context context) {
        AppMethodBeat.i(127695);
        if (this.expenseSource.get() == 1) {
            HelloRouter.buildRequest(getApplication(), "/ebdelivery/order/revenue/manage/income")
                    .putString("extra_revenue_bill_id", this.billId.get())
                    .putExtra("extra_revenue_detail_code", this.expenseType.get())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start();
            // The early return closes its own trace so the i/o pair stays matched on this path.
            AppMethodBeat.o(127695);
            return;
        }
        if (this.expenseSource.get() == 2) {
            HelloRouter.buildRequest(getApplication(), "/ebdelivery/order/revenue/manage/spend")
                    .putString("extra_revenue_bill_id", this.billId.get())
                    .putExtra("extra_revenue_detail_code", this.expenseType.get())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start();
        }
        AppMethodBeat.o(127695);
    }

    /**
     * Each value is written only when present, so a null id or null detail field keeps the earlier
     * value. For example, binding a detail with a null amount after one with an amount still shows
     * the old amount. The boxed expenseType and expenseSource are unboxed only after their null
     * checks.
     */
    public void bindDetail(String id, AccountOfData.AccountDetail detail) {
        AppMethodBeat.i(127696);
        if (id != null)
            this.billId.set(id);
        if (detail != null && detail.getTitle() != null) {
            this.title.set(detail.getTitle());
        }
        if (detail != null && detail.getAmount() != null) {
            this.amount.set(detail.getAmount());
        }
        if (detail != null && detail.getExpenseType() != null) {
            this.expenseType.set(detail.getExpenseType());
        }
        if (detail != null && detail.getExpenseSource() != null) {
            this.expenseSource.set(detail.getExpenseSource());
        }
        AppMethodBeat.o(127696);
    }
}
