/*
 * Carries an outbound storage call for a list of bike numbers from one depot, with output and
 * position-change types, under a fixed API name.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.OutPutStorageResponse;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * isTmall is left out of the toString output.
 */
@ToString(exclude = "isTmall")
public class OutPutStorageRequest extends BaseEvehicleApiRequest<OutPutStorageResponse> {

    @Getter
    @Setter
    private String depotId;

    @Getter
    @Setter
    private List<String> bikeNoList;

    @Getter
    @Setter
    private String outputType;//出库类型

    @Getter
    @Setter
    private String bikePositionChangeType;//车辆位置类型

    private boolean isTmall;

    public OutPutStorageRequest() {
        super("rent.power.output.storage");
    }

    /**
     * Written by hand because Lombok would name a boolean isTmall's accessors isTmall and
     * setTmall; these keep the getIsTmall and setIsTmall names.
     */
    public boolean getIsTmall() {
        return isTmall;
    }

    public void setIsTmall(boolean isTmall) {
        this.isTmall = isTmall;
    }

    @Override
    public Class<OutPutStorageResponse> getResponseClazz() {
        return OutPutStorageResponse.class;
    }
}
