/*
 * Picks the core-fragment presenter that matches an integer type code. A code of 1 builds the
 * stock variant and 2 builds the isolated variant, each from the same context and view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory

import android.content.Context

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.IsolatedCoreFragmentPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockCoreFragmentPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCorePresenter
import com.tencent.matrix.trace.core.AppMethodBeat

object CoreFragmentPresenterFactory {

    fun createPresenter(context: Context, view: StockCorePresenter.StockCoreView, type: Int?): StockCorePresenter? {
        // The matching AppMethodBeat.i and AppMethodBeat.o calls share one id so the trace pairs
        // them. Any code other than 1 or 2, including null, yields null, so callers must cope with
        // having no presenter.
        AppMethodBeat.i(98770)
        val presenter: StockCorePresenter? = when (type) {
            1 -> StockCoreFragmentPresenterImpl(context, view)
            2 -> IsolatedCoreFragmentPresenterImpl(context, view)
            else -> null
        }
        AppMethodBeat.o(98770)
        return presenter
    }

}
