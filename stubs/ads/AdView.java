// Stand-in for Google Mobile Ads' AdView (not served), under the name the caller imports.
package ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
