/*
 * Glide listener for the SeltaNoHostService notification. It derives a background colour from the
 * loaded artwork with Palette, using the vibrant swatch first and the muted swatch second. It
 * draws that colour as a horizontal fade into a bitmap and puts the bitmap on iv_bg of the held
 * RemoteViews; with no swatch, it clears iv_bg. The service is used only for the screen-size call.
 * Returning false from both callbacks keeps Glide's normal delivery to the target.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RemoteViews;

import util.ScreenSize;

import com.bumptech.glide.load.engine.GlideException;

import logging.Logger2;

import java.util.Objects;

import kr.zalbevio.blabla.service.SeltaNoHostService;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import vn.blablaenm.blabla.R;

public final class PartyHostTintListener implements RequestListener {

  public final SeltaNoHostService service;
  public final RemoteViews remoteViews;

  public PartyHostTintListener(SeltaNoHostService service, RemoteViews remoteViews) {
    this.service = service;
    this.remoteViews = remoteViews;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
    // Leaves failure handling to Glide, so iv_bg is not changed when the load fails.
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    Bitmap bitmap = (Bitmap) resource;
    Palette palette = new Palette.Builder(bitmap).generate();
    Palette.Swatch primary = palette.getVibrantSwatch();
    Palette.Swatch secondary = palette.getMutedSwatch();

    Objects.toString(primary);
    Objects.toString(secondary);
    Logger2.e();
    // A missing swatch yields 0, which selects the clearing branch below. A real colour equal to 0
    // would also take that branch.
    int bgColorInt = (primary != null) ? primary.getRgb() : ((secondary != null) ? secondary.getRgb() : 0);
    if (bgColorInt != 0) {
      // Two equal stops followed by a transparent one put the stops at 0, 0.5 and 1. The left half
      // is solid and the right half fades out.
      int[] colors = new int[3];
      colors[0] = bgColorInt;
      colors[1] = bgColorInt;
      colors[2] = Color.parseColor("#00262626");
      GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
      ScreenSize.inPixels(service);
      // The bitmap is always 335×96 px, whatever the screen query returns. setBounds uses the
      // canvas size so the gradient fills it exactly.
      Bitmap gradientBitmap = Bitmap.createBitmap(335, 96, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(gradientBitmap);
      gd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      gd.draw(canvas);
      remoteViews.setImageViewBitmap(R.id.iv_bg, gradientBitmap);
    } else {
      remoteViews.setImageViewBitmap(R.id.iv_bg, null);
    }
    return false;
  }
}
