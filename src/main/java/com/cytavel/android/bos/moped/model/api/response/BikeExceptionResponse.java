/*
 * Fixes the base envelope's data payload to a list of BikeException entities.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.BikeException;

import java.util.List;

public class BikeExceptionResponse extends BaseApiResponse<List<BikeException>> {

}
