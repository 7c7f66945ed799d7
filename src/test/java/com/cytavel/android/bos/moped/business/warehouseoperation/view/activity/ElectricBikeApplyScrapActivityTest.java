package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ShadowGeocodeSearch;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.SupportScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeVersion;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.ScarpReason;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.backend.BackendStandIn;

/**
 * The warehouse scrap apply, as the scrap list opens it (apply -> scan action 39 -> typed bike): the form with its
 * frame number, version, reason and the two photo sets; both sets are uploaded, then the apply is sent and the scrap
 * list opens.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricBikeApplyScrapActivityTest {

    private static void pick(ElectricBikeApplyScrapActivity apply, int field, String item) {
        apply.findViewById(field).performClick();
        StartSupport.waitFor(() -> sheet(apply) != null && sheet(apply).getView() != null
                && ((RecyclerView) sheet(apply).getView().findViewById(R.id.recycler_view)).getChildCount() > 0);
        RecyclerView rows = sheet(apply).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (item.equals(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        StartSupport.waitFor(() -> sheet(apply) == null);
    }

    private static Fragment sheet(ElectricBikeApplyScrapActivity apply) {
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionSheetDialog) {
                return f;
            }
        }
        return null;
    }

    /** The media store's file scan, which turns the camera's output file into a content address as the device does. */
    public static class MediaScan extends ContentProvider {
        public static String lastFile;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            lastFile = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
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

    private static void photo(ElectricBikeApplyScrapActivity apply, int list) throws Exception {
        RecyclerView photos = apply.findViewById(list);
        StartSupport.waitFor(() -> StartSupport.laidOut(apply) && photos.getChildCount() > 0);
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.id_content_img).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(apply).getNextStartedActivityForResult();
        try (FileOutputStream file = new FileOutputStream(MediaScan.lastFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(apply).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aFilledFormIsSentWithItsUploadedPhotos() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            UserInfo user = new UserInfo();
            user.setGuid("G1");
            MopedApp.component().getUserDBAccessor().saveUserInfo(user);
            PreferenceUtil.getMaintainPrefs(StartSupport.app()).edit().putString("last_city_guid", "C21").commit();
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(30.0);
            here.setLongitude(120.0);
            LocationManagerImpl.getInstance().onLocationChanged(here);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
            backend.answer("maint.bikeScrap.check", "\"0\"");
            backend.answer("maint.upload.uploadAndCompress", "{\"url\":\"https://img.example/1.jpg\"}");
            backend.answer("maint.bikeScrap.apply", "\"S1\"");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeScrapListActivity.openActivity(home);
            ElectricBikeScrapListActivity list = StartSupport.open(shadowOf(home).getNextStartedActivity());
            list.findViewById(R.id.tv_apply).performClick();
            SupportScanQRCodeActivity scan = StartSupport.open(shadowOf(list).getNextStartedActivity());
            scan.findViewById(R.id.input_code).performClick();
            ShadowActivity.IntentForResult input = shadowOf(scan).getNextStartedActivityForResult();
            shadowOf(scan).receiveResult(input.intent, Activity.RESULT_OK, new Intent().putExtra("bikeNo", "8000039"));
            ElectricBikeApplyScrapActivity apply = StartSupport.open(shadowOf(scan).getNextStartedActivity());
            StartSupport.waitFor(() -> backend.last("maint.bikeScrap.check") != null);
            assertEquals("8000039", backend.last("maint.bikeScrap.check").json().get("bikeNo").getAsString());

            ((EditText) apply.findViewById(R.id.et_bike_body_no)).setText("LFRAME000000039");
            pick(apply, R.id.et_bike_version, BikeVersion.SECOND.info);
            pick(apply, R.id.tv_scrap_reason, ScarpReason.DAMAGE.info);
            photo(apply, R.id.photo_whole_rv);
            photo(apply, R.id.photo_part_rv);
            submit(apply);
            StartSupport.waitFor(() -> backend.last("maint.bikeScrap.apply") != null);

            JsonObject sent = backend.last("maint.bikeScrap.apply").json();
            assertEquals("8000039", sent.get("bikeNo").getAsString());
            assertEquals("LFRAME000000039", sent.get("bikeFrameNo").getAsString());
            assertEquals(BikeVersion.SECOND.id, sent.get("bikeKind").getAsInt());
            assertEquals(ScarpReason.DAMAGE.id, sent.get("scrapCause").getAsInt());
            assertEquals("C21", sent.get("cityGuid").getAsString());
            assertEquals("https://img.example/1.jpg", sent.getAsJsonArray("overallImages").get(0).getAsJsonObject().get("url").getAsString());
            assertEquals(1, sent.getAsJsonArray("partImages").size());
            StartSupport.waitFor(() -> {
                Intent next = shadowOf(apply).getNextStartedActivity();
                while (next != null && next.getComponent() == null) {
                    next = shadowOf(apply).getNextStartedActivity();
                }
                return next != null && ElectricBikeScrapListActivity.class.getName().equals(next.getComponent().getClassName());
            });
        } finally {
            backend.stop();
        }
    }

    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aBikeAlreadyAppliedIsFlaggedAndAnIncompleteFormIsNotSent() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("maint.bikeScrap.check", "\"1\"");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ElectricBikeApplyScrapActivity.openActivity(from, "8000040");
            ElectricBikeApplyScrapActivity apply = StartSupport.open(shadowOf(from).getNextStartedActivity());
            StartSupport.waitFor(() -> apply.findViewById(R.id.tv_bike_no_warn).getVisibility() == android.view.View.VISIBLE);

            ((EditText) apply.findViewById(R.id.et_bike_body_no)).setText("LFRAME0040");
            submit(apply);
            assertEquals(apply.getString(R.string.electric_bike_body_no_fault), toast());
            ((EditText) apply.findViewById(R.id.et_bike_body_no)).setText("LFRAME00000040 ");
            assertEquals(apply.getString(R.string.electric_bike_body_no_fault),
                    ((android.widget.TextView) apply.findViewById(R.id.tv_bike_body_warn)).getText().toString());
            ((EditText) apply.findViewById(R.id.et_bike_body_no)).setText("LFRAME000000040");
            StartSupport.waitFor(() -> backend.last("maint.bikeScrap.check").json().has("bikeFrameNo"));
            submit(apply);
            assertEquals(apply.getString(R.string.bike_scrap_please_select_bike_kind), toast());
            assertNull(backend.last("maint.bikeScrap.apply"));
        } finally {
            backend.stop();
        }
    }

    private static void submit(ElectricBikeApplyScrapActivity apply) {
        apply.findViewById(R.id.tv_submit).performClick();
        StartSupport.waitFor(() -> confirmation() != null);
        confirmation().getActionButton(DialogAction.POSITIVE).performClick();
        StartSupport.idle();
    }

    private static MaterialDialog confirmation() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }

    private static String toast() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }
}
