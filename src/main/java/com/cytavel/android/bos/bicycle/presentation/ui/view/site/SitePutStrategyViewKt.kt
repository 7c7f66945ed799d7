@file:JvmName("SitePutStrategyViewKt")

package com.cytavel.android.bos.bicycle.presentation.ui.view.site

import android.view.View
import android.view.ViewGroup

// Calls the action for every child view together with its index.
internal fun ViewGroup.eachChileView(m1: (view: View, index: Int) -> Unit) {
    val childCount = this.childCount
    // Indices run from 0 to childCount - 1; with no children the action is never called.
    if (this.childCount > 0) {
        (0..childCount - 1).forEach {
            val childAt = getChildAt(it)
            m1(childAt, it)
        }
    }
}
