/*
 * Describes one material entry by guid, name and amount.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

/**
 * function: 物料条目bean
 */
class MaterialOrderBean(val materialsGuid: String?, val materialsName: String?, var amount: Int?) {
    /**
     * Defaults to a null guid, an empty name and an amount of 1.
     */
    constructor():this(null,"",1)
    constructor(materialsGuid:String, materialsName:String):this(materialsGuid,materialsName,1)
}
