/*
 * Response whose payload is a list of PosLatLng points, typed through the BaseApiResponse type
 * argument.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

public class IdleMapGetLocationResponse extends BaseApiResponse<List<PosLatLng>> {

}
