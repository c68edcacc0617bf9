/*
 * Display helpers: screen width and dip conversion, a loading dialog that ends its activity on
 * back, confirm dialogs built through DialogFactory, toasts and a raw image loader. The overloads
 * without an activity parameter act on BaseActivity.getTopActivity().
 */
package com.zalvoro.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalvoro.R;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.ui.widget.DialogFactory;

import java.io.IOException;
import java.io.InputStream;

public class UiUtils {

	private static Dialog loadingDialog = null;

	public static int getScreenWidth(Context context) {
		// context must be an Activity; the cast fails for an application context.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		return dm.widthPixels;
	}

	public static int dipToPx(Context context, float dip) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 toward the sign of dip before truncating, so it rounds half away from zero:
		// density 2.0 and dip 10.3 give 21.1, truncated to 21; dip -10.3 gives -21.
		return (int) ((dip >= 0.0F ? 1 : -1) * 0.5D + density * dip);
	}

	public static Dialog showLoadingDialog() {
		return showLoadingDialog(BaseActivity.getTopActivity());
	}

	/**
	 * As above, on the given activity, which need not be a BaseActivity.
	 */
	public static Dialog showLoadingDialog(Activity activity) {
		Dialog dialog = ProgressDialog.show(activity,
				activity.getString(R.string.loading),
				activity.getString(R.string.loading));
		// Back dismisses the dialog and also finishes the activity it was shown on.
		dialog.setOnKeyListener(new BackKeyListener(activity));
		return dialog;
	}

	public static Dialog showDialog(String message) {
		return DialogFactory.createConfirmDialog(message, -1, null, true, -1);
	}

	public static Dialog showConfirmDialog(String message,
			View.OnClickListener confirmListener) {
		// Same call as showDialog except that the fourth argument is false.
		return DialogFactory.createConfirmDialog(message, -1, confirmListener,
				false, -1);
	}

	public static Dialog showDialogWithIcon(String message,
			View.OnClickListener confirmListener, int iconResId) {
		return DialogFactory.createConfirmDialog(message, -1, confirmListener,
				true, iconResId);
	}

	public static void showToastById(Context context, int resourceId) {
		showToast(context, context.getString(resourceId));
	}

	public static void setRawImage(Context context, ImageView imageView,
			int resId) {
		InputStream is = context.getResources().openRawResource(resId);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = false;
		// RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha; inSampleSize 1 keeps full
		// resolution.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		opt.inSampleSize = 1;
		Bitmap img = BitmapFactory.decodeStream(is, null, opt);
		imageView.setImageBitmap(img);
		try {
			// Closed only after decoding, since decodeStream reads from it.
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void showToast(Context context, String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	public static Dialog showDialog(String message,
			View.OnClickListener confirm) {
		// Same arguments as the one-argument showDialog apart from the listener.
		return DialogFactory.createConfirmDialog(message, -1, confirm, true,
				-1);
	}
}
