// Stand-in for Google Mobile Ads' load error (LoadAdError; not served), under the name the
// caller imports. The banner stand-in always reports "no fill".
package callback;

public class LoadError {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + "}";
    }
}
