/*
 * Base for dialog fragments that send API calls and show short messages. onCreate stores the host
 * activity and context, and showToast and request depend on them, so they work only after the
 * fragment is created. request registers this fragment as the client's listener, and subclasses
 * override the empty onSuccess, onError2 and onClick hooks to handle results and clicks.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kr.zalbevio.blabla.dto.ErrorDto;

import app.api.ApiClient;
import app.http.Call;
import app.myhome.MyhomeFragment;

import vn.blablaenm.blabla.R;

public class BaseDialogFragment extends DialogFragment implements ApiClient.ResultListener, View.OnClickListener {
    public Context context;
    public FragmentActivity activity;
    public MyhomeFragment dataSource;
    /**
     * One toast is reused: the first showToast creates it, and later calls only replace its text
     * and show it again.
     */
    public Toast toast;
    /**
     * request copies this into the client's showProgress flag.
     */
    public boolean useCache = true;
    /**
     * request copies this into the client's showErrors flag.
     */
    public boolean forceRefresh = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        this.context = getContext();
        setCancelable(true);
    }

    @Override
    public void onSuccess(String url, Call call, Object response) {

    }

    @Override
    public void onError2(String url, Call call, ErrorDto error) {

    }

    @Override
    public void onClick(View v) {

    }

    public final void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(message);
            toast.show();
        }
    }

    public final void request(Call call) {
        // With no connection the call is never enqueued, so no listener method runs and the user
        // sees only the network error toast.
        if (!ApiClient.isNetworkConnected(context)) {
            showToast(context.getResources().getString(R.string.network_error_msg));
            return;
        }
        // Each call gets a new client, so the flags read here apply to that call only.
        ApiClient client = new ApiClient(context);
        client.showProgress = useCache;
        client.showErrors = forceRefresh;
        client.listener = this;
        client.enqueueWithDialog(call);
    }

    public interface IndexSelectListener {
        void onSelected(int index);
    }
}
