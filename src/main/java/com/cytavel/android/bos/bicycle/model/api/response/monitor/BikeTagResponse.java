package com.cytavel.android.bos.bicycle.model.api.response.monitor;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;

import java.util.List;

public class BikeTagResponse extends BaseApiResponse<List<BikeTag>> {
}
