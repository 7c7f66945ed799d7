package com.cytavel.android.bos.evehicle.storage.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.cytavel.android.bos.evehicle.storage.room.dao.QueryHistoryDao;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The module's database, opened the way its storage module opens it, keeps searched places as
 * query history of their type, one row a title, and clears them by type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRoomDatabaseTest {

    @Test
    public void searchedPlacesAreKeptAndClearedByType() {
        TraceHost.attach();
        Application app = RuntimeEnvironment.getApplication();
        AppRoomDatabase db = Room.databaseBuilder(app, AppRoomDatabase.class, "business_evehicle")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        QueryHistoryDao dao = db.userDao();

        dao.insertLocations(Arrays.asList(place("西湖", "杭州西湖区"), place("西湖", "西湖景区"), place("灵隐寺", null)));

        List<RoomQueryHistory> rows = dao.queryByType(EVehicleQueryHistoryType.LOCATION.ordinal());
        assertEquals(2, rows.size());
        RoomQueryHistory westLake = rows.get(0).getTitle().equals("西湖") ? rows.get(0) : rows.get(1);
        assertEquals("西湖景区", westLake.getSubTitle());
        assertEquals(30.25, westLake.getLatitude(), 1e-9);
        assertEquals("330100", westLake.getTabCityCode());
        assertTrue(dao.queryByType(EVehicleQueryHistoryType.BIKENUM.ordinal()).isEmpty());

        dao.deleteByType(EVehicleQueryHistoryType.LOCATION.ordinal());
        assertTrue(dao.queryByType(EVehicleQueryHistoryType.LOCATION.ordinal()).isEmpty());
        db.close();
    }

    private static LocationInfoItem place(String title, String name) {
        LocationInfoItem item = new LocationInfoItem();
        item.setTitle(title);
        item.setLocationName(name);
        item.setLatitude(30.25);
        item.setLongitude(120.15);
        item.setTabCityCode("330100");
        return item;
    }
}
