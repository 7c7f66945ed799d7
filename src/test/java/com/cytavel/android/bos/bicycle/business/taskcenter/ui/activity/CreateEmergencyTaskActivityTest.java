package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.backend.BackendStandIn;

/**
 * An emergency task, created by a maintainer as the task centre's create dialog opens it: the place picked on
 * the map finds the executor, a photo picked is uploaded, the task is sent with them and its detail opens.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateEmergencyTaskActivityTest {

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
        // a maintainer: the task goes to the executor that the server finds for the place
        user.setUserJobProperties(UserRoleConfig.MaintUserRoleCommon.code);
        DbUserSessionStore.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePlaceAndPhotoAreSentAndTheTaskOpens() throws Exception {
        backend.answer("taskCenter.bos.findGridAreaMemberInfoByAddress", "{\"maintUserGuid\":\"U7\",\"maintUserName\":\"李四\"}");
        backend.answer("maint.upload.uploadAndCompress", "{\"url\":\"http://img.example/p.jpg\",\"thumbnail\":\"http://img.example/t.jpg\"}");
        backend.answer("taskCenter.bos.createTask", "{\"guid\":\"T9\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateEmergencyTaskActivity.companion.launch(caller);
        CreateEmergencyTaskActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        // the place, picked on the address map
        screen.findViewById(R.id.rl_task_location_layout).performClick();
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectAddressMapActivity.class.getName(), map.intent.getComponent().getClassName());
        LocationStorageResultBean place = new LocationStorageResultBean();
        place.setSpotName("文三路站点");
        place.setAddress("文三路1号");
        place.setCityGuid("C1");
        place.setLat(30.27);
        place.setLng(120.15);
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("extra_key_select_location", place));
        EditText executor = screen.findViewById(R.id.et_task_operator);
        StartSupport.waitFor(() -> "李四".contentEquals(executor.getText()));

        // a photo, picked from the album (the media store gives its file)
        File photo = new File(StartSupport.app().getCacheDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri picked = Uri.parse("content://media/external/images/media/1");
        ShadowContentResolver.registerProviderInternal(picked.getAuthority(), new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{photo.getAbsolutePath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        RecyclerView images = screen.findViewById(R.id.ibiv_image);
        StartSupport.layOut(screen.getWindow().getDecorView());
        images.getChildAt(0).findViewById(R.id.id_content_img).performClick();
        Dialog sheetDialog = ShadowDialog.getLatestDialog();
        StartSupport.layOut(sheetDialog.getWindow().getDecorView());
        RecyclerView sheet = sheetDialog.findViewById(R.id.rv_list);
        sheet.getChildAt(1).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));

        screen.findViewById(R.id.tv_create_task_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject task = backend.last("taskCenter.bos.createTask").json();
        assertEquals(TaskTypeEntity.TASK_TYPE_EMERGENCY.getStrValue(), task.get("taskCode").getAsString());
        assertEquals("C1", task.get("cityGuid").getAsString());
        assertEquals("文三路站点", task.get("address").getAsString());
        assertEquals("U7", task.get("executorGuid").getAsString());
        assertEquals(30.27, backend.last("taskCenter.bos.findGridAreaMemberInfoByAddress").json().get("lat").getAsDouble(), 1e-9);
        assertEquals("http://img.example/p.jpg", task.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString());
        Intent detail;
        do {
            detail = shadowOf(screen).getNextStartedActivity();
        } while (detail.getComponent() == null || !TaskDetailActivity.class.getName().equals(detail.getComponent().getClassName()));
        assertEquals("T9", detail.getStringExtra("extra_task_guid"));
    }
}
