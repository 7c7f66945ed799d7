/*
 * Declares a paged bike-part search that takes cityCode, tabCityCode, adCode, searchKey, a page
 * index and a page size, and returns the outcome as LiveData of a Resource.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.repair;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;

public interface BikePartRepository {
    LiveData<Resource<BikePartInfo>> searchBikeParts(String cityCode, String tabCityCode, String adCode, String searchKey, int pageIndex, int pageSize);
}
