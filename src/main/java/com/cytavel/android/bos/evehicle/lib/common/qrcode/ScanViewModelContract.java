/*
 * The operations a scan screen uses on its view model: add an item, watch the count, post a query
 * and observe its result.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

public interface ScanViewModelContract<T> {
    boolean addItem(T t);

    MutableLiveData<Integer> getCountData();

    LiveData<Resource<T>> getResultData();

    boolean isEmpty();

    void postQuery(String str);
}
