package com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview

/**
 * One entry of an order's timeline: what happened, when, and the step it stands for.
 */
data class TimelineItem(val title: String?, val date: String?, val status: OrderStatus)
