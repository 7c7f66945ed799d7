/*
 * A Serializable item identified only by its name string.
 */
package com.cytavel.bos.joint.widget

import java.io.Serializable

interface WheelItem : Serializable {
    val name: String
}
