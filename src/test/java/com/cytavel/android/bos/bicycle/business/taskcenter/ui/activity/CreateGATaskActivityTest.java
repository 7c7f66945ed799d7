package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.backend.BackendStandIn;

/**
 * A storage (GA) task: the storage picked in the search, today's date, the count and fee typed and the
 * contact picked from the phone's contacts are sent; the new task's detail opens and the screen closes.
 * Nothing in the program opens this screen, so the test opens it by its Intent.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreateGATaskActivityTest {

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

    /** The phone's contacts: one contact, 赵六, with one number. */
    private static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ((ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = 7").equals(selection)) {
                    phones.addRow(new Object[]{"138 0000 1111"});
                }
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contact.addRow(new Object[]{"7", "赵六", "1"});
            return contact;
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
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theStorageDateCountFeeAndContactAreSent() {
        backend.answer("taskCenter.bos.createTask", "{\"guid\":\"T5\"}");
        CreateGATaskActivity screen = StartSupport.open(new Intent(StartSupport.app(), CreateGATaskActivity.class));

        screen.findViewById(R.id.rl_select_storage_layout).performClick();
        ShadowActivity.IntentForResult search = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LocationOrStorageSearchActivity.class.getName(), search.intent.getComponent().getClassName());
        LocationStorageResultBean storage = new LocationStorageResultBean();
        storage.setGuid("W1");
        storage.setSpotName("西湖仓库");
        storage.setAddress("文三路2号");
        storage.setCityGuid("C1");
        storage.setLat(30.28);
        storage.setLng(120.12);
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("extra_key_select_location", storage));
        assertEquals("西湖仓库", ((TextView) screen.findViewById(R.id.tv_task_address_name)).getText().toString());

        screen.findViewById(R.id.tv_task_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_btn).performClick();
        ((EditText) screen.findViewById(R.id.tv_task_bike_count)).setText("30");
        ((EditText) screen.findViewById(R.id.tv_task_fee)).setText("200");

        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        screen.findViewById(R.id.iv_select_contact_icon).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("13800001111", ((EditText) screen.findViewById(R.id.et_task_contact_phone)).getText().toString());

        screen.findViewById(R.id.tv_create_task_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject task = backend.last("taskCenter.bos.createTask").json();
        assertEquals(TaskTypeEntity.TASK_TYPE_STORAGE.getStrValue(), task.get("taskCode").getAsString());
        assertEquals("W1", task.get("spotGuid").getAsString());
        assertEquals("C1", task.get("cityGuid").getAsString());
        assertEquals(30, task.get("bikeCount").getAsInt());
        assertEquals(200, task.get("fetchFee").getAsInt());
        assertEquals("赵六", task.get("contactName").getAsString());
        assertEquals("13800001111", task.get("contactPhone").getAsString());
        Calendar fetch = Calendar.getInstance();
        fetch.setTimeInMillis(task.get("fetchTime").getAsLong());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), fetch.get(Calendar.DAY_OF_YEAR));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T5", detail.getStringExtra("extra_task_guid"));
    }
}
