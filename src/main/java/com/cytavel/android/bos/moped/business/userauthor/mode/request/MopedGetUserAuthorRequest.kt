/*
 * Request body that carries only the caller's token, sent under the maint.evBos.userMode action
 * value.
 */
package com.cytavel.android.bos.moped.business.userauthor.mode.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@Keep
@ActionValue("maint.evBos.userMode")
class MopedGetUserAuthorRequest(val token: String)
