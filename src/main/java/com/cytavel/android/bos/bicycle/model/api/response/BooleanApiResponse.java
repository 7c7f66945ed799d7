/*
 * Typed reply whose data payload is a single Boolean value.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

public class BooleanApiResponse extends BaseApiResponse<Boolean> {
    //通用成功的接口
}
