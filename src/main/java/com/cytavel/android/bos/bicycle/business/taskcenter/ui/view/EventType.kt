package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

/** The events a task-detail item reports to its TaskDetailEventObserver; no item reports one yet. */
enum class EventType
