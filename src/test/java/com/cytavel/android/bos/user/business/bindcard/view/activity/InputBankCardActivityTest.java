package com.cytavel.android.bos.user.business.bindcard.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InputBankCardActivityTest {

    @Test
    public void boundCardShowsItsBankAndTheTailOfItsNumber() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.salary.getMaintUserCard",
                "{\"cardNumber\":\"6222020012345678\",\"bankName\":\"工商银行\",\"cardType\":\"储蓄卡\",\"bankLocation\":\"上海\",\"valid\":true}");
        Activity home = StartSupport.logIn("13800000000", "1234");

        InputBankCardActivity.openAct(home, "张三", "310101199001011234");
        InputBankCardActivity screen = StartSupport.next();
        TextView number = screen.findViewById(R.id.bank_card_no);
        StartSupport.waitFor(() -> number.getText().length() > 0);
        backend.stop();

        assertEquals("尾号 5678", number.getText().toString());
        assertEquals("工商银行\t储蓄卡", ((TextView) screen.findViewById(R.id.bank_name_and_type)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bind_bank_card_lay).getVisibility());
    }
}
