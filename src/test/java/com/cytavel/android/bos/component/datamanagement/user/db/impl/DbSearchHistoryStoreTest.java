package com.cytavel.android.bos.component.datamanagement.user.db.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The search history keeps the 20 latest searches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbSearchHistoryStoreTest {

    @Before
    public void openDatabase() {
        TraceHost.attach();
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theTwentyFirstSearchDropsTheOldestAndIsKept() throws Exception {
        DbSearchHistoryStore store = DbSearchHistoryStore.getInstance();
        for (int i = 1; i <= 21; i++) {
            SearchHisInfo info = new SearchHisInfo();
            info.setName("地点" + i);
            info.setBiz(1);
            info.setType(1);
            store.add(info);
            Thread.sleep(2);
        }

        List<String> names = new ArrayList<>();
        for (SearchHisInfo info : store.queryRecent(1)) {
            names.add(info.getName());
        }
        assertEquals(20, names.size());
        assertEquals("地点21", names.get(0));
        assertEquals("地点2", names.get(19));
    }
}
