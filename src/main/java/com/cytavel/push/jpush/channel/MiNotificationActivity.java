/*
 * Runs briefly when a notification is opened. It reads the "JMessageExtra" intent extra as JSON
 * and takes its "n_extras" string. It logs that string and passes it, with this activity, to
 * PushDispatcher.register, then closes.
 */
package com.cytavel.push.jpush.channel;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.resources.ResourceIds;
import com.cytavel.push.registration.PushDispatcher;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class MiNotificationActivity extends Activity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(206);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.push_activity_opponotification);
        try {
            String ext = new JSONObject(getIntent().getStringExtra("JMessageExtra")).getString("n_extras");
            LogDispatcher.logDebug("小米推送-MI",ext);
            PushDispatcher.getInstance()
                    .register(this, ext);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // finish() is in finally, so the activity closes even when the extra is missing or is
            // not JSON with an "n_extras" key and the parse throws.
            finish();
            AppMethodBeat.o(206);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
