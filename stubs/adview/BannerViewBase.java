// Stand-in for Google Mobile Ads' banner view (BaseAdView; not served), under the name the caller
// imports. It loads nothing: every load reports "no fill" to the listener, on the main looper.
package adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

import loader.LoadCallback;
import loader.LoadError;

public abstract class BannerViewBase extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private LoadCallback listener;

    protected BannerViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(LoadCallback listener) {
        this.listener = listener;
    }

    public void loadAd(final BannerRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                LoadCallback current = listener;
                if (current != null) {
                    current.onFailure(new LoadError(LoadError.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }
}
