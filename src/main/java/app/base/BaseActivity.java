/*
 * Base activity that records each live instance in one static list, sends API calls through a new
 * ApiClient for each request, and receives the results as that client's listener. onSuccess and
 * onError2 do nothing here, so subclasses override them to handle responses. onCreate adds the
 * activity to activityStack and sets alive, and onDestroy undoes both, so finishAllActivities
 * reaches the activities that were created and not yet destroyed. Permission results go to the
 * framework first and then to FileChooserHelper.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger2;
import permission.FileChooserHelper;

import app.api.ApiClient;
import app.http.Call;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public class BaseActivity extends AppCompatActivity implements ApiClient.ResultListener {

    /**
     * Progress flag that sendRequest copies onto each client; sendRequestWithFlags uses its
     * argument instead.
     */
    public boolean showProgress = true;
    public boolean cancelable = true;

    /**
     * Shared by every BaseActivity; entries are added in onCreate and removed in onDestroy.
     */
    public static ArrayList<Activity> activityStack = new ArrayList<>();
    public boolean alive;
    /**
     * Set to this in onCreate, so callback classes holding the activity can pass it where a
     * Context is needed.
     */
    public BaseActivity self;
    /**
     * Last toast shown, kept so the next showToast can cancel it.
     */
    public Toast toast;

    public final void finishAllActivities() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
    }

    public final void sendRequest(Call call) {
        // When offline, a toast is shown and no client is created, so neither onSuccess nor
        // onError2 runs for this call.
        if(!ApiClient.isNetworkConnected(this)){
            showToast( getResources().getString(R.string.network_error_msg) );
            return;
        }


        // A fresh client per request with this activity as listener, so its results come back
        // through onSuccess or onError2.
        ApiClient client = new ApiClient(this);
        client.showProgress = this.showProgress;
        client.showErrors = this.cancelable;
        client.listener = this;
        client.enqueueWithDialog(call);
    }

    /**
     * Same steps as sendRequest, but the two flags come from the arguments instead of the fields.
     */
    public final void sendRequestWithFlags(Call call, boolean showProgress, boolean cancelable) {
        if(!ApiClient.isNetworkConnected(this)){
            showToast( getResources().getString(R.string.network_error_msg) );
            return;
        }


        ApiClient client = new ApiClient(this);
        client.showProgress = showProgress;
        client.showErrors = cancelable;
        client.listener = this;
        client.enqueueWithDialog(call);
    }


    @Override
    public void onSuccess(String tag, Call call, Object data) {}

    @Override
    public void onError2(String tag, Call call, ErrorDto error) {}



    public final void showToast(String msg) {
        // Cancelling the previous toast makes a new message replace the old one instead of waiting
        // behind it.
        if(toast != null){
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        alive = true;
        activityStack.add(this);

        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        activityStack.size();
        Logger2.e();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alive = false;
        // Removing here keeps finishAllActivities from calling finish on an activity that is
        // already destroyed.
        activityStack.remove(this);

        activityStack.size();
        Logger2.e();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FileChooserHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
