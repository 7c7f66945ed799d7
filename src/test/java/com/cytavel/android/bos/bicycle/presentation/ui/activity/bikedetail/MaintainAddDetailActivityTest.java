package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.BackendStandIn;

/** A bike's maintenance, added from the maintenance program: the tapped fault tag goes to the server with the record, a type with several subtypes opens their list; a repaired one lists the repair types as tags. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintainAddDetailActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = StartSupport.startBackend();
        BicycleApp.init(StartSupport.app(), "dev", false);
        BicycleApp.component().getAppEnvironment().setApiServerUrl(backend.url());
        LoginInfo login = new LoginInfo();
        login.setGuid("G1");
        login.setToken("T1");
        DbUserSessionStore.getInstance().saveLoginInfo(login);
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTappedFaultTagIsSentWithTheRecord() throws Exception {
        backend.answer("maint.maintenance.getMaintReportFaultTypeList", "[{\"guid\":\"T1\",\"typeName\":\"刹车\",\"subTypes\":[{\"guid\":\"S1\",\"typeName\":\"刹车\"}]},"
                + "{\"guid\":\"T2\",\"typeName\":\"车铃\",\"subTypes\":[{\"guid\":\"S2\",\"typeName\":\"车铃\"}]}]");
        backend.answer("maint.upload.uploadAndCompress", "{\"thumbnailUrl\":\"" + backend.url() + "/p.jpg\",\"originalImageUrl\":\"" + backend.url() + "/p.jpg\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaintainAddDetailActivity.startMaintainAddDetail(caller, new MaintainRecordJumpParcel("8600123456"),
                BicycleMaintainManageStatus.MAINTAIN_COVERAGE.status, BicycleMaintainManageStatus.MAINTAIN_COVERAGE.text);
        MaintainAddDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TagFlowLayout tags = screen.findViewById(R.id.tfl_maintain_item);
        StartSupport.waitFor(() -> tags.getChildCount() == 2);

        ((TagView) tags.getChildAt(1)).getTagView().performClick();
        takePhoto(screen);
        screen.findViewById(R.id.tv_finish_btn).performClick();
        StartSupport.waitFor(() -> backend.last("maint.user.addBikeMaintainInfo") != null);

        BackendStandIn.Request sent = backend.last("maint.user.addBikeMaintainInfo");
        assertEquals("[\"S2\"]", sent.json().get("faultSubTypeGuid").toString());
        assertEquals("8600123456", sent.json().get("bikeNo").getAsString());
    }

    @Test
    public void aFaultTypeWithTwoSubtypesOpensTheirListToChooseFrom() {
        backend.answer("maint.maintenance.getMaintReportFaultTypeList", "[{\"guid\":\"T1\",\"typeName\":\"刹车\",\"subTypes\":"
                + "[{\"guid\":\"S1\",\"typeName\":\"前刹\"},{\"guid\":\"S2\",\"typeName\":\"后刹\"}]}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaintainAddDetailActivity.startMaintainAddDetail(caller, new MaintainRecordJumpParcel("8600123456"),
                BicycleMaintainManageStatus.MAINTAIN_COVERAGE.status, BicycleMaintainManageStatus.MAINTAIN_COVERAGE.text);
        MaintainAddDetailActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TagFlowLayout tags = screen.findViewById(R.id.tfl_maintain_item);
        StartSupport.waitFor(() -> tags.getChildCount() == 1);

        ((TagView) tags.getChildAt(0)).getTagView().performClick();
        MaintenanceSelectActivity select = StartSupport.open(shadowOf(screen).getNextStartedActivity());
        ListView list = select.findViewById(R.id.lv_maintenance);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("前刹", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_info)).getText().toString());
        assertEquals("后刹", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_item_info)).getText().toString());
    }

    @Test
    public void theRepairedStatusOpensTheRepairedScreenWithTheAnsweredRepairTypes() {
        backend.answer("maint.maintenance.typeList", "{\"fixTypeList\":[{\"guid\":\"T1\",\"typeName\":\"刹车\"},{\"guid\":\"T2\",\"typeName\":\"车铃\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaintainAddDetailActivity.startMaintainAddDetail(caller, new MaintainRecordJumpParcel("8600123456"),
                BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status, BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text);
        MaintainRepairedActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        TagFlowLayout tags = screen.findViewById(R.id.tfl_maintain_item);
        StartSupport.waitFor(() -> tags.getChildCount() == 2);

        assertEquals("刹车", ((TextView) ((TagView) tags.getChildAt(0)).getTagView()).getText().toString());
        assertEquals("车铃", ((TextView) ((TagView) tags.getChildAt(1)).getTagView()).getText().toString());
    }

    /** The photo cell opens the camera, which writes its picture where the screen asked. */
    private static void takePhoto(MaintainAddDetailActivity screen) throws Exception {
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        View photos = screen.findViewById(R.id.ibiv_image);
        StartSupport.waitFor(() -> photos.findViewById(R.id.id_content_img) != null);
        photos.findViewById(R.id.id_content_img).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        StartSupport.idle();
    }

    /** The phone's media store, as far as a camera request asks it: a scanned file keeps its own address. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
