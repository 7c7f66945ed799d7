/*
 * One start-up step, given the Application and a Bundle of data.
 */
package com.cytavel.init.initializer;

import android.app.Application;
import android.os.Bundle;

public interface AppInitializer {
    void initialize(Application application, Bundle data);
}
