/*
 * Declares the login-required command for the platform-wide configuration; its Callback adds
 * onEBikeConfig to the inherited login callbacks.
 */
package com.cytavel.android.bos.moped.configuration.model.command;

import com.cytavel.android.bos.moped.business.presentation.model.bean.MopedConfigBean;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

/**
 * @title ：中台全局配置
 */
public interface EbikeConfigCommand extends MustLoginApiCommand {
    interface Callback extends MustLoginApiCallback {
        void onEBikeConfig(MopedConfigBean data);
    }
}
