/*
 * Holds a total count and a list of LableItem entries, both nullable and null by default.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class AreaLableBean(var total:Int? = null, var list: List<LableItem>? = null)
