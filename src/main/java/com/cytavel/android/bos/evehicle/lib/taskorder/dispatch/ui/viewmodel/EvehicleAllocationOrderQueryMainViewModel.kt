/*
 * Backs a keyword query screen through QueryKeywordHost. The keyword field is exposed for binding,
 * and clearing resets it to an empty string. finish ignores its context and only sets cancelEvent
 * to true, leaving the observer to act.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableField

import com.cytavel.android.bos.evehicle.lib.rtui.widget.QueryKeywordHost

class EvehicleAllocationOrderQueryMainViewModel : ViewModel(), QueryKeywordHost {

    var queryKeyWord = ObservableField<String>()

    override fun clearQueryKeyword() {
        queryKeyWord.set("")
    }

    var cancelEvent = MutableLiveData<Boolean>()

    override fun finish(context: Context?) {
        cancelEvent.value = true
    }

    override fun getQueryKeyword() = queryKeyWord
}
