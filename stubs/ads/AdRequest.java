// Stand-in for Google Mobile Ads' AdRequest (not served), under the name the caller imports.
package ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
