package com.cytavel.supply.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cytavel.init.initializer.AppInitializer;
import com.cytavel.push.registration.PushDispatcher;
import com.cytavel.supply.push.handler.BizPushHandler;
import com.cytavel.supply.push.handler.BizPushHandlerRegistry;
import com.cytavel.supply.push.model.SupplyPushBizType;
import com.sankuai.waimai.router.Router;
import com.syvoro.ebikemaintain.TraceHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The supply module's initializer, loaded from its generated WMRouter table, hands pushes to the handler of their biz. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupplyPushAutoInitTest {
    private final String[] received = new String[1];

    @Before
    public void initModule() {
        TraceHost.attach();
        AppInitializer init = Router.getService(AppInitializer.class, "com.cytavel.supply.push.SupplyPushAutoInit");
        init.initialize(RuntimeEnvironment.getApplication(), new Bundle());
        BizPushHandlerRegistry.INSTANCE.register(SupplyPushBizType.WAREHOUSE_STOCKTAKING, new BizPushHandler() {
            @Override
            public void onNotificationMessageOpened(Context context, String message) {
            }

            @Override
            public void onNotificationReceived(Context context, String message) {
                received[0] = message;
            }
        });
    }

    private void arrive(String channel, String content) throws Exception {
        String push = new JSONObject().put("push_channel", channel).put("msg_content", content).toString();
        PushDispatcher.getInstance().dispatchNotificationArrived(RuntimeEnvironment.getApplication(), push);
    }

    @Test
    public void notificationReachesTheHandlerOfItsBiz() throws Exception {
        String content = "{\"biz\":30001,\"msg\":\"盘货\"}";
        arrive("jiguang", content);
        assertEquals(content, received[0]);
    }

    @Test
    public void otherChannelsAndUnregisteredBizAreSkipped() throws Exception {
        arrive("xiaomi", "{\"biz\":30001}");
        arrive("jiguang", "{\"biz\":30000}");
        assertNull(received[0]);
    }
}
