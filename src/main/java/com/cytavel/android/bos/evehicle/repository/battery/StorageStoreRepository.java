/*
 * Declares two list lookups, one for storage locations and one for stores, each returned as
 * LiveData of a Resource so that callers observe the result instead of blocking.
 */
package com.cytavel.android.bos.evehicle.repository.battery;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;

import java.util.List;

public interface StorageStoreRepository {

    /**
     * 获取仓库列表
     */
    LiveData<Resource<List<StorageInfo>>> getStorageList();

    /**
     * 门店列表
     */
    LiveData<Resource<List<StoreInfo>>> getStoreList();

}
