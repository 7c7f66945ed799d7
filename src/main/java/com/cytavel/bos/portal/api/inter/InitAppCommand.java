/*
 * Contract for the app init call. It extends the plain ApiCommand rather than the login-requiring
 * one, so it can run before any session exists.
 */
package com.cytavel.bos.portal.api.inter;

import com.cytavel.bos.basic.api.base.ApiCommand;
import com.cytavel.bos.portal.api.response.InitClientResult;

public interface InitAppCommand extends ApiCommand
{
    /**
     * 初始化App接口action
     */
    interface Callback extends ApiCommand.Callback
    {
        /**
         * 初始化App完成
         *
         * @param data 包含接口url等
         */
        void onInitAppFinished(InitClientResult data);
    }
}
