/*
 * Typed reply whose payload type is plain Object, so it binds no structure.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

public class EmptyApiResponse extends BaseApiResponse<Object> {
    //用于那些不用返回data的接口
}
