package br.com.valvodex.android.rpczonaazul.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Decodes picture files at a reduced size, so large camera pictures fit in memory.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps both sides at least the
     * requested size.
     */
    public static Bitmap decodeSampledBitmap(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. If the file cannot be decoded, outWidth is -1, the
        // loop never runs and the second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        // Example: a 4000x3000 picture and a 1000x700 request. Sample 2 gives 2000x1500 and sample
        // 4 gives 1000x750, both large enough. Sample 8 gives 500 wide, too small, so the result
        // is 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height)
            sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * sampleToScreen decodes at the screen's size; mutable returns a copy that can be drawn on.
     */
    public static Bitmap loadBitmap(String path, boolean sampleToScreen, boolean mutable, Resources resources) {
        Bitmap bitmap = sampleToScreen
                ? decodeSampledBitmap(new File(path), resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels)
                : BitmapFactory.decodeFile(path);
        // The copy is made only when mutable is asked for, and a null decode stays null.
        return mutable && bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : bitmap;
    }
}
