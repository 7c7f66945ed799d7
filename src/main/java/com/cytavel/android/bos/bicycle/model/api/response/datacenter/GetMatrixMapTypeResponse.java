/*
 * Response whose payload, typed through the BaseApiResponse type argument, is a list of
 * MatrixMapTypeItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapTypeItem;

import java.util.List;

public class GetMatrixMapTypeResponse extends BaseApiResponse<List<MatrixMapTypeItem>> {

}
