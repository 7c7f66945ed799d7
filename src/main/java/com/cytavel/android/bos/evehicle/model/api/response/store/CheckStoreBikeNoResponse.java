package com.cytavel.android.bos.evehicle.model.api.response.store;

import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

/*
    入库校验车牌号Response
 */
public class CheckStoreBikeNoResponse extends BaseCheckBikeWithNoResponse
{
}
