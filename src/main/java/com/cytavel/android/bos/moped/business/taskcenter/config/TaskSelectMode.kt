package com.cytavel.android.bos.moped.business.taskcenter.config

/**
 * How the manager's task list groups tasks: by small area or by staff member. The type goes to
 * the backend as selectType and to the list pages as their page type; the program gives no value,
 * so they are numbered in a plain order (README, values chosen).
 */
enum class TaskSelectMode(val type: Int) {
    AREA(1),
    STAFF(2)
}
