package com.syvoro.ebikemaintain.presentation.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.bos.portal.MainActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.BicyclePortalCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The home menu editor, opened from the home's editable header after login: an item added to the custom
 * row shows on the home a second time (custom row and its group); removed again, it shows once.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditCustomMenuActivityTest {

    @Test
    public void anAddedItemShowsOnTheHomeAndARemovedOneGoes() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        backend.answer("maint.user.info", "{\"guid\":\"guid-1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\","
                + "\"maintUserRole\":[" + BikeAuth.MaintUserRole1CentralLocking.code + "]}");
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"areaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        backend.answer("user.login.getShowMenu", "{\"showMenus\":[" + BicyclePortalCode.BIKE_MONITOR.code + "]}");
        StartSupport.logIn("13800000000", "1234");
        StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        MainActivity home = StartSupport.next();
        RecyclerView homeMenus = home.findViewById(R.id.home_rv);
        String monitor = home.getString(R.string.menu_bike_monitor);
        StartSupport.waitFor(() -> count(homeMenus, monitor) == 1);

        EditCustomMenuActivity editor = openEditor(home, homeMenus);
        RecyclerView menus = editor.findViewById(R.id.rv_menu);
        StartSupport.waitFor(() -> row(menus, monitor) != null);
        row(menus, monitor).findViewById(R.id.tv_add_menu).performClick();
        RecyclerView custom = editor.findViewById(R.id.rv_custom_menu);
        StartSupport.waitFor(() -> row(custom, monitor) != null);
        save(home, editor);
        StartSupport.waitFor(() -> count(homeMenus, monitor) == 2);

        EditCustomMenuActivity again = openEditor(home, homeMenus);
        RecyclerView customAgain = again.findViewById(R.id.rv_custom_menu);
        StartSupport.waitFor(() -> row(customAgain, monitor) != null);
        row(customAgain, monitor).findViewById(R.id.tv_del_menu).performClick();
        save(home, again);
        StartSupport.waitFor(() -> count(homeMenus, monitor) == 1);
        backend.stop();
    }

    /** Taps the home's editable header ("编辑") and opens the editor it asks for. */
    private static EditCustomMenuActivity openEditor(MainActivity home, RecyclerView homeMenus) {
        View edit = null;
        for (int i = 0; i < homeMenus.getChildCount() && edit == null; i++) {
            View candidate = homeMenus.getChildAt(i).findViewById(R.id.tv_category_edit);
            if (candidate != null && candidate.getVisibility() == View.VISIBLE) edit = candidate;
        }
        edit.performClick();
        return StartSupport.open(shadowOf(home).getNextStartedActivityForResult().intent);
    }

    /** Taps the editor's save and hands its result back to the home. */
    private static void save(MainActivity home, EditCustomMenuActivity editor) {
        editor.findViewById(R.id.right_action).performClick();
        StartSupport.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(home).receiveResult(editor.getIntent(), Activity.RESULT_OK, new Intent());
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static int count(RecyclerView list, String text) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (name != null && text.contentEquals(name.getText())) n++;
        }
        return n;
    }
}
