package com.syvoro.ebikemaintain.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cytavel.bos.service.BusinessServiceLocator;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebActivityTest {

    @Test
    public void aWebLinkFromTheHomeScreenOpensThePageUnderItsTitle() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessServiceLocator.getAppBusinessService().openWebActivity(home, "https://m.example/notice", "公告");
        WebActivity page = StartSupport.next();

        ViewGroup layout = page.findViewById(R.id.web_layout);
        WebView web = (WebView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("https://m.example/notice", shadowOf(web).getLastLoadedUrl());
        assertEquals("公告", ((TextView) page.findViewById(R.id.top_bar).findViewById(com.cytavel.android.bos.publicbundle.R.id.title)).getText().toString());
    }
}
