/*
 * Declares the listener contract through which a login-required request hands a loaded list of
 * bike exception entries back to its caller.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.BikeException;

import java.util.List;

public interface BikeExceptionCallback extends MustLoginApiCommand
{
    interface Listener extends MustLoginApiCallback
    {
        void onBikeExceptionsLoaded(List<BikeException> bikeExceptionList);
    }
}
