package com.cytavel.android.bos.evehicle.ui.plate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.GetPlateNoFragment;
import com.cytavel.android.bos.evehicle.ui.plate.fragment.PlateInfoFragment;
import com.cytavel.evehicle.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlateActivityTest {

    /**
     * After the start and login, the plate replacement from the equipment menu's path: a scanned
     * bike's info card (bound through the module's mapper) leads to the new-plate step, a fragment the
     * started program injects, whose plate is checked free and then sent for the bike.
     */
    @Test
    public void aScannedBikeGetsItsNewPlate() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        UserInfo user = new UserInfo();
        user.setMaintUserRole(Collections.singletonList(RentEBikeAuth.RENT_ELECTRIC_CHANGE_PLATE_NUMBER.code));
        DbUserSessionStore.getInstance().saveUserInfo(user);
        backend.answer("rent.power.operation.getBikeBaseInfo", "{\"bikeNo\":\"E100\",\"plateNo\":\"P1\"}");
        backend.answer("rent.power.plateNumber.bindResult", 0, "false", "null");
        // a silent phone: the scan plays no beep
        ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        PlateActivity screen = StartSupport.open("/rent/operation/plate/replace");
        ((CaptureFragment) current(screen)).handleDecode(
                new Result("https://qrcode.example/?x=E100", null, null, BarcodeFormat.QR_CODE), null);
        StartSupport.waitFor(() -> current(screen) instanceof PlateInfoFragment);
        // the card's button (binding_5) moves on to the new plate
        ((ViewGroup) current(screen).getView()).getChildAt(4).performClick();
        StartSupport.waitFor(() -> current(screen) instanceof GetPlateNoFragment);
        ViewGroup input = (ViewGroup) current(screen).getView();
        ((EditText) input.getChildAt(0)).setText("A12345");
        input.getChildAt(2).performClick();
        StartSupport.waitFor(() -> backend.last("rent.power.operation.changePlateNumber") != null);
        assertEquals("A12345", backend.last("rent.power.plateNumber.bindResult").json().get("plateNo").getAsString());
        BackendStandIn.Request change = backend.last("rent.power.operation.changePlateNumber");
        assertEquals("E100", change.json().get("bikeNo").getAsString());
        assertEquals("A12345", change.json().get("plateNumber").getAsString());
        backend.stop();
    }

    private static Fragment current(PlateActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.business_evehicle_fragment_container);
    }
}
