package com.cytavel.android.bos.user.business.bindcard.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.user.UserModuleHost;
import com.cytavel.android.bos.user.business.login.view.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputBankCardActivityTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = UserModuleHost.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void boundCardShowsItsBankAndTheTailOfItsNumber() {
        backend.answer("maint.salary.getMaintUserCard",
                "{\"cardNumber\":\"6222020012345678\",\"bankName\":\"工商银行\",\"cardType\":\"储蓄卡\",\"bankLocation\":\"上海\",\"valid\":true}");
        LoginActivity login = UserModuleHost.logIn(backend, "13800000000", "123456");
        UserModuleHost.next();

        InputBankCardActivity.openAct(login, "张三", "310101199001011234");
        InputBankCardActivity screen = UserModuleHost.launch();
        TextView number = screen.findViewById(R.id.bank_card_no);
        UserModuleHost.waitFor(() -> number.getText().length() > 0);

        assertEquals("尾号 5678", number.getText().toString());
        assertEquals("工商银行\t储蓄卡", ((TextView) screen.findViewById(R.id.bank_name_and_type)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bind_bank_card_lay).getVisibility());
    }
}
