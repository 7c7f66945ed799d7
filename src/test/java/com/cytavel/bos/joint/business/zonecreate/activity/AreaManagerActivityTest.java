package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.business.zonecreate.config.AreaLevelEnum;
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum;
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaSimpleListBean;
import com.cytavel.bos.joint.storage.MaintainPrefs;
import com.cytavel.bos.router.service.JointBusinessProvider;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendStandIn;

/**
 * The area manager, as the home menu opens it through the joint business service: it lists the
 * city's online areas of its business type and the count waiting for verification, adds a zone
 * through the type list and the draw screen, shows a tapped area's status and levels, edits it, and
 * verifies the areas waiting.
 */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class AreaManagerActivityTest {

    private static final String LIST = "areaPlatform.area.getAreaListAppV2";
    private static final String DETAIL = "areaPlatform.area.getAreaDetailApp";
    private static final String SAVE = "areaPlatform.area.addOrUpdateArea";
    private static final String VERIFY = "areaPlatform.area.areaVerification";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(app, config, "dev");
        MaintainPrefs.getPrefs(app).edit().putString("last_city_guid", "C1").commit();
        backend.answer("areaPlatform.area.getAreaVerificationList", "{\"totalCount\":3}");
        backend.answer("areaPlatform.template.getTemplateList",
                "{\"list\":[{\"guid\":\"T1\",\"templateName\":\"停车点\",\"templateType\":1}]}");
        // one area of template type 1 at its position, so the map marks it
        backend.answer(LIST, "{\"list\":[{\"guid\":\"A1\",\"templateType\":1,\"fields\":[{\"guid\":\"1000000017\","
                + "\"fieldValueStr\":\"{\\\"lat\\\":39.9,\\\"lng\\\":116.4}\"}]}]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AreaManagerActivity openManager() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JointBusinessProvider.getZoneTypeSelector().openZoneTypeSelectActivity(home, 2);
        AreaManagerActivity manager = StartSupport.next();
        StartSupport.waitFor(() -> backend.last(LIST) != null);
        return manager;
    }

    /** Taps the area's marker, as the map hands a tap to the screen's presenter. */
    private static void tapArea(Activity screen) {
        AMap map = ((TextureMapView) screen.findViewById(R.id.aMapView)).getMap();
        StartSupport.waitFor(() -> areaMarker(map) != null);
        ((MarkerClickListener) ReflectionHelpers.getField(screen, "presenter")).onMarkerClick(areaMarker(map));
    }

    private static Marker areaMarker(AMap map) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof AreaSimpleListBean) {
                return marker;
            }
        }
        return null;
    }

    /** Opens the manager and taps the area the server details so. */
    private AreaManagerActivity openArea(String detail) {
        backend.answer(DETAIL, detail);
        AreaManagerActivity manager = openManager();
        tapArea(manager);
        StartSupport.waitFor(() -> manager.findViewById(R.id.layoutItemPop).getVisibility() == View.VISIBLE);
        assertEquals("A1", backend.last(DETAIL).json().get("guid").getAsString());
        return manager;
    }

    private static String area(int status, String more) {
        return "{\"guid\":\"A1\",\"templateGuid\":\"T1\",\"templateName\":\"停车点\",\"areaStatus\":" + status
                + ",\"fields\":[{\"guid\":\"1000000002\",\"fieldValueStr\":\"文三路站\"}]" + more + "}";
    }

    @Test
    public void listsTheCitysOnlineAreasAndTheCountToVerify() {
        AreaManagerActivity manager = openManager();
        JsonObject sent = backend.last(LIST).json();
        assertEquals("C1", sent.get("cityGuid").getAsString());
        assertEquals(AreaStatusEnum.ONLINE.getStatus(), sent.getAsJsonArray("areaStatus").get(0).getAsInt());
        assertEquals(2, sent.getAsJsonArray("businessTypes").get(0).getAsInt());
        TextView count = manager.findViewById(R.id.tvSure);
        StartSupport.waitFor(() -> count.getText().toString().contains("3"));
    }

    @Test
    public void aZoneDrawnForTheChosenTypeIsCreatedWithItsOutlineAndAddress() {
        // the template has the outline and the address field (1000000018, which a new area takes from the address shown)
        backend.answer("areaPlatform.template.getDetailInfo", "{\"guid\":\"T1\",\"suggestGraphicsType\":1,\"graphicsType\":[1],"
                + "\"faultToleranceType\":0,\"fieldInfos\":[{\"fieldGuid\":\"1000000013\",\"valueType\":5},"
                + "{\"fieldGuid\":\"1000000018\",\"valueType\":1}]}");
        AreaManagerActivity manager = openManager();
        // the types load beside the first areas: the add entry lists them once they are in
        Intent[] types = new Intent[1];
        StartSupport.waitFor(() -> {
            manager.findViewById(R.id.tvAddArea).performClick();
            types[0] = shadowOf(StartSupport.app()).getNextStartedActivity();
            return types[0] != null && !types[0].getParcelableArrayListExtra("extraTemplateTypes").isEmpty();
        });
        ZoneTypeSelectActivity typeList = StartSupport.open(types[0]);
        RecyclerView list = typeList.findViewById(R.id.siteRecycler);
        StartSupport.layOut(typeList);
        assertEquals("停车点", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(0).performClick();

        AreaDrawActivity draw = StartSupport.next();
        // with the template's detail in, the areas around are loaded without the template's own
        StartSupport.waitFor(() -> backend.requests().stream().anyMatch(r -> LIST.equals(r.action)
                && r.json().has("templateGuids") && r.json().get("templateGuids").toString().contains("T1")));
        draw.findViewById(R.id.layoutConfirm).performClick();
        AMap.OnMapClickListener map = ReflectionHelpers.getField(draw, "presenter");
        map.onMapClick(new LatLng(39.900, 116.400));
        map.onMapClick(new LatLng(39.900, 116.402));
        map.onMapClick(new LatLng(39.902, 116.401));
        draw.findViewById(R.id.layoutDrawFinish).performClick();

        ZoneCreateOrEditActivity form = StartSupport.next();
        form.findViewById(R.id.tvSubmit).performClick();
        StartSupport.waitFor(() -> backend.last(SAVE) != null);
        JsonObject sent = backend.last(SAVE).json();
        assertEquals("T1", sent.get("templateGuid").getAsString());
        JsonObject outline = sent.getAsJsonArray("fields").get(0).getAsJsonObject();
        assertEquals("1000000013", outline.get("fieldGuid").getAsString());
        JsonArray points = new JsonParser().parse(outline.get("fieldValue").getAsString()).getAsJsonArray();
        assertEquals(3, points.size());
        assertEquals(39.902, points.get(2).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        JsonObject address = sent.getAsJsonArray("fields").get(1).getAsJsonObject();
        assertEquals("1000000018", address.get("fieldGuid").getAsString());
        assertEquals(((TextView) form.findViewById(R.id.tvAddress)).getText().toString(), address.get("fieldValue").getAsString());
    }

    @Test
    public void theDrawTypeSwitchesBackAndForth() throws Exception {
        // the template allows both the polygon (1, suggested) and the rectangle (2)
        backend.answer("areaPlatform.template.getDetailInfo", "{\"guid\":\"T1\",\"suggestGraphicsType\":1,\"graphicsType\":[1,2],"
                + "\"faultToleranceType\":0,\"fieldInfos\":[]}");
        AreaManagerActivity manager = openManager();
        Intent[] types = new Intent[1];
        StartSupport.waitFor(() -> {
            manager.findViewById(R.id.tvAddArea).performClick();
            types[0] = shadowOf(StartSupport.app()).getNextStartedActivity();
            return types[0] != null && !types[0].getParcelableArrayListExtra("extraTemplateTypes").isEmpty();
        });
        ZoneTypeSelectActivity typeList = StartSupport.open(types[0]);
        RecyclerView list = typeList.findViewById(R.id.siteRecycler);
        StartSupport.layOut(typeList);
        list.getChildAt(0).performClick();

        AreaDrawActivity draw = StartSupport.next();
        StartSupport.waitFor(() -> backend.requests().stream().anyMatch(r -> LIST.equals(r.action)
                && r.json().has("templateGuids") && r.json().get("templateGuids").toString().contains("T1")));
        draw.findViewById(R.id.layoutConfirm).performClick();
        TextView change = draw.findViewById(R.id.tvChangeDrawType);
        assertEquals(View.VISIBLE, change.getVisibility());
        // polygon, rectangle, polygon, rectangle: each mode's stub is shown again after it was inflated
        for (int i = 0; i < 3; i++) {
            Thread.sleep(DebouncedClickListener.MIN_CLICK_DELAY_TIME + 100);
            change.performClick();
        }
        assertEquals(draw.getString(R.string.joint_area_draw_by_handle), change.getText().toString());
        assertEquals(View.VISIBLE, draw.findViewById(R.id.layoutRectContainer).getVisibility());
        assertEquals(View.GONE, draw.findViewById(R.id.layoutPolygonContainer).getVisibility());
    }

    @Test
    public void aTappedAreaShowsItsStatusAndItsLevelsInTheirColours() {
        AreaManagerActivity manager = openArea(area(AreaStatusEnum.DISABLE.getStatus(), ",\"level\":[{\"type\":"
                + AreaLevelEnum.HIGH.getType() + ",\"desc\":\"高峰\",\"timeRange\":{\"start\":\"07:00\",\"end\":\"09:00\"}}]"));
        assertEquals("停车点 文三路站", ((TextView) manager.findViewById(R.id.tvSiteName)).getText().toString());
        // a disabled area offers to start it up again
        assertEquals(manager.getString(R.string.joint_area_start_up), ((TextView) manager.findViewById(R.id.tvForbid)).getText().toString());
        TextView level = manager.findViewById(R.id.tvLeftLabel);
        assertEquals("高峰", level.getText().toString());
        assertEquals(AreaLevelEnum.HIGH.getColor(), level.getCurrentTextColor());
        assertEquals("07:00-09:00", ((TextView) manager.findViewById(R.id.tvLeftTime)).getText().toString());
        assertEquals(View.INVISIBLE, manager.findViewById(R.id.llMiddle).getVisibility());
    }

    @Test
    public void anAreaUnderApprovalOpensItsCheckDetailInsteadOfBeingStopped() {
        backend.answer("areaPlatform.template.getDetailInfo", "{\"fieldInfos\":[]}");
        AreaManagerActivity manager = openArea(area(AreaStatusEnum.ONLINE.getStatus(), ",\"areaApprovalStatus\":1"));
        assertEquals(View.GONE, manager.findViewById(R.id.layoutForbid).getVisibility());
        manager.findViewById(R.id.tvCheckDetail).performClick();
        AreaCheckDetailActivity detail = StartSupport.next();
        StartSupport.waitFor(() -> backend.last("areaPlatform.area.getAreaApprovalDetail") != null);
        assertEquals("A1", backend.last("areaPlatform.area.getAreaApprovalDetail").json().get("guid").getAsString());
        assertEquals("T1", backend.last("areaPlatform.template.getDetailInfo").json().get("guid").getAsString());
    }

    @Test
    public void anAreasEditSavesItsChangedField() {
        backend.answer("areaPlatform.template.getDetailInfo", "{\"guid\":\"T1\",\"fieldInfos\":[{\"fieldGuid\":\"1000000002\","
                + "\"fieldName\":\"名称\",\"valueType\":1,\"widgetId\":\"001\",\"templateFieldStatus\":1}]}");
        AreaManagerActivity manager = openArea(area(AreaStatusEnum.ONLINE.getStatus(), ""));
        manager.findViewById(R.id.tvEdit).performClick();
        ZoneCreateOrEditActivity form = StartSupport.next();
        LinearLayout fields = form.findViewById(R.id.layoutEditConfig);
        StartSupport.waitFor(() -> fields.getChildCount() == 1);
        EditText name = fields.getChildAt(0).findViewById(R.id.etShow);
        assertEquals("文三路站", name.getText().toString());
        name.setText("文一路站");
        TextView submit = form.findViewById(R.id.tvSubmit);
        assertEquals(form.getString(R.string.joint_sure_correct), submit.getText().toString());
        submit.performClick();
        StartSupport.waitFor(() -> backend.last(SAVE) != null);
        JsonObject sent = backend.last(SAVE).json();
        assertEquals("A1", sent.get("guid").getAsString());
        assertEquals("T1", sent.get("templateGuid").getAsString());
        JsonObject field = sent.getAsJsonArray("fields").get(0).getAsJsonObject();
        assertEquals("1000000002", field.get("fieldGuid").getAsString());
        assertEquals("文一路站", field.get("fieldValue").getAsString());
    }

    private AreaVerifyActivity openVerifiedArea() {
        backend.answer(DETAIL, area(AreaStatusEnum.WAIT_VERIFICATION.getStatus(), ""));
        openManager().findViewById(R.id.tvSure).performClick();
        AreaVerifyActivity verify = StartSupport.next();
        TextView count = verify.findViewById(R.id.tvAreaNum);
        StartSupport.waitFor(() -> count.getText().toString().contains("3"));
        // the refresh loads the areas waiting onto the verify screen's map
        verify.findViewById(R.id.mapRefreshFlt).performClick();
        StartSupport.waitFor(() -> backend.requests().stream().anyMatch(r -> LIST.equals(r.action)
                && r.json().has("areaStatus") && r.json().get("areaStatus").toString().equals("[" + AreaStatusEnum.WAIT_VERIFICATION.getStatus() + "]")));
        tapArea(verify);
        TextView name = verify.findViewById(R.id.tvPopAreaName);
        StartSupport.waitFor(() -> name.getText().toString().equals("停车点 文三路站"));
        return verify;
    }

    @Test
    public void theVerifyEntryOpensTheVerifyScreenWithItsCount() {
        AreaManagerActivity manager = openManager();
        manager.findViewById(R.id.tvSure).performClick();
        AreaVerifyActivity verify = StartSupport.next();
        StartSupport.waitFor(() -> backend.requests().stream()
                .filter(r -> "areaPlatform.area.getAreaVerificationList".equals(r.action)).count() >= 2);
        TextView count = verify.findViewById(R.id.tvAreaNum);
        StartSupport.waitFor(() -> count.getText().toString().contains("3"));
        assertTrue(verify.getIntent().hasExtra("extraBusinessTypes"));
    }

    @Test
    public void aWaitingAreaPassedIsSentAsCreated() {
        AreaVerifyActivity verify = openVerifiedArea();
        verify.findViewById(R.id.btnSuccessCreate).performClick();
        StartSupport.waitFor(() -> backend.last(VERIFY) != null);
        JsonObject sent = backend.last(VERIFY).json();
        assertEquals("A1", sent.get("guid").getAsString());
        assertEquals(1, sent.get("type").getAsInt());
    }

    @Test
    public void aWaitingAreaFailedIsSentWithTheRemark() {
        backend.answer("areaPlatform.area.getConfig", "{}");
        AreaVerifyActivity verify = openVerifiedArea();
        verify.findViewById(R.id.btnFailure).performClick();
        StartSupport.waitFor(() -> verify.findViewById(R.id.layoutFailurePop).getVisibility() == View.VISIBLE);
        ((EditText) verify.findViewById(R.id.etMark)).setText("位置不对");
        verify.findViewById(R.id.tvCommit).performClick();
        StartSupport.waitFor(() -> backend.last(VERIFY) != null);
        JsonObject sent = backend.last(VERIFY).json();
        assertEquals("A1", sent.get("guid").getAsString());
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("位置不对", sent.get("remark").getAsString());
    }
}
