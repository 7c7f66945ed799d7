/*
 * Response wrapper whose payload type is a single UserItem.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.model;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class UserItemResponse extends BaseApiResponse<UserItem> {
}
