/*
 * Names a concrete response type whose payload type argument is UserItem.
 */
package com.cytavel.android.bos.moped.model.api.response.electricparkpoint;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.UserItem;

public class UserItemResponse extends BaseApiResponse<UserItem> {
}
