// Stand-in for the ImagePicker library's ImagePicker (com.github.dhaval2404.imagepicker), not the real library.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Starts ImagePickerActivity for a fragment: the user picks an image with the system picker, and
 * the fragment's onActivityResult gets the saved copy's file Uri (RESULT_OK) or RESULT_ERROR.
 */
public class ImagePicker {

    public static final int RESULT_ERROR = 64;

    /** Reached from Java as ImagePicker.Companion.with(fragment). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder with(Fragment fragment) {
            return new Builder(fragment);
        }
    }

    public static class Builder {
        private final Fragment fragment;
        private File saveDir;
        private int maxKb;
        private int maxWidth;
        private int maxHeight;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** The whole picture is kept, as a free crop that the user leaves as it is. */
        public Builder crop() {
            return this;
        }

        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        /** The saved JPEG is made smaller than maxKb kilobytes (0: no limit). */
        public Builder compress(int maxKb) {
            this.maxKb = maxKb;
            return this;
        }

        /** The saved image fits within width x height pixels (0: no limit). */
        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.EXTRA_SAVE_DIR, saveDir == null ? null : saveDir.getAbsolutePath());
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_KB, maxKb);
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
