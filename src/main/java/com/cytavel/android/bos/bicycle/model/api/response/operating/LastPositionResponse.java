/*
 * Types the BaseApiResponse envelope so its payload is a list of LastPosition entities.
 */
package com.cytavel.android.bos.bicycle.model.api.response.operating;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.LastPosition;

import java.util.List;

public class LastPositionResponse extends BaseApiResponse<List<LastPosition>> {
}
