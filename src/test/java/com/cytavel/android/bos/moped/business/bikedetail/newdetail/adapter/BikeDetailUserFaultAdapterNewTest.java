package com.cytavel.android.bos.moped.business.bikedetail.newdetail.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

/** The bike detail's user fault rows: a row without a reporter's number, shown in a recycled row, keeps no earlier number. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BikeDetailUserFaultAdapterNewTest {

    @Test
    public void aRowWithoutPhoneClearsTheRecycledNumber() {
        StartSupport.app();
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("U1");
        user.setUserJobProperties(1);
        MopedApp.component().getUserDBAccessor().saveUserInfo(user);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FaultItem withPhone = new FaultItem();
        withPhone.setExceptionTypeName("违停");
        withPhone.setReportTime(1700000000000L);
        withPhone.setMobilePhone("13812345678");
        FaultItem withoutPhone = new FaultItem();
        withoutPhone.setExceptionTypeName("违停");
        withoutPhone.setReportTime(1700000000000L);

        BikeDetailUserFaultAdapterNew adapter = new BikeDetailUserFaultAdapterNew(screen);
        adapter.updateSource(Arrays.asList(withPhone, withoutPhone));
        FrameLayout parent = new FrameLayout(screen);
        View row = adapter.getView(0, null, parent);
        View recycled = adapter.getView(1, row, parent);

        TextView phone = recycled.findViewById(R.id.item_phone_tv);
        assertEquals("", phone.getText().toString());
        assertFalse(phone.hasOnClickListeners());
    }
}
