package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.recover.RecoverTaskOrder;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;
import com.cytavel.evehicle.R;
import com.google.gson.Gson;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recover task's info header shows the order the server sent, its status in its own row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecoverTaskDetailInfoBindingTest {

    @Test
    public void chasingOrderShowsRenterBikeAndStatus() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.business_evehicle_view_recover_task_detail_info, null);
        RecoverTaskDetailInfoBinding binding = new RecoverTaskDetailInfoBinding(null, root);
        RecoverTaskDetailViewModel viewModel = new RecoverTaskDetailViewModel(app);
        viewModel.bindOrder(new Gson().fromJson("{\"status\":1,\"statusName\":\"追回中\",\"orderNo\":\"R2001\","
                + "\"bike\":{\"bikeNo\":\"E1001\",\"bikeSpec\":\"S1\"},\"renter\":{\"name\":\"张三\"}}", RecoverTaskOrder.class));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        assertEquals("张三", binding.renterNameText.getText().toString());
        assertEquals("E1001", binding.bikeNoText.getText().toString());
        assertEquals("R2001", binding.orderNoText.getText().toString());
        assertEquals("追回中", binding.status257NameText.getText().toString());
        assertEquals(View.VISIBLE, binding.status257NameText.getVisibility());
        assertEquals(View.GONE, binding.status258NameText.getVisibility());
    }
}
