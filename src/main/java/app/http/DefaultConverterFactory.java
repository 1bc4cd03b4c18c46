/*
 * Supplies Retrofit with converters for bodies that need no parsing, and returns null for every
 * other type so that later factories can handle it. ResponseBody results are buffered and closed
 * unless the method carries Streaming; Void and Unit results close the body and discard its
 * content; any RequestBody subtype is passed through unchanged. Each converter is a stateless
 * singleton, and the only state kept is the flag that stops retrying the Unit lookup.
 */
package app.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Built-in converters for raw request and response bodies, {@code Void}, {@code Unit} and strings.
 */
public final class DefaultConverterFactory extends Converter.Factory {

    /**
     * Set to false once kotlin.Unit cannot be loaded, so the failing lookup is not repeated.
     */
    public boolean androidAvailable = true;

    /**
     * Returns the body unread and still open, so the caller must close it; this converter is
     * chosen for Streaming methods.
     */
    public static final class RawResponseConverter implements Converter {
        public static final RawResponseConverter INSTANCE = new RawResponseConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            return (ResponseBody) value;
        }

    }

    public static final class ResponseBodyConverter implements Converter {
        public static final ResponseBodyConverter INSTANCE = new ResponseBodyConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            try {
                // TypeUtils.buffer's result is returned, and the original body is closed in
                // finally even if buffering throws.
                return TypeUtils.buffer(body);
            } finally {

                body.close();
            }
        }

    }

    public static final class VoidBodyConverter implements Converter {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ((ResponseBody) value).close();
            // Closing the body releases the response, and the caller receives null as the Void
            // value.
            return null;
        }

    }

    // すべてのアプリがkotlin-stdlibを組み込むわけではない
    public static final class UnitBodyConverter implements Converter {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            ((ResponseBody) value).close();
            return Unit.INSTANCE;
        }

    }

    public static final class RawRequestBodyConverter implements Converter {
        public static final RawRequestBodyConverter INSTANCE = new RawRequestBodyConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            // This cast throws if the value is not a RequestBody; the factory picks this converter
            // only for RequestBody subtypes.
            return (RequestBody) value;
        }

    }

    public static final class ToStringConverter implements Converter {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object value) throws IOException {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }

    @Override
    @Nullable
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Bodies annotated with Streaming are streamed, and all others are buffered. A null
        // result leaves the type to another factory.
        if (type == ResponseBody.class) {
            return TypeUtils.isAnnotationPresent(annotations, Streaming.class)
                    ? RawResponseConverter.INSTANCE
                    : ResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        // Once this is false, Unit is never compared again on this factory instance, and Unit
        // results fall through to null.
        if (androidAvailable) {
            try {
                // Comparing with Unit.class loads that class. NoClassDefFoundError means it
                // is absent.
                if (type == Unit.class) {
                    // ターゲットがUnitの場合、このコンバーターを選択してください。
                    // このコンバーターは、すべての返信メッセージを無視します
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // The error is swallowed, so this call still returns null and later calls skip the
                // comparison.
                androidAvailable = false;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The raw class is used so parameterized types still match; any RequestBody subclass, a
        // MultipartBody for example, is sent as it is.
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RawRequestBodyConverter.INSTANCE;
        }
        return null;
    }

}
