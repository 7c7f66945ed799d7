/*
 * Declares the command contract for loading a page of scanned batteries; its callback adds to the
 * must-login callbacks one method that gets the whole scan list response.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.command.inter;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertScanListRespones;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

/**
 * @classname ScanListCommand
 */
public interface ScanListCommand extends MustLoginApiCommand {
    public interface ScanListCallback extends MustLoginApiCommand.MustLoginApiCallback{
        public void onScanListLoaded(MopedBatteryAssertScanListRespones respones);
    }
}
