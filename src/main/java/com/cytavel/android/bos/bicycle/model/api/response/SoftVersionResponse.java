/*
 * Typed reply whose data payload is a list of BikeUpdateHistory entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;

import java.util.List;

public class SoftVersionResponse extends BaseApiResponse<List<BikeUpdateHistory>> {
}
