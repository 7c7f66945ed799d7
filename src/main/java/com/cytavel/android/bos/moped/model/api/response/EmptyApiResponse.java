/*
 * Envelope whose data stays untyped as Object, used where the payload shape is unspecified.
 */
package com.cytavel.android.bos.moped.model.api.response;

public class EmptyApiResponse extends BaseApiResponse<Object> {
}
