/*
 * Subtype of EnvConfig with no extra methods, so AppDeps can ask for the runtime configuration by
 * its own type.
 */
package com.cytavel.android.bos.evehicle.lib.common.env;

public abstract interface RuntimeEnvConfig
  extends EnvConfig
{}
