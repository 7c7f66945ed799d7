/*
 * Picks the fragment presenter for a StockView from an integer type code, in parallel with the
 * core-fragment factory.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory

import android.content.Context

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.IsolatedFragmentPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockFragmentPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

object FragmentPresenterFactory {

    fun createPresenter(context: Context, view: StockPresenter.StockView, type: Int?): StockPresenter? {
        // Code 1 builds the stock presenter and 2 the isolated one. Null or any other code returns
        // null, and the trace entry and exit calls share one id.
        AppMethodBeat.i(98772)
        val presenter: StockPresenter? = when (type) {
            1 -> StockFragmentPresenterImpl(context, view)
            2 -> IsolatedFragmentPresenterImpl(context, view)
            else -> null
        }
        AppMethodBeat.o(98772)
        return presenter
    }

}
