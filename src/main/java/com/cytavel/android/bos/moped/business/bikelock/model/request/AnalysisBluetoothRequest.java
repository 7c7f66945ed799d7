/*
 * Request model for a bluetooth analysis call, carrying a key string, bike number and operation
 * type. Lombok generates getters, setters that return this for chaining, and equals/hashCode that
 * also compare the base request's fields.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.business.bikelock.model.response.AnalysisBluetoothResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AnalysisBluetoothRequest extends BaseApiRequest<AnalysisBluetoothResponse> {

    private String keyString;

    private String bikeNo;

    private int operateType;

    public AnalysisBluetoothRequest() {
        // Fixes the operation name given to the base request, so every instance targets the same
        // operation.
        super("power.operation.analysisBluetooth");
    }

    @Override
    public Class<AnalysisBluetoothResponse> getResponseClazz() {
        // Must stay in step with the generic parameter AnalysisBluetoothResponse.
        return AnalysisBluetoothResponse.class;
    }
}
