// Small working replacement for WMRouter's DefaultUriRequest: a UriRequest with the setters for
// how its activity is started (intent flags, extras, a request code for a result).
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.sankuai.waimai.router.components.RouterComponents;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;

public class DefaultUriRequest extends UriRequest {

    public DefaultUriRequest(Context context, Uri uri) {
        super(context, uri);
    }

    @Override
    public DefaultUriRequest onComplete(OnCompleteListener listener) {
        super.onComplete(listener);
        return this;
    }

    public DefaultUriRequest setIntentFlags(int flags) {
        putField(RouterComponents.FIELD_START_ACTIVITY_FLAGS, flags);
        return this;
    }

    /** The activity is started for a result with this request code when the context is an activity. */
    public DefaultUriRequest activityRequestCode(int requestCode) {
        putField(RouterComponents.FIELD_REQUEST_CODE, requestCode);
        return this;
    }

    public DefaultUriRequest putExtras(Bundle extras) {
        if (extras != null) {
            extras().putAll(extras);
        }
        return this;
    }

    public DefaultUriRequest putExtra(String name, String value) {
        extras().putString(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, boolean value) {
        extras().putBoolean(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, int value) {
        extras().putInt(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, long value) {
        extras().putLong(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, double value) {
        extras().putDouble(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Parcelable value) {
        extras().putParcelable(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Serializable value) {
        extras().putSerializable(name, value);
        return this;
    }

    private Bundle extras() {
        Bundle extras = getField(Bundle.class, RouterComponents.FIELD_INTENT_EXTRA);
        if (extras == null) {
            extras = new Bundle();
            putField(RouterComponents.FIELD_INTENT_EXTRA, extras);
        }
        return extras;
    }
}
