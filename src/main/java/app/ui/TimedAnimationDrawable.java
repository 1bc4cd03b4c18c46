/*
 * Copies the frames and durations of an existing AnimationDrawable. When started, it calls
 * onStarted on the current thread's next message-queue pass. It calls onFinished after the summed
 * frame time, scaled by speed, less 500 ms. Subclasses supply both callbacks.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

abstract public class TimedAnimationDrawable extends AnimationDrawable {
    public Handler handler;
    public int speed = 1;

    public TimedAnimationDrawable(AnimationDrawable animation) {
        for(int i = 0; i < animation.getNumberOfFrames(); i++) {
            Drawable frame = animation.getFrame(i);
            int duration = animation.getDuration(i);
            addFrame(frame, duration);
        }
    }

    final public void start() {
        super.start();

        handler = new Handler();
        handler.post(new Runnable() {
            public final void run() {
                TimedAnimationDrawable.this.onStarted();
            }
        });

        Handler handler = this.handler;
        Runnable runnable = new Runnable() {
            public final void run() {
                TimedAnimationDrawable.this.onFinished();
            }
        };
        int duration = 0;
        for(int i = 0; i < this.getNumberOfFrames(); i++) {
            duration += getDuration(i);
        }
        // finish callback fires 500 ms before the total frame time elapses
        handler.postDelayed(runnable, duration * speed - 500);
    }

    abstract public void onStarted();

    abstract public void onFinished();
}
