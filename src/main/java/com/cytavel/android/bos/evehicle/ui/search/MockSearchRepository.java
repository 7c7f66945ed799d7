/*
 * A fake repository returns canned results. An empty keyword yields one history entry. Otherwise
 * it yields pageSize generated strings, and on roughly half of the calls, chosen at random, the
 * list is cleared to produce an empty result. The history flag is set only for a null keyword, so
 * an empty string returns the entry with history false. Both values are posted. If neither has
 * been delivered yet, observers may see only the success value.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MockSearchRepository implements SearchRepository {

    @Override
    public LiveData<Resource<SearchResult>> search(String keyword, Integer page, Integer pageSize) {
        AppMethodBeat.i(127730);
        MutableLiveData<Resource<SearchResult>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<SearchResult>loading(null));
        SearchResult result;
        if (pageSize == null || pageSize <= 0) {
            // A missing or non-positive size becomes 20. For example, null or 0 produces 20 items.
            pageSize = 20;
        }
        List<Object> mock = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)){
            mock.add("我是历史记录");
        } else {
            for (int i = 0; i < pageSize; i++) {
                mock.add(i + "11ww0233300ww");
            }
            if (Math.random() > 0.5) {
                mock.clear();
            }
        }
        result = new SearchResult(page, pageSize, null, keyword, keyword == null, mock);
        liveData.postValue(Resource.success(result));
        AppMethodBeat.o(127730);
        return liveData;
    }
}
