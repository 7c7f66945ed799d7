/*
 * Response whose payload, typed through the BaseApiResponse type argument, is a list of
 * SelectWorkerDataType entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.SelectWorkerDataType;

import java.util.List;

public class GetSelectWorkerDataTypeResponse extends BaseApiResponse<List<SelectWorkerDataType>> {

}
