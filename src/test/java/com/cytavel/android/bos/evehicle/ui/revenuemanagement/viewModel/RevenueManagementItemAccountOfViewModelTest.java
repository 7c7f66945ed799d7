package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.BillDetailTypeMapper;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.RevenueSpendListActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RevenueManagementItemAccountOfViewModelTest {

    /**
     * A spend row of an account (expense source 2) opens the spend list by its route for the
     * account's bill, on the tab of the row's expense type.
     */
    @Test
    public void aSpendRowOpensTheSpendListOnItsTypesTab() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        Application app = RuntimeEnvironment.getApplication();
        RevenueManagementItemAccountOfViewModel row = new RevenueManagementItemAccountOfViewModel(app);
        row.bindDetail("B7", new Gson().fromJson("{\"title\":\"维修支出\",\"amount\":\"20.00\",\"expenseSource\":2,\"expenseType\":9}",
                AccountOfData.AccountDetail.class));
        row.openBillDetail(app);

        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(RevenueSpendListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("B7", list.getStringExtra("extra_revenue_bill_id"));
        assertEquals(2, BillDetailTypeMapper.toIndex(new RevenueSpendListActivity(), list.getIntExtra("extra_revenue_detail_code", -1)));
        backend.stop();
    }
}
