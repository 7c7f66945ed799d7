package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** An accessory's detail, opened from the pickup list as the list opens it (on top, reused when open). */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessoryDetailActivityTest {

    @Test
    public void aSecondAccessoryOpenedOnTheOpenDetailIsTheOneShown() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccessoryDetailActivity.openActivity(caller, 2, accessory("A1", "车铃"), true);
        ActivityController<AccessoryDetailActivity> screen = Robolectric.buildActivity(AccessoryDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup();

        AccessoryDetailActivity.openActivity(caller, 2, accessory("A2", "车座"), true);
        screen.newIntent(shadowOf(caller).getNextStartedActivity());

        assertEquals("车座", ((TextView) screen.get().findViewById(R.id.tv_detail)).getText().toString());
    }

    private static AccessoryDetail accessory(String guid, String name) {
        AccessoryDetail detail = new AccessoryDetail();
        detail.setAccessoryGuid(guid);
        detail.setAccessoryName(name);
        detail.setAccessoryAmount(1);
        return detail;
    }
}
