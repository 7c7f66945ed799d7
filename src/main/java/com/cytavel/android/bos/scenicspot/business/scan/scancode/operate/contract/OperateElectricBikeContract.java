package com.cytavel.android.bos.scenicspot.business.scan.scancode.operate.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;

public interface OperateElectricBikeContract extends MustLoginApiCommand2 {

    interface OperateCallback extends MustLoginApiCallback {

        void onOperated();
    }
}
