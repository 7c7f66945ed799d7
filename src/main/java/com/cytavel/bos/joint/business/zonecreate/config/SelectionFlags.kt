/*
 * Holds two mutable flags, selected and expanded, both starting false.
 */
package com.cytavel.bos.joint.business.zonecreate.config

class SelectionFlags {
    var selected: Boolean = false
    var expanded: Boolean = false
}
