/*
 * Two-outcome callback that gets a typed value on success and a message string on failure.
 */
package auth.rpc;

public interface AuthCallback<T> {

    void onSuccess(T t);

    void onFailure(String s);
}
