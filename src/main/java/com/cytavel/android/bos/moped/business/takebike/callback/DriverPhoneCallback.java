/*
 * Declares a login-bound listener that receives a single driver phone number from wherever one is
 * selected.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface DriverPhoneCallback extends MustLoginApiCommand
{
    interface Listener extends MustLoginApiCallback
    {
        void onDriverPhoneSelected(String driverPhone);
    }
}
