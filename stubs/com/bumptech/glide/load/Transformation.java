// Stand-in for com.bumptech.glide.load.Transformation (Glide image loader): turns a decoded
// resource into another (crop, round corners) for the given target size.
package com.bumptech.glide.load;

public interface Transformation<T> {
    T transform(T resource, int outWidth, int outHeight);
}
