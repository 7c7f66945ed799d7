// Small working replacement for WMRouter's UriRequest: a context, a URI and named fields that the
// handlers and interceptors read and write; start() hands it to the Router.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

import com.sankuai.waimai.router.Router;

import java.util.HashMap;
import java.util.Map;

public class UriRequest {
    private final Context mContext;
    private final Uri mUri;
    private final Map<String, Object> mFields = new HashMap<>();
    private OnCompleteListener mOnCompleteListener;

    public UriRequest(Context context, Uri uri) {
        mContext = context;
        mUri = uri == null ? Uri.EMPTY : uri;
    }

    public Context getContext() {
        return mContext;
    }

    public Uri getUri() {
        return mUri;
    }

    /** "scheme://host" of the URI, lower case; empty parts stay empty. */
    public String schemeHost() {
        String scheme = mUri.getScheme() == null ? "" : mUri.getScheme();
        String host = mUri.getHost() == null ? "" : mUri.getHost();
        return (scheme + "://" + host).toLowerCase();
    }

    /** The field's value, or null when it is missing or of another type. */
    public <T> T getField(Class<T> type, String key) {
        Object value = mFields.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public UriRequest putField(String key, Object value) {
        mFields.put(key, value);
        return this;
    }

    public UriRequest putFieldIfAbsent(String key, Object value) {
        if (!mFields.containsKey(key)) {
            mFields.put(key, value);
        }
        return this;
    }

    public UriRequest onComplete(OnCompleteListener listener) {
        mOnCompleteListener = listener;
        return this;
    }

    public OnCompleteListener getOnCompleteListener() {
        return mOnCompleteListener;
    }

    public void start() {
        Router.startUri(this);
    }

    @Override
    public String toString() {
        return mUri.toString();
    }
}
