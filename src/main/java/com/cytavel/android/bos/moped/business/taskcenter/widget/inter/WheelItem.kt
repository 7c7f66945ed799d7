/*
 * Serializable picker entry that exposes only a display name.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.inter

import java.io.Serializable

interface WheelItem : Serializable {

    val name: String
}
