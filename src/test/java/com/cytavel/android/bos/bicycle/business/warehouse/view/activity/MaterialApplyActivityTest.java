package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import standin.backend.BackendStandIn;

/**
 * A warehouse's material applications, opened as its menu opens it: those in approval from the server
 * (with the approving role), another status's tab, a tapped one's detail and a new application.
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaterialApplyActivityTest {

    private static final String LIST = "maint.repertoryapply.selectAllApplyByStatus";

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
    public void theApplicationsOfEachStatusAreListedAndOpen() {
        backend.answer(LIST, "{\"allApplyList\":[{\"guid\":\"M1\",\"applyName\":\"五月物料\",\"applyType\":1,\"applyStatus\":1,"
                + "\"currentApprovalRole\":\"城市经理\",\"createDate\":1700000000000}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialApplyActivity.openActivity(caller, "W1", "一号仓");
        MaterialApplyActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.xlv_content);
        StartSupport.waitFor(() -> {
            StartSupport.layOut(screen);
            return applies(list).getCount() == 1 && row(list) != null;
        });
        StartSupport.layOut(screen);

        assertEquals(1, backend.last(LIST).json().get("status").getAsInt());
        assertEquals("W1", backend.last(LIST).json().get("repertoryGuid").getAsString());
        View row = row(list);
        assertEquals("城市经理审核中", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        assertEquals(MaterialApplyDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        backend.answer(LIST, "{\"allApplyList\":[]}");
        RecyclerView tabs = screen.findViewById(R.id.top_tab_rv);
        tabs.getChildAt(1).performClick();
        StartSupport.waitFor(() -> backend.last(LIST).json().get("status").getAsInt() == 2);

        screen.findViewById(R.id.right_action).performClick();
        assertEquals(NewMaterialApplyActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aFullPageLoadsTheNextPageAtTheListsEnd() {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            page.append(i == 0 ? "" : ",").append("{\"guid\":\"M").append(i).append("\",\"applyType\":1,\"applyStatus\":1,\"createDate\":1700000000000}");
        }
        backend.answer(LIST, "{\"allApplyList\":[" + page + "]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialApplyActivity.openActivity(caller, "W1", "一号仓");
        MaterialApplyActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.xlv_content);
        StartSupport.waitFor(() -> applies(list).getCount() == 30);

        backend.answer(LIST, "{\"allApplyList\":[{\"guid\":\"M30\",\"applyType\":1,\"applyStatus\":1,\"createDate\":1700000000000}]}");
        screen.onLoadMore();
        StartSupport.waitFor(() -> backend.last(LIST).json().get("currPage").getAsInt() == 2 && applies(list).getCount() == 31);
    }

    @Test
    public void aSecondFullPageStillLoadsTheNextPage() {
        backend.answer(LIST, fullPage(0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialApplyActivity.openActivity(caller, "W1", "一号仓");
        MaterialApplyActivity screen = StartSupport.open(shadowOf(caller).getNextStartedActivity());
        ListView list = screen.findViewById(R.id.xlv_content);
        StartSupport.waitFor(() -> applies(list).getCount() == 30);

        backend.answer(LIST, fullPage(30));
        screen.onLoadMore();
        StartSupport.waitFor(() -> backend.last(LIST).json().get("currPage").getAsInt() == 2 && applies(list).getCount() == 60);

        ListAdapter withFooter = list.getAdapter();
        withFooter.getView(withFooter.getCount() - 1, null, list).performClick();
        StartSupport.waitFor(() -> backend.last(LIST).json().get("currPage").getAsInt() == 3);
    }

    /** A page of 30 applications, numbered from the given one. */
    private static String fullPage(int from) {
        StringBuilder page = new StringBuilder();
        for (int i = from; i < from + 30; i++) {
            page.append(i == from ? "" : ",").append("{\"guid\":\"M").append(i).append("\",\"applyType\":1,\"applyStatus\":1,\"createDate\":1700000000000}");
        }
        return "{\"allApplyList\":[" + page + "]}";
    }

    /** The first application's row as the list lays it out (after the list's header), or null while it has none. */
    private static View row(ListView list) {
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        return row != null && row.findViewById(R.id.tv_state) != null ? row : null;
    }

    private static ListAdapter applies(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
