package app.proto;

/** Told by CacheObserver that a CacheStore's content changed. */
public interface AlertDialogUtil {
    void notifyChanged();
}
