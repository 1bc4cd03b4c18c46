package motion;

/** Told when a motion's progress starts and when it completes (motion.MotionProgressHelper). */
public interface MotionProgressListener {
    void onProgressStarted();

    void onProgressCompleted();
}
