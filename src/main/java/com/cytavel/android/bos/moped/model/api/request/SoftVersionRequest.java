/*
 * A request carrying a list of bike numbers, bound to maint.bike.getSoftVersion and typed to
 * SoftVersionResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.SoftVersionResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class SoftVersionRequest extends BaseApiRequest<SoftVersionResponse> {

    /**
     * Starts null; Lombok's setter keeps the caller's list reference rather than a copy.
     */
    private List<String> bikeNos;

    public SoftVersionRequest() {
        super("maint.bike.getSoftVersion");
    }

    @Override
    public Class<SoftVersionResponse> getResponseClazz() {
        return SoftVersionResponse.class;
    }
}
