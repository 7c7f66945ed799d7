package com.cytavel.android.bos.evehicle.ui.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.ScrapItemViewHolder;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.ScrapListAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecipientBikeModelBinding;
import com.cytavel.router.HelloRouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleRecipientScreensTest {

    /**
     * The recipient form (its route with the batch id) asks for the receive order
     * (rent.bos.supply.receive.detail) and lists its models with their expected counts.
     */
    @Test
    public void theFormShowsTheOrderItAskedFor() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.supply.receive.detail", "{\"batchId\":\"B1\",\"factoryName\":\"一厂\","
                + "\"modelSpecList\":[{\"modelName\":\"M1\",\"specName\":\"S1\",\"exceptValue\":2}]}");
        Activity screen = open(HelloRouter.buildRequest(caller(), "/rent/store/recipient/detail_unaccepted").putExtra("batchId", "B1"));
        for (int i = 0; i < 300 && !shows(screen.getWindow().getDecorView(), "一厂"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("B1", backend.last("rent.bos.supply.receive.detail").json().get("batchId").getAsString());
        assertTrue(shows(screen.getWindow().getDecorView(), "一厂"));
        backend.stop();
    }

    /**
     * The recipient scan checks each scanned bike against the order's batch
     * (rent.bos.supply.receive.validate) and counts it; the next step opens the confirm list with the
     * bike in the order.
     */
    @Test
    public void aCheckedBikeGoesToTheConfirmList() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.supply.receive.validate", "{\"modelName\":\"M1\",\"specName\":\"S1\",\"modelId\":\"1\",\"specId\":\"2\"}");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        EVehicleRecipientOrderDetail order = new EVehicleRecipientOrderDetail();
        order.setBatchId("B1");
        EVehicleRecipientCarCaptureActivity screen = open(HelloRouter.buildRequest(caller(), "/rent/recipient/scan")
                .putExtra("recipient_order_detail", order));
        ((CaptureFragment) screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container))
                .handleDecode(new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        TextView complete = screen.findViewById(R.id.business_evehicle_receive_car_scan_left_text);
        for (int i = 0; i < 300 && !"1".contentEquals(complete.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1", complete.getText().toString());
        assertEquals("B1 E100", backend.last("rent.bos.supply.receive.validate").json().get("batchId").getAsString() + " "
                + backend.last("rent.bos.supply.receive.validate").json().get("bikeNo").getAsString());
        screen.findViewById(R.id.business_evehicle_scan_next_step).performClick();
        ShadowLooper.idleMainLooper();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(EVehicleRecipientBikeListActivity.class.getName(), list.getComponent().getClassName());
        EVehicleRecipientOrderDetail sent = list.getParcelableExtra("recipient_order_detail");
        assertEquals("E100", sent.getBikeNoModelSpecList().get(0).getBikeNo());
        backend.stop();
    }

    /**
     * The confirm list counts the order's received bikes and lists the order's model specs; with as
     * many bikes as the order expects, its button opens the upload step with the order.
     */
    @Test
    public void theConfirmListCountsTheBikesAndGoesToTheUpload() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        EVehicleRecipientOrderDetail order = new EVehicleRecipientOrderDetail();
        order.setBatchId("B1");
        EVehicleRecipientOrderDetail.ModelSpec spec = new EVehicleRecipientOrderDetail.ModelSpec();
        spec.setModelName("M1");
        spec.setSpecName("规格九");
        spec.setExceptValue(1);
        order.setModelSpecList(new ArrayList<>(Collections.singletonList(spec)));
        order.setBikeNoModelSpecList(new ArrayList<>(Collections.singletonList(
                EVehicleRecipientOrderDetail.BikeNoModelSpec.valueOf("E100", "M1", "S1", "1", "2"))));
        EVehicleRecipientBikeListActivity screen = open(HelloRouter.buildRequest(caller(), "/rent/recipient/confirm")
                .putExtra("recipient_order_detail", order));
        ShadowLooper.idleMainLooper();
        // the complete tab counts the received bikes
        assertTrue(shows(screen.getWindow().getDecorView(), "车辆（1）"));
        // the list head lays out one row a model spec
        for (int i = 0; i < 100 && !shows(screen.getWindow().getDecorView(), "规格九"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shows(screen.getWindow().getDecorView(), "规格九"));
        screen.findViewById(R.id.business_evehicle_bottom_btn).performClick();
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(EVehicleRecipientOrderUploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("B1", ((EVehicleRecipientOrderDetail) upload.getParcelableExtra("recipient_order_detail")).getBatchId());
        backend.stop();
    }

    /**
     * A damaged bike's row shows its bike number and its model-spec, and its close icon asks to
     * delete that bike number.
     */
    @Test
    public void aScrapRowShowsAndDeletesItsBikeNumber() {
        EVehicleRecipientOrderDetail order = new EVehicleRecipientOrderDetail();
        order.setDamageBikeNoModelSpecList(new ArrayList<>(Collections.singletonList(
                EVehicleRecipientOrderDetail.BikeNoModelSpec.valueOf("E100", "M1", "S1", "1", "2"))));
        String[] asked = new String[1];
        ScrapListAdapter adapter = new ScrapListAdapter(order, bikeNo -> asked[0] = bikeNo);
        ScrapItemViewHolder row = adapter.createScrapViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindScrapViewHolder(row, 0);
        RecipientBikeModelBinding binding = row.getBinding();
        assertEquals("车辆编号：E100 M1-S1", binding.bikeNoText.getText() + " " + binding.modelNameText.getText());
        binding.iconView.performClick();
        assertEquals("E100", asked[0]);
    }

    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(com.cytavel.router.RouteRequest request) throws Exception {
        request.start();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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
