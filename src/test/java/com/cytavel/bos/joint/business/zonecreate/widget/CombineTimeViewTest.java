package com.cytavel.bos.joint.business.zonecreate.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.google.gson.JsonParser;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The time field with a bike count per row, as an area's form shows it. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class CombineTimeViewTest {

    @Test
    public void aBikeCountTypedAfterARowIsAddedIsKept() {
        BasePlatformBackActivityTest.startApplication();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CombineTimeView field = new CombineTimeView(screen, 3, screen.getSupportFragmentManager());
        screen.setContentView(field);
        StartSupport.layOut(screen);

        field.findViewById(R.id.tvAddTime).performClick();
        EditText firstCount = (EditText) StartSupport.rows(screen, R.id.editBike).get(0).findViewById(R.id.editBike);
        firstCount.setText("5");

        assertEquals(5, new JsonParser().parse(field.getFieldData()).getAsJsonArray().get(0).getAsJsonObject().get("bikeNum").getAsInt());
    }
}
