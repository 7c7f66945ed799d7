package com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.List;

/**
 * The map SDK's marker icons made from views: the icon is made as the SDK makes it, and the view is
 * kept, so that a test can read what a marker shows (the icon itself is only pixels).
 */
@Implements(value = BitmapDescriptorFactory.class, isInAndroidSdk = false)
public class ShadowBitmapDescriptorFactory {

    /** The views made into icons since the test began, oldest first. */
    public static final List<View> VIEWS = new ArrayList<>();

    @Implementation
    protected static BitmapDescriptor fromView(View view) {
        VIEWS.add(view);
        return reflector(Factory.class).fromView(view);
    }

    @ForType(BitmapDescriptorFactory.class)
    interface Factory {
        @Static
        @Direct
        BitmapDescriptor fromView(View view);
    }
}
