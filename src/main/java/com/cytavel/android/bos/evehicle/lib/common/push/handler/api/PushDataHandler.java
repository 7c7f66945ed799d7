/*
 * Adapts the string-based notification callbacks to typed callbacks. Both callbacks are final, so
 * a subclass overrides only handleArrived and handleClicked. Each of these receives the data JSON
 * bound to CommonPushData.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.handler.api;

import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import org.codehaus.jackson.type.TypeReference;

public abstract class PushDataHandler extends NotificationPushHandler implements PushHandler {

    @Override
    public final void onArrived(Context context, String
            data) {
        // Whatever fromJsonTypeRef returns, null included, is passed through unchecked, so
        // overrides must tolerate a null argument.
        CommonPushData pushData = JacksonUtils.fromJsonTypeRef(data, new TypeReference<CommonPushData>() {
        });
        handleArrived(context, pushData);
    }

    @Override
    public final void onClicked(Context context, String data) {
        CommonPushData pushData = JacksonUtils.fromJsonTypeRef(data, new TypeReference<CommonPushData>() {
        });
        handleClicked(context, pushData);
    }

    /**
     * Default no-op, so a subclass can react to arrival only, click only, or both.
     */
    public void handleArrived(Context c, CommonPushData data) {
    }

    public void handleClicked(Context c, CommonPushData data) {
    }
}
