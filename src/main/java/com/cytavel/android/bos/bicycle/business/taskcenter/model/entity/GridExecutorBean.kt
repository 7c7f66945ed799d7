/*
 * Describes one executor by guid and name, with an online flag that defaults to false.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class GridExecutorBean {
    var onLineFlag: Boolean = false
    var userGuid: String? = null
    var userName: String? = null
}
