package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.mopedmaintain.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The city manager house, opened as the home's address manager item opens it: the depot tile opens
 * the draw screen in depot mode, the drawn rectangle is squared by the server, and the squared area
 * moves on to the depot's edit screen.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChooseAddressTypeActivityTest {

    @Test
    public void theDepotTileDrawsAnAreaAndHandsItToTheEditScreen() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            PreferenceUtil.getMaintainEditor(StartSupport.app()).putString("last_city_guid", "C1").commit();
            backend.answer("maint.power.machiningOutSquarePoint", "{\"outSquarePointEvolution\":[{\"lat\":30.0,\"lng\":120.0},"
                    + "{\"lat\":30.001,\"lng\":120.0},{\"lat\":30.001,\"lng\":120.001},{\"lat\":30.0,\"lng\":120.001}]}");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            MopedBusinessLocator.getMopedBusinessService().openAddressManagerActivity(home);
            ChooseAddressTypeActivity menu = StartSupport.open(shadowOf(home).getNextStartedActivity());
            menu.findViewById(R.id.rl_house).performClick();
            ManagerHouseCreateActivity draw = StartSupport.open(shadowOf(menu).getNextStartedActivity());
            assertEquals(draw.getString(R.string.house_site), ((TextView) draw.findViewById(R.id.confirm_point)).getText().toString());

            draw.findViewById(R.id.layout_confirm).performClick();
            View rect = draw.findViewById(R.id.drawView);
            StartSupport.waitFor(() -> rect.getVisibility() == View.VISIBLE);
            rect.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))); // the frame that shows the rectangle
            draw.findViewById(R.id.layout_next_step).performClick();
            TextView next = draw.findViewById(R.id.tv_next);
            StartSupport.waitFor(() -> draw.getString(R.string.next_step).contentEquals(next.getText()));
            JsonArray drawn = backend.last("maint.power.machiningOutSquarePoint").json().getAsJsonArray("multiPoint");
            assertEquals(4, drawn.size());

            // the worker moves the map's centre into the drawn area, as its hint asks
            double lat = 0;
            double lng = 0;
            for (JsonElement point : drawn) {
                lat += point.getAsJsonObject().get("lat").getAsDouble() / drawn.size();
                lng += point.getAsJsonObject().get("lng").getAsDouble() / drawn.size();
            }
            ((TextureMapView) draw.findViewById(R.id.amap_view)).getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
            StartSupport.idle();
            draw.findViewById(R.id.layout_next_step).performClick();
            Intent edit = shadowOf(draw).getNextStartedActivity();
            assertEquals(ManagerHouseEditActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals(2, edit.getIntExtra("type", 0));
            assertEquals(4, edit.getParcelableArrayListExtra("pointLatLngList").size());
        } finally {
            backend.stop();
        }
    }
}
