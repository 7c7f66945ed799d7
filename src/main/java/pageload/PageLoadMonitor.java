package pageload;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cytavel.apm.matrix.bean.HBLayerInfo;
import com.cytavel.apm.matrix.listener.ILayerListener;

/**
 * HuskyAPM's page-load monitor: for each activity, the time from its creation to its first drawn
 * frame goes to the listener as an HBLayerInfo.
 */
public class PageLoadMonitor implements Application.ActivityLifecycleCallbacks {
    private final ILayerListener listener;

    private PageLoadMonitor(ILayerListener listener) {
        this.listener = listener;
    }

    public static void register(Application application, ILayerListener listener) {
        application.registerActivityLifecycleCallbacks(new PageLoadMonitor(listener));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        final HBLayerInfo info = new HBLayerInfo(SystemClock.uptimeMillis(), activity);
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                info.layerTime = SystemClock.uptimeMillis() - info.createTime;
                listener.viewDidLoad(info);
                return true;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
