package util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/** The banner ad shown at the bottom of the main and record screens. */
public final class AdUtil {
    /** Google's published test banner unit; the owner's own unit id replaces it for release. */
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    private AdUtil() {
    }

    public static String getAdUnitId(Context context) {
        return BANNER_AD_UNIT_ID;
    }

    /** An adaptive banner as wide as the screen (in dp). */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }
}
