package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** The procurement apply form, opened in create mode as the procurement home opens it. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateProcurementInApplyOrderActivityTest {

    @Test
    public void clearingTheRemarkShowsTheLimitAgain() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            ChangeBatteryConfig.init("dev");
            ChangeBatteryConfig.serverEnvironment.setApiServerUrl(backend.url() + "/maintApi").save();
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            DbUserSessionStore.getInstance().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            user.setUserName("张三");
            DbUserSessionStore.getInstance().saveUserInfo(user);

            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            CreateProcurementInApplyOrderActivity.Companion.launch(caller, 1);
            Activity form = StartSupport.next();
            EditText remark = form.findViewById(R.id.etRemark);
            remark.setText("备注");
            remark.setText("");

            assertEquals(form.getString(R.string.change_battery_battery_remark_limit),
                    ((TextView) form.findViewById(R.id.tvMarkLimit)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
