/*
 * Api client that exposes its AuthService binder, whose lookup may throw DeadObjectException.
 */
package auth.rpc;

import android.os.DeadObjectException;

import api.Api;

public interface RemoteCallbacks extends Api.Client {

    AuthService getBinder() throws DeadObjectException;
}
