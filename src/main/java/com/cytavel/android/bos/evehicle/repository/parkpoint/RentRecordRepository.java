package com.cytavel.android.bos.evehicle.repository.parkpoint;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;

/**
 * 骑行记录接口仓库
 */
public interface RentRecordRepository {

    /**
     * 骑行记录列表
     *
     * @param pageIndex 页码
     * @param pageSize  每页数量
     */
    LiveData<Resource<RentBikeLaunchRecord>> queryLaunchRecord(final long pageIndex, final long pageSize);

    /**
     * 请求骑行记录详情
     *
     * @param recordId 订单id
     */
    LiveData<Resource<RentRecordDetail>> queryRentRecordDetail(String recordId);

}
