/*
 * Sets up the app's working storage: picks the SD card or the internal files directory as root,
 * creates the WXChange folder tree, copies a bundled command asset for MQAaptAction and renders
 * two drawables to PNG files. init must run first: it stores the context and mount state and
 * builds every path that the getters and initDirectories read. saveBitmap and makeDirectory work
 * on paths the caller passes in.
 */
package com.zalvoro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.mq.MQAapt.MQAaptAction;
import com.zalvoro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ThemeStorage {
	/**
	 * Set by init and initDirectories; used for resources, assets and the internal files
	 * directory.
	 */
	private static Context context;
	/**
	 * Joined with commandFileName to form the command file path handed to MQAaptAction.
	 */
	private static String dataDir = "data/data/com.zalvoro/";
	private static String commandFileName = "MQCommand";
	/**
	 * Mount state cached at init; getStorageRoot reads this, while isSdCardMounted checks the live
	 * state.
	 */
	private static boolean sdCardMounted;
	private static String themeDownloadPath;
	private static String logoPath;
	private static String loginImagePath;
	// 图片目录
	private static String imageDir;
	// 临时图片
	private static String tempImagePath;
	// 分享图片
	private static String sharePath;

	public static String getThemeDownloadPath() {
		return themeDownloadPath;
	}

	private static void saveDrawableAsPng(int drawableId, String outPath) {
		Drawable drawable = context.getResources().getDrawable(drawableId);
		// Opaque drawables get RGB_565 at 2 bytes per pixel; any with transparency get ARGB_8888
		// so alpha survives.
		Bitmap bitmap = Bitmap
				.createBitmap(
						drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(),
						drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
								: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		// Bounds must be set before draw; the default empty bounds would paint nothing onto the
		// canvas.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);

		FileOutputStream stream;
		File pngFile = new File(outPath);
		try {
			// An existing file is kept and then truncated by the stream; I/O errors are printed,
			// not thrown.
			pngFile.createNewFile();
			stream = new FileOutputStream(pngFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			stream.flush();
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void init(Context context) {
		ThemeStorage.context = context;
		// Must be set before any getStorageRoot call below, since that chooses the root from it.
		sdCardMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		themeDownloadPath = getStorageRoot() + "/WXChange/WXdownloadTheme";
		loginImagePath = ThemeStorage.getStorageRoot()
				+ "/WXChange/img/login.jpg";
		imageDir = ThemeStorage.getStorageRoot() + "/WXChange/img";
		tempImagePath = ThemeStorage.getStorageRoot()
				+ "/WXChange/img/temp.jpg";
		sharePath = ThemeStorage.getStorageRoot()
				+ "/WXChange/img/share.png";
		logoPath = ThemeStorage.getStorageRoot()
				+ "/WXChange/img/logo.png";
		// Runs last because it creates directories from the paths built above.
		initDirectories(context);
	}

	public static void saveBitmap(Context context, String uri, Bitmap bitmap) {
		if (uri == null || bitmap == null)
			throw new NullPointerException("uri == null || bitmap == null");
		try {
			// Checks the live mount state; this exception is caught below and wrapped again, as
			// are I/O errors.
			if (!isSdCardMounted()) {
				throw new RuntimeException("SD卡不存在");
			}
			FileOutputStream out = new FileOutputStream(createFile(uri));
			// Always PNG at quality 100, which PNG ignores as it is lossless, whatever extension
			// the uri has.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void makeDirectory(String uri) {
		if (uri == null)
			throw new NullPointerException("uri == null");
		File file = new File(uri);
		// mkdir creates one level only and its failure is ignored, so parent directories must
		// already exist.
		file.mkdir();
	}

	/**
	 * Copies in 1024-byte chunks until read returns 0 or -1 at end of stream; both streams are
	 * closed, also when a step throws.
	 */
	private static void copyAssetToFile(String assets, String filePath)
			throws IOException {
		try (OutputStream out = new FileOutputStream(filePath);
				InputStream in = context.getAssets().open(assets)) {
			byte[] buffer = new byte[1024];
			int len = in.read(buffer);
			while (len > 0) {
				out.write(buffer, 0, len);
				len = in.read(buffer);
			}
			out.flush();
		}
	}

	private static File createFile(String uri) {
		File file = new File(uri);
		try {
			file.createNewFile();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return file;
	}

	public static String getLoginImagePath() {
		return loginImagePath;
	}

	/**
	 * 初始化存储目录
	 */
	public static void initDirectories(Context context) {
		ThemeStorage.context = context;
		// Parent folder first, because makeDirectory creates one level at a time.
		makeDirectory(getStorageRoot() + "/WXChange");
		// Needs init to have run: otherwise themeDownloadPath is null and makeDirectory throws.
		makeDirectory(themeDownloadPath);
		makeDirectory(imageDir);
		prepareCommandFile();
		saveDefaultImages();
	}

	public static String getImageDir() {
		return imageDir;
	}

	public static String getTempImagePath() {
		return tempImagePath;
	}

	public static String getSharePath() {
		return sharePath;
	}

	public static String getLogoPath() {
		return logoPath;
	}

	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获得存储路径的根路径，如果sdcard存在，则将返回sdcard路径，否则将返回内部存储器路径
	 * 
	 * @return 如果sdcard存在则返回sdcard路径，否则返回内部存储器路径
	 */
	public static String getStorageRoot() {
		String storagePath = null;
		if (sdCardMounted) {
			File f = Environment.getExternalStorageDirectory();
			try {
				// The canonical path resolves links and relative parts; its failure becomes an
				// unchecked exception.
				storagePath = f.getCanonicalPath();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} else {
			// Falls back to internal storage, which needs the context stored by init.
			storagePath = context.getFilesDir().getPath();
		}
		return storagePath;
	}

	public static String getCommandFilePath() {
		return dataDir + commandFileName;
	}

	private static void saveDefaultImages() {
		// Both images are rewritten on every initDirectories call.
		saveDrawableAsPng(R.drawable.background_auth, logoPath);
		saveDrawableAsPng(R.drawable.share_pic, sharePath);
	}

	private static void prepareCommandFile() {
		File file = new File(dataDir + commandFileName);
		// An existing file is kept as is; a copy failure is only printed, and the path is
		// registered either way.
		if (!file.exists()) {
			try {
				copyAssetToFile(commandFileName, dataDir + commandFileName);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				MQAaptAction.setCommandPath(dataDir + commandFileName);
			}
		}
		MQAaptAction.setCommandPath(dataDir + commandFileName);
	}

}
