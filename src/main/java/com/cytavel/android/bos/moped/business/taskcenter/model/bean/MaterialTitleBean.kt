/*
 * Describes one picking record with a guid, picker name, order number, a picking time stored as a
 * Long, a remark and its materials list.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

class MaterialTitleBean{
    /**
     * guid
     */
    var guid:String? = null
    /**
     * 领料人
     */
    var pickingUserName:String? = ""
    /**
     * 领料单号
     */
    var pickingNo:String? = ""
    /**
     * 领料时间
     */
    var pickingDate:Long?= null
    /**
     * 备注
     */
    var userRemark:String? = ""
    /**
     * 物料集合
     */
    var materialsList:List<MaterialOrderBean>? = null

}
