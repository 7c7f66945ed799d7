/*
 * Holds the fields for a battery delivery-creation call and names that call
 * "maint.evBattery.createDelivery" through the base constructor. It pairs the call with
 * CreateDeliveryResponse. Lombok generates its accessors, and chained setters return this.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.CreateDeliveryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Because callSuper is true, equality and hash code also cover the BaseApiRequest fields, so two
 * requests that match here can still be unequal.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class CreateDeliveryRequest extends BaseApiRequest<CreateDeliveryResponse> {

    /**
     * This field is primitive, so it reads 0 when never set, while unset String fields stay null.
     */
    private int deliveryType;
    private String fromDepotGuid;
    private String toDepotGuid;
    private String toUserName;
    private String driverGuid;
    private String driverCarNo;
    private String userRemark;
    private String cityName;
    private List<BatteryDetailBean> batteryList;
    private String cityGuid;
    private String deliveryCompany;
    private String logisticsNumber;
    private String driverName;
    private String logisticsCompanyName;
    private String trackingNo;
    private String batteryProducer;
    private String leadUserName;
    private long expectReturnTime;
    private String leadReason;
    private String receiverName;
    private String receiverReason;
    private String scrapReason;
    private ImageItem scrapImages;


    public CreateDeliveryRequest() {
        super("maint.evBattery.createDelivery");
    }

    @Override
    public Class<CreateDeliveryResponse> getResponseClazz() {
        return CreateDeliveryResponse.class;
    }
}
