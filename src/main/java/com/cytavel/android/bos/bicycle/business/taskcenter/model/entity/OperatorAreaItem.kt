/*
 * Mutable pairing of an area id and a display name, both empty by default.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class OperatorAreaItem {
    var areaGuid: String = ""

    var areaName: String = ""

}
