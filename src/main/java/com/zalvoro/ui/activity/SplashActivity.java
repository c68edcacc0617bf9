/*
 * Shows the splash image and moves to MainActivity once a background init task and a timer of
 * about two seconds have both finished. Each task sets its own flag and then calls
 * startMainIfReady, which starts Main only when both flags are true and the activity is still
 * alive.
 */
package com.zalvoro.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.util.Logger;
import com.zalvoro.util.ThemeStorage;

public class SplashActivity extends BaseActivity {
	
	private boolean initDone = false;
	
	boolean timerDone = false;
	
	int elapsedSeconds;
	
	int durationSeconds = 2;
	
	// 创建一个Handler对象
	Handler handler = new SplashHandler(this);
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		titleBar.setCustomView(-1);
		
		ImageView splashImage = (ImageView) findViewById(R.id.splash_image);
		
		// RGB_565 uses two bytes per pixel instead of four, and a sample size of 1 decodes the
		// image at full size.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
	    options.inPreferredConfig = Bitmap.Config.RGB_565;
	    options.inPurgeable = true;
	    options.inInputShareable = true;
	    options.inSampleSize = 1;
	     
	    Bitmap bitmap = BitmapFactory.decodeFile(ThemeStorage.getLoginImagePath(), options);
		
		// A missing or unreadable file gives null, which leaves the layout's own image in place.
		if (bitmap != null) {
			splashImage.setImageBitmap(bitmap);
		}
		
		elapsedSeconds = 0;
		
		new Thread(new SplashTimerTask(this)).start();
		
		new Thread(new SplashInitTask(this)).start();
	}
	
	final void startMainIfReady() {
		if (isActivityDestroyed()) {
			return;
		}
		
		if (initDone && timerDone) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}
	
	final synchronized void onInitFinished() {
		initDone = true;
		
		Logger.logError("init end");
		
		startMainIfReady();
	}
}
