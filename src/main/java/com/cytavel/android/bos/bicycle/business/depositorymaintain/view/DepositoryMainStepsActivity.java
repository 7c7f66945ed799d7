/*
 * Opens a screen whose only content is a fixed layout, handed to the base activity through
 * getContentView; openActivity starts it from any Context with an intent that carries no extras.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.view;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepositoryMainStepsActivity extends BaseBackActivity {
    public static void openActivity(Context context) {
        AppMethodBeat.i(84267);
        Intent intent = new Intent(context, DepositoryMainStepsActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(84267);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_maintain_steps;
    }

    /**
     * Calls super first, then reports the focus change to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
