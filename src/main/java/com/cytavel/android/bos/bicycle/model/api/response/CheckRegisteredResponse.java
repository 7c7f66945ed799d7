/*
 * Typed reply whose data payload is one CheckRegisteredResult object.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.CheckRegisteredResult;

public class CheckRegisteredResponse extends BaseApiResponse<CheckRegisteredResult> {

}
