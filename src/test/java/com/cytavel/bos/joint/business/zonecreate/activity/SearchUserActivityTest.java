package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

/** The zone form's user field: typed text is searched on the server for that field, and the user picked goes back to the form. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class SearchUserActivityTest {

    @Test
    public void typedTextIsSearchedForTheFieldAndThePickedUserGoesBack() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        // A typed network: the call listener that an earlier login's start left reads its type name.
        TestEnvironment.prepare();
        Application app = RuntimeEnvironment.getApplication();
        BackendStandIn backend = BackendStandIn.start();
        try {
            NetworkConfig config = new NetworkConfig();
            config.setAppId(backend.url() + "/gateway");
            config.setEncryptionEnabled(false);
            NetworkFacade.INSTANCE.init(app, config, "dev");
            backend.answer("areaPlatform.area.selectValueFieldSearch", "[{\"id\":\"U1\",\"name\":\"张三\"}]");

            Activity form = Robolectric.buildActivity(Activity.class).setup().get();
            SearchUserActivity.start(form, 7, "F1");
            Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
            SearchUserActivity screen = Robolectric.buildActivity(SearchUserActivity.class, opened).setup().get();
            ((EditText) screen.findViewById(R.id.etSearch)).setText("张");
            RecyclerView list = screen.findViewById(R.id.thingRecycler);
            for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("F1", backend.last("areaPlatform.area.selectValueFieldSearch").json().get("fieldGuid").getAsString());
            assertEquals("张", backend.last("areaPlatform.area.selectValueFieldSearch").json().get("keywords").getAsString());

            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView first = list.getChildAt(0).findViewById(R.id.thingName);
            assertEquals("张三", first.getText().toString());
            list.getChildAt(0).performClick();
            Intent result = shadowOf(screen).getResultIntent();
            assertEquals("U1", ((FieldSearchBean) result.getParcelableExtra("searchResult")).getId());
            assertEquals("F1", result.getStringExtra("extraFieldGuid"));
        } finally {
            backend.stop();
        }
    }
}
