package com.cytavel.android.bos.publicbundle.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The site drawing forms' number fields: a value out of range is clamped and the user is told why. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumRangeEditTextTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    @Test
    public void outOfRangeInputIsClampedWithAToast() {
        Application app = RuntimeEnvironment.getApplication();
        // The application object the program's Tinker entry hands its calls to.
        new BaseApplication(app, 0, false, 0L, 0L, null).onCreate();
        NumRangeEditText field = new NumRangeEditText(app);

        field.setText("150");
        assertEquals("150", field.getText().toString());

        field.setText("250");
        assertEquals("200", field.getText().toString());
        assertEquals("输入不能大于200", toastText());

        field.setText("0");
        assertEquals("1", field.getText().toString());
        assertEquals("输入不能小于1", toastText());
    }

    @Test
    public void aNumberTooLongForAnIntIsClampedToTheMaximum() {
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication(app, 0, false, 0L, 0L, null).onCreate();
        NumRangeEditText field = new NumRangeEditText(app);

        field.setText("99999999999");
        assertEquals("200", field.getText().toString());
        assertEquals("输入不能大于200", toastText());
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }
}
