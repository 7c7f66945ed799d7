/*
 * Response whose payload is a RecipientBikeScanInfo. It keeps its own bikeNo field beside that
 * payload so the response itself also satisfies BikeCode.
 */
package com.cytavel.android.bos.evehicle.model.api.response.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;

public class RecipientBikeScanResponse extends ApiResponse<RecipientBikeScanInfo> implements BikeCode
{
    private String bikeNo;

    @Override
    public String getBikeNo()
    {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }
}
