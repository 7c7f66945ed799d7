package com.syvoro.ebikemaintain;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The code's AppMethodBeat (Matrix) hooks the main thread's ActivityThread on its first call, as a
 * device has one; Robolectric keeps its ActivityThread out of the static that Matrix reads, so a
 * test hands it over before it runs the program's code. Its beat is stopped there as well: the beat's
 * thread steps with SystemClock.sleep, which moves Robolectric's clock on, so that a screen's
 * delayed work (an inactivity close, a timeout) would come at once.
 */
public final class TraceHost {
    private TraceHost() {
    }

    public static void attach() {
        try {
            ReflectionHelpers.setStaticField(Class.forName("android.app.ActivityThread"), "sCurrentActivityThread",
                    RuntimeEnvironment.getActivityThread());
            ReflectionHelpers.setStaticField(AppMethodBeat.class, "status",
                    ReflectionHelpers.<Integer>getStaticField(AppMethodBeat.class, "STATUS_STOPPED"));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
