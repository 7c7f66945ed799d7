/*
 * Chooses the input-code presenter for an integer action type. 1 gives BikeInputCodePresenter, 2
 * ForceCloseLockInputPresenter, 3 MasterPileNoPresenter and 4 ChildPileNoPresenter. Any other
 * value throws IllegalArgumentException. Each choice is held as a LoginAwarePresenter and then
 * cast to InputCodePresenter for the caller.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.factory

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.presenter.ForceCloseLockInputPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.impl.BikeInputCodePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl.ChildPileNoPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.presenter.impl.MasterPileNoPresenter
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class PresenterFactory {

    companion object {

        /**
         * 工厂创建输入码的presenter
         */
        @JvmStatic
        fun create(context: Context, view: InputCodePresenter.Ui, actionType: Int): InputCodePresenter {
            AppMethodBeat.i(116719);
            val presenter: LoginAwarePresenter = when (actionType) {
                1 -> BikeInputCodePresenter(context, view)
                2 -> ForceCloseLockInputPresenter(context, view)
                3 -> MasterPileNoPresenter(context, view)
                4 -> ChildPileNoPresenter(context, view)
                else -> {
                    // The trace exit is recorded here because the closing call at the end of the
                    // method is never reached on the throwing path.
                    AppMethodBeat.o(116719);
                    throw IllegalArgumentException("Action code is not found!!")
                }
            }
            // Each presenter above must also implement InputCodePresenter, or this cast throws
            // ClassCastException.
            val r = presenter as InputCodePresenter
            AppMethodBeat.o(116719);
            return r
        }
    }
}
