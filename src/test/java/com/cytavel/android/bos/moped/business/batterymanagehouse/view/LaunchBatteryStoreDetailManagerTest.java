package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** A delivery bill opens the detail page of its type (and an unknown type opens none). */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchBatteryStoreDetailManagerTest {

    @Test
    public void eachTypeOpensItsDetailPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] cases = {
                {NewDeliveryType.BATTERY_TRANSFERS_OUT, BatteryStoreOutFirstPhaseActivity.class},
                {NewDeliveryType.CREATE_OUT, BatteryStoreOutFirstPhaseActivity.class},
                {NewDeliveryType.BATTERY_ISSUE_INNER, BatteryStoreInFirstPhaseActivity.class},
                {NewDeliveryType.BATTERY_GZC_INNER, BatteryStoreOutBrokenBikeActivity.class},
                {NewDeliveryType.BATTERY_JY_OUT, BatteryStoreOutLeadActivity.class},
                {NewDeliveryType.BATTERY_BLP_INNER, BatteryStoreOutLostActivity.class},
                {NewDeliveryType.BATTERY_LY_OUT, BatteryStoreOutReceiverActivity.class},
                {NewDeliveryType.BATTERY_BF_OUT, BatteryStoreOutScrapActivity.class},
                {NewDeliveryType.BATTERY_CG_INNER, BatteryStoreOutSupportActivity.class},
                {NewDeliveryType.BATTERY_JYGH_INNER, BatteryStoreInBorrowActivity.class},
        };
        for (Object[] c : cases) {
            NewDeliveryType type = (NewDeliveryType) c[0];
            LaunchBatteryStoreDetailManager.Launch(from, "B1", type.getDeliveryType());
            Intent detail = shadowOf(from).getNextStartedActivity();
            assertEquals(type.name(), ((Class<?>) c[1]).getName(), detail.getComponent().getClassName());
        }
        LaunchBatteryStoreDetailManager.Launch(from, "B1", 0);
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
