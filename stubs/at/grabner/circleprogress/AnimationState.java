// Stand-in for at.grabner.circleprogress.AnimationState (CircleProgressView library): what a
// CircleProgressView's value animation is doing.
package at.grabner.circleprogress;

public enum AnimationState {
    IDLE,
    ANIMATING
}
