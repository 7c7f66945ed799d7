package com.syvoro.ebikemaintain;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The code's AppMethodBeat (Matrix) hooks the main thread's ActivityThread on its first call, as a
 * device has one; Robolectric keeps its ActivityThread out of the static that Matrix reads, so a
 * test hands it over before it runs the program's code.
 */
public final class TraceHost {
    private TraceHost() {
    }

    public static void attach() {
        try {
            ReflectionHelpers.setStaticField(Class.forName("android.app.ActivityThread"), "sCurrentActivityThread",
                    RuntimeEnvironment.getActivityThread());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
