/*
 * Runs a camera barcode-scanning screen and returns the decoded text to the calling activity. init
 * sets up the camera manager, the flashlight button, an inactivity timer and a light-sensor
 * listener. onResume checks camera availability, offering a settings dialog when it is
 * unavailable. It then opens the camera, either at once if the preview surface already exists or
 * later from surfaceCreated, and creates a CaptureHandler; decoded results arrive at handleDecode,
 * which beeps, vibrates and finishes with the text. onPause quits the handler and closes the
 * camera, and onDestroy releases the dialog, timer, sensor listener and media player. The torch
 * turns on by itself in dim light until the user switches it off.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal;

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
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal.decoding.CaptureHandler;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal.decoding.InactivityTimer;
import com.cytavel.scancodev2.view.ViewfinderView;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resource.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Vector;

public class CaptureActivity extends BaseBackActivity implements
    SurfaceHolder.Callback {

  /**
   * 扫描完成回调方法，返回扫描出的字符串
   *
   * @param result 扫描到的字符
   * @param barcode 扫描到图
   */
  public void handleDecode(Result result, Bitmap barcode) {
    // Resets the inactivity timer and gives sound and vibration feedback before looking at the
    // text; when the text is empty it only logs, so the activity stays open.
    AppMethodBeat.i(3154);
    inactivityTimer.onActivity();
    playBeepAndVibrate();

    String resultStr = result.getText();
    if (TextUtils.isEmpty(resultStr)) {
      Logger.logInfoWithTag("CaptureActivity", "Scan failed!");
    } else {
      finishWithResult(resultStr);
    }
    AppMethodBeat.o(3154);
  }

  /**
   * Created by initCamera only when null, and quit and cleared in onPause; getHandler and
   * restartPreview must cope with it being null.
   */
  private CaptureHandler handler;
  /**
   * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
   * opening the camera now and waiting for the surface callback.
   */
  private boolean hasSurface;
  private InactivityTimer inactivityTimer;
  private MediaPlayer beepPlayer;
  /**
   * Worked out again on every onResume from the ringer mode.
   */
  private boolean playBeep;
  private boolean vibrate;
  /**
   * Both are reset to null on every resume, so each new CaptureHandler gets null formats and a
   * null character set.
   */
  private Vector<BarcodeFormat> decodeFormats;
  private String characterSet;
  private ViewfinderView viewfinderView;
  private ImageView flashlightButton;
  private Dialog permissionDialog;

  private SensorManager sensorManager;
  /**
   * Changed only after the camera parameters were applied without an exception, so it follows the
   * real torch state.
   */
  private boolean flashOn = false;
  /**
   * Set when the user switches the torch off, which stops the light sensor from turning it back
   * on; nothing here resets it.
   */
  private boolean flashLocked = false;

  private SensorEventListener lightSensorListener = new SensorEventListener() {

    @Override
    public void onSensorChanged(SensorEvent event) {
      AppMethodBeat.i(3142);
      if (isFinishing()) {
        AppMethodBeat.o(3142);
        return;
      }

      // For a light sensor, values[0] is the ambient light in lux. Example: 8 lux with the torch
      // off and not locked turns it on, while 12 lux leaves it as it is; dim or bright light never
      // turns it off.
      float lux = event.values[0];
      if (!flashLocked && !flashOn) {
        if (lux <= 10) {
          setFlashEnabled(true);
        }
      }
      AppMethodBeat.o(3142);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
  };

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  protected void init() {
    AppMethodBeat.i(3145);
    super.init();
    // CameraManager is initialised here with the application context; the other methods reach it
    // only through getInstance().
    CameraManager.init(getApplication());
    viewfinderView = (ViewfinderView) findViewById(AppResources.id.viewfinder_content);
    flashlightButton = (ImageView) findViewById(AppResources.id.open_flashlight);
    flashlightButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(3139);
        ClickTracker.trackViewClick(v);
        // Toggles against the current torch state, so a press while the torch is on goes through
        // the user-off path and locks it off.
        setFlashlightByUser(!flashOn);
        AppMethodBeat.o(3139);
      }
    });

    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
    // Registered once here and unregistered only in onDestroy, so readings keep arriving while the
    // activity is paused.
    registerLightSensor();
    AppMethodBeat.o(3145);
  }

  private void checkCameraPermission() {
    AppMethodBeat.i(3148);
    if (isFinishing()) {
      AppMethodBeat.o(3148);
      return;
    }

    boolean isCameraAvailable = SystemUtils.isCameraAvailable(this);

    // The dialog is offered only when the camera is unavailable; the builder is made again on each
    // resume.
    if (!isCameraAvailable) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(getString(AppResources.string.business_scenic_auth_title));
      builder.setMessage(getString(AppResources.string.business_scenic_camera_auth_message));
      builder.setNegativeButton(getString(AppResources.string.business_scenic_cancel), new DialogInterface.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(DialogInterface dialog, int which) {
          AppMethodBeat.i(3140);
          ClickTracker.trackDialogClick(dialog, which);
          dialog.dismiss();
          AppMethodBeat.o(3140);
        }
      });

      builder.setPositiveButton(getString(AppResources.string.business_scenic_ok), new DialogInterface.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(DialogInterface dialog, int which) {
          AppMethodBeat.i(3141);
          ClickTracker.trackDialogClick(dialog, which);
          dialog.dismiss();
          SystemUtils.openSettings(CaptureActivity.this);
          AppMethodBeat.o(3141);
        }
      });

      // Stops a second dialog from stacking on one that is still visible when onResume runs again.
      if (permissionDialog == null || !permissionDialog.isShowing()) {
        permissionDialog = builder.create();
        permissionDialog.show();
      }
    }
    AppMethodBeat.o(3148);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(3150);
    super.onResume();
    checkCameraPermission();
    SurfaceView surfaceView = (SurfaceView) findViewById(AppResources.id.scanner_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    // If the surface survived the pause, the camera can open now; otherwise this activity
    // registers as the callback and surfaceCreated opens it.
    if (hasSurface) {
      initCamera(surfaceHolder);
    } else {
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    decodeFormats = null;
    characterSet = null;

    playBeep = true;
    AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
    // Silent and vibrate ringer modes turn the beep off; the vibration stays on either way.
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      playBeep = false;
    }
    initBeepSound();
    vibrate = true;
    AppMethodBeat.o(3150);
  }


  @Override
  protected void onPause() {
    AppMethodBeat.i(3152);
    super.onPause();
    // The handler is quit first so that decoding stops before the torch is switched off and the
    // camera driver is closed.
    if (handler != null) {
      handler.quitSynchronously();
      handler = null;
    }
    // Runs while the camera is still open, because setFlashEnabled needs the camera object to
    // change its parameters.
    setFlashEnabled(false);
    CameraManager.getInstance().stopPreview();
    CameraManager.getInstance().closeDriver();
    AppMethodBeat.o(3152);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(3153);
    if (permissionDialog != null) {
      permissionDialog.dismiss();
    }
    inactivityTimer.shutdown();
    if (sensorManager != null) {
      sensorManager.unregisterListener(lightSensorListener);
    }
    if (beepPlayer != null) {
      beepPlayer.release();
      beepPlayer = null;
    }
    super.onDestroy();
    AppMethodBeat.o(3153);
  }

  /**
   * If opening the driver throws, the error is logged and no handler is made, so nothing is
   * decoded until the camera is opened again on a later resume or surface creation. A handler that
   * already exists is kept.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    AppMethodBeat.i(3156);
    try {
      CameraManager.getInstance().openDriver(surfaceHolder);
    } catch (IOException ioe) {
      Logger.logThrowableWithTag("CaptureActivity", "init camera error!", ioe);
      AppMethodBeat.o(3156);
      return;
    } catch (RuntimeException e) {
      Logger.logThrowableWithTag("CaptureActivity", "init camera error!", e);
      AppMethodBeat.o(3156);
      return;
    }
    if (handler == null) {
      handler = new CaptureHandler(this, decodeFormats, characterSet);
    }
    AppMethodBeat.o(3156);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    AppMethodBeat.i(3157);
    // Guards against a repeated surfaceCreated opening the camera twice.
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }
    AppMethodBeat.o(3157);
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Makes the next onResume wait for surfaceCreated before it opens the camera.
    hasSurface = false;
  }

  public ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  public Handler getHandler() {
    return handler;
  }

  public void drawViewfinder() {
    AppMethodBeat.i(3158);
    viewfinderView.drawViewfinder();
    AppMethodBeat.o(3158);
  }

  /**
   * Only switching off sets the lock; switching on by hand does not clear it.
   */
  protected void setFlashlightByUser(boolean forceOn) {
    AppMethodBeat.i(3146);
    setFlashEnabled(forceOn);

    if(!forceOn) {
      flashLocked = true;
    }
    AppMethodBeat.o(3146);
  }

  /**
   * Turning the torch on also restarts the preview. The button image and flashOn change only when
   * a camera exists and no exception was thrown; any failure is logged and the old state is kept.
   */
  private void setFlashEnabled(boolean forceOn) {
    AppMethodBeat.i(3147);
    try {
      Camera camera = CameraManager.getInstance().getCamera();
      if (camera != null) {
        if (forceOn) {
          Camera.Parameters param = camera.getParameters();
          param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
          camera.setParameters(param);
          camera.startPreview();
          flashlightButton.setImageResource(AppResources.drawable.business_scenic_shoudian_close);
        } else {
          Camera.Parameters param = camera.getParameters();
          param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          camera.setParameters(param);
          flashlightButton.setImageResource(AppResources.drawable.business_scenic_shoudian_open);
        }
        flashOn = forceOn;
      }
    } catch (Exception e) {
      Logger.logThrowableWithTag("CaptureActivity", "toggleLight error!", e);
    }
    AppMethodBeat.o(3147);
  }

  private void registerLightSensor() {
    AppMethodBeat.i(3149);
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
    sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    AppMethodBeat.o(3149);
  }

  private void initBeepSound() {
    AppMethodBeat.i(3159);
    // The player is built at most once, and only while the beep is allowed; if the ringer later
    // turns silent, playBeep alone stops it from being used.
    if (playBeep && beepPlayer == null) {
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      beepPlayer = new MediaPlayer();
      beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      beepPlayer.setOnCompletionListener(beepCompletionListener);
      AssetFileDescriptor file = getResources().openRawResourceFd(AppResources.raw.beep);
      try {
        beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        file.close();
        // Plays the beep at one tenth of full volume on both channels.
        beepPlayer.setVolume(0.1f, 0.1f);
        beepPlayer.prepare();
      } catch (IOException e) {
        // On a load failure the player is dropped, so playBeepAndVibrate skips the sound.
        beepPlayer.release();
        beepPlayer = null;
      }
    }
    AppMethodBeat.o(3159);
  }

  /**
   * Vibration length in milliseconds.
   */
  private static final long VIBRATE_DURATION = 200L;

  private void playBeepAndVibrate() {
    AppMethodBeat.i(3160);
    if (playBeep && beepPlayer != null) {
      beepPlayer.start();
    }
    if (vibrate) {
      Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      vibrator.vibrate(VIBRATE_DURATION);
    }
    AppMethodBeat.o(3160);
  }

  private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
      AppMethodBeat.i(3143);
      // Rewinds the player so that the next start plays the beep from its beginning.
      mediaPlayer.seekTo(0);
      AppMethodBeat.o(3143);
    }
  };

  /**
   * 跳转到上一页面，返回扫描结果
   *
   * @param resultString 扫描收取
   */
  protected void finishWithResult(String resultString) {
    // Puts the text under the key result, sets RESULT_OK and closes the screen.
    AppMethodBeat.i(3155);
    Intent resultIntent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putString("result", resultString);
    resultIntent.putExtras(bundle);
    Logger.logInfoWithTag("CaptureActivity", resultString);
    this.setResult(RESULT_OK, resultIntent);
    this.finish();
    AppMethodBeat.o(3155);
  }

  @Override
  protected int getContentView() {
    return AppResources.layout.business_scenic_activity_scanner_layout;
  }

  /**
   * Posts a restart_preview message to the handler; it does nothing while the handler is null, as
   * after onPause or a failed camera open.
   */
  protected void restartPreview() {
    AppMethodBeat.i(3151);
    if (getHandler() != null) {
      Message.obtain(getHandler(), AppResources.id.restart_preview).sendToTarget();
    }
    AppMethodBeat.o(3151);
  }
}
