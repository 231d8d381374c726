// Stand-in for the ImagePicker library's picker activity (com.github.dhaval2404.imagepicker), not the real library.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the system image picker, then saves the picked image as a JPEG in the save directory,
 * scaled within the largest size and compressed under the size limit, and answers its file Uri
 * with RESULT_OK; ImagePicker.RESULT_ERROR when it cannot, RESULT_CANCELED when nothing is picked.
 */
public class ImagePickerActivity extends Activity {

    static final String EXTRA_SAVE_DIR = "extra.save_dir";
    static final String EXTRA_MAX_KB = "extra.max_kb";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // This stub only opens the system image picker, unlike the library, which can also
            // take the picture with the camera.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                if (data == null || data.getData() == null) {
                    throw new IOException("No image was picked");
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(save(data.getData()))));
            } catch (IOException e) {
                Log.e("ImagePicker", "Image not saved", e);
                setResult(ImagePicker.RESULT_ERROR);
            }
        }
        finish();
    }

    /**
     * The stub never shows a crop screen before saving, unlike the library, which offers one when
     * crop() is asked for; here the picked image is only scaled and compressed.
     */
    private File save(Uri uri) throws IOException {
        Intent intent = getIntent();
        int maxKb = intent.getIntExtra(EXTRA_MAX_KB, 0);
        int maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0);
        String dirPath = intent.getStringExtra(EXTRA_SAVE_DIR);
        File dir = dirPath == null ? getFilesDir() : new File(dirPath);

        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        if (maxWidth > 0 && maxHeight > 0) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
        }

        // Lower the JPEG quality, then the size, until the file is under the limit.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (maxKb <= 0 || out.size() <= maxKb * 1024L) {
                break;
            }
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                        Math.max(1, bitmap.getHeight() / 2), true);
            }
        }

        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }
}
