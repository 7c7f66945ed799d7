/*
 * Describes a request that sends a list of BatteryIOBean entries together with an integer
 * operation type and expects an EmptyApiResponse in reply. Unlike the neighbouring requests it
 * carries no @JsonIgnoreProperties annotation. Its equals and hashCode cover the base-class state,
 * the list and the operation type.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SaveBatteryIOHistoryRequest extends BaseApiRequest<EmptyApiResponse> {

    private List<BatteryIOBean> batteryList;
    /**
     * This is a primitive int, so it reads 0 until setOperationType is called and can never be
     * null.
     */
    private int operationType;


    public SaveBatteryIOHistoryRequest() {
        super("maint.evBattery.saveInOutHistory");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public List<BatteryIOBean> getBatteryList() {
        return batteryList;
    }

    public int getOperationType() {
        return operationType;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible
     * through this request.
     */
    public void setBatteryList(List<BatteryIOBean> batteryList) {
        this.batteryList = batteryList;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String toString() {
        AppMethodBeat.i(40835);
        // The list is printed through its own toString, which renders each BatteryIOBean in order.
        String str = "SaveBatteryIOHistoryRequest(batteryList=" + getBatteryList() + ", operationType=" + getOperationType() + ")";
        AppMethodBeat.o(40835);
        return str;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40836);
        if (o == this) {
            AppMethodBeat.o(40836);
            return true;
        }
        if (!(o instanceof SaveBatteryIOHistoryRequest)) {
            AppMethodBeat.o(40836);
            return false;
        }
        SaveBatteryIOHistoryRequest saveBatteryIOHistoryRequest = (SaveBatteryIOHistoryRequest) o;
        if (!saveBatteryIOHistoryRequest.canEqual(this)) {
            AppMethodBeat.o(40836);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(40836);
            return false;
        }
        List<BatteryIOBean> batteryList = getBatteryList();
        List<BatteryIOBean> batteryList2 = saveBatteryIOHistoryRequest.getBatteryList();
        // List.equals compares element by element in order using BatteryIOBean.equals, so the same
        // beans in a different order make the requests unequal.
        if (batteryList != null ? !batteryList.equals(batteryList2) : batteryList2 != null) {
            AppMethodBeat.o(40836);
            return false;
        }
        if (getOperationType() != saveBatteryIOHistoryRequest.getOperationType()) {
            AppMethodBeat.o(40836);
            return false;
        }
        AppMethodBeat.o(40836);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SaveBatteryIOHistoryRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(40837);
        int PRIME = super.hashCode() + 59;
        List<BatteryIOBean> batteryList = getBatteryList();
        // Uses the same 59-multiplier scheme with different grouping: ((super.hashCode()+59)*59 +
        // listHash)*59 + operationType; for a null list and operationType 2 that gives
        // (super.hashCode()+59)*59*59 + 2.
        int result = ((PRIME * 59) + (batteryList == null ? 0 : batteryList.hashCode())) * 59 + getOperationType();
        AppMethodBeat.o(40837);
        return result;
    }
}
