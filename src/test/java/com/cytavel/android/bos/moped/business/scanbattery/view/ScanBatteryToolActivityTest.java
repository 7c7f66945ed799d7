package com.cytavel.android.bos.moped.business.scanbattery.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The image identify tool, opened as the bar-code tool's identify button opens it, takes the first decoded code with a battery prefix to the result screen. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanBatteryToolActivityTest {

    @Test
    public void takesTheBatteryCodeToTheResultScreen() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ScanBatteryToolActivity.launch(from, 11);
            ScanBatteryToolActivity tool = StartSupport.open(shadowOf(from).getNextStartedActivity());
            assertEquals("图片识别", ((TextView) tool.findViewById(R.id.tv_top_title)).getText().toString());
            assertEquals("点击识别编码", ((TextView) tool.findViewById(R.id.tv_button)).getText().toString());

            ScanCodeResult decoded = new ScanCodeResult();
            decoded.setResults(new String[]{"A77", "860123"});
            tool.onScanSuccess(decoded);
            Intent result = shadowOf(tool).getNextStartedActivity();
            assertEquals(ScanBatteryResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("860123", result.getStringExtra(ScanBatteryResultActivity.TEXT_RESULT));
        } finally {
            backend.stop();
        }
    }
}
