package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.bicyclemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/**
 * A warehouse's in/out records, opened as its menu opens it: the stock-in records from the server, the
 * stock-out tab's records, and a tapped record's detail.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WarehouseInOutActivityTest {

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
    public void theStockInAndStockOutRecordsAreListedAndOneOpens() {
        String action = "maint.accessoryInoutRecord.getInOutGarageRecordListApp";
        backend.answer(action, "[{\"guid\":\"R1\",\"outStorageTypeName\":\"工厂发货\",\"statusName\":\"待签收\",\"status\":0,\"createDate\":1700000000000}]");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseInOutActivity.openActivity(caller, "W1", "一号仓");
        WarehouseInOutActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.xlv_content);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return records(list).getCount() == 1 && row(list) != null;
        });
        StartSupport.layOut(screen);
        assertEquals(0, backend.last(action).json().get("inOutGarageType").getAsInt());
        assertEquals("W1", backend.last(action).json().get("repertoryGuid").getAsString());
        assertEquals("工厂发货", name(list));

        backend.answer(action, "[{\"guid\":\"R2\",\"outStorageTypeName\":\"仓库调拨\",\"createDate\":1700000000000}]");
        screen.findViewById(R.id.tv_title_outgoing_warehouse_record).performClick();
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return records(list).getCount() == 1 && row(list) != null && "仓库调拨".equals(name(list));
        });
        StartSupport.layOut(screen);
        assertEquals(1, backend.last(action).json().get("inOutGarageType").getAsInt());
        row(list).performClick();

        ShadowActivity.IntentForResult detail = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WarehouseRecordDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(1000, detail.requestCode);
        assertEquals("R2", detail.intent.getStringExtra("record_guid"));
        assertEquals(1, detail.intent.getIntExtra("selected_type", -1));
    }

    private static String name(ListView list) {
        return ((TextView) row(list).findViewById(R.id.tv_record_name)).getText().toString();
    }

    /** The first record's row as the list lays it out (after the list's header), or null while it has none. */
    private static View row(ListView list) {
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        return row != null && row.findViewById(R.id.tv_record_name) != null ? row : null;
    }

    private static ListAdapter records(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
