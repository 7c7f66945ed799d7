/*
 * Returns a typed value to the calling screen. finishWithBikeNo wraps the text in an Intent under
 * the key bikeNo, marks the result RESULT_OK and closes the view. The presenter keeps no state
 * beyond the view it is given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.NewInputCodeContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class NewInputCodeNoPresenterImpl(context: Context, private val view: NewInputCodeContract.NewInputCodeView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), NewInputCodeContract.NewInputCodePresenter {
    /**
     * setResult must run before finish so that the caller receives the intent. The text is not
     * checked, so an empty string is returned unchanged.
     */
    fun finishWithBikeNo(text: String) {
        AppMethodBeat.i(119590);
        val intent = Intent();
        intent.putExtra("bikeNo", text);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(119590);
    }

    companion object {

    }
}
