/*
 * Response type for the area sizes of Bluetooth parking sites, whose payload is a list of
 * BluetoothParkingSiteAreaSize entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.BluetoothParkingSiteAreaSize;

import java.util.List;

public class GetBluetoothParkingSiteAreaSizeResponse extends
    BaseApiResponse<List<BluetoothParkingSiteAreaSize>> {
}
