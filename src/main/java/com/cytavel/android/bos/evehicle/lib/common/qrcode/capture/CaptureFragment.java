/*
 * Runs a camera barcode-scanning screen. It opens the shared camera once the preview surface
 * exists and camera permission is held, receives decoded results from a decoding handler in
 * handleDecode, and hands them to the host activity. Call order matters: onViewCreated initialises
 * the camera manager and the light sensor, onResume either opens the camera at once or waits for
 * surfaceCreated, and onPause quits the handler and closes the camera. The flash button, the
 * ambient-light listener and toggleFlash share the flash state. scanEnabled blocks repeat decodes
 * in continuous mode until restartPreviewAfterDelay turns it back on.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.capture;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.evehicle.lib.scanview.decoding.CaptureHandler;
import com.cytavel.android.bos.evehicle.lib.scanview.decoding.CaptureCallback;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderHost;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderView;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.checker.StandardChecker;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class CaptureFragment extends BaseFragment implements SurfaceHolder.Callback, CaptureCallback {
    /**
     * Created in initCamera only when null and cleared in onPause, so each resume gets a new
     * handler after the camera reopens.
     */
    private CaptureHandler handler;
    private ImageButton flashButton;
    private TextView flashText;
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume uses it to decide whether to open
     * the camera now or wait for the surface callback.
     */
    private boolean surfaceReady;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private MediaPlayer beepPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private Dialog permissionDialog;
    private SensorManager sensorManager;
    private boolean flashOn = false;
    /**
     * Set once the user taps the flash button. From then on, the light sensor no longer turns the
     * flash on for this fragment.
     */
    private boolean flashTouched = false;
    /**
     * Cleared when a non-empty code is accepted and set again in restartPreviewAfterDelay. It only
     * blocks decodes when continuousMode is true.
     */
    private boolean scanEnabled = true;
    private boolean continuousMode = false;
    /**
     * Set when surfaceCreated finds no camera permission. The next onResume clears it and skips
     * camera setup, leaving the grant callback to open the camera.
     */
    private boolean cameraPermissionPending = false;
    private StandardChecker permissionChecker = new StandardChecker();
    private ViewfinderView viewfinderView;
    private SensorEventListener lightSensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            AppMethodBeat.i(101037);
            if (CaptureFragment.this.isActivityFinishing()) {
                AppMethodBeat.o(101037);
                return;
            }
            float lux = event.values[0];
            // The sensor can only turn the flash on, never off, and only while the user has not
            // touched the button. For example, a reading of 8 lux with the flash off calls
            // toggleFlash(true), while 12 lux does nothing.
            if (!CaptureFragment.this.flashTouched && !CaptureFragment.this.flashOn && lux <= 10.0f) {
                CaptureFragment.this.toggleFlash(true);
            }
            AppMethodBeat.o(101037);
        }
    };

    public CaptureFragment() {
        AppMethodBeat.i(101044);
        AppMethodBeat.o(101044);
    }

    /**
     * Asks the user before the system camera-permission request. On grant, the camera opens on the
     * surface holder captured here; a denial does nothing. Skipped when the activity is finishing.
     */
    private void showPermissionDialog(final SurfaceHolder surfaceHolder) {
        AppMethodBeat.i(101052);
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            AppMethodBeat.o(101052);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("申请相机权限");
            builder.setMessage("用于扫码开锁,身份认证,上传照片等需要访问相机的功能");
            builder.setNegativeButton(getString(AppResources.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(101038);
                    ClickTracker.trackClick(dialog, which);
                    dialog.dismiss();
                    AppMethodBeat.o(101038);
                }
            });
            builder.setPositiveButton(getString(AppResources.string.ok), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(101042);
                    ClickTracker.trackClick(dialog, which);
                    dialog.dismiss();
                    AndPermission.with(CaptureFragment.this.getContext()).runtime().permission("android.permission.CAMERA").onGranted(new Action() {
                        public void granted(List<String> list) {
                            AppMethodBeat.i(101040);
                            CaptureFragment.this.initCamera(surfaceHolder);
                            AppMethodBeat.o(101040);
                        }

                        @Override
                        public void onAction(Object obj) {
                            AppMethodBeat.i(101041);
                            granted((List) obj);
                            AppMethodBeat.o(101041);
                        }
                    }).onDenied(new Action() {
                        public void denied(List<String> list) {
                        }

                        @Override
                        public void onAction(Object obj) {
                            AppMethodBeat.i(101039);
                            denied((List) obj);
                            AppMethodBeat.o(101039);
                        }
                    }).start();
                    AppMethodBeat.o(101042);
                }
            });
            // Keeps at most one prompt on screen: if one is already showing, the newly built
            // dialog is dropped.
            if (this.permissionDialog == null || !this.permissionDialog.isShowing()) {
                this.permissionDialog = builder.create();
                this.permissionDialog.show();
            }
            AppMethodBeat.o(101052);
        }
    }

    private void registerLightSensor() {
        AppMethodBeat.i(101048);
        this.sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // Type 5 is the platform light sensor and rate 3 the normal delay. onDestroyView removes
        // this listener.
        this.sensorManager.registerListener(this.lightSensorListener, this.sensorManager.getDefaultSensor(5), 3);
        AppMethodBeat.o(101048);
    }

    /**
     * Opens the shared camera on the given surface. If opening throws, the error is logged and no
     * decoding handler is created, so scanning stays idle until the next attempt.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        AppMethodBeat.i(101057);
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException e) {
            Logger.logThrowableWithTag("CaptureActivity", "init camera error!", e);
            AppMethodBeat.o(101057);
            return;
        } catch (RuntimeException e) {
            Logger.logThrowableWithTag("CaptureActivity", "init camera error!", e);
            AppMethodBeat.o(101057);
            return;
        }
        // An existing handler is kept; only onPause sets it back to null.
        if (this.handler == null) {
            this.handler = new CaptureHandler(this, this.decodeFormats, this.characterSet);
        }
        AppMethodBeat.o(101057);
    }

    private boolean isActivityFinishing() {
        AppMethodBeat.i(101049);
        Activity activity = getActivity();
        boolean finishing = activity != null && activity.isFinishing();
        AppMethodBeat.o(101049);
        return finishing;
    }

    private void initBeepPlayer() {
        AppMethodBeat.i(101060);
        // Built once and then reused; onResume decides playBeep from the ringer mode. If reading
        // the raw sound fails, the player is released and left null, so later beeps are skipped.
        if (this.playBeep && this.beepPlayer == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setVolumeControlStream(3);
            }
            this.beepPlayer = new MediaPlayer();
            this.beepPlayer.setAudioStreamType(3);
            this.beepPlayer.setOnCompletionListener(this.beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(AppResources.raw.beep);
            try {
                this.beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                this.beepPlayer.setVolume(0.1f, 0.1f);
                this.beepPlayer.prepare();
            } catch (IOException e) {
                this.beepPlayer.release();
                this.beepPlayer = null;
            }
        }
        AppMethodBeat.o(101060);
    }

    /**
     * The beep plays whenever a player exists. Vibration lasts 200 ms and needs an attached
     * context.
     */
    private void playBeepAndVibrate() {
        AppMethodBeat.i(101061);
        if (this.playBeep && this.beepPlayer != null) {
            this.beepPlayer.start();
        }
        Context context = getContext();
        if (context == null) {
            AppMethodBeat.o(101061);
            return;
        }
        if (this.vibrate) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        AppMethodBeat.o(101061);
    }

    protected int getLayoutId() {
        return AppResources.layout.business_evehicle_activity_scanner;
    }

    @Override
    public void returnResult(int code, Intent data) {
        AppMethodBeat.i(101062);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(code, data);
        }
        AppMethodBeat.o(101062);
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        AppMethodBeat.i(101055);
        // In continuous mode, a decode that arrives after one was accepted is dropped until
        // restartPreviewAfterDelay turns scanning back on. Outside continuous mode, every decode
        // is processed.
        if (this.continuousMode && !this.scanEnabled) {
            AppMethodBeat.o(101055);
            return;
        }
        // Feedback runs even for empty text. Empty text is only logged and leaves scanEnabled as
        // it was.
        playBeepAndVibrate();
        String resultString = result.getText();
        if (TextUtils.isEmpty(resultString)) {
            Logger.logInfoWithTag("CaptureActivity", "Scan failed!");
        } else {
            this.scanEnabled = false;
            handleResult(resultString);
        }
        AppMethodBeat.o(101055);
    }

    /**
     * Default delivery: the text goes in a "result" extra with result code -1
     * (Activity.RESULT_OK), then restartScanner finishes the host activity so the caller gets it.
     * Overrides skip both steps.
     */
    protected void handleResult(String result) {
        AppMethodBeat.i(101056);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        resultIntent.putExtras(bundle);
        Logger.logInfoWithTag("CaptureActivity", result);
        returnResult(-1, resultIntent);
        restartScanner();
        AppMethodBeat.o(101056);
    }

    public void setContinuousMode(boolean continuousMode) {
        this.continuousMode = continuousMode;
    }

    /**
     * Returns at once when no camera is open. Turning the flash on sets torch mode and restarts
     * the preview. flashOn changes only if the camera calls succeed, and the icon and label then
     * follow flashOn, so a failed switch still shows the old state.
     */
    protected void toggleFlash(boolean on) {
        AppMethodBeat.i(101047);
        try {
            Camera camera = CameraManager.getInstance().getCamera();
            if (camera == null) {
                AppMethodBeat.o(101047);
                return;
            }
            Camera.Parameters parameter;
            if (on) {
                parameter = camera.getParameters();
                parameter.setFlashMode("torch");
                camera.setParameters(parameter);
                camera.startPreview();
            } else {
                parameter = camera.getParameters();
                parameter.setFlashMode("off");
                camera.setParameters(parameter);
            }
            this.flashOn = on;
        } catch (Exception e) {
            Logger.logThrowableWithTag("CaptureActivity", "toggleLight error!", e);
        }
        if (this.flashButton != null) {
            this.flashButton.setImageResource(this.flashOn ? AppResources.drawable.business_evehicle_qr_flashlight_on : AppResources.drawable.business_evehicle_qr_flashlight_off);
        }
        if (this.flashText != null) {
            this.flashText.setText(this.flashOn ? AppResources.string.evehicle_qr_close_flash_light : AppResources.string.evehicle_qr_open_flash_light);
        }
        AppMethodBeat.o(101047);
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public ViewfinderHost getViewfinderView() {
        AppMethodBeat.i(101064);
        ViewfinderView viewfinder = getViewfinder();
        AppMethodBeat.o(101064);
        return viewfinder;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101045);
        View view = inflater.inflate(getLayoutId(), container, false);
        AppMethodBeat.o(101045);
        return view;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(101054);
        // Undoes the sensor registration from onViewCreated and frees the beep player; the next
        // onResume builds a new player.
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this.lightSensorListener);
        }
        if (this.beepPlayer != null) {
            this.beepPlayer.release();
            this.beepPlayer = null;
        }
        super.onDestroyView();
        AppMethodBeat.o(101054);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(101053);
        super.onPause();
        // The handler is quit and the torch turned off while the camera is still open, before
        // closeDriver releases it.
        if (this.handler != null) {
            this.handler.quit();
            this.handler = null;
        }
        toggleFlash(false);
        CameraManager.getInstance().closeDriver();
        AppMethodBeat.o(101053);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(101050);
        super.onResume();
        Context context = getContext();
        SurfaceView surfaceView = (SurfaceView) getView().findViewById(AppResources.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // There are three cases. Coming back from the permission request uses up the pending flag
        // and does nothing here. A surface that is not ready, or a handler still present,
        // registers this fragment for surfaceCreated, which then opens the camera. Otherwise the
        // surface survived the pause and the camera reopens at once.
        if (this.cameraPermissionPending) {
            this.cameraPermissionPending = false;
        } else if (this.handler != null || !this.surfaceReady) {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(3);
        } else {
            initCamera(surfaceHolder);
        }
        this.decodeFormats = null;
        this.characterSet = null;
        this.playBeep = true;
        // The beep plays only in normal ringer mode; silent or vibrate mode turns playBeep off
        // before the player is built.
        if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            this.playBeep = false;
        }
        initBeepPlayer();
        this.vibrate = true;
        AppMethodBeat.o(101050);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101046);
        super.onViewCreated(view, savedInstanceState);
        // The shared camera manager must be initialised before any surface callback tries to open
        // the camera.
        CameraManager.init(getContext().getApplicationContext());
        this.flashButton = (ImageButton) view.findViewById(AppResources.id.business_evehicle_qr_btn_flash_light);
        this.flashText = (TextView) view.findViewById(AppResources.id.business_evehicle_qr_btn_flash_light_text);
        if (this.flashButton != null) {
            this.flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(101036);
                    ClickTracker.trackClick(v);
                    // Records a manual choice so that the light sensor stops turning the flash on.
                    CaptureFragment.this.flashTouched = true;
                    CaptureFragment.this.toggleFlash(!CaptureFragment.this.isFlashOn());
                    AppMethodBeat.o(101036);
                }
            });
        }
        this.viewfinderView = (ViewfinderView) view.findViewById(AppResources.id.viewfinder_content);
        // Reset because the new view's surface has not been created yet.
        this.surfaceReady = false;
        registerLightSensor();
        AppMethodBeat.o(101046);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AppMethodBeat.i(101058);
        if (!this.surfaceReady) {
            this.surfaceReady = true;
        }
        // With camera permission, the camera opens on this holder now. Without it, the request is
        // marked pending and the user is prompted first.
        if (permissionChecker.hasPermission(getContext(), "android.permission.CAMERA")) {
            initCamera(holder);
        } else {
            this.cameraPermissionPending = true;
            showPermissionDialog(holder);
        }
        AppMethodBeat.o(101058);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.surfaceReady = false;
    }

    public boolean isFlashOn() {
        return this.flashOn;
    }

    /**
     * Turns scanEnabled back on and asks the handler to restart the preview after 2000 ms. With no
     * handler (camera not open, or paused), nothing changes and scanEnabled stays as it was.
     */
    protected void restartPreviewAfterDelay() {
        AppMethodBeat.i(101051);
        if (getHandler() != null) {
            this.scanEnabled = true;
            Message message = Message.obtain(getHandler(), AppResources.id.restart_preview);
            getHandler().sendMessageDelayed(message, 2000);
        }
        AppMethodBeat.o(101051);
    }

    public ViewfinderView getViewfinder() {
        return this.viewfinderView;
    }

    @Override
    public void closeScanner() {
        AppMethodBeat.i(101059);
        // Needs the viewfinder view found in onViewCreated; it clears the last result bitmap.
        this.viewfinderView.clearResultBitmap();
        AppMethodBeat.o(101059);
    }

    @Override
    public void restartScanner() {
        AppMethodBeat.i(101063);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        AppMethodBeat.o(101063);
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            AppMethodBeat.i(101043);
            // Rewinds after each play so that the next start() plays the beep from its beginning.
            mediaPlayer.seekTo(0);
            AppMethodBeat.o(101043);
        }
    };
}
