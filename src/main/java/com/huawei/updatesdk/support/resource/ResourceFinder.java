/*
 * Looks up Android resource ids by name through Resources.getIdentifier, with one public getter
 * per resource type (color, drawable, id, layout, string) that all delegate to findResource. The
 * Resources object and the package name are cached in static fields from the first Context passed
 * in, so later calls reuse them whatever Context they receive.
 */
package com.huawei.updatesdk.support.resource;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ResourceFinder{
  private static String packageName = null;
  private static Resources resources = null;

  private static int findResource(Context context, String name, String type) {
    AppMethodBeat.i(9795);
    if (resources == null)
      resources = context.getResources();
    // getIdentifier returns 0 when the package has no resource of that name and type, so callers
    // get 0 rather than an exception.
    int i = resources.getIdentifier(name, type, getPackageName(context));
    AppMethodBeat.o(9795);
    return i;
  }

  public static int getColor(Context context, String name) {
    AppMethodBeat.i(9800);
    int i = findResource(context, name, "color");
    AppMethodBeat.o(9800);
    return i;
  }

  public static int getDrawable(Context context, String name) {
    AppMethodBeat.i(9799);
    int i = findResource(context, name, "drawable");
    AppMethodBeat.o(9799);
    return i;
  }

  private static String getPackageName(Context context) {
    AppMethodBeat.i(9794);
    // Set once; later calls ignore their own context's package name.
    if (packageName == null)
      packageName = context.getPackageName();
    String str = packageName;
    AppMethodBeat.o(9794);
    return str;
  }

  public static int getId(Context context, String name) {
    AppMethodBeat.i(9796);
    int i = findResource(context, name, "id");
    AppMethodBeat.o(9796);
    return i;
  }

  public static int getLayout(Context context, String name) {
    AppMethodBeat.i(9798);
    int i = findResource(context, name, "layout");
    AppMethodBeat.o(9798);
    return i;
  }

  public static int getString(Context context, String name) {
    AppMethodBeat.i(9797);
    int i = findResource(context, name, "string");
    AppMethodBeat.o(9797);
    return i;
  }
}
