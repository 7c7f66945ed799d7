/*
 * Fluent setup helper that wires a RentBikeScanView to its host; every method returns the binder
 * so calls can chain. Options are copied onto the view, a dispatcher installs a scan-code listener
 * that forwards codes through preprocess to a ResultListener, a lifecycle observer ties starting,
 * pausing and stopping to an owner, and a LiveData count drives the view's count text. Null
 * options, a null dispatcher or an absent button leave the view unchanged, but a null owner is not
 * checked.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.handler;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanViewBinder
{
  private Context context;
  private RentBikeScanView view;

  public ScanViewBinder(Context context, RentBikeScanView view)
  {
    this.context = context;
    this.view = view;
  }

  /**
   * Values are copied at call time, so later changes to the options object reach the view only if
   * this is called again.
   */
  public ScanViewBinder applyOptions(ScanViewOptions options)
  {
    AppMethodBeat.i(68985);
    if (options == null)
    {
      AppMethodBeat.o(68985);
      return this;
    }
    options.applyTo(this.view);
    AppMethodBeat.o(68985);
    return this;
  }

  /**
   * Hands the dispatcher the context and lets it install its listener on the view; the private
   * bindView is reachable because the dispatcher is nested in this class.
   */
  public ScanViewBinder bindResultListener(ScanResultDispatcher dispatcher)
  {
    AppMethodBeat.i(68990);
    if (dispatcher == null)
    {
      AppMethodBeat.o(68990);
      return this;
    }
    dispatcher.bindView(this.context, this.view);
    AppMethodBeat.o(68990);
    return this;
  }

  /**
   * Each call registers a fresh observer, so calling it twice makes every lifecycle event reach
   * the view twice.
   */
  public ScanViewBinder observeLifecycle(LifecycleOwner owner)
  {
    AppMethodBeat.i(68986);
    owner.getLifecycle().addObserver(new QRViewLifecycleObserver(this.view));
    AppMethodBeat.o(68986);
    return this;
  }

  /**
   * LiveData delivers values only while the owner is at least started, delivers the current value
   * when it becomes active, and drops the observer when the owner is destroyed.
   */
  public ScanViewBinder observeScanCount(LifecycleOwner owner, MutableLiveData<Integer> scanCount)
  {
    AppMethodBeat.i(68987);
    scanCount.observe(owner, new Observer()
    {
      public void updateScanCount(@Nullable Integer count)
      {
        AppMethodBeat.i(68977);
        ScanViewBinder.this.view.setScanCountText(count);
        AppMethodBeat.o(68977);
      }

      @Override
      public void onChanged(@Nullable Object value)
      {
        AppMethodBeat.i(68978);
        updateScanCount((Integer) value);
        AppMethodBeat.o(68978);
      }
    });
    AppMethodBeat.o(68987);
    return this;
  }

  /**
   * With no input button the listener is discarded; otherwise the click is tracked before the null
   * check, so clicks are recorded even when listener is null.
   */
  public ScanViewBinder setInputNumberClickListener(final InputNumberClickListener listener)
  {
    AppMethodBeat.i(68988);
    if (this.view.getInputNumberBtn() == null)
    {
      AppMethodBeat.o(68988);
      return this;
    }
    this.view.getInputNumberBtn().setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View clickedView)
      {
        AppMethodBeat.i(68979);
        ClickTracker.trackClick(clickedView);
        if (listener == null)
        {
          AppMethodBeat.o(68979);
          return;
        }
        listener.onInputNumberClick(clickedView);
        AppMethodBeat.o(68979);
      }
    });
    AppMethodBeat.o(68988);
    return this;
  }

  /**
   * Same pattern as the input button: a missing button drops the listener, and tracking runs even
   * when listener is null.
   */
  public ScanViewBinder setNextStepClickListener(final NextStepClickListener listener)
  {
    AppMethodBeat.i(68989);
    if (this.view.getNextStepBtn() == null)
    {
      AppMethodBeat.o(68989);
      return this;
    }
    this.view.getNextStepBtn().setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View clickedView)
      {
        AppMethodBeat.i(68980);
        ClickTracker.trackClick(clickedView);
        if (listener == null)
        {
          AppMethodBeat.o(68980);
          return;
        }
        listener.onNextStepClick(clickedView);
        AppMethodBeat.o(68980);
      }
    });
    AppMethodBeat.o(68989);
    return this;
  }

  /**
   * Subclasses override preprocess to transform or validate codes; throwing from it sends the
   * exception to onError instead of onResult.
   */
  public static class ScanResultDispatcher
  {
    /**
     * Null until bindView runs, and it is then available to subclasses in preprocess.
     */
    protected Context context;
    private ResultListener resultListener;

    public ScanResultDispatcher(ResultListener resultListener)
    {
      this.resultListener = resultListener;
    }

    private void bindView(Context context, RentBikeScanView scanView)
    {
      AppMethodBeat.i(68982);
      this.context = context;
      scanView.setScanCodeListener(new QRScanView.ScanCodeListener()
      {
        @Override
        public void onScanResult(int type, String code)
        {
          AppMethodBeat.i(68981);
          ScanViewBinder.ScanResultDispatcher.this.dispatchResult(code);
          AppMethodBeat.o(68981);
        }
      });
      AppMethodBeat.o(68982);
    }

    /**
     * The try also covers onResult, so an exception thrown by the listener's onResult is passed to
     * its own onError; with a null listener the code is dropped.
     */
    public void dispatchResult(String code)
    {
      AppMethodBeat.i(68983);
      if (this.resultListener == null)
      {
        AppMethodBeat.o(68983);
        return;
      }
      try
      {
        String result = preprocess(code);
        this.resultListener.onResult(result);
        AppMethodBeat.o(68983);
        return;
      }
      catch (Exception exception)
      {
        this.resultListener.onError(exception);
        AppMethodBeat.o(68983);
      }
    }

    /**
     * By default returns the code unchanged.
     */
    public String preprocess(String code)
    {
      return code;
    }
  }
}
