package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** Fixed tabs of plain titles, one segment each. */
public class SegmentTabLayout extends CommonTabLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab per title, in order (a null title shows as an empty tab). */
    public void setTabData(String[] titles) {
        List<TabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TextTabEntity(title == null ? "" : title));
        }
        setTabData(tabs);
    }
}
