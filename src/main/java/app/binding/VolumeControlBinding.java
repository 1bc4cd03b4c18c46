/*
 * Holds eight views (three images, two seek bars and three texts) as final fields that a subclass
 * sets once through the constructor, and passes no observed fields to the base.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

    public abstract class VolumeControlBinding extends ViewDataBinding {


                    /**
                     * Passed as the base's count of observed fields; at 0 no field changes are
                     * tracked.
                     */
                    public static final int defaultIndex = 0;

        //region variables
        public final ImageView backImage;
          public final ImageView playImage;
          public final ImageView closeImage;
          public final SeekBar volumeBar;
          public final SeekBar progressBar;
          public final TextView titleText;
          public final TextView timeText;
          public final TextView statusText;

        //endregion

          public VolumeControlBinding(final Object bindingComponent, final View root,
                android.widget.ImageView backImage,android.widget.ImageView playImage,android.widget.ImageView closeImage,android.widget.SeekBar volumeBar,android.widget.SeekBar progressBar,android.widget.TextView titleText,android.widget.TextView timeText,android.widget.TextView statusText) {
              // A subclass must pass the two SeekBars in order, the first becoming volumeBar and
              // the second progressBar; both share one type, so a swap would not fail a cast.
              super(bindingComponent, root, defaultIndex);
              this.backImage = backImage;
        this.playImage = playImage;
        this.closeImage = closeImage;
        this.volumeBar = volumeBar;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;

        }

    }
