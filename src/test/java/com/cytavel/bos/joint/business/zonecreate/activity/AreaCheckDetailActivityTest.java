package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.business.zonecreate.config.ApprovalResultEnum;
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

/** An area approval's check detail: the template's detail, then the approval, whose type heads the title and whose address field is shown. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class AreaCheckDetailActivityTest {

    @Test
    public void theApprovalsTypeAndAddressAreShown() throws Exception {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        BackendStandIn backend = BackendStandIn.start();
        try {
            NetworkConfig config = new NetworkConfig();
            config.setAppId(backend.url() + "/gateway");
            config.setEncryptionEnabled(false);
            NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), config, "dev");
            backend.answer("areaPlatform.template.getDetailInfo", "{\"fieldInfos\":[]}");
            backend.answer("areaPlatform.area.getAreaApprovalDetail", "{\"approvalType\":" + ApprovalResultEnum.CREATE.getType()
                    + ",\"fields\":[{\"guid\":\"1000000018\",\"fieldValueStr\":\"文三路\"}]}");

            Activity manager = Robolectric.buildActivity(Activity.class).setup().get();
            AreaCheckDetailActivity.Companion.start(manager, "AP1", "T1", "停车区");
            AreaCheckDetailActivity screen = Robolectric.buildActivity(AreaCheckDetailActivity.class,
                    shadowOf(manager).getNextStartedActivity()).setup().get();
            TextView address = screen.findViewById(R.id.tvAddress);
            for (int i = 0; i < 400 && address.getText().length() == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("T1", backend.last("areaPlatform.template.getDetailInfo").json().get("guid").getAsString());
            assertEquals("AP1", backend.last("areaPlatform.area.getAreaApprovalDetail").json().get("guid").getAsString());
            assertEquals("区域位置：文三路", address.getText().toString());
            TextView title = screen.findViewById(R.id.titleTopBar).findViewById(com.cytavel.android.bos.publicbundle.R.id.title);
            assertEquals("新建停车区审核", title.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
