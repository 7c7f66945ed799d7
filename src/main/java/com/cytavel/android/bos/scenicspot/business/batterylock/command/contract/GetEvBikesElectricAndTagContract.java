/*
 * Contract for the electric-and-tag command. It is a MustLoginApiCommand, and its callback extends
 * the must-login callback with onElectricInfo, which receives the fetched result.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.command.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.batterylock.model.GetEvBikesElectricAndTagResult;

public abstract interface GetEvBikesElectricAndTagContract
        extends MustLoginApiCommand
{
    public static abstract interface GetEvBikesElectricAndTagCallback
            extends MustLoginApiCallback
    {
        public abstract void onElectricInfo(GetEvBikesElectricAndTagResult paramGetEvBikesElectricAndTagResult);
    }
}
