package com.syvoro.ebikemaintain.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.bos.portal.MainActivity;
import com.cytavel.flutter.router.app.FlutterDefaultHostActivity;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.BackendStandIn;

/**
 * The user's messages, opened by the home's "消息" after login: the server's list is shown, and a tapped
 * unread message is marked read and opens its target (a bike message opens the bike's detail).
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MineMessageActivityTest {

    @Test
    public void listsTheMessagesAndATappedBikeMessageOpensTheBike() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"G1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\"}");
            backend.answer("maint.dictionary.getOperateCityListService",
                    "{\"areaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
            backend.answer("user.posture.result", "{\"verifyFlag\":true}");
            backend.answer("maint.message.getMessageList",
                    "[{\"guid\":\"M1\",\"title\":\"车辆报修\",\"content\":\"请处理\",\"actionType\":3,\"actionMark\":\"8000001\",\"hasRead\":false,\"payload\":{}}]");
            StartSupport.logIn("13800000000", "1234");
            StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
            MainActivity home = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("maint.dictionary.getOperateCityListService") != null);

            home.findViewById(R.id.message).performClick();
            MineMessageActivity messages = StartSupport.next();
            ViewGroup list = messages.findViewById(R.id.xlv_message);
            StartSupport.waitFor(() -> rowWithTitle(list, "车辆报修") != null);
            assertEquals(1, backend.last("maint.message.getMessageList").json().get("pageIndex").getAsInt());

            rowWithTitle(list, "车辆报修").findViewById(R.id.ll_content).performClick();
            StartSupport.waitFor(() -> backend.last("maint.message.readMessage") != null);
            assertEquals("M1", backend.last("maint.message.readMessage").json().get("guid").getAsString());
            Intent bike = shadowOf(messages).getNextStartedActivity();
            assertEquals(NewBikeDetailActivity.class.getName(), bike.getComponent().getClassName());
            assertEquals("8000001", bike.getStringExtra("bikeNo"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSettlementMessageWithoutMarkStillOpens() throws Exception {
        BackendStandIn backend = StartSupport.startBackend();
        try {
            backend.answer("maint.user.info", "{\"guid\":\"G1\",\"userName\":\"张三\",\"userPhone\":\"13800000000\"}");
            backend.answer("maint.dictionary.getOperateCityListService",
                    "{\"areaCityList\":[{\"cityGuid\":\"city-1\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
            backend.answer("user.posture.result", "{\"verifyFlag\":true}");
            backend.answer("maint.message.getMessageList",
                    "[{\"guid\":\"M2\",\"title\":\"结算单\",\"content\":\"请查看\",\"actionType\":2113,\"hasRead\":true,\"payload\":{}}]");
            StartSupport.logIn("13800000000", "1234");
            StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
            MainActivity home = StartSupport.next();
            StartSupport.waitFor(() -> backend.last("maint.dictionary.getOperateCityListService") != null);

            home.findViewById(R.id.message).performClick();
            MineMessageActivity messages = StartSupport.next();
            ViewGroup list = messages.findViewById(R.id.xlv_message);
            StartSupport.waitFor(() -> rowWithTitle(list, "结算单") != null);

            rowWithTitle(list, "结算单").findViewById(R.id.ll_content).performClick();
            Intent opened = shadowOf(messages).getNextStartedActivity();
            assertEquals(FlutterDefaultHostActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    private static View rowWithTitle(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_message_title);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
