/*
 * Static holder for one AppDeps; getDeps returns null until setDeps is called, and each setDeps
 * replaces the previous value.
 */
package com.cytavel.android.bos.evehicle.lib.common.deps;

public final class AppDepsProvider
{
  private static AppDeps deps;
  
  public static AppDeps getDeps()
  {
    return deps;
  }
  
  public static void setDeps(AppDeps appDeps)
  {
    deps = appDeps;
  }
}
