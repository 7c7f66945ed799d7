/*
 * Observable holder for a repair order's cost totals, bound to the view. The view model does the
 * arithmetic and passes ready-to-display strings, so this class neither computes nor formats. Each
 * setter notifies only its own generated property id.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderSummary extends BaseObservable {
    /**
     * Excess of broken type 1 costs over 100 when discount is enabled, otherwise zero.
     */
    private String discount;
    /**
     * Sum over entries with broken type 2.
     */
    private String brokenCost;
    /**
     * Broken types 1, 3 and 4 combined, less the discount excess, floored at zero; zero when
     * discount is disabled.
     */
    private String customerPayment;
    private String totalMoney;
    /**
     * The two total fields use a different format string from the other four.
     */
    private String totalWorkCost;
    private String totalPartCost;

    @Bindable
    public String getCustomerPayment() {
        return customerPayment;
    }

    public void setCustomerPayment(String customerPayment) {
        AppMethodBeat.i(128937);
        this.customerPayment = customerPayment;
        notifyPropertyChanged(BR.customerPayment);
        AppMethodBeat.o(128937);
    }

    @Bindable
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        AppMethodBeat.i(128938);
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
        AppMethodBeat.o(128938);
    }

    @Bindable
    public String getBrokenCost() {
        return brokenCost;
    }

    public void setBrokenCost(String brokenCost) {
        AppMethodBeat.i(128939);
        this.brokenCost = brokenCost;
        notifyPropertyChanged(BR.brokenCost);
        AppMethodBeat.o(128939);
    }

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        AppMethodBeat.i(128940);
        this.totalMoney = totalMoney;
        notifyPropertyChanged(BR.totalMoney);
        AppMethodBeat.o(128940);
    }

    @Bindable
    public String getTotalWorkCost() {
        return totalWorkCost;
    }

    public void setTotalWorkCost(String totalWorkCost) {
        AppMethodBeat.i(128941);
        this.totalWorkCost = totalWorkCost;
        notifyPropertyChanged(BR.totalWorkCost);
        AppMethodBeat.o(128941);
    }

    @Bindable
    public String getTotalPartCost() {
        return totalPartCost;
    }

    public void setTotalPartCost(String totalPartCost) {
        AppMethodBeat.i(128942);
        this.totalPartCost = totalPartCost;
        notifyPropertyChanged(BR.totalPartCost);
        AppMethodBeat.o(128942);
    }
}
