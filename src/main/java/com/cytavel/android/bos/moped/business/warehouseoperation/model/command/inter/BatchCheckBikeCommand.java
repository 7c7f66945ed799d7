package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

/**
 * desc: 批量验车command
 */
public interface BatchCheckBikeCommand extends MustLoginApiCommand {
    /**
     * 操作结果回调
     */
    interface Callback extends MustLoginApiCallback {
        /**
         * 返回批量验证结果
         */
        void onCheckSuccess(BatchCheckBikeResult result);
    }
}
