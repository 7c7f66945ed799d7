/*
 * Chooses a check presenter by a numeric action code and passes a possibly null context and the
 * check view to the chosen implementation.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory

import android.content.Context
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary.CheckSalaryPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.CheckWorkOrderPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.CheckOrderPresenter

class CheckPresenterFactory {

    companion object {

        /**
         * An unknown code returns null instead of throwing, so callers must handle a missing
         * presenter; for example, code 3 yields null.
         */
        fun createPresenter(context: Context?, view: CheckOrderPresenter.CheckOrderView, actionCode: Int): CheckOrderPresenter? {
            // 1: work order check, 2: salary check
            return when (actionCode) {
                1 -> CheckWorkOrderPresenterImpl(context, view)
                2 -> CheckSalaryPresenterImpl(context, view)
                else -> null
            }
        }
    }

}
