/*
 * Response wrapper whose data carries the user's name and card id.
 */
package com.cytavel.bos.gesture.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class GetVerifyInfoResponse extends BaseApiResponse<VerifyUserInfo> {
}
