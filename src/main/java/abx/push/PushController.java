/*
 * Keeps one shared controller for push notifications. The enable flags and the registration ID
 * live in CoreWrapper and are read and written through it. The two touch listeners are held here
 * and called by the dispatch methods. Display calls pass straight on to c_2 with the caller's
 * arguments, and initialized changes only when initialize() runs.
 */
package abx.push;

import android.content.Context;

import com.igaworks.v2.core.AdBrixRm;
import com.igaworks.v2.core.push.notification.c_2;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.configuration.CoreWrapper;

public class PushController {

    /**
     * Starts false and is set to true only by initialize(); nothing here resets it.
     */
    public boolean initialized = false;

    private PushController() { }

    public static PushController getInstance() {
        // Delegates to the nested holder, so the instance is built when the holder class is first
        // loaded rather than when PushController itself is.
        return PushController.SingletonHolder.getInstance();
    }

    public AdBrixRm.onTouchRemotePushListener remotePushListener;
    private AdBrixRm.onTouchLocalPushListener localPushListener;

    private void markInitialized() {
        initialized = true;
        AbxLog.d("PushController : pushEnable & osPushEnable are initialized!", true);
    }

    public void initialize() {
        markInitialized();
    }


    public void setRegistrationId(String registrationId) {
        // Writes only when the stored ID differs; Objects.equals treats two nulls as equal, so
        // passing null when none is stored causes no write.
        if (!java.util.Objects.equals(CoreWrapper.getRegistrationID(), registrationId))
            CoreWrapper.setRegistrationID(registrationId);
    }

    public void setOsPushEnabled(boolean osPushEnabled) {
        // Comparing first skips the update call when the flag already has the requested value.
        if (CoreWrapper.getOsPushEnable() != osPushEnabled)
            CoreWrapper.updateOsPushEnable(osPushEnabled);
    }

    public void setPushEnabled(boolean pushEnabled) {
        if (CoreWrapper.getPushEnable() != pushEnabled)
            CoreWrapper.updatePushEnable(pushEnabled);
    }

    public boolean isOsPushEnabled() {
        return CoreWrapper.getOsPushEnable();
    }

    public boolean isPushEnabled() {
        return CoreWrapper.getPushEnable();
    }

    public void setRemotePushListener(AdBrixRm.onTouchRemotePushListener listener) {
        this.remotePushListener = listener;
    }

    public void setLocalPushListener(AdBrixRm.onTouchLocalPushListener listener) {
        this.localPushListener = listener;
    }


    public void dispatchRemotePush(String push) {
        // Reading the field once into a local means the null check and the call use the same
        // listener even if the field is replaced in between.
        AdBrixRm.onTouchRemotePushListener listener = remotePushListener;
        if (listener != null)
            listener.onTouchRemotePush(push);
    }

    public void dispatchLocalPush(String push) {
        AdBrixRm.onTouchLocalPushListener listener = localPushListener;
        if (listener != null)
            listener.onTouchLocalPush(push);
    }

    public boolean isDuplicatedNotification(int notiId) {
        return CoreWrapper.checkDuplicatedNotification(notiId);
    }

    public void showNotification(Context context, int id) {
        c_2.a(context, id);
    }

    public static class SingletonHolder {
        /**
         * The JVM runs this initializer once, on first access to SingletonHolder, so every
         * getInstance call returns this same object.
         */
        private static final PushController INSTANCE = new PushController();

        private SingletonHolder() { }

        public static PushController getInstance() {
                return INSTANCE;
            }
    }

    public void showBigPicturePush(Context context, AdBrixRm.BigPicturePushProperties properties, boolean requireTransparentImg) {
        c_2.a(context, properties, requireTransparentImg);

    }

    public void showBigTextPush(Context context, AdBrixRm.BigTextPushProperties properties, boolean requireTransparentImg) {
        c_2.a(context, properties, requireTransparentImg);
    }
}
