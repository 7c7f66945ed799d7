package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/** A moped bike's maintenance history, opened as the bike's map screens open it: a record's two maintain faults show as two tags. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MaintainHistoryActivityTest {

    @Test
    public void aRecordShowsBothFaultTags() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            backend.answer("power.bike.getBikeMaintainList", "{\"pageCount\":1,\"recordsCount\":1,\"data\":[{\"guid\":\"M1\",\"bikeNo\":\"8000001\","
                    + "\"bosMaintainFault\":[{\"des\":\"刹车失灵\"},{\"des\":\"车灯损坏\"}]}]}");

            Activity map = Robolectric.buildActivity(Activity.class).setup().get();
            MaintainHistoryActivity.openActivity(map, new MaintainRecordJumpParcel("8000001", 0, null, null, 3, 1));
            MaintainHistoryActivity history = StartSupport.open(shadowOf(map).getNextStartedActivity());
            XListView list = history.findViewById(R.id.xlv_maintain_history_list);
            StartSupport.waitFor(() -> {
                StartSupport.layOut(history);
                return records(list).getCount() == 1 && list.getChildCount() > list.getHeaderViewsCount();
            });

            assertEquals("8000001", backend.last("power.bike.getBikeMaintainList").json().get("bikeNo").getAsString());
            View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
            ViewGroup tags = row.findViewById(R.id.tfl_maintain_items);
            assertEquals(View.VISIBLE, row.findViewById(R.id.ll_maintain_items).getVisibility());
            assertEquals(2, tags.getChildCount());
            assertEquals("刹车失灵", tag(tags, 0));
            assertEquals("车灯损坏", tag(tags, 1));
        } finally {
            backend.stop();
        }
    }

    private static ListAdapter records(XListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String tag(ViewGroup tags, int index) {
        return ((TextView) ((ViewGroup) tags.getChildAt(index)).getChildAt(0)).getText().toString();
    }
}
