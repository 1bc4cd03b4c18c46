/*
 * Full-screen, transparent dialog that plays one frame animation chosen by its type string and
 * closes when the animation or sound ends, or when the image is tapped. onCreate loads the
 * animation into secondImage for the two flower types and into firstImage's background for the
 * rest, then wraps it in a TimedAnimationDrawable subclass that dismisses the dialog.
 * onDetachedFromWindow frees the player and frame callbacks, relying on binding set by onCreate.
 */
package sponsor;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding.ImagePairBinding;
import app.dialog.BaseDialog;
import app.ui.TimedAnimationDrawable;

import vn.blablaenm.blabla.R;

public final class SponsorDialog extends BaseDialog {
    public ImagePairBinding binding;
    /**
     * Set only for the champagne type, and nulled after release in onDetachedFromWindow.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Must not be null, since onCreate calls equals on it.
     */
    public String type;

    public SponsorDialog(Context context, String str) {
        super(context);
        this.type = str;
    }

    /**
     * Stops the animation, rewinds it to frame 0 and detaches every frame and the drawable from
     * their callbacks, so they stop referring to the view; null is ignored and any exception is
     * only printed.
     */
    public final void releaseFrames(AnimationDrawable animationDrawable) {
        if (animationDrawable != null) {
            try {
                int numberOfFrames;
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
                for (numberOfFrames = 0; numberOfFrames < animationDrawable.getNumberOfFrames(); numberOfFrames++) {
                    animationDrawable.getFrame(numberOfFrames).setCallback(null);
                }
                animationDrawable.setCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Flag 2 is FLAG_DIM_BEHIND, so the screen behind is not dimmed; width and height of -1
        // mean MATCH_PARENT.
        getWindow().clearFlags(2);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getAttributes().width = -1;
        getWindow().getAttributes().height = -1;
        this.binding = ImagePairBinding.inflate(LayoutInflater.from(this.context));
        setContentView(this.binding.getRoot());
        if (this.type.equals("flower")) {
            this.binding.secondImage.setImageResource(R.drawable.sponsor_flower_loading_img);
            AnimationDrawable animationDrawable = (AnimationDrawable) this.binding.secondImage.getDrawable();
            if (animationDrawable != null) {
                TimedAnimationDrawable flowerDrawable = new FlowerDrawable(this, animationDrawable);
                // Flower plays at speed 2, while flower2 keeps the drawable's default speed.
                flowerDrawable.speed = 2;
                this.binding.secondImage.setImageDrawable(flowerDrawable);
                flowerDrawable.start();
                return;
            }
            return;
        } else if (this.type.equals("flower2")) {
            this.binding.secondImage.setAdjustViewBounds(true);
            this.binding.secondImage.setImageResource(R.drawable.sponsor_flower2_loading_img);
            AnimationDrawable animationDrawable2 = (AnimationDrawable) this.binding.secondImage.getDrawable();
            if (animationDrawable2 != null) {
                TimedAnimationDrawable flower2Drawable = new Flower2Drawable(this, animationDrawable2);
                this.binding.secondImage.setImageDrawable(flower2Drawable);
                flower2Drawable.start();
                return;
            }
            return;
        } else {
            // Background speed is 2 for the food and step types, and 1 for champagne and any
            // unrecognised type.
            int i = 2;
            if (this.type.equals("champagne")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.champagne_loading_img);
                i = 1;
            } else if (this.type.equals("milk")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.milk_loading_img);
            } else if (this.type.equals("potato")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.potato_loading_img);
            } else if (this.type.equals("burger")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.burger_loading_img);
            } else if (this.type.equals("step1")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.sponsor_step1_loading_img);
            } else if (this.type.equals("step2")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.sponsor_step2_loading_img);
            } else if (this.type.equals("step3")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.sponsor_step3_loading_img);
            } else if (this.type.equals("step4")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.sponsor_step4_loading_img);
            } else if (this.type.equals("step5")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.sponsor_step5_loading_img);
            } else if (this.type.equals("step6")) {
                this.binding.firstImage.setBackgroundResource(R.drawable.sponsor_step6_loading_img);
            } else {
                i = 1;
            }
            AnimationDrawable animationDrawable3 = (AnimationDrawable) this.binding.firstImage.getBackground();
            if (animationDrawable3 != null) {
                // Every background type is wrapped in ChampagneDrawable, whose onFinished leaves
                // champagne open for the audio to close.
                TimedAnimationDrawable backgroundDrawable = new ChampagneDrawable(this, animationDrawable3);
                backgroundDrawable.speed = i;
                this.binding.firstImage.setBackground(backgroundDrawable);
                if (this.type.equals("champagne")) {
                    // MediaPlayer.create returns an already prepared player, so onPrepared is
                    // called directly to start sound and animation at once rather than being
                    // registered.
                    this.mediaPlayer = MediaPlayer.create(this.context, R.raw.audio_champagne);
                    this.mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
                    new AudioStartListener(backgroundDrawable).onPrepared(this.mediaPlayer);
                } else {
                    backgroundDrawable.start();
                }
            }
            // Only non-flower types get this tap-to-dismiss listener.
            this.binding.firstImage.setOnClickListener(new DismissClickListener(this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling after release keeps a later detach from releasing the player twice.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // Both images are passed because the type decides which one holds the animation, and
        // releaseFrames skips a null drawable.
        releaseFrames((AnimationDrawable) this.binding.firstImage.getBackground());
        releaseFrames((AnimationDrawable) this.binding.secondImage.getDrawable());
    }
}
