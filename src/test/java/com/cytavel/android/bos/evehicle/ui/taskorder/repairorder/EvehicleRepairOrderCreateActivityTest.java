package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeRentInfo;
import com.cytavel.evehicle.databinding.RepairOrderCreateBinding;
import com.cytavel.router.HelloRouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleRepairOrderCreateActivityTest {

    /**
     * Opened by its router path for a scanned bike (as the repair scan opens it), the form takes a
     * fault and its description; once confirmed the order goes out for that bike and city, and the
     * repair order list opens again.
     */
    @Test
    public void aConfirmedOrderIsSentAndTheListOpens() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.fixOrder.create", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/create").putExtra("extra_tab_city_code", "C1")
                .putExtra("extra_repair_order_bike_info", new Gson().fromJson("{\"bikeInfo\":{\"bikeNo\":\"E100\"}}",
                        EvehicleCaptureBikeRentInfo.class)).start();
        EvehicleRepairOrderCreateActivity screen = StartSupport.next();
        RepairOrderCreateBinding binding = ReflectionHelpers.getField(screen, "binding");
        EditText fault = ReflectionHelpers.getField(ReflectionHelpers.getField(binding.faultBinding.faultEditText, "binding"), "input");
        fault.setText("刹车失灵");
        binding.tagFlowLayout.getChildAt(1).performClick();
        StartSupport.idle();
        binding.headerBinding.buttonView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        JsonObject sent = backend.last("rent.bos.fixOrder.create").json().getAsJsonObject("fixOrder");
        assertEquals("E100 C1 刹车失灵 [2]", sent.get("bikeNo").getAsString() + " " + sent.get("tabCityCode").getAsString() + " "
                + sent.get("brokenComponents").getAsString() + " " + sent.get("brokenReason"));
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvehicleRepairOrderMainActivity.class.getName(), list.getComponent().getClassName());
        backend.stop();
    }

    /**
     * A form with a picture uploads it first (repair-order pictures) and, once the upload answers,
     * sends the order with the uploaded address.
     */
    @Test
    public void aPictureIsUploadedBeforeTheOrderIsSent() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("maint.upload.uploadAndCompress", "{\"url\":\"http://img.example/p.jpg\",\"thumbnail\":\"t\"}");
        backend.answer("rent.bos.fixOrder.create", "{}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/repair/create").putExtra("extra_tab_city_code", "C1")
                .putExtra("extra_repair_order_bike_info", new Gson().fromJson("{\"bikeInfo\":{\"bikeNo\":\"E100\"}}",
                        EvehicleCaptureBikeRentInfo.class)).start();
        EvehicleRepairOrderCreateActivity screen = StartSupport.next();
        RepairOrderCreateBinding binding = ReflectionHelpers.getField(screen, "binding");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fault.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        binding.imageAdder.setDataSourceForAdd(Collections.singletonList(picture.getPath()));
        binding.tagFlowLayout.getChildAt(1).performClick();
        StartSupport.idle();
        binding.headerBinding.buttonView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.waitFor(() -> backend.last("rent.bos.fixOrder.create") != null);

        assertEquals(43, backend.last("maint.upload.uploadAndCompress").json().get("image").getAsInt());
        assertEquals(true, backend.last("rent.bos.fixOrder.create").json().toString().contains("https://img.example/p.jpg"));
        backend.stop();
    }
}
