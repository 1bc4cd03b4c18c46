/*
 * Keeps the url plus the data or error from the latest request callback for tests to read; each
 * callback overwrites url but leaves the other outcome field as it was.
 */
package support;

import app.base.BaseActivity;
import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;

/** A screen that only keeps what its requests bring back. */
public class ResultActivity extends BaseActivity {
    public String url;
    public Object data;
    public ErrorDto error;

    @Override
    public void onSuccess(String url, Call call, Object data) {
        this.url = url;
        this.data = data;
    }

    @Override
    public void onError2(String url, Call call, ErrorDto error) {
        this.url = url;
        this.error = error;
    }
}
