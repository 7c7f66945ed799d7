/*
 * Holds the fields of a request that creates a battery demand order and names the API method
 * "maint.evBattery.createOrder", with the reply typed as CreateBatteryDemandResponse. Lombok @Data
 * supplies the getters and setters. The explicit equals, hashCode and toString read every field
 * through those getters. Each of them brackets its work with AppMethodBeat.i and AppMethodBeat.o
 * calls that share one id per method.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.response.CreateBatteryDemandResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

@Data
public class CreateBatteryDemandRequest extends BaseApiRequest<CreateBatteryDemandResponse> {

    private int orderType;
    //城市Code
    private String cityGuid;
    //区域code
    private String areaGuid;
    private String depotGuid;
    //司机
    private String driverGuid;
    /**
     * Compared and hashed with List.equals and List.hashCode, so the same batteries in a different
     * order make two requests unequal.
     */
    private List<AddBatteryBean> batteryList;



    public CreateBatteryDemandRequest() {
        // Passes the API method name up to the base request, so every instance targets the same
        // endpoint whatever its field values.
        super("maint.evBattery.createOrder");
    }

    @Override
    public Class<CreateBatteryDemandResponse> getResponseClazz() {
        // Matches the generic parameter, so the reply is read as CreateBatteryDemandResponse.
        return CreateBatteryDemandResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // Called from the other object inside equals; a subclass that overrides canEqual can
        // refuse equality with a plain instance, which keeps equals symmetric.
        return other instanceof CreateBatteryDemandRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return below first calls AppMethodBeat.o with the same id, so each entry recorded
        // here is paired with an exit on all paths.
        AppMethodBeat.i(39969);
        if (o == this) {
            AppMethodBeat.o(39969);
            return true;
        }
        if (!(o instanceof CreateBatteryDemandRequest)) {
            AppMethodBeat.o(39969);
            return false;
        }
        CreateBatteryDemandRequest other = (CreateBatteryDemandRequest) o;
        // Asks the other object as well as this one, so a subclass with extra fields cannot
        // compare equal to a base instance in one direction only.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(39969);
            return false;
        }
        // Fields kept by BaseApiRequest must also match before this class's own fields are
        // checked.
        if (!super.equals(o)) {
            AppMethodBeat.o(39969);
            return false;
        }
        if (getOrderType() != other.getOrderType()) {
            AppMethodBeat.o(39969);
            return false;
        }
        String thisCityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        // Null-safe check: two nulls count as equal, while null against a value counts as unequal;
        // the next three string fields use the same rule.
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(39969);
            return false;
        }
        String thisAreaGuid = getAreaGuid();
        String otherAreaGuid = other.getAreaGuid();
        if (thisAreaGuid == null ? otherAreaGuid != null : !thisAreaGuid.equals(otherAreaGuid)) {
            AppMethodBeat.o(39969);
            return false;
        }
        String thisDepotGuid = getDepotGuid();
        String otherDepotGuid = other.getDepotGuid();
        if (thisDepotGuid == null ? otherDepotGuid != null : !thisDepotGuid.equals(otherDepotGuid)) {
            AppMethodBeat.o(39969);
            return false;
        }
        String thisDriverGuid = getDriverGuid();
        String otherDriverGuid = other.getDriverGuid();
        if (thisDriverGuid == null ? otherDriverGuid != null : !thisDriverGuid.equals(otherDriverGuid)) {
            AppMethodBeat.o(39969);
            return false;
        }
        List<AddBatteryBean> thisBatteryList = getBatteryList();
        List<AddBatteryBean> otherBatteryList = other.getBatteryList();
        if (thisBatteryList == null ? otherBatteryList != null : !thisBatteryList.equals(otherBatteryList)) {
            AppMethodBeat.o(39969);
            return false;
        }
        AppMethodBeat.o(39969);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(39970);
        // Starts from 59 plus the base hash, then folds in each field as result * 59 + fieldHash,
        // with null counting as 0; for example, a running result r with orderType 2 becomes r * 59
        // + 2.
        int result = 59 + super.hashCode();
        result = result * 59 + getOrderType();
        String cityGuidValue = getCityGuid();
        result = result * 59 + (cityGuidValue == null ? 0 : cityGuidValue.hashCode());
        String areaGuidValue = getAreaGuid();
        result = result * 59 + (areaGuidValue == null ? 0 : areaGuidValue.hashCode());
        String depotGuidValue = getDepotGuid();
        result = result * 59 + (depotGuidValue == null ? 0 : depotGuidValue.hashCode());
        String driverGuidValue = getDriverGuid();
        result = result * 59 + (driverGuidValue == null ? 0 : driverGuidValue.hashCode());
        List<AddBatteryBean> batteryListValue = getBatteryList();
        result = result * 59 + (batteryListValue == null ? 0 : batteryListValue.hashCode());
        AppMethodBeat.o(39970);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(39968);
        // Lists only this class's fields; nothing from the base request appears in the text.
        String text = "CreateBatteryDemandRequest(orderType=" + getOrderType() + ", cityGuid=" + getCityGuid()
                + ", areaGuid=" + getAreaGuid() + ", depotGuid=" + getDepotGuid() + ", driverGuid=" + getDriverGuid()
                + ", batteryList=" + getBatteryList() + ")";
        AppMethodBeat.o(39968);
        return text;
    }
}
