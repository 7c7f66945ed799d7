/*
 * Builds Pools.Pool objects that never return null from acquire. Each public factory method wraps
 * a plain SimplePool or SynchronizedPool in a FactoryPool, which asks its Factory for a new object
 * when the inner pool is empty and runs a Resetter before handing an object back on release. For
 * Poolable types, the pool also sets the object's StateVerifier flag, marking it recycled on
 * release and live on acquire. List pools clear each list on release. Poolable pools share one
 * static resetter that does nothing.
 */
package com.bumptech.glide.util.pool;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools
{
  /**
   * This one shared instance serves every Poolable pool; getNoOpResetter casts it to any element
   * type, which works because reset never touches its argument.
   */
  private static final Resetter<Object> noOpResetter;
  
  static
  {
    AppMethodBeat.i(83593);
    noOpResetter = new Resetter<Object>()
    {
      @Override
      public void reset(@NonNull Object object) {}
    };
    AppMethodBeat.o(83593);
  }
  
  public FactoryPools() {}
  
  @NonNull
  public static <T> Pools.Pool<List<T>> threadSafeList()
  {
    AppMethodBeat.i(83589);
    // A capacity of 20 limits only how many idle lists are kept; acquire still succeeds beyond
    // that, because FactoryPool creates a new list whenever the inner pool is empty.
    Pools.Pool pool = threadSafeList(20);
    AppMethodBeat.o(83589);
    return pool;
  }
  
  @NonNull
  public static <T> Pools.Pool<List<T>> threadSafeList(int size)
  {
    AppMethodBeat.i(83590);
    // Lists are cleared on release, so every list from acquire starts empty; the inner
    // SynchronizedPool is what lets threads acquire and release at the same time.
    Pools.Pool pool = newFactoryPool(new Pools.SynchronizedPool(size), new Factory()
    {
      @NonNull
      public List<T> newList()
      {
        AppMethodBeat.i(83581);
        ArrayList<T> list = new ArrayList<>();
        AppMethodBeat.o(83581);
        return list;
      }
      
      @Override
      @NonNull
      public Object create()
      {
        AppMethodBeat.i(83582);
        List<T> list = newList();
        AppMethodBeat.o(83582);
        return list;
      }
    }, new Resetter()
    {
      @Override
      public void reset(@NonNull Object object)
      {
        AppMethodBeat.i(83584);
        // The untyped bridge method casts to List and delegates, so a released list is emptied
        // before it goes back to the inner pool.
        reset((List<T>) object);
        AppMethodBeat.o(83584);
      }
      
      public void reset(@NonNull List<T> list)
      {
        AppMethodBeat.i(83583);
        list.clear();
        AppMethodBeat.o(83583);
      }
    });
    AppMethodBeat.o(83590);
    return pool;
  }
  
  @NonNull
  private static <T extends Poolable> Pools.Pool<T> withDefaultResetter(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory)
  {
    AppMethodBeat.i(83591);
    // Poolable objects need no per-type reset here, because FactoryPool.release already marks them
    // recycled through their verifier.
    pool = newFactoryPool(pool, factory, getNoOpResetter());
    AppMethodBeat.o(83591);
    return pool;
  }
  
  @NonNull
  private static <T> Pools.Pool<T> newFactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter)
  {
    AppMethodBeat.i(83592);
    pool = new FactoryPool(pool, factory, resetter);
    AppMethodBeat.o(83592);
    return pool;
  }
  
  @NonNull
  private static <T> Resetter<T> getNoOpResetter()
  {
    // The unchecked cast cannot fail at run time, since the shared reset ignores the object it
    // receives.
    return (Resetter<T>) noOpResetter;
  }
  
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> simple(int size, @NonNull Factory<T> factory)
  {
    AppMethodBeat.i(83587);
    // SimplePool has no synchronization, so a pool from this method should stay on one thread;
    // threadSafe is the variant for concurrent use.
    Pools.Pool pool = withDefaultResetter(new Pools.SimplePool(size), factory);
    AppMethodBeat.o(83587);
    return pool;
  }
  
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, @NonNull Factory<T> factory)
  {
    AppMethodBeat.i(83588);
    Pools.Pool pool = withDefaultResetter(new Pools.SynchronizedPool(size), factory);
    AppMethodBeat.o(83588);
    return pool;
  }
  
  private static final class FactoryPool<T>
    implements Pools.Pool<T>
  {
    private final FactoryPools.Factory<T> factory;
    private final Pools.Pool<T> pool;
    private final FactoryPools.Resetter<T> resetter;
    
    FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull FactoryPools.Factory<T> factory, @NonNull FactoryPools.Resetter<T> resetter)
    {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }
    
    @Override
    public T acquire()
    {
      AppMethodBeat.i(83585);
      Object acquired = this.pool.acquire();
      Object result = acquired;
      // The inner pool returns null when it is empty, so the factory fills the gap; level 2 is
      // Log.VERBOSE, so the creation message appears only when verbose logging is on for this tag.
      if (acquired == null)
      {
        acquired = this.factory.create();
        result = acquired;
        if (Log.isLoggable("FactoryPools", 2))
        {
          Log.v("FactoryPools", "Created new " + acquired.getClass());
          result = acquired;
        }
      }
      // Every Poolable is marked live on acquire, whether reused or new, so its verifier passes
      // until the next release.
      if ((result instanceof FactoryPools.Poolable)) {
        ((FactoryPools.Poolable)result).getVerifier().setRecycled(false);
      }
      AppMethodBeat.o(83585);
      return (T) result;
    }
    
    @Override
    public boolean release(@NonNull T instance)
    {
      AppMethodBeat.i(83586);
      // The object is flagged recycled before it is reset and returned, so code still holding the
      // old reference fails throwIfRecycled instead of silently sharing a reused object.
      if ((instance instanceof FactoryPools.Poolable)) {
        ((FactoryPools.Poolable)instance).getVerifier().setRecycled(true);
      }
      this.resetter.reset(instance);
      // This is the inner pool's answer; false means the pool was full and the instance is not
      // kept.
      boolean released = this.pool.release(instance);
      AppMethodBeat.o(83586);
      return released;
    }
  }
  
  public static abstract interface Factory<T>
  {
    public abstract T create();
  }
  
  public static abstract interface Poolable
  {
    @NonNull
    public abstract StateVerifier getVerifier();
  }
  
  public static abstract interface Resetter<T>
  {
    public abstract void reset(@NonNull T object);
  }
}
