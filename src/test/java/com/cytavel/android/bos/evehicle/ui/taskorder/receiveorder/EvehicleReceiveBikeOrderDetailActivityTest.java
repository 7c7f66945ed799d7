package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.router.HelloRouter;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleReceiveBikeOrderDetailActivityTest {

    /**
     * Opened by its router path for a pick-up task (as a list row opens it), the detail asks for
     * that task and shows its bike.
     */
    @Test
    public void theDetailShowsTheLoadedTask() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.getRecoverBikeTaskDetail", "{\"recoverBikeTaskNo\":\"T7\",\"recoverBikestatus\":0,"
                + "\"bikeNo\":\"E100\",\"canTransfer\":true}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/receive/detail").putExtra("extra_order_id", "T7").start();
        EvehicleReceiveBikeOrderDetailActivity screen = StartSupport.next();
        View content = screen.findViewById(android.R.id.content);
        StartSupport.waitFor(() -> texts(content).toString().contains("E100"));

        assertEquals("T7", backend.last("rent.bos.getRecoverBikeTaskDetail").json().get("recoverBikeTaskNo").getAsString());
        backend.stop();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
