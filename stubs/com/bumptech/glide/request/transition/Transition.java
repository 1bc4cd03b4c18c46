// Stand-in for com.bumptech.glide.request.transition.Transition (Glide image loader): the
// animation handed to a target with its resource; none is played here (always null).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
