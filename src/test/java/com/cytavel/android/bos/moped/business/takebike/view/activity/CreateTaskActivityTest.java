package com.cytavel.android.bos.moped.business.takebike.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.takebike.typeselect.MopedTakeBikeTypeSelectActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/**
 * A city-switch transport task, created from the take-bike type screen as the task list opens it:
 * arriving in the city it leaves is refused, and a task to another city is sent with its area,
 * plate, driver and departure and closes with OK.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateTaskActivityTest {

    @Test
    public void aSwitchCityTaskGoesToAnotherCity() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setMaintUserRole(Arrays.asList(ElectricBikeAuth.MaintUserRoleElectricPutBikeSwitch.code));
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);

            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            MopedTakeBikeTypeSelectActivity.start(list, 1001);
            MopedTakeBikeTypeSelectActivity types = StartSupport.open(shadowOf(list).getNextStartedActivity());
            types.findViewById(R.id.take_bike_switch_city_id).performClick();
            CreateTaskActivity create = StartSupport.open(shadowOf(types).getNextStartedActivity());

            pickCity(create, R.id.select_setout_city_layout, "{\"cityGuid\":\"C1\",\"name\":\"杭州\",\"firstCityServiceAreaGuid\":\"A1\"}");
            pickCity(create, R.id.select_arrive_city_layout, "{\"cityGuid\":\"C1\",\"name\":\"杭州\",\"firstCityServiceAreaGuid\":\"A1\"}");
            ((EditText) create.findViewById(R.id.input_car_no)).setText("浙A12345");
            ((EditText) create.findViewById(R.id.input_driver_phone)).setText("13800000000");
            StartSupport.idle(); // a tap is taken once the one before it has been handled
            create.findViewById(R.id.select_estimated_time).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StartSupport.idle();
            create.findViewById(R.id.submit).performClick();
            assertEquals(create.getString(R.string.take_bike_diff_city_check_tip_info),
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());

            pickCity(create, R.id.select_arrive_city_layout, "{\"cityGuid\":\"C2\",\"name\":\"宁波\",\"firstCityServiceAreaGuid\":\"A2\"}");
            StartSupport.idle();
            create.findViewById(R.id.submit).performClick();
            StartSupport.waitFor(create::isFinishing);
            JsonObject sent = backend.last("power.operation.createOperationBatch").json();
            assertEquals("A2", sent.get("serviceAreaId").getAsString());
            assertEquals("C1", sent.get("fromCityGuid").getAsString());
            assertEquals("浙A12345", sent.get("licensePlate").getAsString());
            assertEquals("13800000000", sent.get("phone").getAsString());
            assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        } finally {
            backend.stop();
        }
    }

    /** Taps a city row and answers the city picker it opens with the city. */
    private static void pickCity(CreateTaskActivity create, int row, String city) {
        StartSupport.idle();
        create.findViewById(row).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("selectedCity", city));
    }
}
