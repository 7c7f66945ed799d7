package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.business.zonecreate.config.TagSelectEvent;
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/**
 * The zone form's multi-pick searches: the cities of a city field, and the area tags of a business type.
 * Typed text is searched on the server, the rows picked are summed up, and confirming hands them back.
 */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class SearchCityActivityTest {

    private BackendStandIn backend;
    private Activity form;
    private TagSelectEvent tagsPicked;

    @Before
    public void setUp() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        backend = BackendStandIn.start();
        NetworkConfig config = new NetworkConfig();
        config.setAppId(backend.url() + "/gateway");
        config.setEncryptionEnabled(false);
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
        form = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTags(TagSelectEvent event) {
        tagsPicked = event;
    }

    private static RecyclerView typeAndWait(Activity screen, String text) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.etSearch)).setText(text);
        RecyclerView list = screen.findViewById(R.id.thingRecycler);
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void thePickedCitiesGoBackToTheField() throws Exception {
        backend.answer("areaPlatform.area.selectValueFieldSearch", "[{\"id\":\"C1\",\"name\":\"深圳\"},{\"id\":\"C2\",\"name\":\"深州\"}]");
        SearchCityActivity.start(form, 1003, "F9");
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        SearchCityActivity screen = Robolectric.buildActivity(SearchCityActivity.class, opened).setup().get();
        RecyclerView list = typeAndWait(screen, "深");
        assertEquals("F9", backend.last("areaPlatform.area.selectValueFieldSearch").json().get("fieldGuid").getAsString());

        list.getChildAt(1).performClick();
        assertEquals("已选城市：深州", ((TextView) screen.findViewById(R.id.tvCityTotal)).getText().toString());
        screen.findViewById(R.id.tvConfirm).performClick();
        ArrayList<FieldSearchBean> picked = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("citySearchResult");
        assertEquals("C2", picked.get(0).getId());
        assertEquals("F9", shadowOf(screen).getResultIntent().getStringExtra("extraFieldGuid"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCityFoundByItsSpellingIsListed() throws Exception {
        backend.answer("areaPlatform.area.selectValueFieldSearch", "[{\"id\":\"C1\",\"name\":\"深圳\"}]");
        SearchCityActivity.start(form, 1003, "F9");
        SearchCityActivity screen = Robolectric.buildActivity(SearchCityActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = typeAndWait(screen, "sz");
        assertEquals("深圳", ((TextView) list.getChildAt(0).findViewById(R.id.tvCityName)).getText().toString());
    }

    @Test
    public void thePickedTagsAreHandedToTheForm() throws Exception {
        EventBus.getDefault().register(this);
        backend.answer("areaPlatform.label.getLabelList", "{\"list\":[{\"guid\":\"T1\",\"tagName\":\"地铁口\"}]}");
        SearchAreaTagActivity.start(form, 7, 2);
        SearchAreaTagActivity screen = Robolectric.buildActivity(SearchAreaTagActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = typeAndWait(screen, "地铁");
        assertEquals(2, backend.last("areaPlatform.label.getLabelList").json().get("businessTypeList").getAsJsonArray().get(0).getAsInt());

        list.getChildAt(0).performClick();
        screen.findViewById(R.id.tvConfirm).performClick();
        assertEquals("T1", tagsPicked.getTags().get(0).getGuid());
        assertEquals("已选标签：地铁口", tagsPicked.getKeyword());
    }
}
