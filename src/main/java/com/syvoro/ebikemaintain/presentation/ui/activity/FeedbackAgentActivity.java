/*
 * Serves as a routing hop for the /app/feedbackagent route. It reads a business type from the
 * launching Intent, opens the matching feedback type screen, and finishes itself in the same
 * onCreate, so it does not stay on the back stack.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/app/feedbackagent")
public class FeedbackAgentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         AppMethodBeat.i(135061);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.app_activity_feedback_agent);
        final Intent intent = this.getIntent();
        if (intent != null){
            // Gives -1 when the extra is missing; no enum ordinal is negative, so a missing type
            // falls through to the final branch and opens the moped screen.
            final int type = intent.getIntExtra("businessType", -1);
            // Types are compared by UserAuthConfig ordinal, so the sender must store ordinal(),
            // and reordering the enum constants changes which screen opens.
            if (type == UserAuthConfig.BIKE.ordinal()){
                FlutterRouter.INSTANCE.open(this, new URL("/bicycle/feedback/type"));
            }else if(type == UserAuthConfig.ELECTRIC_BIKE.ordinal()){
                final Intent feedbackIntent = new Intent(this,
                        com.cytavel.android.bos.moped.business.feedback.view.activity.FeedBackTypeActivity.class);
                this.startActivity(feedbackIntent);
            }else if (type == UserAuthConfig.RENT_EBIKE.ordinal()){
                final Intent feedbackIntent = new Intent(this,
                        com.cytavel.android.bos.evehicle.business.feedback.view.activity.FeedBackTypeActivity.class);
                this.startActivity(feedbackIntent);
            }else if(type != UserAuthConfig.CHANGE_BATTERY.ordinal()){
                final Intent feedbackIntent = new Intent(this,
                        com.cytavel.android.bos.moped.business.feedback.view.activity.FeedBackTypeActivity.class);
                this.startActivity(feedbackIntent);
            }
        }
        this.finish();
        AppMethodBeat.o(135061);
    }

    // 通知 Matrix 窗口焦点变化
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
