/*
 * Typed reply whose data payload is a list of MapScreenCommonItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.MapScreenCommonItem;

import java.util.List;

public class BikeFilterResponse extends BaseApiResponse<List<MapScreenCommonItem>> {

}
