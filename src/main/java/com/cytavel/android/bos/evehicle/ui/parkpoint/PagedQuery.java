/*
 * Contract for a paged request: a body, page index, page size and key produce an observable
 * LiveData Resource.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

public interface PagedQuery<REQBODY, RESBODY> {
    LiveData<Resource<RESBODY>> query(REQBODY body, int mPageIndex, int mPageSize, String key);
}
