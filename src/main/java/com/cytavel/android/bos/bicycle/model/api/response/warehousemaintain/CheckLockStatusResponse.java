/*
 * Fixes the type parameter of BaseApiResponse to CheckLockStatusResult; all state and behaviour
 * come from the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult;

public class CheckLockStatusResponse extends BaseApiResponse<CheckLockStatusResult> {
}
