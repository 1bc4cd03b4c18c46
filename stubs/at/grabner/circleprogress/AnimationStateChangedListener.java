// Stand-in for at.grabner.circleprogress.AnimationStateChangedListener (CircleProgressView
// library): told when a CircleProgressView starts or stops animating its value.
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {
    void onAnimationStateChanged(AnimationState animationState);
}
