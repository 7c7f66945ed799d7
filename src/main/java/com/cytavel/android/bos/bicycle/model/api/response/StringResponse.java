/*
 * Typed reply whose data payload is a single String value.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

public class StringResponse extends BaseApiResponse<String> {
}
