/*
 * Declares the hybrid-bridge config API command, which requires login; its Callback adds one
 * success hook carrying the parsed config bean.
 */
package com.cytavel.android.bos.moped.hybridge.config.model.command;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.hybridge.config.model.bean.HyBridgeConfigBean;

public interface MopedHyBridgeConfigCommand extends MustLoginApiCommand {

    interface Callback extends MustLoginApiCallback {

        /**
         * Receives the response's data field, which may be null; HyBridgeConfig treats null as
         * disabled.
         */
        void onHyBridgeConfig(HyBridgeConfigBean respones);

    }


}
