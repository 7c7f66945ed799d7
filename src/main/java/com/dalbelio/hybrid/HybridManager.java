/*
 * Keeps a registry of BaseUtils modules keyed by type string, plus the HybridControl that init
 * exposes to page script through the WebView. The control gets modules through a listener that
 * looks them up in the registry at call time, so modules may be added before or after init. clear
 * calls onDestroy on every module and on the control, then empties the registry. getInstance gives
 * one shared manager.
 */
package com.dalbelio.hybrid;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.dalbelio.hybrid.control.HybridControl;
import com.dalbelio.hybrid.modules.moduleutils.BaseUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HybridManager
{
  /**
   * These are suggested module keys; addHybrid accepts any non-blank string, not only these
   * constants.
   */
  public static final String Business = "Business";
  public static final String Config = "Config";
  public static final String Map = "Map";
  public static final String NavBar = "NavBar";
  public static final String Pay = "Pay";
  public static final String Share = "Share";
  public static final String SystemUtil = "SystemUtil";
  public static final String UIView = "UIView";
  public static final String User = "User";
  public static final String DEFAULT_FUNC = "AppFunctions";
  /**
   * Each call reads the registry afresh through getClassMap, so the control always sees the
   * current set of modules.
   */
  private IManagerModuleCheckListener listener = new IManagerModuleCheckListener()
  {
    @Override
    public BaseUtils checkModuleUtils(String type)
    {
      AppMethodBeat.i(61811);
      BaseUtils utils = HybridManager.this.getClassMap(type);
      AppMethodBeat.o(61811);
      return utils;
    }
  };
  private HybridControl hybridControl;
  private HashMap<String, BaseUtils> mapUtils;
  
  public HybridManager()
  {
    AppMethodBeat.i(61812);
    this.mapUtils = new HashMap();
    AppMethodBeat.o(61812);
  }
  
  public static HybridManager getInstance()
  {
    AppMethodBeat.i(61813);
    HybridManager manager = HybridManager.SingleHolder.INSTANCE;
    AppMethodBeat.o(61813);
    return manager;
  }
  
  public void addHybrid(String type, BaseUtils utils)
  {
    AppMethodBeat.i(61815);
    // A null or blank type, or a null module, is only logged; a type already present is replaced,
    // and the old module is not given onDestroy.
    if ((type == null) || (type.trim().equals("")) || (utils == null))
    {
      Log.e("HybridManager ERROR", "init type is null or empty ");
      AppMethodBeat.o(61815);
      return;
    }
    this.mapUtils.put(type, utils);
    AppMethodBeat.o(61815);
  }
  
  public void clear()
  {
    AppMethodBeat.i(61817);
    // Each module gets onDestroy before the map is emptied; nulling the control makes a second
    // clear do nothing.
    if ((this.mapUtils != null) && (!this.mapUtils.isEmpty()))
    {
      Iterator iterator = this.mapUtils.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        ((BaseUtils)entry.getValue()).onDestroy();
      }
      this.mapUtils.clear();
    }
    if (this.hybridControl != null)
    {
      this.hybridControl.onDestroy();
      this.hybridControl = null;
    }
    AppMethodBeat.o(61817);
  }
  
  public BaseUtils getClassMap(String type)
  {
    AppMethodBeat.i(61816);
    // The result is null for a type that was never registered.
    BaseUtils utils = (BaseUtils)this.mapUtils.get(type);
    AppMethodBeat.o(61816);
    return utils;
  }
  
  public HashMap<String, BaseUtils> getMapUtils()
  {
    // This returns the live map, so changes made through it alter what the control finds.
    return this.mapUtils;
  }
  
  public void init(Activity activity, WebView webView, String interfaceName)
  {
    AppMethodBeat.i(61814);
    // Only the latest control is kept, and only that one is destroyed by clear; the WebView makes
    // it callable from script under interfaceName.
    this.hybridControl = new HybridControl(activity, webView, this.listener);
    webView.addJavascriptInterface(this.hybridControl, interfaceName);
    AppMethodBeat.o(61814);
  }
  
  private static class SingleHolder
  {
    private static final HybridManager INSTANCE;
    
    static
    {
      AppMethodBeat.i(61809);
      // The holder class delays creation until getInstance first runs, and class initialization
      // ensures it happens once.
      INSTANCE = new HybridManager();
      AppMethodBeat.o(61809);
    }
  }
}
