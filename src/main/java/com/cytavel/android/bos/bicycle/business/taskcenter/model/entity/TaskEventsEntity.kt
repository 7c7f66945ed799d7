/*
 * Plain class pairing an event code with its name; instances compare by reference.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

class TaskEventsEntity {
    var eventCode: String? = null
    var eventName: String? = null
}
