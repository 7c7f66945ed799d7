/*
 * Describes a pole-bike repair submission sent as the "maint.evBosPile.pileRepair" call, read back
 * as EmptyApiResponse, so the caller learns only success or failure. Lombok's @Data writes the
 * accessors, and callSuper = true brings the base request's fields into equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeBoardBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeFaultBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikePartsBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 立式车维修
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PoleBikeRepairRequest extends BaseApiRequest<EmptyApiResponse> {

    public PoleBikeRepairRequest() {
        // The method name is set in the only constructor, so every instance of this request goes
        // to the same call.
        super("maint.evBosPile.pileRepair");
    }

    private String depotGuid;
    private String pileNo;
    private List<PoleBikeFaultBean> repairFault;
    private String customizeRepair;
    private List<PoleBikePartsBean> partsExtraData;
    private boolean useParts;
    private PoleBikeBoardBean pileChange;
    private int fromType;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
