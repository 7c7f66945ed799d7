/*
 * Declares the spare-part stock operations: taking parts out of a depot, putting them in, and
 * looking up a scanned part. Each operation returns LiveData that the caller observes for the
 * request's Resource state.
 */
package com.cytavel.android.bos.evehicle.repository.parts;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;

import java.util.List;

public interface SparePartsRepository {

    LiveData<Resource<Boolean>> putOutSpareParts(String batchId,String depotId,String depotName,String depotDetailAddress,int outputType,String tabCityCode,List<SparePartsBean> sparePartsList);

    LiveData<Resource<Boolean>> putInSpareParts(String batchId,String depotId,String depotName,String depotDetailAddress,String tabCityCode,List<SparePartsBean> sparePartsList);

    /**
     * isPutToCarTask chooses which scan type is sent to the server.
     */
    LiveData<Resource<ScanPartInfo>> scanSparePart(String guid, boolean isPutToCarTask);
}
