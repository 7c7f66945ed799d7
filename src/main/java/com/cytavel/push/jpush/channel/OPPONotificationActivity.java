/*
 * Runs briefly when a notification is opened. It reads the "JMessageExtra" intent extra as JSON
 * and takes its "n_extras" string. It logs that string, hands it to PushDispatcher.register with
 * this activity, and then closes.
 */
package com.cytavel.push.jpush.channel;

import android.app.Activity;
import android.os.Bundle;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.resources.ResourceIds;
import com.cytavel.push.registration.PushDispatcher;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class OPPONotificationActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(207);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.push_activity_opponotification);
        try {
            String ext = new JSONObject(getIntent().getStringExtra("JMessageExtra")).getString("n_extras");
            LogDispatcher.logDebug("极光推送-OPPO",ext);
            PushDispatcher.getInstance()
                    .register(this, ext);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // finish() is in finally, so a missing extra or bad JSON still closes the activity
            // instead of leaving its layout on screen.
            finish();
            AppMethodBeat.o(207);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
