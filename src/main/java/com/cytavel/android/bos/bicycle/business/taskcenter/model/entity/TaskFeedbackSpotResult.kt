/*
 * Wraps a nullable list of DispensesPointInfo, which stays null until assigned.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class TaskFeedbackSpotResult {
    var unfitDeliverySpots: List<DispensesPointInfo>? = null
}
