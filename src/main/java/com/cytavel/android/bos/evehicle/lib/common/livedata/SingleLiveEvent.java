/*
 * LiveData that delivers each value set through setValue at most once to observers added with
 * observe(), so a value is not handed again to an owner that re-subscribes. Each observe() wraps
 * its observer, and whichever wrapper runs first takes the pending flag while the others skip that
 * value. observeForever adds no wrapper, so those observers see every change.
 */
package com.cytavel.android.bos.evehicle.lib.common.livedata;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T>
  extends MutableLiveData<T>
{
  // Set by setValue and cleared on delivery, so each value reaches observe()'s observer once.
  private final AtomicBoolean pending;
  
  public SingleLiveEvent()
  {
    AppMethodBeat.i(100909);
    this.pending = new AtomicBoolean(false);
    AppMethodBeat.o(100909);
  }
  
  @Override
  @MainThread
  public void observe(LifecycleOwner owner, final Observer<T> observer)
  {
    AppMethodBeat.i(100910);
    // Only a warning: the extra observer is still registered and competes for the same flag.
    if (hasActiveObservers()) {
      Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
    }
    super.observe(owner, new Observer<T>()
    {
      @Override
      public void onChanged(@Nullable T value)
      {
        AppMethodBeat.i(100908);
        if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
          observer.onChanged(value);
        }
        AppMethodBeat.o(100908);
      }
    });
    AppMethodBeat.o(100910);
  }
  
  @Override
  public void observeForever(@NonNull Observer<T> observer)
  {
    AppMethodBeat.i(100911);
    super.observeForever(observer);
    AppMethodBeat.o(100911);
  }
  
  @Override
  @MainThread
  public void setValue(@Nullable T value)
  {
    AppMethodBeat.i(100912);
    // The flag must be set before super.setValue, which dispatches synchronously; if it were set
    // after, the wrappers would see false and drop the value.
    this.pending.set(true);
    super.setValue(value);
    AppMethodBeat.o(100912);
  }
}
