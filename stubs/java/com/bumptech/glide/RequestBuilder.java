// Stand-in for Glide 4 (com.bumptech.glide): loads an http(s) URL with OkHttp, or a local file,
// decodes it with BitmapFactory on a background thread and sets it on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Okio;

public final class RequestBuilder {
    private static final int MAX_SIDE = 1024;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<>(40);
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "glide-loader");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(String model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        final String key = model + (options.isCircleCrop() ? "#circle" : "");
        final boolean useMemory = !options.isSkipMemoryCache();
        final int error = options.getErrorId();
        // The tag marks the latest request of a (recycled) view; older answers are dropped.
        view.setTag(key);
        Bitmap cached = useMemory ? MEMORY.get(key) : null;
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (options.getPlaceholderId() != 0) view.setImageResource(options.getPlaceholderId());
        final Handler main = new Handler(Looper.getMainLooper());
        final boolean circle = options.isCircleCrop();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded = null;
                try {
                    loaded = decode(fetch());
                    if (loaded != null && circle) loaded = circleCrop(loaded);
                } catch (IOException | RuntimeException e) {
                    loaded = null;
                }
                final Bitmap bitmap = loaded;
                if (bitmap != null && useMemory) MEMORY.put(key, bitmap);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!key.equals(view.getTag())) return;
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        } else if (error != 0) {
                            view.setImageResource(error);
                        }
                    }
                });
            }
        });
    }

    private byte[] fetch() throws IOException {
        if (model == null || model.isEmpty()) throw new IOException("no image address");
        if (model.startsWith("http://") || model.startsWith("https://")) {
            Response response = CLIENT.newCall(new Request.Builder().url(model).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
                return response.body().bytes();
            } finally {
                response.close();
            }
        }
        InputStream in = new FileInputStream(new File(model.startsWith("file://") ? model.substring(7) : model));
        try {
            return Okio.buffer(Okio.source(in)).readByteArray();
        } finally {
            in.close();
        }
    }

    private static Bitmap decode(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) decode.inSampleSize *= 2;
        return BitmapFactory.decodeByteArray(data, 0, data.length, decode);
    }

    private static Bitmap circleCrop(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
