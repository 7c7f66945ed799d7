/*
 * Source of search results as observable resources. Every argument may be null: clearSearch sends
 * all three null, and refresh sends a null page size.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

public interface SearchRepository {

    LiveData<Resource<SearchResult>> search(@Nullable String keyword, @Nullable Integer page, @Nullable Integer pageSize);
}
