package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Chosen park points are kept as recent ones and searched ones as history, each under the city
 * last chosen, and cleared apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParkPointRepositoryImplTest {

    @Test
    public void recentAndSearchedParkPointsAreKeptApart() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        MaintainPreferences.getEditor(app).putString("last_city_code", "330100").commit();
        AppRoomDatabase db = Room.databaseBuilder(app, AppRoomDatabase.class, "business_evehicle")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        ParkPointRepositoryImpl repository = ParkPointRepositoryImplFactory.newInstance();
        ParkPointRepositoryImplMembersInjector.injectApplication(repository, app);
        ParkPointRepositoryImplMembersInjector.injectRoomDatabase(repository, db);

        repository.saveRecentParkPoint(point("P1", "西湖停车点"));
        repository.saveHistoryParkPoint(point("P2", "灵隐停车点"));

        List<ParkPointDataSource> recent = repository.queryRecentParkPoints("330100").getValue().getData();
        assertEquals(1, recent.size());
        assertEquals("西湖停车点", recent.get(0).getName());
        assertEquals("P2", repository.queryHistoryParkPoints("330100").getValue().getData().get(0).getGuid());
        assertTrue(repository.queryRecentParkPoints("110100").getValue().getData().isEmpty());

        repository.clearRecentParkPoints();
        assertTrue(repository.queryRecentParkPoints("330100").getValue().getData().isEmpty());
        assertEquals(1, repository.queryHistoryParkPoints("330100").getValue().getData().size());
        db.close();
    }

    private static EVehicleQueryParkPoint point(String guid, String name) {
        EVehicleQueryParkPoint point = new EVehicleQueryParkPoint();
        point.setGuid(guid);
        point.setName(name);
        point.setLat(30.25);
        point.setLng(120.15);
        return point;
    }
}
