package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueManagementAccountOfCardBinding;
import com.cytavel.evehicle.databinding.RevenueManagementHomeBinding;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RevenueManagementScreensTest {

    /**
     * After the start and login, the revenue home shows the count of bills waiting for
     * confirmation (rent.bos.partner.newbill.count), and its account entry opens the account pages.
     */
    @Test
    public void theHomeShowsTheBillCountAndOpensTheAccount() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.partner.newbill.count", "{\"count\":3}");
        EVehicleRevenueManagementHomeActivity home = StartSupport.open("/ebrevenue/management/home");
        RevenueManagementHomeBinding binding = ReflectionHelpers.getField(home, "binding");
        StartSupport.waitFor(() -> "共3单".equals(binding.valueText.getText().toString()));
        binding.filterLayout.performClick();
        assertEquals(RevenueManagementMineActivity.class.getName(),
                shadowOf(StartSupport.app()).getNextStartedActivity().getComponent().getClassName());
        backend.stop();
    }

    /**
     * The account pages: one tab per tab the server gives (rent.bos.partner.bill.index.navigate),
     * whose page asks for that tab's account (rent.bos.partner.bill.index) and shows its summary.
     */
    @Test
    public void anAccountTabShowsItsSummary() throws Exception {
        BackendStandIn backend = openAccount();
        assertEquals("T0", backend.last("rent.bos.partner.bill.index").json().get("billType").getAsString());
        backend.stop();
    }

    /**
     * The export: the account card's time range opens the e-mail dialog; a confirmed address goes
     * with the shown bill (rent.bos.partner.bill.export), and the result screen shows where it went.
     */
    @Test
    public void anExportedBillOpensTheResultWithTheAddress() throws Exception {
        BackendStandIn backend = openAccount();
        backend.answer("rent.bos.partner.bill.export",
                "{\"applicationTime\":\"2026-12-01\",\"content\":\"账单\",\"email\":\"a@b.cn\"}");
        RevenueManagementAccountOfCardBinding card = ReflectionHelpers.getField(accountPage, "cardBinding");
        card.timeRangeView.performClick();
        StartSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.evehicle_revenue_export_bill_input_email_et)).setText("a@b.cn");
        dialog.findViewById(R.id.evehicle_revenue_export_bill_next_step_tv).performClick();
        dialog.findViewById(R.id.export_bill_confirm_tv).performClick();
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        BackendStandIn.Request export = backend.last("rent.bos.partner.bill.export");
        assertEquals("B1", export.json().get("billId").getAsString());
        assertEquals("a@b.cn", export.json().get("email").getAsString());
        RevenueManagementExportResultActivity result = StartSupport.next();
        assertTrue(shows(result.getWindow().getDecorView(), "a@b.cn"));
        backend.stop();
    }

    private Fragment accountPage;

    private BackendStandIn openAccount() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.partner.bill.index.navigate", "{\"tabs\":[{\"title\":\"本月\",\"code\":\"T0\"}]}");
        backend.answer("rent.bos.partner.bill.index", "{\"billId\":\"B1\",\"billState\":2,\"billTimeRange\":\"12月\","
                + "\"summary\":{\"netIncome\":\"88.00\",\"income\":\"100.00\",\"outcome\":\"12.00\"}}");
        RevenueManagementMineActivity mine = StartSupport.open("/ebrevenue/management/mine");
        StartSupport.waitFor(() -> !mine.getSupportFragmentManager().getFragments().isEmpty());
        accountPage = mine.getSupportFragmentManager().getFragments().get(0);
        // the account card heads the page's list
        RevenueManagementAccountOfCardBinding card = ReflectionHelpers.getField(accountPage, "cardBinding");
        StartSupport.waitFor(() -> backend.last("rent.bos.partner.bill.index") != null && shows(card.getRoot(), "88.00"));
        return backend;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
