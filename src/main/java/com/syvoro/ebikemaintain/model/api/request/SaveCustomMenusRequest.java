/*
 * Saves the user's custom entrance menu under maint.common.saveEntrance, holding a client type, a
 * bike type and an entrance code string. Its setters return this, so a request can be built in one
 * chained expression.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 保存自定义菜单
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaveCustomMenusRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 客户端类型
     */
    private int clientType = 1;

    /**
     * 车辆类型
     */
    private int bikeType;

    /**
     * 入口编码
     */
    private String commonEntrance;

    public SaveCustomMenusRequest() {
        super("maint.common.saveEntrance");
    }

    /**
     * clientType starts at 1, so a request whose caller never sets it still carries 1.
     */
    public SaveCustomMenusRequest setClientType(int clientType) {
        this.clientType = clientType;
        return this;
    }

    /**
     * bikeType has no initializer and stays 0 unless set here.
     */
    public SaveCustomMenusRequest setBikeType(int bikeType) {
        this.bikeType = bikeType;
        return this;
    }

    /**
     * commonEntrance stays null until this is called.
     */
    public SaveCustomMenusRequest setCommonEntrance(String commonEntrance) {
        this.commonEntrance = commonEntrance;
        return this;
    }

    /**
     * Returns EmptyApiResponse, the same type as the generic argument.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
