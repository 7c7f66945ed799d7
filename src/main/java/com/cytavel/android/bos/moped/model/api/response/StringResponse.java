/*
 * Fixes the envelope's data to a plain String, which may be null.
 */
package com.cytavel.android.bos.moped.model.api.response;

public class StringResponse extends BaseApiResponse<String> {
}
