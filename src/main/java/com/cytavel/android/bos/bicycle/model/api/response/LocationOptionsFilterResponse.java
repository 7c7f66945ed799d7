/*
 * Typed reply with a list of MapScreenCommonItem entries, the same payload type as
 * BikeFilterResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.MapScreenCommonItem;

import java.util.List;

public class LocationOptionsFilterResponse extends BaseApiResponse<List<MapScreenCommonItem>> {

}
