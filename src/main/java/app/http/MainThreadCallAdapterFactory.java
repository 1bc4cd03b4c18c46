/*
 * Adapts Retrofit service methods whose declared return type is the app's Call. The factory's get
 * checks the return type, records its element type as the response type, and wraps each Retrofit
 * call in a MainThreadCall. MainThreadCall passes cancel, clone, the canceled state and the
 * request straight to the wrapped call. On enqueue it repackages Retrofit's response into the
 * app's Response and posts the callback to a Handler. The factory creates that Handler once on the
 * main looper and shares it with every call it adapts, clones included.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Lets service methods return the app's {@link Call}: each wraps Retrofit's call and hands its
 * outcome to the {@link Callback} on the main looper. Retrofit picks its Android main-thread
 * executor by the VM name only, so without this a JVM run would call back on OkHttp's threads.
 */
public final class MainThreadCallAdapterFactory extends retrofit2.CallAdapter.Factory {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory doesn't handle the type, so Retrofit tries
        // its other adapter factories.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // A raw Call has no element type to convert the body into, so Retrofit rejects the service
        // method when it builds it.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo>");
        }
        // The converter produces the first type argument, using its upper bound for a wildcard;
        // for example, Call<List<User>> gives List<User>.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new retrofit2.CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(retrofit2.Call<Object> call) {
                return new MainThreadCall<>(call, handler);
            }
        };
    }

    static final class MainThreadCall<T> implements Call<T> {
        final retrofit2.Call<T> delegate;
        final Handler handler;

        MainThreadCall(retrofit2.Call<T> delegate, Handler handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // Captured so that the callback receives this wrapper, not the Retrofit call handed to
            // the inner callback.
            final Call<T> self = this;
            delegate.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
                    // The Response is built on OkHttp's thread before posting, from the raw
                    // response, the converted body and the error body that Retrofit produced.
                    final Response<T> result = new Response<>(response.raw(), response.body(), response.errorBody());
                    handler.post(() -> callback.onResponse(self, result));
                }

                @Override
                public void onFailure(retrofit2.Call<T> call, Throwable t) {
                    // Failures are posted the same way, so the callback runs on the main looper
                    // for both outcomes.
                    handler.post(() -> callback.onFailure(self, t));
                }
            });
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public Call<T> cloneCall() {
            // A Retrofit call can be executed only once, so a clone gets a fresh delegate that
            // shares this handler.
            return new MainThreadCall<>(delegate.clone(), handler);
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Request request() {
            return delegate.request();
        }
    }
}
