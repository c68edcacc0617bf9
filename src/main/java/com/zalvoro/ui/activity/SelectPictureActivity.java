/*
 * Starts the camera or a content picker for a result, then turns what comes back into a saved file
 * or a byte array before asking for an upload token. The path is chosen by the returned data, not
 * by the request code. A bitmap under "data" is written to the temp image path and handed, with
 * that path, to QiniuTokenCallback. Otherwise the returned URI is read, optionally re-encoded, and
 * the bytes go to QiniuUploadCallback. compress is the only state kept between openGallery and the
 * result.
 */
package com.zalvoro.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.zalvoro.data.api.QiniuApi;
import com.zalvoro.ui.base.BaseActivity;
import com.zalvoro.util.ThemeStorage;
import com.zalvoro.util.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A screen that takes a picture from the camera or the gallery, uploads it and hands its web
 * address to onImageSelected. loadingDialog shows while the upload runs.
 */
public abstract class SelectPictureActivity extends BaseActivity {
    /**
     * Both codes are passed to startActivityForResult, but onActivityResult never reads
     * requestCode.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_GALLERY = 2;

    Dialog loadingDialog;
    /**
     * Set only by openGallery and read by readPicture when the result arrives; openCamera leaves
     * it as the last gallery call set it.
     */
    private boolean compress;

    public abstract void onImageSelected(String url);

    /**
     * crop asks for a square picture.
     */
    public void openCamera(boolean crop) {
        startActivityForResult(withCrop(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), crop), REQUEST_CAMERA);
    }

    /**
     * crop asks for a square picture; compress sends a picked file as a JPEG of quality 80.
     */
    public void openGallery(boolean crop, boolean compress) {
        this.compress = compress;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(withCrop(intent, crop), REQUEST_GALLERY);
    }

    private Intent withCrop(Intent intent, boolean crop) {
        if (crop) {
            // These extras go to whatever activity answers the intent. return-data asks for the
            // result as a bitmap in the "data" extra, which is the first case onActivityResult
            // checks.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("return-data", true);
        }
        return intent;
    }

    /**
     * A picture handed back as a bitmap is saved to the temp image and uploaded from there; a
     * picked file is uploaded from its bytes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without an intent, leaves nothing to upload, and no
        // loading dialog is shown.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = data.getParcelableExtra("data");
        try {
            if (bitmap != null) {
                // The bitmap is saved before the dialog opens, so a save that throws reaches the
                // catch with only the toast shown.
                ThemeStorage.saveBitmap(this, ThemeStorage.getTempImagePath(), bitmap);
                loadingDialog = UiUtils.showLoadingDialog();
                new QiniuApi(this).getUploadToken(new QiniuTokenCallback(this, ThemeStorage.getTempImagePath()));
            } else if (data.getData() != null) {
                // The stream is read fully before the dialog appears, so a URI that can't be
                // opened or decoded lands in the catch and only the toast is shown.
                byte[] bytes = readPicture(getContentResolver().openInputStream(data.getData()));
                loadingDialog = UiUtils.showLoadingDialog();
                new QiniuApi(this).getUploadToken(new QiniuUploadCallback(this, bytes));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            showToastOnUiThread("图片读取失败");
        }
    }

    private byte[] readPicture(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop; the 4096-byte buffer only
        // bounds each chunk, not the size of the picture.
        for (int len = in.read(buffer); len > 0; len = in.read(buffer)) {
            out.write(buffer, 0, len);
        }
        in.close();
        if (compress) {
            // decodeByteArray returns null for bytes it can't decode, which makes compress throw;
            // that ends in onActivityResult's catch.
            Bitmap picture = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            // reset empties out so the JPEG replaces the original bytes rather than being appended
            // to them; a picked PNG therefore comes back as JPEG bytes.
            out.reset();
            picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return out.toByteArray();
    }
}
