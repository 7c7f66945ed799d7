/*
 * Carries a warehouse repair report for the maint.maintain.warehouseFix API call: the bike number,
 * location, cause, images, fault subtypes and consumed accessories, with EmptyApiResponse as the
 * declared reply type. Lombok generates a getter and setter for each field, and chain = true makes
 * every setter return this, so a caller can fill the request in one expression.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.JudgmentFaultProcessFault;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.TechExchMaintainFaultGuid;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Equality and hashing also cover BaseApiRequest's state, but toString lists only the fields
 * declared in this class.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class WarehouseFixRequest extends BaseApiRequest<EmptyApiResponse> {
    @Setter
    @Getter
    private String address;

    @Setter
    @Getter
    private String bikeNo;

    @Setter
    @Getter
    private String cause;

    @Setter
    @Getter
    private List<ImageItem> images;

    @Setter
    @Getter
    private double lat;

    @Setter
    @Getter
    private double lng;

    @Setter
    @Getter
    private List<String> faultSubTypeGuid;

    @Setter
    @Getter
    private String cityGuid;

    @Setter
    @Getter
    private String oldBikeNo;

    @Setter
    @Getter
    private int fromType;

    @Setter
    @Getter
    private JudgmentFaultProcessFault processFault;

    @Setter
    @Getter
    private TechExchMaintainFaultGuid techExchFaultDO;

    @Setter
    @Getter
    private String cityName;

    @Setter
    @Getter
    private String deviceId;

    @Setter
    @Getter
    private List<MaintainUseGoodInfo> accessoryConsumeList;


    public WarehouseFixRequest() {
        super("maint.maintain.warehouseFix");
    }

    /**
     * Returns the class the reply is decoded into, which must match the EmptyApiResponse type
     * argument given to BaseApiRequest.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
