package com.cytavel.android.bos.publicbundle.dialog.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A dialog built the way LoadingDialog and the bottom sheets build theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialogFragmentTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    public static class SheetDialog extends BaseDialogFragment {
        TextView content;
        Window startedWindow;
        boolean custom;

        @Override
        protected int getContentView() {
            return R.layout.publicbundle_view_toast_master;
        }

        @Override
        protected void init(View view) {
            content = view.findViewById(R.id.tv_content);
            content.setText("加载中");
        }

        @Override
        protected boolean customStartAction(Window window) {
            startedWindow = window;
            if (custom) {
                window.setGravity(Gravity.BOTTOM);
            }
            return custom;
        }
    }

    private SheetDialog show(boolean custom, boolean clickSpaceDismiss) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SheetDialog dialog = new SheetDialog();
        dialog.custom = custom;
        dialog.setClickSpaceDismiss(clickSpaceDismiss);
        dialog.show(activity.getSupportFragmentManager(), "sheet");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showingBindsTheLayoutAndLetsTheSubclassPlaceTheWindow() {
        SheetDialog dialog = show(true, false);
        assertNotNull(dialog.content);
        assertEquals("加载中", dialog.content.getText().toString());
        assertSame(dialog.getDialog().getWindow(), dialog.startedWindow);
        assertEquals(Gravity.BOTTOM, dialog.startedWindow.getAttributes().gravity);
        assertFalse(((ShadowDialog) org.robolectric.shadow.api.Shadow.extract(dialog.getDialog())).isCancelableOnTouchOutside());
    }

    @Test
    public void withoutCustomPlacementTheDialogIsCentredAndTapsOutsideClose() {
        SheetDialog dialog = show(false, true);
        assertEquals(Gravity.CENTER, dialog.getDialog().getWindow().getAttributes().gravity);
        assertTrue(((ShadowDialog) org.robolectric.shadow.api.Shadow.extract(dialog.getDialog())).isCancelableOnTouchOutside());
    }
}
