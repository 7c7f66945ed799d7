package com.cytavel.android.bos.evehicle.repository.operationrecord;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;

/**
 * 运维工作台运营记录,仓库
 */

public interface OperationRecordsRepository {


    /**
     * 按页获取运营记录
     *
     * @param page 页码
     * @return 运营记录数据集
     */
    LiveData<Resource<OperationRecordsContainer>> getOperationRecords(int page);
}
