/*
 * Fetches tab data for the bill index under "rent.bos.partner.bill.index.navigate"; the class has
 * no fields, and instances come only from build() because the constructor is private.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.MineTabs;

import lombok.EqualsAndHashCode;

/**
 * With no fields and callSuper = false, Lombok's equals treats any two instances as equal.
 */
@EqualsAndHashCode(callSuper = false)
public class MineTabRequest extends ApiRequest<MineTabs> {

    private MineTabRequest() {
        super("rent.bos.partner.bill.index.navigate");
    }

    public static MineTabRequest build() {
        MineTabRequest mineTabRequest = new MineTabRequest();
        return mineTabRequest;
    }

    @Override
    public Class<MineTabs> getDataClazz() {
        return MineTabs.class;
    }


}
