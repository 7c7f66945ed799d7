/*
 * Lets a list item report an integer type code through getType.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

interface TaskDetailItem {
    fun getType(): Int
}
