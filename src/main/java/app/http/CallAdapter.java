package app.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Adapts a {@link Call} with response type {@code R} into the type of {@code T}.
 */
public interface CallAdapter<R, T> {

    /**
     * Returns the value type that this adapter uses when converting the HTTP response body to a Java
     * object.
     */
    Type responseType();

    /**
     * Returns an instance of {@code T} which delegates to {@code call}.
     */
    T adapt(Call<R> call);

    /**
     * Creates {@link CallAdapter} instances.
     */
    abstract class CallAdapterFactory {
        /**
         * Returns a call adapter for {@code returnType}, or null if it cannot be handled by this factory.
         */
        @Nullable
        public abstract CallAdapter createAdapter(
                Type returnType, Annotation[] annotations);
    }
}
