package com.cytavel.android.bos.evehicle.ui.parkpoint;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.RentBikeRecordAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EnteringBikeRecordBinding;
import com.cytavel.evehicle.databinding.RentRecordDetailBinding;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EnteringBikeRecordListActivityTest {

    /**
     * The launch records (/rent/park/launch_records) ask for their first page, list the answered
     * records, and a tapped record opens its detail, which asks for that batch and shows it with its
     * launched bikes' count.
     */
    @Test
    public void aTappedRecordOpensItsDetail() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.power.launch.record", "{\"tRentBikeLaunchRecordRespList\":[{\"name\":\"一号点\",\"batchId\":\"B1\",\"launchNum\":2}]}");
        backend.answer("rent.power.launchRecord.detail", "{\"batchId\":\"B1\",\"name\":\"一号点\",\"launchSuccessList\":[\"E1\",\"E2\"]}");
        EnteringBikeRecordListActivity list = StartSupport.open("/rent/park/launch_records");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StartSupport.waitFor(() -> rows.getChildCount() == 1);
        assertEquals(1, backend.last("rent.power.launch.record").json().get("pageNo").getAsInt());
        RentBikeRecordAdapter.RentBikeRecordHolder row = (RentBikeRecordAdapter.RentBikeRecordHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("一号点", ((EnteringBikeRecordBinding) row.getBinding()).nameText.getText().toString());

        rows.getChildAt(0).performClick();
        EnteringBikeRecordDetailActivity detail = StartSupport.next();
        RentRecordDetailBinding binding = ReflectionHelpers.getField(detail, "binding");
        StartSupport.waitFor(() -> "一号点".contentEquals(binding.textDuration.getText()));
        assertEquals("B1", backend.last("rent.power.launchRecord.detail").json().get("batchId").getAsString());
        assertEquals("投放成功（2）", binding.tabLayout.getTabAt(0).getText().toString());
        backend.stop();
    }
}
