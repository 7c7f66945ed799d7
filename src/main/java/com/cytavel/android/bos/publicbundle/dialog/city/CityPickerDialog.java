/*
 * A bottom-attached dialog with two linked wheels, one for provinces and one for the cities of the
 * chosen province. loadCityData parses the asset citys.json into a CityModel on an IO pool thread,
 * then fills the province wheel on the UI thread, and that fills the city wheel for the current
 * province. Scrolling the province wheel rebuilds the city wheel and resets it to its first entry.
 * show() throws unless the model is already loaded, so loadCityData must be called and its work
 * finished before the dialog is shown. Confirm reports the selected province name and city name to
 * the listener.
 */
package com.cytavel.android.bos.publicbundle.dialog.city;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.adapter.wheel.ListWheelAdapter;
import com.cytavel.android.bos.publicbundle.model.citymodel.CityModel;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.executor.pool.IoThreadPool;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.InputStream;

public class CityPickerDialog extends Dialog implements View.OnClickListener {
    private WheelView provinceWheel;
    private WheelView cityWheel;

    /**
     * Volatile because the IO thread writes it and the UI thread reads it; once set, later
     * loadCityData calls skip parsing and only refill the wheels.
     */
    private volatile CityModel cityModel;
    private OnCitySelectedListener listener;
    private Activity activity;

    /**
     * Private, so create() is the only way to build one; the layout and wheel wiring are done
     * before the caller can touch the dialog.
     */
    private CityPickerDialog(@NonNull Activity activity) {
        super(activity, R.style.Translucent_NoTitle);
        // AppMethodBeat.i/o pairs bracket each method for Matrix tracing; every exit path,
        // including early returns and the throw in show(), calls o first.
        AppMethodBeat.i(634);
        this.activity = activity;
        setContentView(R.layout.publicbundle_dialog_city_pick);
        initViews();
        AppMethodBeat.o(634);
    }

    public static CityPickerDialog create(Activity activity) {
        AppMethodBeat.i(633);
        CityPickerDialog dialog = new CityPickerDialog(activity);
        AppMethodBeat.o(633);
        return dialog;
    }

    private void initViews() {
        AppMethodBeat.i(635);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        provinceWheel = (WheelView) findViewById(R.id.wv_province);
        cityWheel = (WheelView) findViewById(R.id.wv_city);
        // Non-cyclic, so each wheel stops at its first and last entries instead of wrapping
        // around.
        provinceWheel.setCyclic(false);
        cityWheel.setCyclic(false);
        // Each province selection rebuilds the city wheel, keeping the two wheels consistent.
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                AppMethodBeat.i(631);
                populateCities();
                AppMethodBeat.o(631);
            }
        });
        AppMethodBeat.o(635);
    }


    private void populateProvinces() {
        AppMethodBeat.i(637);
        ListWheelAdapter provinceAdapter = new ListWheelAdapter<>(cityModel.provinces);
        provinceWheel.setAdapter(provinceAdapter);
        // Reset to 0 before populateCities so the city list is built for the first province of the
        // new adapter.
        provinceWheel.setCurrentItem(0);
        populateCities();
        AppMethodBeat.o(637);
    }

    private void populateCities() {
        AppMethodBeat.i(638);
        // Reads the cities of whichever province is current, for example index 2 gives
        // provinces.get(2).citys; the city index is then reset to 0 because the new list may be
        // shorter than the previous one.
        ListWheelAdapter cityAdapter = new ListWheelAdapter<>(cityModel.provinces.get(provinceWheel.getCurrentItem()).citys);
        cityWheel.setAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
        AppMethodBeat.o(638);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public void loadCityData(IoThreadPool ioThreadPool) {
        AppMethodBeat.i(636);
        // With no pool nothing is loaded, and a later show() throws unless an earlier call already
        // filled the model.
        if (ioThreadPool == null) {
            AppMethodBeat.o(636);
            return;
        }
        ioThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(632);
                if (cityModel == null) {
                    AssetManager assetManager = getContext().getAssets();
                    try {
                        InputStream inputStream = assetManager.open("citys.json");
                        // On any parse or IO failure the exception is only printed, cityModel
                        // stays null, and no UI update is posted.
                        cityModel = JacksonUtils.fromJsonStream(inputStream, CityModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                if (cityModel != null) {
                    // Wheel adapters are UI state, so the filling is posted back to the main
                    // thread of the owning activity.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateProvinces();
                        }
                    });
                }
                AppMethodBeat.o(632);
            }
        });
        AppMethodBeat.o(636);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(640);
        ClickTracker.trackViewClick(v);
        if (v.getId() == R.id.cancel_btn) {
            this.dismiss();
        } else if (v.getId() == R.id.confirm_btn) {
            // The dialog is dismissed first; the wheels still hold their positions, so the indices
            // read afterwards are the confirmed ones.
            this.dismiss();
            if (listener != null) {
                int pIndex = provinceWheel.getCurrentItem();
                int cIndex = cityWheel.getCurrentItem();
                // With pIndex 1 and cIndex 3 this passes provinces[1].name and
                // provinces[1].citys[3].name.
                listener.onCitySelected(cityModel.provinces.get(pIndex).name,
                        cityModel.provinces.get(pIndex).citys.get(cIndex).name);
            }
        }
        AppMethodBeat.o(640);
    }

    @Override
    public void show() {
        AppMethodBeat.i(639);
        if (cityModel == null) {
            RuntimeException runtimeException = new RuntimeException("you should call initData in initialize !");
            AppMethodBeat.o(639);
            throw runtimeException;
        }
        // A missing or finishing activity makes show() a silent no-op, avoiding a window on a
        // dying activity.
        if (activity == null || activity.isFinishing()) {
            AppMethodBeat.o(639);
            return;
        }
        Display d = activity.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            // Full screen width plus bottom gravity makes the dialog sit as a sheet along the
            // bottom edge.
            p.width = d.getWidth();
            p.gravity = Gravity.BOTTOM;
            window.setAttributes(p);     //设置生效
            window.setWindowAnimations(R.style.calendarDialogAnim);
        }
        super.show();
        AppMethodBeat.o(639);
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String province, String city);
    }
}
