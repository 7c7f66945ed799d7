package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

/**
 * The kind of place a dispatch order moves vehicles out of or into, by the value the server sends
 * as a spot type, in the order the dispatch screens name them.
 */
enum class PositionType(val value: Int) {
    PARK_POINT(1),
    STORAGE(2),
    STORE(3)
}
