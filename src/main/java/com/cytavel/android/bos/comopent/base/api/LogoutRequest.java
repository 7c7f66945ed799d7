/*
 * Field-less request whose only content is its logout ActionValue annotation.
 */
package com.cytavel.android.bos.comopent.base.api;

import com.cytavel.networking.http.core.ActionValue;

@ActionValue("maint.account.logout")
public class LogoutRequest {
}
