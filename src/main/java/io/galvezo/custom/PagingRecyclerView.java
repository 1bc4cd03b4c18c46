package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Sticker list of the sticker store, paged by its adapter. */
public class PagingRecyclerView extends RecyclerView {

    public PagingRecyclerView(Context context) {
        super(context);
    }

    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
