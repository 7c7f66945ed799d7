package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import standin.backend.BackendStandIn;

/** The parts of one apply type, opened as a new material application opens it: an amount typed per part, confirmed back. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddMaterialApplyListActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anAmountTooLargeForTheFieldCanBeTypedOverAndTheRightOneConfirmed() {
        backend.answer("maint.accessory.getAccessoryByType", "[{\"moduleName\":\"刹车\",\"accessoryList\":[{\"accessoryGuid\":\"A1\",\"accessoryName\":\"刹车片\"}]}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AddMaterialApplyListActivity.openActivityForResult(caller, 1, 100);
        AddMaterialApplyListActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        StartSupport.waitFor(() -> StartSupport.rows(screen, R.id.et_number).size() == 1);
        EditText amount = StartSupport.rows(screen, R.id.et_number).get(0).findViewById(R.id.et_number);

        amount.setText("99999999999");
        amount.setText("3");
        screen.findViewById(R.id.tv_confirm).performClick();

        List<MaterialApplyAccessory> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("accessory_list");
        assertEquals("A1", picked.get(0).getAccessoryGuid());
        assertEquals(3, picked.get(0).getAccessoryAmount());
    }
}
