/*
 * Request with action name "query.bike.bluetoothScanInfo" that carries a single bike number and is
 * paired with GetBluetoothScanNearbyMopedListResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.GetBluetoothScanNearbyMopedListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBluetoothScanNearbyMopedListRequest extends BaseApiRequest<GetBluetoothScanNearbyMopedListResponse> {
    
    private String bikeNo;
    
    public GetBluetoothScanNearbyMopedListRequest() {
        super("query.bike.bluetoothScanInfo");
    }

    @Override
    public Class<GetBluetoothScanNearbyMopedListResponse> getResponseClazz() {
        return GetBluetoothScanNearbyMopedListResponse.class;
    }
}
