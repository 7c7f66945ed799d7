package com.syvoro.ebikemaintain.presentation.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JsonUtils2;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.BicyclePortalCode;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;
import java.util.List;

/**
 * The home menu editor, opened by the home as it opens it: an item added to the custom row is saved, and
 * the home's custom items hold it; removed again, they don't.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditCustomMenuActivityTest {

    @Test
    public void anAddedItemBecomesAHomeItemAndARemovedOneGoes() {
        StartSupport.app();
        UserInfo user = new UserInfo();
        user.setGuid("G1");
        DbUserSessionStore.getInstance().saveUserInfo(user);
        // what the home keeps from user.login.getShowMenu: the user's bicycle menu codes
        List<Integer> codes = Collections.singletonList(BicyclePortalCode.BIKE_MONITOR.code);
        PreferencesHelper.getEditor(StartSupport.app()).putString("key_portal_screen_mapping", JsonUtils2.toJson(codes)).commit();

        EditCustomMenuActivity editor = openFromHome();
        String monitor = editor.getString(R.string.menu_bike_monitor);
        RecyclerView menus = editor.findViewById(R.id.rv_menu);
        StartSupport.waitFor(() -> rowWithText(menus, monitor) != null);
        rowWithText(menus, monitor).findViewById(R.id.tv_add_menu).performClick();
        RecyclerView custom = editor.findViewById(R.id.rv_custom_menu);
        StartSupport.waitFor(() -> rowWithText(custom, monitor) != null);
        editor.findViewById(R.id.right_action).performClick();
        StartSupport.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<HomeMenuItem> home = BusinessServiceLocator.getAppBusinessService().getHomeCustomMenus(user, codes, UserAuthConfig.BIKE);
        assertEquals(1, home.size());
        assertEquals(monitor, home.get(0).getName());

        EditCustomMenuActivity again = openFromHome();
        RecyclerView customAgain = again.findViewById(R.id.rv_custom_menu);
        StartSupport.waitFor(() -> rowWithText(customAgain, monitor) != null);
        rowWithText(customAgain, monitor).findViewById(R.id.tv_del_menu).performClick();
        again.findViewById(R.id.right_action).performClick();
        StartSupport.idle();
        assertEquals(0, BusinessServiceLocator.getAppBusinessService().getHomeCustomMenus(user, codes, UserAuthConfig.BIKE).size());
    }

    private static EditCustomMenuActivity openFromHome() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessServiceLocator.getAppBusinessService().openEditCustomMenuActivityForResult(home, UserAuthConfig.BIKE, 1002);
        return StartSupport.open(shadowOf(home).getNextStartedActivityForResult().intent);
    }

    private static View rowWithText(RecyclerView list, String text) {
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_menu_name);
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
