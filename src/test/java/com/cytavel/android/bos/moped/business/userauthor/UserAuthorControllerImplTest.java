package com.cytavel.android.bos.moped.business.userauthor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskListRequest;
import com.cytavel.mopedmaintain.R;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The home screen's operation modes are asked from the backend and shown as tabs; the mode picked goes with the task requests as their operate type and unit. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UserAuthorControllerImplTest {

    @Test
    public void showsTheModesAndRequestsCarryThePickedOne() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            LoginInfo login = new LoginInfo();
            login.setGuid("G1");
            login.setToken("T1");
            MopedApp.component().getUserDBAccessor().saveLoginInfo(login);
            // the module's services go through the networking facade, pointed at the stand-in as the start points it at the gateway
            NetworkConfig config = new NetworkConfig();
            config.setAppId(backend.url() + "/gateway");
            config.setEncryptionEnabled(false);
            NetworkFacade.INSTANCE.init(StartSupport.app(), config, "dev");
            backend.answer("maint.evBos.userMode", "[{\"name\":\"运维\",\"type\":1,\"unit\":2},{\"name\":\"调度\",\"type\":3,\"unit\":4}]");

            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout root = new FrameLayout(home);
            List<String> heard = new ArrayList<>();
            UserAuthorControllerImpl controller = new UserAuthorControllerImpl();
            controller.show(home, root, new UserAuthorView.ActionListener() {
                @Override public void onCancel() { heard.add("cancel"); }
                @Override public void onConfirm() { heard.add("confirm"); }
                @Override public void onSkip() { heard.add("skip"); }
            });
            StartSupport.waitFor(() -> {
                RadioGroup tabs = root.findViewById(R.id.tabContainView);
                return tabs != null && tabs.getChildCount() == 2;
            });
            RadioGroup tabs = root.findViewById(R.id.tabContainView);
            assertEquals("调度", ((RadioButton) tabs.getChildAt(1)).getText().toString());
            assertEquals(1, controller.getLayoutRes());

            tabs.getChildAt(1).performClick();
            assertEquals(3, controller.getLayoutRes());
            assertEquals(4, controller.getStyleRes());
            TaskListRequest request = new TaskListRequest();
            assertEquals(3, request.operateType);
            assertEquals(4, request.operateUnit);
            assertEquals("[confirm, cancel]", heard.toString());
        } finally {
            backend.stop();
        }
    }
}
