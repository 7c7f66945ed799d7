package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleDispatchQueryActivityTest {

    /** The place query opens with an empty keyword box that shows the keyword hint, not hint text as input. */
    @Test
    public void theKeywordBoxOpensEmptyWithItsHint() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        EvehicleDispatchQueryActivity screen = StartSupport.open("/dispatch/dispatch_order/query");
        EditText input = screen.dataBinding.includedTop.inputField;
        assertEquals("", input.getText().toString());
        assertEquals("请输入名称搜索", String.valueOf(input.getHint()));
        backend.stop();
    }
}
