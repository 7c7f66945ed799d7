package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixSubTypeItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/** The repair-item picker, opened as the maintain screens open it, lists the fault type's items, toggles one and hands the type back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintenanceSelectActivityTest {

    @Test
    public void togglesAnItemAndHandsTheTypeBack() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            MaintainFaultFixTypeItem type = new MaintainFaultFixTypeItem();
            type.setTypeName("刹车");
            MaintainFaultFixSubTypeItem pads = new MaintainFaultFixSubTypeItem();
            pads.setTypeName("更换刹车片");
            MaintainFaultFixSubTypeItem cable = new MaintainFaultFixSubTypeItem();
            cable.setTypeName("调整刹车线");
            type.setSubTypes(Arrays.asList(pads, cable));

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MaintenanceSelectActivity.launch(from, type, 2001);
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            assertEquals(2001, started.requestCode);
            MaintenanceSelectActivity picker = StartSupport.open(started.intent);

            ListView list = picker.findViewById(R.id.lv_maintenance);
            assertEquals(2, list.getAdapter().getCount());
            StartSupport.layOut(picker);
            View row = list.getChildAt(1 + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
            assertEquals("调整刹车线", ((TextView) row.findViewById(R.id.tv_item_info)).getText().toString());
            row.performClick();

            StartSupport.shown(picker, R.id.tv_confirm_btn).performClick();
            assertTrue(picker.isFinishing());
            MaintainFaultFixTypeItem back = MaintenanceSelectActivity.getSelectResult(shadowOf(picker).getResultIntent(), shadowOf(picker).getResultCode());
            assertEquals("刹车", back.getTypeName());
            assertFalse(back.getSubTypes().get(0).isSelected());
            assertTrue(back.getSubTypes().get(1).isSelected());
        } finally {
            backend.stop();
        }
    }
}
