/*
 * Process-wide timer that, once started, calls update on each registered observer every
 * uploadIntervalMillis. It registers itself with the LifecycleManager as a Stoppable.
 */
package io.selvedex.sdk.component;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 일정 주기마다 observer 에게 이벤트 업로드 시점을 알리는 클래스
 */
public final class UploadScheduler implements Stoppable {
    public int uploadEventCount;
    public int uploadIntervalMillis;
    public ArrayList<IObserver<Void>> observers;
    private Timer timer;

    private UploadScheduler() {
        this.uploadEventCount = 30;
        this.uploadIntervalMillis = 60*1000;
        this.observers = new ArrayList<>();
        LifecycleManager.Holder.getInstance().register(this);
    }

    /**
     * 주기적인 업로드 타이머를 시작한다
     */
    public final void start() {
        // Only the first start creates a timer, and the first tick comes one interval after it.
        // Later changes to uploadIntervalMillis do not alter the running schedule.
        if (this.timer == null) {
            this.timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    AbxLog.d("Trying to upload events every " + uploadIntervalMillis/1000 + " seconds.", true);
                    notifyObservers();
                }
            }, uploadIntervalMillis, uploadIntervalMillis);
        }
    }

    @SuppressWarnings("unchecked")
    public final void notifyObservers() {
        // Iterates over a copy, so observers added or removed during a tick affect only the next
        // one.
        Object[] snapshot = observers.toArray();
        for (Object observer : snapshot) { if (observer != null) { ((IObserver<Void>) observer).update(null); } }
    }

    @Override
    public final void stop() {
        // Clears observers only when a timer was running. A later start gets a new timer, but
        // observers such as EventQueue must subscribe again.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
            this.observers.clear();
        }
    }

    public static final class Holder {
        private static final UploadScheduler INSTANCE = new UploadScheduler();

        public static UploadScheduler getInstance() {
            return INSTANCE;
        }
    }
}
