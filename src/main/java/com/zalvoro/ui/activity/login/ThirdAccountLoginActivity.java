/*
 * Third-party login screen that shows the login background image saved by the config download, if
 * that file decodes. Login events go through ThirdPartyLogin to ThirdAccountCallback. The static
 * resultCallback is cleared on destroy, and pause and resume are reported to MobclickAgent
 * analytics.
 */
package com.zalvoro.ui.activity.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.zalvoro.R;
import com.zalvoro.data.model.UserInfo;
import com.zalvoro.social.LoginCallback;
import com.zalvoro.social.ThirdPartyLogin;
import com.zalvoro.callback.ValueCallback;
import com.zalvoro.util.ThemeStorage;

public class ThirdAccountLoginActivity extends Activity {
    public static ValueCallback<UserInfo> resultCallback;

    ImageView imageView;
    ThirdPartyLogin thirdPartyLogin;
    LoginCallback loginCallback = new ThirdAccountCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_third);

        imageView = (ImageView) findViewById(R.id.loginImage);

        // Decodes at full size (sample size 1) in RGB_565, which takes two bytes per pixel instead
        // of four; a 1080x1920 image then needs about 4 MB rather than 8 MB.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;

        Bitmap bitmap = BitmapFactory.decodeFile(ThemeStorage.getLoginImagePath(), options);
        // A missing or undecodable file gives null, which leaves the layout's own image in place.
        if(bitmap != null){
            imageView.setImageBitmap(bitmap);
        }

        thirdPartyLogin = new ThirdPartyLogin(this, loginCallback);
    }

    @Override
    protected void onDestroy() {
        // Clearing the static field drops the hold on the caller's callback once this screen is
        // gone.
        resultCallback = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
