/*
 * Declares the login-required command for loading parking point information; implementers report
 * success by passing a list of ElectricBikeParkingInfoResult to onParkingInfoLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.fetch;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;

import java.util.List;

/**
 * 强制登录命令接口
 * 定义了自定义一个V层回调的接口方法，实现类实现自定义的命令
 */

public interface ParkingInfoCommand extends MustLoginApiCommand {
    // 由onApiSuccess判断后成功后回调
    public interface ParkingInfoCallback extends MustLoginApiCallback {
        void onParkingInfoLoaded(List<ElectricBikeParkingInfoResult> list);
    }
}
