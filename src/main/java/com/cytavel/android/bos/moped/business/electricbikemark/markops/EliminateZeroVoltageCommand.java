package com.cytavel.android.bos.moped.business.electricbikemark.markops;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkEliminateZeroVoltageResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Login-required command whose result is delivered through EliminateZeroVoltageCallback.
 */
public interface EliminateZeroVoltageCommand extends MustLoginApiCommand2 {
    /**
     * Declares a single typed result method; everything else comes from MustLoginApiCallback.
     */
    interface EliminateZeroVoltageCallback extends MustLoginApiCallback {
        void onEliminateResult(ElectricBikeMarkEliminateZeroVoltageResult result);
    }
}
