/*
 * Response whose payload is a StoreBikeInfo. It holds a separate bikeNo field so the response
 * itself implements BikeCode, and getBikeNo returns null until setBikeNo is called.
 */
package com.cytavel.android.bos.evehicle.model.api.response.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.model.entity.StoreBikeInfo;

/*
    入库-上装
 */
public class CheckStoreBikePutInResponse extends ApiResponse<StoreBikeInfo> implements BikeCode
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
