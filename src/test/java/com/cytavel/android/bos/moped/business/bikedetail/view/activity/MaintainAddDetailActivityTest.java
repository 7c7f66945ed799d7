package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeApplyScrapActivityTest;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

import standin.backend.BackendStandIn;

/**
 * A moped maintenance add, opened from the bike detail's maintenance entry (program 维修覆盖): the
 * fix types show as tags, and the record is sent with the sub type of the tag that was tapped.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintainAddDetailActivityTest {

    @Test
    public void theRecordCarriesTheTappedTag() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            backend.answer("maint.powerbike.info", "{\"bikeNo\":\"8000001\",\"bikeForm\":1,\"missDays\":\"3天\",\"alertTypes\":[]}");
            backend.answer("maint.evBosData.attribute", "{}");
            backend.answer("power.fault.fixTypes", "[{\"guid\":\"T1\",\"typeCode\":\"1\",\"typeName\":\"刹车\",\"subTypes\":[{\"guid\":\"S1\",\"typeName\":\"更换刹车片\"}]},"
                    + "{\"guid\":\"T2\",\"typeCode\":\"2\",\"typeName\":\"车灯\",\"subTypes\":[{\"guid\":\"S2\",\"typeName\":\"更换车灯\"}]}]");
            backend.answer("maint.upload.uploadAndCompress", "{\"url\":\"https://img.example/1.jpg\"}");
            Robolectric.setupContentProvider(ElectricBikeApplyScrapActivityTest.MediaScan.class, MediaStore.AUTHORITY);

            Activity scan = Robolectric.buildActivity(Activity.class).setup().get();
            NewBikeDetailActivity.startForResult(scan, "8000001", false, true, 1002, 2);
            NewBikeDetailActivity detail = StartSupport.open(shadowOf(scan).getNextStartedActivityForResult().intent);
            RecyclerView facts = detail.findViewById(R.id.rv_bike_detail);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(detail);
                return facts.getChildCount() > 0;
            });
            StartSupport.shown(detail, R.id.tv_all_message).performClick();
            MaintainProgramSelectActivity programs = StartSupport.open(shadowOf(detail).getNextStartedActivity());
            ListView list = programs.findViewById(R.id.lv_program_list);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(programs);
                return list.getChildCount() > 0;
            });
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView program = row.findViewById(R.id.tv_program);
                if (program != null && programs.getString(R.string.title_maintain_program_maintain_coverage).equals(program.getText().toString())) {
                    row.performClick();
                }
            }
            MaintainAddDetailActivity add = StartSupport.open(shadowOf(programs).getNextStartedActivity());
            ViewGroup tags = add.findViewById(R.id.tfl_maintain_item);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(add);
                return tags.getChildCount() == 2;
            });
            TextView light = (TextView) ((ViewGroup) tags.getChildAt(1)).getChildAt(0);
            assertEquals("车灯", light.getText().toString());
            light.performClick();

            // the photo this record needs: the camera writes it where the screen asked
            RecyclerView photos = add.findViewById(R.id.ibiv_image);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(add);
                return photos.getChildCount() > 0;
            });
            photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.id_content_img).performClick();
            ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
            try (FileOutputStream file = new FileOutputStream(ElectricBikeApplyScrapActivityTest.MediaScan.lastFile)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
            }
            shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
            StartSupport.shown(add, R.id.tv_finish_btn).performClick();
            StartSupport.waitFor(() -> backend.last("power.bike.addBikeMaintain") != null);

            JsonObject sent = backend.last("power.bike.addBikeMaintain").json();
            assertEquals("8000001", sent.get("bikeNo").getAsString());
            assertEquals(ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status, sent.get("manageStatus").getAsInt());
            assertEquals(1, sent.getAsJsonArray("faultSubTypeGuid").size());
            assertEquals("S2", sent.getAsJsonArray("faultSubTypeGuid").get(0).getAsString());
        } finally {
            backend.stop();
        }
    }
}
