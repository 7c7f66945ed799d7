package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.cytavel.android.bos.bicycle.business.biketools.view.AddBikeFrameActivity;
import com.cytavel.android.bos.bicycle.business.biketools.view.SelectBikeFrameTypeActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.SendGoodsListCache;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain.DepositoryLockFiveChangeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.RecycleAddressActivity;
import com.google.gson.JsonObject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.dismantle.view.BikeDismantleScrapActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeAddActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.BrokenBikeCheckActivity;
import com.cytavel.android.bos.bicycle.config.BikeSchedulingType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.BikeFrame;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddByStorageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.AddScrapedBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation.MultiOperationActionActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.NoCodeBikeChangeConfirmActivity;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.syvoro.ebikemaintain.StartSupport;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;

import standin.backend.BackendStandIn;

/**
 * The scan screen's actions other than those of ScanQRCodeActivityTest, each opened as its callers open it
 * (the action code and their extras), fed a scanned code, against the stand-in server. Actions that take
 * the same path stand in one table.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScanQRCodeActionsTest {

    private static final String BIKE = "8600123456";
    private static final String SCANNED = "http://qrcode.example/?n=" + BIKE;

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
        ((AudioManager) StartSupport.app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        SharedPrefsHelper.getAppPrefs(StartSupport.app()).edit().putString("last_city_guid", "C1").commit();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        LocationManagerImpl.getInstance().onLocationChanged(here);
        // The trace SDK's clock thread steps with SystemClock.sleep, which moves Robolectric's clock on, so
        // that the scan screen's five-minute inactivity close came at once: its beat stops here.
        ReflectionHelpers.setStaticField(AppMethodBeat.class, "status", ReflectionHelpers.<Integer>getStaticField(AppMethodBeat.class, "STATUS_STOPPED"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ScanQRCodeActivity open(int action, String... params) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.startWithParams(caller, action, params);
        return StartSupport.open(shadowOf(caller).getNextStartedActivity());
    }

    private ScanQRCodeActivity openForResult(int action, String... params) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.startForResult(caller, action, false, 1001, params);
        return StartSupport.open(shadowOf(caller).getNextStartedActivityForResult().intent);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** A scanned bike is checked by the server where the action asks it, and the action's next screen opens. */
    @Test
    public void aScannedBikeOpensTheActionsNextScreen() {
        Object[][] rows = {
                // action, the caller's extras, what is scanned, the request and its answer, the screen that opens
                {29, new String[]{"bikeForm", "0"}, SCANNED, "maint.bike.attribute", "{\"alertTypes\":[]}", MaintainAddByStorageActivity.class},
                {45, new String[0], SCANNED, "maint.operation.jugdeScrappedFix", "{\"scrap\":true}", BikeDismantleScrapActivity.class},
                {30, new String[]{"operationGuid", "O1", "bikeForm", "0", "loadOffGuid", "L1"}, SCANNED,
                        "maint.operation.checkExistOperation", "{\"exist\":true}", MaintainAddDetailActivity.class},
                {36, new String[]{"scrapGuid", "S1"}, SCANNED, "maint.scrapbike.isScrapBikeExist", null, AddScrapedBikeActivity.class},
                {40, new String[]{"scanBikeQrCodeType", "1"}, SCANNED, null, null, BrokenBikeCheckActivity.class},
                {39, new String[0], "A1", null, null, AccessoryInComeAddActivity.class},
        };
        for (Object[] row : rows) {
            String request = (String) row[3];
            if (request != null) {
                backend.answer(request, row[4]);
            }
            ScanQRCodeActivity screen = open((Integer) row[0], (String[]) row[1]);

            screen.returnResult((String) row[2]);
            StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

            if (request != null) {
                assertEquals(row[0] + " sends", BIKE, backend.last(request).json().get("bikeNo").getAsString());
            }
            assertEquals(row[0] + " opens", ((Class<?>) row[5]).getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aNewLockWithoutCodeIsCheckedAndTheChangeIsConfirmed() {
        backend.answer("maint.noLockAndCode.checkLockStatus", "{\"bikeNo\":\"" + BIKE + "\",\"currentBikeStatusCode\":2,\"scanFrameNoFlag\":\"0\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.startWithIntentExtras(caller, 41, new Intent().putExtra("key_upload_image_item", new HashMap<>()));
        ScanQRCodeActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        screen.returnResult(SCANNED);
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(BIKE, backend.last("maint.noLockAndCode.checkLockStatus").json().get("bikeNo").getAsString());
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoCodeBikeChangeConfirmActivity.class.getName(), confirm.getComponent().getClassName());
    }

    /** The scanned code goes back to the screen that asked for it, checked by the server where the action asks it. */
    @Test
    public void aScannedCodeIsHandedBackToTheCaller() {
        Object[][] rows = {
                // action, the caller's extras, what is scanned, the request and its answer, result code, extra and its value
                {18, new String[]{"bikeNo", BIKE, "bizType", "3", "bikeType", "0", "aliasNo", "A9"}, SCANNED, null, null,
                        Activity.RESULT_OK, "bizType", "3"},
                {38, new String[]{"title", "换码", "qrType", "aliasNo", "bike_type", "false"}, SCANNED, "maint.bike.checkAliasNo", null,
                        Activity.RESULT_OK, "bikeNo", BIKE},
                {43, new String[0], "G1", null, null, Activity.RESULT_OK, "scan_goods_detail", "G1"},
                {56, new String[0], SCANNED, null, null, Activity.RESULT_OK, "bikeNo", BIKE},
                {36, new String[]{"request_bike_no", "1", "scrapGuid", "S1"}, SCANNED, "maint.scrapbike.isScrapBikeExist", null,
                        Activity.RESULT_OK, "request_bike_no", BIKE},
                {50, new String[]{"REPERTORY_GUID", "R1"}, "L1", "maint.accessoryInoutRecord.getRecordDetailByLogisticsNumber", "{\"guid\":\"D1\"}",
                        100, "detail_guid", "D1"},
        };
        for (Object[] row : rows) {
            String request = (String) row[3];
            if (request != null) {
                backend.answer(request, row[4]);
            }
            ScanQRCodeActivity screen = openForResult((Integer) row[0], (String[]) row[1]);

            screen.returnResult((String) row[2]);
            StartSupport.waitFor(screen::isFinishing);

            if (request != null) {
                assertTrue(row[0] + " sends", backend.last(request).body.contains(SCANNED.equals(row[2]) ? BIKE : (String) row[2]));
            }
            assertEquals(row[0] + " result", row[5], shadowOf(screen).getResultCode());
            assertEquals(row[0] + " hands back", row[7], String.valueOf(shadowOf(screen).getResultIntent().getExtras().get((String) row[6])));
        }
    }

    /** The accessory scans set their action button off the right edge (not off the top). */
    @Test
    public void theAccessoryScansButtonStandsOffTheRightEdge() {
        ScanQRCodeActivity screen = open(43);

        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) screen.findViewById(R.id.action_btn).getLayoutParams();
        assertEquals(screen.getResources().getDimensionPixelSize(R.dimen.padding_40), margins.rightMargin);
        assertEquals(0, margins.topMargin);
    }

    /** The server's answer to a scanned bike is shown on the scan screen, which stays open for the next. */
    @Test
    public void aScannedBikesAnswerIsShown() {
        backend.answer("maint.operation.openLock", "{\"voltage\":\"3.9V\"}");
        backend.answer("maint.manualLabel.getBikeLabelInfo", "{\"labelMatched\":true,\"operateCount\":2}");
        backend.answer("maint.recycle.recycleBike", 0, "已回收", null);
        Object[][] rows = {
                // action, the caller's extras, the request, what the subtitle then shows
                {1, new String[]{"bikeType", "0"}, "maint.operation.openLock", "3.9V"},
                {35, new String[]{"labelCode", "7"}, "maint.manualLabel.getBikeLabelInfo", "匹配"},
                {13, new String[]{"markType", "1"}, "maint.recycle.recycleBike", "已回收"},
        };
        for (Object[] row : rows) {
            ScanQRCodeActivity screen = open((Integer) row[0], (String[]) row[1]);

            screen.returnResult(SCANNED);
            StartSupport.waitFor(() -> row[3].equals(text(screen.findViewById(R.id.hint_msg))));

            assertEquals(row[0] + " sends", BIKE, backend.last((String) row[2]).json().get("bikeNo").getAsString());
            assertTrue(row[0] + " stays", !screen.isFinishing());
        }
    }

    @Test
    public void aScannedBikesLockIsClosedOnTheButton() {
        ScanQRCodeActivity screen = open(2, "dealBizType", "2", "bikeType", "0");

        screen.returnResult(SCANNED);
        screen.findViewById(R.id.action_btn).performClick();
        StartSupport.waitFor(screen::isFinishing);

        assertEquals(BIKE, backend.last("maint.operation.closeLock").json().get("bikeNo").getAsString());
        assertEquals(screen.getString(R.string.msg_close_lock_success), toast());
    }

    @Test
    public void aScannedBikeIsSubmittedQualifiedOnTheButton() {
        ScanQRCodeActivity screen = open(3, "bikeType", "0");

        screen.returnResult(SCANNED);
        screen.findViewById(R.id.action_btn).performClick();
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        assertEquals(BIKE, backend.last("maint.produce.checkBikeOk").json().get("bikeNo").getAsString());
        assertEquals(screen.getString(R.string.msg_submit_qualified_success),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void aScannedBikeIsRebootedOnTheButton() {
        ScanQRCodeActivity screen = open(26);

        screen.returnResult(SCANNED);
        screen.findViewById(R.id.action_btn).performClick();
        StartSupport.waitFor(() -> backend.last("bos.toolkit.resetBike") != null);
        StartSupport.waitFor(() -> screen.getString(R.string.msg_reboot_success_new).equals(text(screen.rebootMessageView.findViewById(R.id.tv_content))));

        assertEquals(BIKE, backend.last("bos.toolkit.resetBike").json().get("bikeNo").getAsString());
    }

    /** Stock in, stock out and the deprecated batch: each scanned bike is checked for the batch, counted, and the batch goes on. */
    @Test
    public void scannedBikesAreCheckedForTheBatchAndHandedOn() {
        backend.answer("maint.batch.bikeCheck", "{\"bikeNo\":\"" + BIKE + "\"}");
        int[][] rows = {{20, 1}, {21, 2}, {22, 3}}; // action, batch type
        for (int[] row : rows) {
            ScanQRCodeActivity screen = open(row[0], "scanBikeQrCodeType", "1");

            screen.returnResult(SCANNED);
            StartSupport.waitFor(() -> screen.getString(R.string.info_multi_scan_bike_num, 1).equals(text(screen.findViewById(R.id.hint_msg))));
            screen.findViewById(R.id.hint_msg).performClick();

            assertEquals(row[0] + " batch", row[1], backend.last("maint.batch.bikeCheck").json().get("batchType").getAsInt());
            Intent action = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(MultiOperationActionActivity.class.getName(), action.getComponent().getClassName());
            assertEquals(row[0] + " operation", row[1], action.getIntExtra("type", 0));
        }
    }

    /** The lock of a scanned bike is opened through the server (the lock's mode needs no Bluetooth), after what each action sends first. */
    @Test
    public void aScannedBikesLockIsOpenedThroughTheServer() {
        backend.answer("maint.operation.getOpenLockModelCmd", "{\"modelType\":1}");
        backend.answer("maint.operation.bosGetBikeBlueEnable", "{\"bikeEnableBlue\":\"2\"}");
        backend.answer("maint.bluetooth.canuse", false);
        Object[][] rows = {
                // action, the caller's extras, the request it sends first, what it shows at the end (0: the screen closes)
                {7, new String[]{"bikeType", "0", "unlockReason", "1"}, "maint.operation.getOpenLockModelCmd", R.string.msg_open_lock_success},
                {48, new String[0], "maint.operation.bosGetBikeBlueEnable", R.string.msg_open_lock_success},
                {10, new String[]{"operationGuid", "O1", "bikeType", "0", "operationBatchType", ""}, "maint.operation.operateBike", R.string.open_lock_success},
                {14, new String[0], "maint.produce.add", R.string.open_lock_success},
                {17, new String[]{"bikeNo", BIKE, "aliasNo", "A9"}, "maint.operation.bosGetBikeBlueEnable", 0},
        };
        for (Object[] row : rows) {
            ScanQRCodeActivity screen = open((Integer) row[0], (String[]) row[1]);
            ShadowToast.reset();

            screen.returnResult(SCANNED);
            int shown = (Integer) row[3];
            StartSupport.waitFor(() -> shown == 0 ? screen.isFinishing()
                    : ShadowToast.getLatestToast() != null && screen.getString(shown).equals(toast()));

            assertTrue(row[0] + " sends", backend.last((String) row[2]).body.contains(BIKE));
        }
    }

    @Test
    public void aScannedBikeIsScheduledAndItsLockOpenedOnConfirm() {
        backend.answer("maint.schedule.bikeInfo", "{\"allow\":1,\"bikeStatusName\":\"正常\",\"faultFlag\":0}");
        backend.answer("maint.operation.getOpenLockModelCmd", "{\"modelType\":1}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.startWithTitle(caller, BikeSchedulingType.STORING.getTypeName(), 11, "schedulingType",
                String.valueOf(BikeSchedulingType.STORING.getTypeValue()), "schedulingTypeName", "7");
        ScanQRCodeActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());

        screen.returnResult(SCANNED);
        confirm();
        StartSupport.waitFor(() -> screen.getString(R.string.open_lock_success).equals(text(screen.findViewById(R.id.hint_msg))));

        assertEquals(BikeSchedulingType.STORING.getTypeValue(), backend.last("maint.schedule.bikeInfo").json().get("type").getAsInt());
        assertEquals(BIKE, backend.last("maint.schedule.addBikeSchedule").json().get("bikeNo").getAsString());
        assertEquals(BIKE, backend.last("maint.operation.openLockForMaint").json().get("bikeNo").getAsString());
    }

    @Test
    public void scannedBikesAreMarkedForRecyclingAtTheNearestPoint() {
        backend.answer("maint.recycle.nearestPoint", "{\"guid\":\"P1\"}");
        ScanQRCodeActivity screen = open(15);

        screen.returnResult(SCANNED);
        StartSupport.waitFor(() -> screen.getString(R.string.info_mark_bike_no_num, 1).equals(text(screen.findViewById(R.id.hint_msg))));
        screen.findViewById(R.id.action_btn).performClick();
        StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(BIKE, backend.last("maint.recycle.bikeInfo").json().get("bikeNo").getAsString());
        assertEquals(RecycleAddressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The five-lock change and the frame's record: the first code names the bike, the next one what is joined to it. */
    @Test
    public void aBikeIsScannedFirstAndThenWhatIsJoinedToIt() {
        Object[][] rows = {
                // action, the first request and its answer, the second code, its request and answer, the screen that opens
                {42, "maint.fiveLockMaintain.getSeparateLock", "{\"bikeId\":\"" + BIKE + "\"}",
                        "8600654321", "maint.noLockAndCode.checkLockStatus", "{\"currentBikeStatusCode\":2}", DepositoryLockFiveChangeActivity.class},
                {47, "maint.fiveLockMaintain.checkBikeNo", null,
                        "HB0000000000001", "maint.fiveLockMaintain.checkBikeFrameNo", null, AddBikeFrameActivity.class},
        };
        for (Object[] row : rows) {
            backend.answer((String) row[1], row[2]);
            backend.answer((String) row[4], row[5]);
            ScanQRCodeActivity screen = open((Integer) row[0]);

            screen.returnResult(SCANNED);
            StartSupport.waitFor(() -> screen.getString(R.string.business_bicycle_scan_lock_five_know_part_tip, BIKE)
                    .equals(text(screen.findViewById(R.id.hint_msg_2))));
            screen.returnResult("http://qrcode.example/?n=" + row[3]);
            StartSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

            assertTrue(row[0] + " first", backend.last((String) row[1]).body.contains(BIKE));
            assertTrue(row[0] + " second", backend.last((String) row[4]).body.contains((String) row[3]));
            assertEquals(row[0] + " opens", ((Class<?>) row[6]).getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aBikesQrCodeIsReplacedByTheNextOneScanned() {
        backend.answer("maint.operation.getCampusBikeSimpleInfo", "{\"campusBikeFlag\":false}");
        ScanQRCodeActivity screen = open(16, "bikeForm", "0", "fromType", "2");

        screen.returnResult(SCANNED);
        confirm();
        StartSupport.waitFor(() -> backend.last("maint.operation.getCampusBikeSimpleInfo") != null);
        screen.returnResult("http://qrcode.example/?n=8600654321");
        confirm();
        StartSupport.waitFor(screen::isFinishing);

        JsonObject change = backend.last("maint.normalScene.replaceLocks").json();
        assertEquals(BIKE, change.get("oldBikeNo").getAsString());
        assertEquals("8600654321", change.get("bikeNo").getAsString());
        assertEquals(screen.getString(R.string.msg_operating_success), toast());
    }

    @Test
    public void scannedPartCodesAreKeptForTheGoodsSent() {
        backend.answer("maint.bike.checkBikeNo", true);
        AccessoryDetail part = new AccessoryDetail();
        part.setAccessoryGuid("P1");
        part.setAccessoryName("智能锁");
        ScanQRCodeActivity screen = open(44, "smart_part", JacksonUtils.toJson(part));

        screen.returnResult("http://qrcode.example/?n=PART01");
        StartSupport.waitFor(() -> screen.getString(R.string.info_mark_bike_no_num, 1).equals(text(screen.findViewById(R.id.hint_msg))));
        screen.findViewById(R.id.action_btn).performClick();

        assertTrue(screen.isFinishing());
        assertEquals("PART01", backend.last("maint.bike.checkBikeNo").json().get("bikeNo").getAsString());
        assertEquals(Collections.singletonList("PART01"), SendGoodsListCache.getSendGoodsListTemp(screen).get(0).getUniqueCodeList());
    }

    /** The lock unbinding and the power mode switch: the server checks the scanned bike, the user confirms, the change is sent. */
    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aScannedBikesChangeIsSentOnConfirm() {
        backend.answer("maint.bike.checkBikePowerModeSwitch", "{\"allowSwitch\":true,\"mode\":0}");
        backend.answer("maint.bike.switchBikePowerMode", "{\"type\":2}");
        Object[][] rows = {
                // action, the check, the change, what is shown then
                {51, "maint.bikeFrame.checkIfMeetUnbindFrame", "maint.bikeFrame.unbindFrame", R.string.business_bicycle_tools_unbound_success},
                {52, "maint.bike.checkBikePowerModeSwitch", "maint.bike.switchBikePowerMode", R.string.business_bicycle_tools_ble_model_switch_command_send_success},
        };
        for (Object[] row : rows) {
            ScanQRCodeActivity screen = open((Integer) row[0]);
            ShadowToast.reset();

            screen.returnResult(SCANNED);
            confirm();
            int shown = (Integer) row[3];
            StartSupport.waitFor(() -> ShadowToast.getLatestToast() != null && screen.getString(shown).equals(toast()));

            assertEquals(row[0] + " checks", BIKE, backend.last((String) row[1]).json().get("bikeNo").getAsString());
            assertEquals(row[0] + " sends", BIKE, backend.last((String) row[2]).json().get("bikeNo").getAsString());
        }
        assertEquals(ShadowGeocodeSearch.ADDRESS, backend.last("maint.bikeFrame.unbindFrame").json().get("openLockAddress").getAsString());
    }

    /** A locked bike's place is sent again with the address found here, and the server's word is shown. */
    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aLockedBikesPlaceIsSentAgain() {
        backend.answer("maint.operation.closeLockPrescribedPlace", "{\"successMsg\":\"位置已更新\"}");
        ScanQRCodeActivity screen = open(27);
        StartSupport.idle();

        screen.returnResult(SCANNED);
        StartSupport.waitFor(() -> "位置已更新".equals(text(screen.findViewById(R.id.hint_msg))));

        JsonObject sent = backend.last("maint.operation.closeLockPrescribedPlace").json();
        assertEquals(BIKE, sent.get("bikeNo").getAsString());
        assertEquals(ShadowGeocodeSearch.ADDRESS, sent.get("address").getAsString());
        assertEquals(screen.getString(R.string.msg_loca_reupload_success), text(screen.findViewById(R.id.hint_msg_2)));
    }

    /** Where the server refuses the place and asks for a remark, its prompt opens the mark map. */
    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aRefusedPlaceAsksForARemarkOnTheMap() {
        backend.answer("maint.operation.closeLockPrescribedPlace", 1, "请备注", "{\"processType\":1}");
        ScanQRCodeActivity screen = open(27);
        StartSupport.idle();

        screen.returnResult(SCANNED);
        confirm();

        assertEquals(BikeMarkMapActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aScannedBikeIsCheckedForMaintenanceWithTheAddressFoundHere() {
        backend.answer("maint.bike.checkBikeNo", true);
        backend.answer("workFlow.bos.addFixCheckInfoAndGetLockInfo", "{\"bikeNeedBlueFlag\":false}");
        ScanQRCodeActivity screen = open(49);

        screen.returnResult(SCANNED);
        StartSupport.waitFor(() -> screen.getString(R.string.maintain_detection_net_command_success).equals(text(screen.findViewById(R.id.hint_msg_2))));

        JsonObject sent = backend.last("workFlow.bos.addFixCheckInfoAndGetLockInfo").json();
        assertEquals(BIKE, sent.get("bikeNo").getAsString());
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(ShadowGeocodeSearch.ADDRESS, sent.get("address").getAsString());
    }

    /** A new lock whose bike needs its frame: the frame scan screen (53) takes the picked frame type and the scanned frame number. */
    @Test
    public void aNewLockIsJoinedToTheScannedFrame() {
        backend.answer("maint.noLockAndCode.checkLockStatus", "{\"bikeNo\":\"" + BIKE + "\",\"currentBikeStatusCode\":4,\"scanFrameNoFlag\":\"1\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.startWithIntentExtras(caller, 41, new Intent().putExtra("key_upload_image_item", new HashMap<>()));
        ScanQRCodeActivity lockScreen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        lockScreen.returnResult(SCANNED);
        StartSupport.waitFor(() -> shadowOf(lockScreen).peekNextStartedActivity() != null);
        ScanQRCodeActivity screen = StartSupport.open(shadowOf(lockScreen).getNextStartedActivity());

        screen.findViewById(R.id.hint_msg_2).performClick();
        answer(screen, SelectBikeFrameTypeActivity.class, new Intent().putExtra("bike_frame_type", 2).putExtra("bike_frame_type_name", "二八车架"));
        screen.returnResult("http://qrcode.example/?n=HB00000000001");

        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoCodeBikeChangeConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        BikeFrame frame = (BikeFrame) confirm.getSerializableExtra("key_bike_frame");
        assertEquals("HB00000000001", frame.getFrameNo());
        assertEquals(2, frame.getFrameType());
    }

    /** A scenic spot's lock change: the city and the spot are picked, the old lock is checked, the new one checked and sent. */
    @Test
    @Config(shadows = ShadowGeocodeSearch.class)
    public void aScenicBikesOldLockIsReplacedByTheNewOne() {
        ScanQRCodeActivity screen = open(57);

        screen.findViewById(R.id.hint_msg).performClick();
        answer(screen, CitySelectActivity.class, new Intent().putExtra("selectedCity", "{\"cityGuid\":\"C1\",\"name\":\"杭州\"}"));
        screen.findViewById(R.id.hint_msg_2).performClick();
        answer(screen, SelectItemActivity.class, new Intent().putExtra("selectItem", "{\"id\":\"S1\",\"name\":\"西湖\"}"));
        screen.returnResult(SCANNED);
        StartSupport.waitFor(() -> screen.getString(R.string.scan_new_lock_code).equals(text(screen.findViewById(R.id.bike_no))));
        screen.returnResult("http://qrcode.example/?n=8600654321");
        StartSupport.waitFor(screen::isFinishing);

        assertEquals(BIKE, backend.last("check.OldLock.scenicSpot").json().get("bikeNo").getAsString());
        assertEquals("8600654321", backend.last("check.newLock.scenicSpot").json().get("bikeNo").getAsString());
        JsonObject replace = backend.last("rebindLock.scenicSpot").json();
        assertEquals(BIKE, replace.get("oldBikeNo").getAsString());
        assertEquals("8600654321", replace.get("bikeNo").getAsString());
        assertEquals("S1", replace.get("scenicSpotGuid").getAsString());
        assertEquals(ShadowGeocodeSearch.ADDRESS, replace.get("address").getAsString());
        assertEquals(screen.getString(R.string.business_bicycle_change_success), toast());
    }

    /** Waits for the screen's question (a dialog with its confirm button) and confirms it. */
    private static void confirm() {
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getVisibility() == View.VISIBLE);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The screen the scan screen opened for a result answers it with this pick. */
    private static void answer(ScanQRCodeActivity screen, Class<?> opened, Intent pick) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(opened.getName(), asked.intent.getComponent().getClassName());
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, pick);
        StartSupport.idle();
    }
}
