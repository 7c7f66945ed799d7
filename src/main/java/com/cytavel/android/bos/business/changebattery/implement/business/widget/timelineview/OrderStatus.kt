package com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview

/**
 * The step an order's timeline entry stands for.
 */
enum class OrderStatus {
    START,
    CHECKING,
    COMPLETED,
    DISCARD
}
