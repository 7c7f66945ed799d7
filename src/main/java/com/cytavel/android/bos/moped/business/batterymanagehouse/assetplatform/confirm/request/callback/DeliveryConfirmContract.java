/*
 * Types the delivery confirmation command as a login-requiring API command whose callback also
 * receives the parsed confirmation response.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.request.callback;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand.MustLoginApiCallback;

public interface DeliveryConfirmContract extends MustLoginApiCommand {

    interface DeliveryConfirmListener extends MustLoginApiCallback {

        /**
         * Called for a success and for failed responses with codes 0 or 119.
         */
        void onDeliveryConfirmed(DeliveryConfirmResponse response);
    }

}
