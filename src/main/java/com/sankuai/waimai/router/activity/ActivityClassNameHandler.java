/*
 * Routes a request to an activity named by a class-name string. createIntent builds an explicit
 * Intent for that name in the requesting context's package and returns it to AbsActivityHandler.
 */
package com.sankuai.waimai.router.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.UriRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityClassNameHandler extends AbsActivityHandler {

    @NonNull
    private final String a;

    public ActivityClassNameHandler(@NonNull String className) {
        AppMethodBeat.i(26024);
        // TextUtils.isEmpty also covers null, so a null or empty name is reported through
        // Debugger.fatal; the field is still assigned if that call returns.
        if (TextUtils.isEmpty(className)) {
            Debugger.fatal(new NullPointerException("className不应该为空"));
        }
        this.a = className;
        AppMethodBeat.o(26024);
    }

    @NonNull
    @Override
    protected Intent createIntent(@NonNull UriRequest req) {
        AppMethodBeat.i(26025);
        // setClassName always sets a component, so the null-component check in AbsActivityHandler passes.
        Intent intent = new Intent().setClassName(req.getContext(), a);
        AppMethodBeat.o(26025);
        return intent;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(26026);
        // Appends the stored class name in parentheses to the default description, for debug
        // output.
        String s = super.toString() +  " (" + a + ")";
        AppMethodBeat.o(26026);
        return s;
    }

}
