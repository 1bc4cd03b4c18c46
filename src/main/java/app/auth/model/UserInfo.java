package app.auth.model;

/**
 * What every signed-in identity tells about itself: its account id.
 */
public interface UserInfo {
    String getUid();
}
