/*
 * setIndication clamps the volume and draws at once, and drawIndication also runs when the surface
 * appears or resizes, so a value set before the surface exists is shown later. Each draw clears
 * the whole canvas. For a volume above 0 it then lays out one rounded bar per BAR_SHAPE entry in
 * equal slots across the width, centred vertically. Drawing goes through lockCanvas and
 * unlockCanvasAndPost on whichever thread calls setIndication.
 */
package kr.zalbevio.blabla.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import vn.blablaenm.blabla.R;

/**
 * Mic level meter drawn on a TextureView: {@link #setIndication} takes the speaker volume the
 * voice engine reports (0 to 255) and draws a row of bars whose height follows it; 0 clears it.
 */
public class MikeTextureView extends TextureView {

    private static final int MAX_VOLUME = 255;
    // Relative height of each bar at full volume, so the meter peaks in the middle.
    private static final float[] BAR_SHAPE = {0.45f, 0.75f, 1.0f, 0.75f, 0.45f};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int volume;

    public MikeTextureView(Context context) {
        this(context, null);
    }

    public MikeTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MikeTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setOpaque(false) lets the cleared canvas show the views underneath instead of black.
        setOpaque(false);
        barPaint.setColor(context.getResources().getColor(R.color.colorPrimary, context.getTheme()));
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                drawIndication();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                drawIndication();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the view release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public final void setIndication(int volume) {
        // Clamps to 0..255: for example, 300 becomes 255 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        drawIndication();
    }

    private void drawIndication() {
        if (!isAvailable()) {
            // Drawn once the surface arrives (onSurfaceTextureAvailable).
            return;
        }
        Canvas canvas = lockCanvas();
        // lockCanvas returns null when no surface can be drawn on, and the frame is skipped then.
        if (canvas == null) {
            return;
        }
        try {
            // CLEAR mode wipes the previous frame's bars, whereas drawing TRANSPARENT in the
            // default mode would leave them in place.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (volume > 0) {
                int width = getWidth();
                int height = getHeight();
                // Width 100 with 5 bars gives slot 20 and barWidth 10. At volume 255 and height 60
                // the middle bar is 60 high and the outer ones 27.
                float slot = (float) width / BAR_SHAPE.length;
                float barWidth = slot * 0.5f;
                float level = (float) volume / MAX_VOLUME;
                for (int i = 0; i < BAR_SHAPE.length; i++) {
                    // Using barWidth as the floor keeps a low volume from shrinking a bar below a
                    // round dot, since the corner radius is half the width.
                    float barHeight = Math.max(barWidth, height * level * BAR_SHAPE[i]);
                    float left = slot * i + (slot - barWidth) / 2f;
                    float top = (height - barHeight) / 2f;
                    bar.set(left, top, left + barWidth, top + barHeight);
                    canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, barPaint);
                }
            }
        } finally {
            // This sits in finally so the locked canvas is always posted back, even if drawing
            // throws.
            unlockCanvasAndPost(canvas);
        }
    }
}
