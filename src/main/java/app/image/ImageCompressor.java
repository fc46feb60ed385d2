package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Compresses a picture before upload: scales it to at most 1280 px on its longer side and writes
 * it as a JPEG into the app's cache folder, off the main thread; the callback runs on the main
 * thread.
 */
public class ImageCompressor {

    public static final int MAX_SIDE = 1280;

    public interface CompressCallback {
        void onSuccess(File file);

        void onError(Throwable e);
    }

    public final Context context;
    public CompressCallback callback;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public void compress(String path) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File out = compressNow(path);
                main.post(() -> callback.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }

    public File compressNow(String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + path);
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        // The file keeps the picture's own name (as a .jpg), in a folder of its own.
        String name = new File(path).getName();
        File out = new File(context.getCacheDir(), "compressed/" + UUID.nameUUIDFromBytes(path.getBytes("UTF-8")) + "/" + (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + ".jpg");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
