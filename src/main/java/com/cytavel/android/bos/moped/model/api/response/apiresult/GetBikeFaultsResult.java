/*
 * Collects a bike's alert types, manual labels, user faults and maintenance items from JSON,
 * skipping unknown fields.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GetBikeFaultsResult {
    public List<BikeMarkType> alertTypes = new ArrayList<>();
    public List<ManualType> manualLabelTypes = new ArrayList<>();
    public List<MaintainChildFaultItem> userFault = new ArrayList<>();
    /**
     * Unlike the lists above, it has no initial value, so it is null when the JSON omits it.
     */
    public List<Integer> maintainItem;
    /**
     * Defaults to false when the JSON omits it.
     */
    public boolean bikeFaultTag;

    public boolean canEqual(Object o) {
        return o instanceof GetBikeFaultsResult;
    }
}
