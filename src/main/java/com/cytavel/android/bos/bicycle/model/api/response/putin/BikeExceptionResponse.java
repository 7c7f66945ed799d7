/*
 * Types the BaseApiResponse envelope so its payload is a list of BikeException entities.
 */
package com.cytavel.android.bos.bicycle.model.api.response.putin;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeException;

import java.util.List;

public class BikeExceptionResponse extends BaseApiResponse<List<BikeException>> {
}
