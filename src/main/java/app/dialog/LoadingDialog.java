/*
 * Full-screen dialog that can't be cancelled and shows a loading image. The constructor inflates
 * the layout and looks up the root and the image, so that showLoading can later tint the root and
 * load the drawable with Glide. show() makes the window transparent, full-size and undimmed before
 * displaying it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import vn.blablaenm.blabla.R;

public final class LoadingDialog extends Dialog {

    public Context context;
    public ViewGroup rootLayout;
    public ImageView loadingImage;

    public LoadingDialog(Context context) {
        super(context);

        this.context = context;

        // requestFeature has to come before setContentView, or Android throws an exception.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_loading_progress);

        rootLayout = (ViewGroup) findViewById(R.id.layout_root);
        loadingImage = (ImageView) findViewById(R.id.iv);
    }

    /**
     * Relies on the views found in the constructor. It tints the root with the given ARGB colour
     * and makes the image visible before Glide fills it.
     */
    public void showLoading() {
        rootLayout.setBackgroundColor(Color.parseColor("#99000000"));
        loadingImage.setVisibility(View.VISIBLE);
        Glide.with(context).load(R.drawable.loading_global).into(loadingImage);
    }

    @Override
    public void show() {
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setWindowAnimations(android.R.style.Animation_Toast);
        // With the default dim cleared, only the root layout's own colour darkens what is behind
        // the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
    }
}
