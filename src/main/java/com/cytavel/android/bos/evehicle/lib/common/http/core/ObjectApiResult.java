/*
 * API response whose payload is typed only as Object.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

public class ObjectApiResult extends ApiResponse<Object> {

}
