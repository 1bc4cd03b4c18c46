// Stand-in for Google Mobile Ads' AdListener (not served), under the name MainActivity's banner
// imports. The banner stand-in only ever calls onFailure.
package loader;

public abstract class LoadCallback {

    public void onStart() {
    }

    public void onFailure(LoadError error) {
    }
}
