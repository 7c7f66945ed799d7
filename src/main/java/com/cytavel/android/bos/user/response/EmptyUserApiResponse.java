/*
 * Response type for user calls whose payload is left untyped, with the data parameter fixed to
 * Object.
 */
package com.cytavel.android.bos.user.response;

public class EmptyUserApiResponse extends UserApiResponse<Object> {
}
