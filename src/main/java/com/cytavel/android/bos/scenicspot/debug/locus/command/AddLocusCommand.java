/*
 * Command contract for uploading a maintenance track. Its callback adds a success signal to the
 * login-requiring callback it extends.
 */
package com.cytavel.android.bos.scenicspot.debug.locus.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

/**
 * 上传运维轨迹命令
 */
public interface AddLocusCommand extends MustLoginApiCommand {

    interface AddLocusCallback extends MustLoginApiCommand.MustLoginApiCallback {
        void onLocusAdded();
    }

}
