// Stand-in for Google Mobile Ads' AdListener (not served), under the name the record players'
// banners import. The banner stand-in only ever calls onLoadFailed.
package callback;

public abstract class LoadCallback {

    public void onLoaded() {
    }

    public void onLoadFailed(LoadError error) {
    }
}
