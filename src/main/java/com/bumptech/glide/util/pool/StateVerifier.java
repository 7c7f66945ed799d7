/*
 * Records whether a pooled object has been released, so that using it afterwards throws an
 * IllegalStateException; FactoryPool flips the flag on each acquire and release.
 */
package com.bumptech.glide.util.pool;

import android.support.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class StateVerifier
{
  /**
   * The private constructor keeps every subclass inside this class, so newInstance is the only way
   * to get a verifier.
   */
  private StateVerifier() {}
  
  @NonNull
  public static StateVerifier newInstance()
  {
    return new DefaultStateVerifier();
  }
  
  abstract void setRecycled(boolean recycled);
  
  public abstract void throwIfRecycled();
  
  private static class DefaultStateVerifier
    extends StateVerifier
  {
    /**
     * The field is volatile so that a release on one thread is seen by a throwIfRecycled check on
     * another.
     */
    private volatile boolean recycled;
    
    DefaultStateVerifier()
    {
      super();
    }
    
    @Override
    public void setRecycled(boolean recycled)
    {
      this.recycled = recycled;
    }
    
    @Override
    public void throwIfRecycled()
    {
      AppMethodBeat.i(83594);
      if (this.recycled)
      {
        IllegalStateException exception = new IllegalStateException("Already released");
        AppMethodBeat.o(83594);
        throw exception;
      }
      AppMethodBeat.o(83594);
    }
  }
}
