/*
 * Fixes the envelope's data to a boxed Boolean, which may be null.
 */
package com.cytavel.android.bos.moped.model.api.response;

public class BooleanApiResponse extends BaseApiResponse<Boolean> {
}
