/*
 * Binds BaseApiResponse's payload to MyAssignedTaskFinishResult; the class adds nothing else.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class MyAssignedTaskFinishResponse extends BaseApiResponse<MyAssignedTaskFinishResult> {

}
