/*
 * Response whose payload, typed through the BaseApiResponse type argument, is a list of
 * MatrixMapDetailItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;

import java.util.List;

public class GetMatrixMapResponse extends BaseApiResponse<List<MatrixMapDetailItem>> {

}
