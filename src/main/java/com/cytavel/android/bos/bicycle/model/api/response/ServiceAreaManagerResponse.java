package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaManager;

import java.util.List;

/**
 * @Classname ServiceAreaManagerResponse
 */
public class ServiceAreaManagerResponse extends BaseApiResponse<List<ServiceAreaManager>>{
}
