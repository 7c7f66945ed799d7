/*
 * Runs a camera preview on a SurfaceView through CameraManager, decodes barcodes with ZXing via
 * CaptureHandler, and returns the first non-empty text to the caller. init prepares the camera
 * manager, flashlight button, inactivity timer and light sensor. onResume checks camera permission
 * and opens the camera once a surface exists, either at once or from surfaceCreated. onPause stops
 * the handler, turns the torch off and closes the driver. A decode arrives in handleDecode, which
 * beeps and vibrates and then calls onScanSuccess, which subclasses may override. The light sensor
 * switches the torch on in the dark until the user switches it off by hand.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.component.qrcode;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.moped.presentation.ui.activity.component.qrcode.decode.CaptureHandler;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal.decoding.InactivityTimer;
import com.cytavel.scancodev2.view.ViewfinderView;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Vector;

/**
 * 使用google zxing解析二维码
 */

public class CaptureActivity extends BaseBackActivity implements
        SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";
    /**
     * Created only after the camera opens successfully, and set back to null in onPause, so
     * callers must handle null.
     */
    private CaptureHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Cleared on every resume and handed to a new CaptureHandler when one is created.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private ImageView openFlashlightImageView;

    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    /**
     * Applied to both the left and right channels of the beep player.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    private static final long VIBRATE_DURATION = 200L;
    private Dialog dialog;
    /**
     * Updated only after the camera parameters were applied without an exception, so it tracks the
     * last torch state that succeeded.
     */
    private boolean flashlightON = false;
    /**
     * Set only when the user switches the torch off and never cleared in this class, so after that
     * the light sensor stops switching the torch on.
     */
    private boolean haveCloseLightByHand = false;

    private SensorManager sensorManager;
    // Turns the flashlight on automatically in low light unless the user switched it off
    private SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            AppMethodBeat.i(53095);
            if (isFinishing()) {
                AppMethodBeat.o(53095);
                return;
            }
            // For a TYPE_LIGHT sensor, values[0] is ambient illuminance in lux.
            float lightQuantity = event.values[0];
            if (!haveCloseLightByHand) {
                // For example, a reading of 8 with the torch off turns it on, while a reading of
                // 25 does nothing; the sensor path never turns the torch off.
                if (!flashlightON && lightQuantity <= 10) {
                    toggleLight(true);
                }
            }
            AppMethodBeat.o(53095);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    private InactivityTimer inactivityTimer;

    public CaptureActivity() {
        AppMethodBeat.i(53097);
        AppMethodBeat.o(53097);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_scanner;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53098);
        super.init();
        // This must run before any CameraManager.getInstance() call in onResume or onPause.
        CameraManager.init(getApplication());
        viewfinderView = findViewById(R.id.viewfinder_content);
        openFlashlightImageView = findViewById(R.id.open_flashlight);
        openFlashlightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(53092);
                ClickTracker.trackViewClick(view);
                // Requests the opposite of the current torch state, so each tap toggles it.
                onToggleLightClick(!flashlightON);
                AppMethodBeat.o(53092);
            }
        });

        // Starts false so that onResume registers for surfaceCreated instead of opening the camera
        // on a surface that does not exist yet.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        initSensor();
        AppMethodBeat.o(53098);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53103);
        super.onResume();
        // Only shows a dialog when the camera is unavailable; the surface and camera setup below
        // still runs either way.
        initCameraPermission();
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // After a pause the surface can survive, so surfaceCreated will not fire again and the
        // camera must be opened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push buffers are the surface type camera preview needs on older Android versions.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off; vibration stays enabled regardless of
        // ringer mode.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        AppMethodBeat.o(53103);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(53105);
        super.onPause();
        // The handler is stopped before the camera driver closes, so decoding ends before the
        // camera goes away.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        // The torch is switched off while CameraManager still holds the camera, because
        // toggleLight needs it.
        toggleLight(false);
        CameraManager.getInstance().stopPreview();
        CameraManager.getInstance().closeDriver();
        AppMethodBeat.o(53105);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53106);
        // Dismisses the permission dialog so it does not outlive the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        inactivityTimer.shutdown();
        if (sensorManager != null) {
            // Unregisters the light listener that was registered in init.
            sensorManager.unregisterListener(listener);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
        AppMethodBeat.o(53106);
    }


    public void handleDecode(Result rawResult, Bitmap barcode) {
        AppMethodBeat.i(53107);
        // Tells the inactivity timer that a scan happened, restarting its idle count.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = rawResult.getText();
        // An empty result is only logged; the activity stays open and onScanSuccess is not called.
        if (TextUtils.isEmpty(resultString)) {
            Logger.logInfoWithTag(TAG, "Scan failed!");
        } else {
            onScanSuccess(resultString);
        }
        AppMethodBeat.o(53107);
    }

    /**
     * Default behaviour puts the text under the extra key "result", sets RESULT_OK and finishes;
     * subclasses can override this to handle the text differently.
     */
    protected void onScanSuccess(String resultString) {
        AppMethodBeat.i(53108);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", resultString);
        resultIntent.putExtras(bundle);
        Logger.logInfoWithTag(TAG, resultString);
        this.setResult(RESULT_OK, resultIntent);
        this.finish();
        AppMethodBeat.o(53108);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        AppMethodBeat.i(53109);
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Logger.logThrowableWithTag(TAG, "init camera error!", ioe);
            AppMethodBeat.o(53109);
            return;
        } catch (RuntimeException e) {
            Logger.logThrowableWithTag(TAG, "init camera error!", e);
            AppMethodBeat.o(53109);
            return;
        }
        // Reuses an existing handler rather than creating a second one for the same activity.
        if (handler == null) {
            handler = new CaptureHandler(this, decodeFormats, characterSet);
        }
        AppMethodBeat.o(53109);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    public void surfaceCreated(SurfaceHolder holder) {
        AppMethodBeat.i(53110);
        // Guards against opening the camera twice if the callback fires while a surface is already
        // recorded.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
        AppMethodBeat.o(53110);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume wait for surfaceCreated instead of opening the camera directly.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        AppMethodBeat.i(53111);
        viewfinderView.drawViewfinder();
        AppMethodBeat.o(53111);
    }

    private void initBeepSound() {
        AppMethodBeat.i(53112);
        // The player is built once and reused; it is skipped when the beep is disabled for this
        // resume.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has been given it.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, and playBeepSoundAndVibrate skips the sound
                // because mediaPlayer is null.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        AppMethodBeat.o(53112);
    }

    private void playBeepSoundAndVibrate() {
        AppMethodBeat.i(53113);
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
        AppMethodBeat.o(53113);
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            AppMethodBeat.i(53096);
            // Rewinds after each play so the next start() plays the beep from the beginning.
            mediaPlayer.seekTo(0);
            AppMethodBeat.o(53096);
        }
    };

    private void initCameraPermission() {
        AppMethodBeat.i(53101);
        if (isFinishing()) {
            AppMethodBeat.o(53101);
            return;
        }
        boolean isHasCameraPermission = SystemUtils.isCameraAvailable(this);
        if (!isHasCameraPermission) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.auth_title));
            builder.setMessage(getString(R.string.camera_auth_message));
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(53093);
                    ClickTracker.trackDialogClick(dialog, which);
                    dialog.dismiss();
                    AppMethodBeat.o(53093);
                }
            });
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(53094);
                    ClickTracker.trackDialogClick(dialog, which);
                    dialog.dismiss();
                    SystemUtils.openSettings(CaptureActivity.this);
                    AppMethodBeat.o(53094);
                }
            });
            // Keeps repeated resumes from stacking permission dialogs; a new one is built only
            // when none is showing.
            if (dialog == null || !dialog.isShowing()) {
                dialog = builder.create();
                dialog.show();
            }
        }
        AppMethodBeat.o(53101);
    }

    private void initSensor() {
        AppMethodBeat.i(53102);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        AppMethodBeat.o(53102);
    }

    private void toggleLight(boolean newStatus) {
        AppMethodBeat.i(53100);
        try {
            Camera mCamera = CameraManager.getInstance().getCamera();
            Camera.Parameters parameter;
            // With no camera from CameraManager, nothing changes and flashlightON keeps its
            // previous value.
            if (mCamera == null) {
                AppMethodBeat.o(53100);
                return;
            }
            if (newStatus) {
                parameter = mCamera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameter);
                mCamera.startPreview();
                // While the torch is on the button shows the close icon, and the open icon while
                // it is off.
                openFlashlightImageView
                        .setImageResource(R.drawable.business_moped_shoudian_close);
            } else {
                parameter = mCamera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameter);
                openFlashlightImageView
                        .setImageResource(R.drawable.business_moped_shoudian_open);
            }
            // Skipped if any camera call above throws, because control jumps to the catch block.
            flashlightON = newStatus;
        } catch (Exception ex) {
            Logger.logThrowableWithTag(TAG, "toggleLight error!", ex);
        }
        AppMethodBeat.o(53100);
    }

    protected void onToggleLightClick(boolean newStatus) {
        AppMethodBeat.i(53099);
        toggleLight(newStatus);
        // Only turning the torch off counts as a manual choice; turning it on by hand does not
        // clear the flag.
        if (!newStatus) {
            haveCloseLightByHand = true;
        }
        AppMethodBeat.o(53099);
    }

    protected void restartPreview() {
        AppMethodBeat.i(53104);
        if (getHandler() != null) {
            // Asks CaptureHandler to restart the preview with the restart_preview message; nothing
            // happens while the handler is null, for example after onPause or a failed camera
            // open.
            Message.obtain(getHandler(), R.id.restart_preview).sendToTarget();
        }
        AppMethodBeat.o(53104);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus);
    }
}
