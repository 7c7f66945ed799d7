package com.cytavel.android.bos.evehicle.ui.storage.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.CaptureFragment;
import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2;
import com.cytavel.android.bos.evehicle.ui.storage.widget.PartsScanDialog;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvehiclePartsCaptureActivityTest {

    /**
     * Opened by its router path for a storage put-in, the part scan looks the scanned code up
     * (rent.bos.getPartInfoByScan), asks for its count and counts it; the next step opens the
     * entering screen with the storage and the part.
     */
    @Test
    public void aScannedPartGoesToTheEnteringScreen() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.getPartInfoByScan", "{\"guid\":\"G1\",\"name\":\"刹车片\"}");
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        StorageInfo storage = new StorageInfo();
        storage.setType("IN");
        storage.setDepotId("D1");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/store/options/part/scan").putExtra("extra_storage_info", (java.io.Serializable) storage).start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        EvehiclePartsCaptureActivity screen = Robolectric.buildActivity(EvehiclePartsCaptureActivity.class, intent).setup().get();
        CaptureFragment scan = (CaptureFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.business_evehicle_fragment_container);
        scan.handleDecode(new Result("G1", null, null, BarcodeFormat.QR_CODE), null);

        Dialog dialog = null;
        for (int i = 0; i < 300 && !(dialog instanceof PartsScanDialog); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        EditText num = dialog.findViewById(R.id.business_evehicle_scan_num);
        num.setText("2");
        ((ViewGroup) num.getParent()).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        TextView count = screen.findViewById(R.id.business_evehicle_scan_count);
        assertEquals("1 G1 1", count.getText() + " " + backend.last("rent.bos.getPartInfoByScan").json().get("guid").getAsString()
                + " " + backend.last("rent.bos.getPartInfoByScan").json().get("type").getAsInt());
        screen.findViewById(R.id.business_evehicle_scan_next_step).performClick();
        ShadowLooper.idleMainLooper();
        Intent entering = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvehiclePartsEnteringActivity.class.getName(), entering.getComponent().getClassName());
        ArrayList<SparePartsBean> parts = entering.getParcelableArrayListExtra("spare_parts");
        assertEquals("G1 2 D1", parts.get(0).getSparePartsId() + " " + parts.get(0).getSparePartsNum() + " "
                + ((StorageInfo) entering.getSerializableExtra("extra_storage_info")).getDepotId());
        backend.stop();
    }

    /**
     * A count typed beyond what an int holds turns the part count's confirm off, as an empty or
     * zero count does, and the screen stays up.
     */
    @Test
    public void aCountTooLongForAnIntTurnsConfirmOff() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PartsScanDialog dialog = new PartsScanDialog(screen, new ScanPartInfo());
        dialog.show();
        EditText num = dialog.findViewById(R.id.business_evehicle_scan_num);
        num.setText("2");
        ShadowLooper.idleMainLooper();
        assertTrue(((ViewGroup) num.getParent()).getChildAt(3).isEnabled());
        num.setText("99999999999");
        ShadowLooper.idleMainLooper();
        assertFalse(((ViewGroup) num.getParent()).getChildAt(3).isEnabled());
    }

    /**
     * The entering screen that the part scan opens puts the scanned parts into the storage
     * (rent.bos.putInDepot) on submit, and goes back to the storage options.
     */
    @Test
    public void theEnteringSubmitPutsThePartsIn() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        StorageInfo storage = new StorageInfo();
        storage.setType("IN");
        storage.setDepotId("D1");
        SparePartsBean part = new SparePartsBean();
        part.setSparePartsId("G1");
        part.setSparePartsNum("2");
        ArrayList<SparePartsBean> parts = new ArrayList<>();
        parts.add(part);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putSerializable("extra_storage_info", storage);
        extras.putParcelableArrayList("spare_parts", parts);
        HelloRouter.buildRequest(caller, "/rent/store/options/scan/result").putExtras(extras).start();
        EvehiclePartsEnteringActivity screen = Robolectric.buildActivity(EvehiclePartsEnteringActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.business_evehicle_parts_entering_submit).performClick();
        for (int i = 0; i < 300 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        BackendStandIn.Request putIn = backend.last("rent.bos.putInDepot");
        assertEquals("D1", putIn.json().get("depotId").getAsString());
        assertEquals("G1", putIn.json().getAsJsonArray("sparePartsList").get(0).getAsJsonObject().get("sparePartsId").getAsString());
        assertEquals(CityStorageMangerOptionActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        backend.stop();
    }
}
