package com.cytavel.android.bos.evehicle.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** A work order's contact opens the call dialog with the order's virtual number, else the real one. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VirtualPhoneAdapterTest {

    private BackendStandIn backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<String> callDialogTexts(int code, String answer) throws Exception {
        backend = StartSupport.startBackend();
        StartSupport.logIn("13800000000", "1234");
        backend.answer("rent.bos.virtualphone.getbindphone", code, "", answer);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View contact = new View(screen);
        VirtualPhoneAdapter.setVirtualPhoneClick(contact, "W1", 2, "13900000000", false);
        contact.performClick();
        // this screen's call dialog, not one that the home behind it shows on its own answers
        StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shownOn(ShadowDialog.getLatestDialog(), screen));
        assertEquals("W1", backend.last("rent.bos.virtualphone.getbindphone").json().get("workOrderId").getAsString());
        assertEquals(2, backend.last("rent.bos.virtualphone.getbindphone").json().get("workOrderType").getAsInt());
        List<String> texts = new ArrayList<>();
        collectTexts(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), texts);
        return texts;
    }

    private static boolean shownOn(Dialog dialog, Activity screen) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && context != screen) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screen;
    }

    @Test
    public void theVirtualNumberIsOffered() throws Exception {
        List<String> texts = callDialogTexts(0, "{\"virtualPhone\":\"17000000001\"}");
        assertTrue(texts.toString(), texts.contains("17000000001"));
    }

    @Test
    public void aFailedLookupOffersTheRealNumber() throws Exception {
        List<String> texts = callDialogTexts(500, "null");
        assertTrue(texts.toString(), texts.contains("13900000000"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
