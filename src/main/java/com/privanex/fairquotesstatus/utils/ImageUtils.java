/*
 * Writes a view's current pixels to a JPEG on shared storage, tells whether such a file exists,
 * and passes files to the media scanner. Both the save check and the write build their path
 * through savedImage, so they always agree on where the file is. saveViewAsImage draws, then
 * writes, then scans, in that order.
 */
package com.privanex.fairquotesstatus.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

/**
 * Saved quote images live in Pictures/<app name> on external storage, one JPEG per quote id.
 */
public final class ImageUtils {

    private static File savedImage(Activity activity, String fileName) {
        // Only builds the path; the folder is created later, on the first write. So isImageSaved
        // on a fresh install simply finds no file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        return new File(dir, fileName);
    }

    /**
     * Draws the view into a JPEG under fileName. Returns false when the view has no size yet or
     * the file can't be written.
     */
    public static boolean saveViewAsImage(Activity activity, View view, String fileName) {
        File file = savedImage(activity, fileName);
        try {
            // A view not yet laid out has width or height 0, and createBitmap then throws. The
            // catch below turns that into false.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is JPEG's top setting, but the file still loses any transparency, since
            // JPEG has no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Runs only after a successful write. The scan is asynchronous and nothing waits for it,
        // so the file may reach the gallery a little later.
        handleSharedImage(activity, file);
        return true;
    }

    public static boolean isImageSaved(Activity activity, String fileName) {
        return savedImage(activity, fileName).exists();
    }

    /**
     * Hands a written image to the media store, so galleries and share targets see it.
     */
    public static void handleSharedImage(Activity activity, File file) {
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
    }
}
