package com.cytavel.android.bos.moped.business.parkpoint.view;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.cytavel.android.bos.moped.business.parkpoint.model.bean.ReasonBean;
import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** The don't-suit reasons, shown as the recommend points screen shows them: a reason that needs a remark. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PointDontSuitDialogTest {

    @Test
    public void aTypedRemarkStillCommitsAfterItsReasonIsTappedAgain() {
        FragmentActivity points = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<ReasonBean> reasons = new ArrayList<>();
        reasons.add(new ReasonBean("路边太窄"));
        reasons.add(new ReasonBean("其他", false, ReasonBean.OTHER_REASON));
        PointDontSuitDialog dialog = PointDontSuitDialog.getInstance(reasons);
        dialog.show(points.getSupportFragmentManager(), "park_points_number");
        StartSupport.idle();

        View window = dialog.getDialog().getWindow().getDecorView();
        StartSupport.rows(window, R.id.tv_reason).get(1).performClick();
        ((EditText) window.findViewById(R.id.et_reason)).setText("门口有台阶");
        // the same reason tapped again keeps the remark, so commit stays on
        StartSupport.rows(window, R.id.tv_reason).get(1).performClick();

        assertTrue(window.findViewById(R.id.tv_commit).isEnabled());
    }
}
