/*
 * Serves as the base paged query for operation records. Each subclass passes its own action to the
 * constructor. pageNo and pageSize are ints that default to 0 and are set through Lombok-generated
 * setters. The response is typed as OperationRecordApiResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.record;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.record.OperationRecordApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRecordRequest extends BaseEvehicleApiRequest<OperationRecordApiResponse> {

    private int pageNo;
    private int pageSize;

    public GetRecordRequest(String action) {
        super(action);
    }

    // Declared here so it stays public; Lombok then does not generate its own.
    @Override
    public boolean canEqual(Object o) {
        // Accepts every subclass, since none of the five shown overrides it. The Lombok equals
        // then decides on pageNo, pageSize and super.equals.
        return o instanceof GetRecordRequest;
    }

    @Override
    public Class<OperationRecordApiResponse> getResponseClazz() {
        return OperationRecordApiResponse.class;
    }
}
