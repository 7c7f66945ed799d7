/*
 * Holds an arranged user's guid, name, phone and custom time range as nullable strings, and can go
 * through Java serialization.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import java.io.Serializable

@NoArgNoFinal
data class ArrangeUser(val arrangedUserGuid: String?,
                       val arrangedUserName: String?,
                       val arrangedUserPhone: String?,
                       val customTimeRange: String?) : Serializable
