/*
 * Holds one maintenance record for an electric bike, sent under the action name
 * "power.scenicBike.addBikeMaintain" with AddMaintainInfoResponse as the paired response type.
 * Lombok's @Data generates the getters and setters, and callSuper = true brings the base request's
 * fields into equals and hashCode.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.ImageItem;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.AddMaintainInfoResponse;
import com.cytavel.android.bos.scenicspot.model.entity.MaterialBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ElectricBikeAddMaintainInfoRequest extends BaseApiRequest<AddMaintainInfoResponse> {
    private String address;
    private String bikeNo;
    private String cause;
    private List<ImageItem> images;
    private ImageItem completeImage;
    private ImageItem qrCodeImage;
    /**
     * The coordinates, manageStatus, fromType and isMaterials are primitives, so each reads 0 (and
     * changeQR reads false) when never set, not null.
     */
    private double lat;
    private double lng;
    private List<String> faultSubTypeGuid;
    private int manageStatus;
    private String cityGuid;
    private String oldBikeNo;
    private int fromType;
    private boolean changeQR;
    private JudgmentFaultProcessFault processFault;
    private List<MaterialBean> materials;
    private String depotGuid;
    private int isMaterials;
    //添加车辆外观
    private ImageItem bikeImage;
    private List<Integer> maintainCategory;

    public ElectricBikeAddMaintainInfoRequest() {
        super("power.scenicBike.addBikeMaintain");
    }

    /**
     * Returns the class literal matching the generic parameter, so the response type is available
     * at runtime despite type erasure.
     */
    @Override
    public Class<AddMaintainInfoResponse> getResponseClazz() {
        return AddMaintainInfoResponse.class;
    }
}
