// Stand-in for at.grabner.circleprogress.CircleProgressView (CircleProgressView library): a ring
// whose filled arc shows value/maxValue, set at once or animated over a duration.
package at.grabner.circleprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100f;
    private float currentValue;
    private TimeInterpolator interpolator;
    private ValueAnimator animator;
    private AnimationStateChangedListener listener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and colours are fixed here and the AttributeSet is never read, so XML
        // attributes that style the library view have no effect.
        float stroke = 4f * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(0x33FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.WHITE);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValueInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        this.listener = listener;
    }

    /** Stops any running animation and shows this value. */
    public void setValue(float value) {
        stopAnimation();
        currentValue = value;
        invalidate();
    }

    public void setValueAnimated(float endValue, long durationMillis) {
        setValueAnimated(currentValue, endValue, durationMillis);
    }

    public void setValueAnimated(float startValue, float endValue, long durationMillis) {
        stopAnimation();
        ValueAnimator a = ValueAnimator.ofFloat(startValue, endValue);
        a.setDuration(Math.max(0L, durationMillis));
        if (interpolator != null) {
            a.setInterpolator(interpolator);
        }
        a.addUpdateListener(va -> {
            currentValue = (Float) va.getAnimatedValue();
            invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled) {
                    notifyState(AnimationState.IDLE);
                }
            }
        });
        animator = a;
        currentValue = startValue;
        notifyState(AnimationState.ANIMATING);
        a.start();
    }

    private void stopAnimation() {
        ValueAnimator a = animator;
        if (a != null) {
            animator = null;
            a.cancel();
            notifyState(AnimationState.IDLE);
        }
    }

    private void notifyState(AnimationState state) {
        if (listener != null) {
            listener.onAnimationStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = barPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0f, 360f, false, rimPaint);
        float fraction = maxValue > 0f ? Math.max(0f, Math.min(1f, currentValue / maxValue)) : 0f;
        // Only the rim and the bar are drawn; the library view can also draw the value as text,
        // which this stub never does.
        canvas.drawArc(oval, -90f, 360f * fraction, false, barPaint);
    }
}
