package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel;
import com.cytavel.evehicle.R;
import com.google.gson.Gson;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The revenue account card shows a settled bill's sums; the arrows follow the neighbouring ranges the
 * server names, and an account opened read-only shows no time-range row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RevenueAccountCardBindingTest {

    @Test
    public void settledBillShowsSumsAndItsNeighbours() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_view_revenue_management_account_of_card, null);
        RevenueManagementAccountOfBinding binding = new RevenueManagementAccountOfBinding(null, root);
        RevenueManagementAccountOfViewModel viewModel = new RevenueManagementAccountOfViewModel(app);
        viewModel.bindAccountOf(new Gson().fromJson("{\"billState\":2,\"billTimeRange\":\"2026-11\",\"preBillTimeRangeId\":\"p10\","
                + "\"summary\":{\"income\":\"120.00\",\"outcome\":\"20.00\",\"netIncome\":\"100.00\"}}",
                com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData.class));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        assertEquals("120.00", binding.incomeText.getText().toString());
        assertEquals("20.00", binding.outcomeText.getText().toString());
        assertEquals("100.00", binding.netIncomeText.getText().toString());
        assertEquals(View.VISIBLE, binding.incomeText.getVisibility());
        assertTrue(binding.preButton.isClickable());
        assertFalse(binding.nextButton.isClickable());
        assertEquals(View.VISIBLE, binding.timeRangeView.getVisibility());

        viewModel.readOnly.set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.timeRangeView.getVisibility());
    }
}
