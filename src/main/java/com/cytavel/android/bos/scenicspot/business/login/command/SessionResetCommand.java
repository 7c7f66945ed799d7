/*
 * Background task that resets stored session data in one of two ways, chosen by type, then posts
 * the optional ResetCompleteCallback. Type 1 clears all caches through CacheUtils and reports only
 * after its asynchronous clean finishes. Type 2 clears the app environment store and type 0 search
 * entries inline before reporting.
 */
package com.cytavel.android.bos.scenicspot.business.login.command;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.login.command.inter.SessionResetListener;
import com.cytavel.android.bos.scenicspot.helper.CacheUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SessionResetCommand extends AbstractIOCommand implements SessionResetListener {

  private ResetCompleteCallback callback;
  private int type;

  public SessionResetCommand(Context context, int type, ResetCompleteCallback callback) {
    super(context);
    this.type = type;
    this.callback = callback;
  }

  @Override
  public void run() {
    AppMethodBeat.i(2359);
    // Any other type does nothing, and the callback is never called.
    switch (type) {
      case 1: {
        CacheUtils.clearAllCaches(context, new CacheUtils.CacheCleanCallback() {
          @Override
          public void onFinished() {
            AppMethodBeat.i(2357);
            // A null callback is allowed, as LogoutCommand passes one; onDone goes through post
            // rather than being called inside the clean callback.
            if (callback != null) {
              post(new Runnable() {
                @Override
                public void run() {
                  AppMethodBeat.i(2356);
                  callback.onDone();
                  AppMethodBeat.o(2356);
                }
              });
            }
            AppMethodBeat.o(2357);
          }
        });
        break;
      }
        case 2:{
          // Both clears return before the callback is posted.
          ScenicspotApp.component().getAppEnvironment().clearStore();
          ScenicspotApp.component().getSearchDBAccessor().removeByType(0, true);
          if(callback != null) {
            post(new Runnable() {
              @Override
              public void run() {
                AppMethodBeat.i(2358);
                callback.onDone();
                AppMethodBeat.o(2358);
              }
            });
          }
          break;
        }
    }
    AppMethodBeat.o(2359);
  }

}
