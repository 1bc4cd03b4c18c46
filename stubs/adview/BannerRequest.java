// Stand-in for Google Mobile Ads' AdRequest (not served), under the name the caller imports.
package adview;

public class BannerRequest {

    public BannerRequest(Builder builder) {
    }

    public static class Builder {
        public BannerRequest build() {
            return new BannerRequest(this);
        }
    }
}
