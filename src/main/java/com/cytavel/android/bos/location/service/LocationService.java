/*
 * Lets callers register location listeners and start or stop the background position upload.
 */
package com.cytavel.android.bos.location.service;

import android.content.Context;

public interface LocationService {
    void addLocationChangedListener(LocationListener locationListener);

    void startUploadLocation(Context context);

    void stopUploadLocation(Context context);
}
