package com.cytavel.bos.joint.business.zonecreate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivityTest;
import com.cytavel.bos.joint.R;
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate;
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel;
import com.cytavel.networking.http.core.NetworkConfig;
import com.cytavel.networking.http.core.NetworkFacade;
import com.syvoro.ebikemaintain.StartSupport;
import com.talrelia.ckubt.TestEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The zone tag's show dates, as the zone editor opens them: a date is deleted only once its confirm is accepted. */
@RunWith(StartSupport.Runner.class)
@Config(application = Application.class)
public class CityInspectorsShowTimeActivityTest {

    @Test
    public void aDateIsDeletedOnItsConfirm() {
        BasePlatformBackActivityTest.startApplication();
        TestEnvironment.prepare();
        NetworkFacade.INSTANCE.init(RuntimeEnvironment.getApplication(), new NetworkConfig(), "dev");
        ArrayList<LabelDate> dates = new ArrayList<>();
        dates.add(new LabelDate("2026.12.20", "2026.12.21", new ArrayList<>()));
        dates.add(new LabelDate("2027.01.05", "2027.01.06", new ArrayList<>()));
        FragmentActivity editor = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityInspectorsShowTimeActivity.start(editor, new RelationLabel("L1", 1, dates), 1004);
        CityInspectorsShowTimeActivity screen = Robolectric.buildActivity(CityInspectorsShowTimeActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleTime);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.tvDateDelete).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.joint_sure_delete_time), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("2027.01.05", ((TextView) list.getChildAt(0).findViewById(R.id.tvStartDate)).getText().toString());
    }
}
