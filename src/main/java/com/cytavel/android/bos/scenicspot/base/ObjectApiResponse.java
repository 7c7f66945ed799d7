/*
 * Response envelope whose payload is left as an untyped Object.
 */
package com.cytavel.android.bos.scenicspot.base;

public class ObjectApiResponse extends BaseApiResponse<Object> {
}
