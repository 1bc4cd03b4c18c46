/*
 * Base fragment for screens that send API calls. It checks connectivity, then builds a fresh
 * ApiClient for each call and has it report back to this fragment as the result listener. The
 * context and activity it relies on are cached in onCreate. The click, result, selection, retry
 * and cancel callbacks are empty here so subclasses can override them.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiClient;
import app.dialog.BaseDialogFragment;
import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public class NetworkFragment extends Fragment implements View.OnClickListener, ApiClient.ResultListener, BaseDialogFragment.IndexSelectListener {
    public Context context;
    public FragmentActivity activity;
    public Toast toast;

    public boolean cancelable = true;
    public boolean dismissOnTouch = true;

    /**
     * Uses the fragment's own cancelable and dismissOnTouch fields. When offline, it only shows a
     * toast and sends nothing.
     */
    public final void execute(Call call) {
        if (!ApiClient.isNetworkConnected(context)) {
            showToast(getResources().getString(R.string.network_error_msg));
            return;
        }

        ApiClient client = new ApiClient(getActivity());
        // cancelable sets the client's showProgress flag, and dismissOnTouch sets its showErrors
        // flag.
        client.showProgress = cancelable;
        client.showErrors = dismissOnTouch;
        client.listener = this;
        client.enqueueWithDialog(call);
    }

    /**
     * Same as execute, but both flags come from the arguments, which shadow the fields for this
     * call only.
     */
    public final void executeWith(Call call, boolean cancelable, boolean dismissOnTouch) {
        if (!ApiClient.isNetworkConnected(context)) {
            showToast(getResources().getString(R.string.network_error_msg));
            return;
        }

        ApiClient client = new ApiClient(getActivity());
        client.showProgress = cancelable;
        client.showErrors = dismissOnTouch;
        client.listener = this;
        client.enqueueWithDialog(call);
    }

    public final void showToast(String message) {
        // One Toast is kept and its text replaced on later calls instead of making a new one each
        // time.
        if (toast == null) {
            toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(message);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
        this.activity = getActivity();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSuccess(String tag, Call request, Object response) {

    }

    @Override
    public void onError2(String tag, Call request, ErrorDto error) {

    }

    @Override
    public void onSelected(int index) {

    }

    public void onRetry() {

    }

    public void onCancel() {

    }
}
