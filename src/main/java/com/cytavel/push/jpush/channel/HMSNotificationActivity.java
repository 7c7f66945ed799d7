/*
 * Runs briefly when a notification is opened. It parses the intent's data string as JSON and reads
 * its "n_extras" string. It logs that string and passes it, with this activity, to
 * PushDispatcher.register, then closes.
 */
package com.cytavel.push.jpush.channel;

import android.app.Activity;
import android.os.Bundle;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.resources.ResourceIds;
import com.cytavel.push.registration.PushDispatcher;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class HMSNotificationActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(205);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.push_activity_hmsnotification);
        try {
            String ext = new JSONObject(getIntent().getDataString()).getString("n_extras");
            LogDispatcher.logDebug("极光推送-华为",ext);
            PushDispatcher.getInstance()
                    .register(this, ext);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // finish() is in finally, so the activity closes even when the data string is missing
            // or is not JSON with an "n_extras" key and the parse throws.
            finish();
            AppMethodBeat.o(205);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
