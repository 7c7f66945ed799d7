package com.cytavel.android.bos.business.changebattery.implement;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/** A battery-swap screen as a 480x800 phone lays it out, and the list rows that it shows. */
public final class ChangeBatteryLaidOut {

    private ChangeBatteryLaidOut() {
    }

    /** Measures and lays the screen's window out at 480x800, as a phone does. */
    public static View layOut(Activity screen) {
        return layOut(screen.getWindow().getDecorView());
    }

    /** Measures and lays a window's root view (a screen's or a dialog's) out at 480x800. */
    public static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** The list rows (of a RecyclerView or a ListView) that show, with a height, a view of this id, laid out at 480x800. */
    public static List<View> rows(Activity screen, int id) {
        return rows(screen.getWindow().getDecorView(), id);
    }

    /** The list rows under a window's root view that show a view of this id, laid out at 480x800. */
    public static List<View> rows(View root, int id) {
        List<View> rows = new ArrayList<>();
        rows(layOut(root), id, rows);
        return rows;
    }

    private static void rows(View view, int id, List<View> rows) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return;
        }
        if ((view.getParent() instanceof RecyclerView || view.getParent() instanceof AbsListView) && shows(view, id)) {
            rows.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), id, rows);
            }
        }
    }

    /** Whether the view of this id under the row shows: visible up to the row and laid out with a height. */
    private static boolean shows(View row, int id) {
        View view = row.findViewById(id);
        if (view == null || view.getHeight() == 0) {
            return false;
        }
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
