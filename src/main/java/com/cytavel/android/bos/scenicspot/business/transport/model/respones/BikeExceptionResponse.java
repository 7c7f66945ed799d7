package com.cytavel.android.bos.scenicspot.business.transport.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.BikeException;

import java.util.List;

/**
 * Response whose payload is a list of BikeException entries; everything else comes from
 * BaseApiResponse.
 */
public class BikeExceptionResponse extends BaseApiResponse<List<BikeException>> {
}
