/*
 * Interface for the application-level services that modules read: the Application, a
 * PermissionChecker, CommonComponents, the user session store, both environment configs and the
 * runtime components, published through AppDepsProvider.
 */
package com.cytavel.android.bos.evehicle.lib.common.deps;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import java.util.Set;

public abstract interface AppDeps
{
  public abstract Application getApplication();
  
  public abstract PermissionChecker getFeatureModule();
  
  public abstract CommonComponents getHttpClient();
  
  public abstract UserSessionStore getDataManager();
  
  public abstract EnvConfig getEnvConfig();
  
  public abstract RuntimeEnvConfig getRuntimeEnvConfig();
  
  /**
   * Being a Set, it holds each runtime component at most once by equals.
   */
  public abstract Set<RuntimeComponent> getRuntimeComponents();
}
