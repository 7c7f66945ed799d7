/*
 * Describes the config API call. The constructor passes the method name to the base request, and
 * getResponseClazz names the class the reply is parsed into. The command's success cast depends on
 * that class.
 */
package com.cytavel.android.bos.moped.hybridge.config.model.request;

import com.cytavel.android.bos.moped.hybridge.config.model.respones.HyBridgeConfigRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HyBridgeConfigRequest extends BaseApiRequest<HyBridgeConfigRespones> {

    public HyBridgeConfigRequest() {
        super("maint.powerbike.isHyBridgeEnable");
    }


    @Override
    public Class<HyBridgeConfigRespones> getResponseClazz() {
        return HyBridgeConfigRespones.class;
    }
}
