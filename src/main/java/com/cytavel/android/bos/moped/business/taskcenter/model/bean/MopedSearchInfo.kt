/*
 * Holds a searched point's id, name, address, coordinates and codes, and reports its id rather
 * than its name as the BaseSearchBean content name.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

class MopedSearchInfo : BaseSearchBean {

    /**
     * Returns null while id is unset.
     */
    override fun getContentName(): String? {
        return id
    }

    var id: String? = null
    var name: String? = null
    var address: String? = null
    var type: Int? = 0
    var update: Long? = 0
    var biz: Int? = 0
    var lat = 0.0
    var lng = 0.0
    var pointStation: String? = null
    var pointBike: String? = null

}
