/*
 * Holds an optional guid and name pair, both defaulting to null.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

data class MultiChooseBean(var guid: String? = null,
                           var name: String? = null)
