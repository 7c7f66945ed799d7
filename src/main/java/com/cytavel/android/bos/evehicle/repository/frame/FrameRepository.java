package com.cytavel.android.bos.evehicle.repository.frame;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;

/**
 * 车架号接口
 */
public interface FrameRepository extends BikeInfoRepository {

    /**
     * 检测
     *
     * @param frameNo 车架号
     * @return 检测结果
     */
    LiveData<Resource<Boolean>> checkFrameNo(@Nullable String frameNo);

    /**
     * @param frameNo    车辆编号
     * @param newFrameNo 新车架号
     * @return   变更结果
     */
    LiveData<Resource<Boolean>> replaceFrameNo(@Nullable String frameNo, @Nullable String newFrameNo);


}
