// Stand-in for Google Mobile Ads' AdView (not served), under the name the caller imports.
package adview;

import android.content.Context;

public class BannerView extends BannerViewBase {

    public BannerView(Context context) {
        super(context);
    }
}
