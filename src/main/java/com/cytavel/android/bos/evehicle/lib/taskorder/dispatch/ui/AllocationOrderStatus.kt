package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

/**
 * The dispatch (allocation) order's statuses, by the value the server sends, in the order of the
 * dispatch list's tabs: waiting, under way (loaded), done (unloaded).
 */
enum class AllocationOrderStatus(val value: Int) {
    ALLOCATION_WAIT(1),
    ALLOCATION_ING(2),
    ALLOCATION_DONE(3)
}
