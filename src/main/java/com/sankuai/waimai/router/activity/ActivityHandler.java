/*
 * Routes a request to an activity given as a Class object; createIntent builds an explicit Intent
 * for it from the request's context.
 */
package com.sankuai.waimai.router.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityHandler extends AbsActivityHandler {

    @NonNull
    protected final Class<? extends Activity> a;

    public ActivityHandler(@NonNull Class<? extends Activity> activityClass) {
        // The class is held as given and used for every request this handler serves.
        this.a = activityClass;
    }

    @NonNull
    @Override
    protected Intent createIntent(@NonNull UriRequest req) {
        AppMethodBeat.i(26027);
        // new Intent(Context, Class) sets the component, so the null-component check in AbsActivityHandler passes
        // here.
        Intent intent = new Intent(req.getContext(), a);
        AppMethodBeat.o(26027);
        return intent;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(26028);
        // Uses the simple class name, so two activities with the same simple name in different
        // packages print alike.
        String s = super.toString() + " (" + a.getSimpleName() + ")";
        AppMethodBeat.o(26028);
        return s;
    }

}
