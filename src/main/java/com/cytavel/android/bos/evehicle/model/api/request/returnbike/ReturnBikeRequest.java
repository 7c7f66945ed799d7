/*
 * Sends a bike return under "rent.order.returnBike", with every return detail held in the nested
 * Request object rather than on the outer class. Lombok generates getters and chained setters on
 * both classes, and the outer reply type is a plain String.
 */
package com.cytavel.android.bos.evehicle.model.api.request.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Equality includes the inherited ApiRequest state plus the nested request, and unknown JSON
 * properties are ignored when this type is read.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnBikeRequest extends ApiRequest<String> {

    private Request request;

    public ReturnBikeRequest() {
        super("rent.order.returnBike");
    }

    @Override
    public Class<String> getDataClazz() {
        return String.class;
    }

    @Getter
    @Setter
    @Accessors(chain = true)
    public static class Request {
        private String orderId;
        private boolean integrity;
        private ReturnBikeIntactInfo intactInfo;
        private List<ReturnBikeDamagedParts> damagedParts;
        private float compensation;
        private String description;
        private int returnWay;
        private List<String> returnPics;
        private String overdueFee;

        public boolean getIntegrity() {
            return integrity;
        }
    }


}
