/*
 * Declares a toggle contract on ActivityResultHandler, whose nested state view takes three
 * booleans at once while the outer side sets enabled, shows on or off, and resets.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.toggle

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface ToggleView : ActivityResultHandler {

    interface ToggleStateView : ActivityView, LoadingStateView, MessageView {

        /**
         * All three flags are set in one call, so the view receives them together.
         */
        fun setToggleStates(enabled: Boolean, activated: Boolean, softEnabled: Boolean)
    }

    fun setToggleEnabled(enabled: Boolean)

    fun showToggleOn()

    fun showToggleOff()

    fun resetToggle()
}
