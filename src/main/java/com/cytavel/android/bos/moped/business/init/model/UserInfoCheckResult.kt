/*
 * Result payload; needSignContract is nullable, and the presenter does nothing when it is null.
 */
package com.cytavel.android.bos.moped.business.init.model

data class UserInfoCheckResult(val needSignContract: Boolean? = false);
