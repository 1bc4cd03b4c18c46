// Stand-in for com.bumptech.glide.RequestBuilder (Glide image loader): holds the model and options
// of one load and runs it into an ImageView or a Target. Network and file images are read and
// decoded on a background thread and delivered on the main looper; resource ids load at once.
// On failure the error drawable shows if one was given, else the placeholder stays.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> implements Cloneable {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The last request started for each view, so a late answer for an older one is dropped. */
    private static final Map<Object, Object> CURRENT = new WeakHashMap<>();

    final Context mContext;
    final boolean mAsBitmap;
    Object mModel;
    int mPlaceholderId;
    Drawable mPlaceholder;
    int mErrorId;
    Drawable mError;
    int mWidth = -1;
    int mHeight = -1;
    List<Transformation<Bitmap>> mTransformations = new ArrayList<>();
    RequestListener<T> mListener;

    RequestBuilder(Context context, boolean asBitmap) {
        mContext = context;
        mAsBitmap = asBitmap;
    }

    public RequestBuilder<T> load(String url) {
        mModel = url;
        return this;
    }

    public RequestBuilder<T> load(Integer resourceId) {
        mModel = resourceId;
        return this;
    }

    public RequestBuilder<T> load(Uri uri) {
        mModel = uri;
        return this;
    }

    public RequestBuilder<T> load(File file) {
        mModel = file;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        mPlaceholderId = resourceId;
        mPlaceholder = null;
        return this;
    }

    public RequestBuilder<T> placeholder(Drawable drawable) {
        mPlaceholder = drawable;
        mPlaceholderId = 0;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        mErrorId = resourceId;
        mError = null;
        return this;
    }

    public RequestBuilder<T> error(Drawable drawable) {
        mError = drawable;
        mErrorId = 0;
        return this;
    }

    public RequestBuilder<T> circleCrop() {
        return transform(new CircleCrop());
    }

    public RequestBuilder<T> centerCrop() {
        return transform(new CenterCrop());
    }

    /** Animations are not played here, so this changes nothing. */
    public RequestBuilder<T> dontAnimate() {
        return this;
    }

    @SafeVarargs
    public final RequestBuilder<T> transform(Transformation<Bitmap>... transformations) {
        mTransformations.addAll(Arrays.asList(transformations));
        return this;
    }

    public RequestBuilder<T> override(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        mListener = listener;
        return this;
    }

    /**
     * Unlike Glide, this neither sizes the load to the view nor adds a crop from the view's scale
     * type, so without override the bitmap keeps its decoded size.
     */
    public Target<Object> into(final ImageView view) {
        Target<Object> target = new Target<Object>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorDrawable != null) {
                    view.setImageDrawable(errorDrawable);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Object resource, Transition<? super Object> transition) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((Drawable) resource);
                }
            }
        };
        start(view, target);
        return target;
    }

    public <Y extends Target<?>> Y into(Y target) {
        start(target, target);
        return target;
    }

    private Drawable drawable(int id, Drawable given) {
        if (given != null) {
            return given;
        }
        return id != 0 ? mContext.getDrawable(id) : null;
    }

    private void start(Object key, final Target<?> target) {
        final Object token = new Object();
        synchronized (CURRENT) {
            CURRENT.put(key, token);
        }
        target.onLoadStarted(drawable(mPlaceholderId, mPlaceholder));
        final Object model = mModel;
        if (model == null || (model instanceof String && ((String) model).isEmpty())) {
            fail(key, token, target, new GlideException("Received null model"));
            return;
        }
        // Resource ids decode at once on the calling thread here, where Glide loads them
        // asynchronously.
        if (model instanceof Integer) {
            try {
                deliver(key, token, target, decodeResource((Integer) model));
            } catch (Exception e) {
                fail(key, token, target, new GlideException("Failed to load resource " + model, e));
            }
            return;
        }
        final Object k = key;
        // Nothing is cached in this stub: each request reads and decodes its source again, where
        // Glide keeps memory and disk caches.
        EXECUTOR.execute(() -> {
            try {
                Bitmap bitmap = transformed(fetch(model));
                MAIN.post(() -> deliver(k, token, target, result(bitmap)));
            } catch (Exception e) {
                MAIN.post(() -> fail(k, token, target, new GlideException("Failed to load " + model, e)));
            }
        });
    }

    private boolean isCurrent(Object key, Object token) {
        synchronized (CURRENT) {
            return CURRENT.get(key) == token;
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object key, Object token, Target<?> target, Object resource) {
        if (!isCurrent(key, token)) {
            return;
        }
        // The listener is always told DataSource.REMOTE and first-resource true, even for files,
        // resources or repeated loads, unlike Glide, which reports where the resource really came
        // from.
        if (mListener != null && mListener.onResourceReady((T) resource, mModel, (Target<T>) target, DataSource.REMOTE, true)) {
            return;
        }
        ((Target<Object>) target).onResourceReady(resource, null);
    }

    @SuppressWarnings("unchecked")
    private void fail(Object key, Object token, Target<?> target, GlideException e) {
        if (!isCurrent(key, token)) {
            return;
        }
        if (mListener != null && mListener.onLoadFailed(e, mModel, (Target<T>) target, true)) {
            return;
        }
        target.onLoadFailed(drawable(mErrorId, mError));
    }

    private Object decodeResource(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), id);
        if (bitmap == null) {
            // a vector, shape or animation drawable: shown as it is
            Drawable drawable = mContext.getDrawable(id);
            if (drawable == null) {
                throw new IllegalArgumentException("No drawable " + id);
            }
            if (!mAsBitmap && mTransformations.isEmpty()) {
                return drawable;
            }
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new android.graphics.Canvas(bitmap));
        }
        return result(transformed(bitmap));
    }

    private Object result(Bitmap bitmap) {
        return mAsBitmap ? bitmap : new BitmapDrawable(mContext.getResources(), bitmap);
    }

    private Bitmap fetch(Object model) throws Exception {
        InputStream in;
        HttpURLConnection connection = null;
        if (model instanceof File) {
            in = new FileInputStream((File) model);
        } else if (model instanceof Uri) {
            Uri uri = (Uri) model;
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                in = connection.getInputStream();
            } else {
                in = mContext.getContentResolver().openInputStream(uri);
            }
        } else {
            String s = model.toString();
            if (s.startsWith("http://") || s.startsWith("https://")) {
                connection = (HttpURLConnection) new URL(s).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    connection.disconnect();
                    throw new java.io.IOException("HTTP " + code + " for " + s);
                }
                in = connection.getInputStream();
            } else if (s.startsWith("file://") || s.startsWith("content://") || s.startsWith("android.resource://")) {
                in = mContext.getContentResolver().openInputStream(Uri.parse(s));
            } else {
                in = new FileInputStream(s);
            }
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new java.io.IOException("Not an image: " + model);
            }
            return bitmap;
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private Bitmap transformed(Bitmap bitmap) {
        int w = mWidth > 0 ? mWidth : bitmap.getWidth();
        int h = mHeight > 0 ? mHeight : bitmap.getHeight();
        if (w != bitmap.getWidth() || h != bitmap.getHeight()) {
            if (mTransformations.isEmpty()) {
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        }
        for (Transformation<Bitmap> t : mTransformations) {
            bitmap = t.transform(bitmap, w, h);
        }
        return bitmap;
    }
}
