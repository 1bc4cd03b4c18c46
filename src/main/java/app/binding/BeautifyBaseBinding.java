package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class BeautifyBaseBinding extends ViewDataBinding {
	public final CheckBox cbFaceBeautify;
	public final CheckBox cbVirtualBackground;
	public final SeekBar lightening;
    public static final int NO_ID = 0;
	public final SeekBar redness;
	public final SeekBar sharpness;
	public final SeekBar smoothness;
	/**
	 * Callers pass the two checkboxes first, then the seek bars as lightening, redness, sharpness,
	 * smoothness.
	 */
	public BeautifyBaseBinding(Object _bindingComponent, View _root
		, CheckBox cbFaceBeautify
		, CheckBox cbVirtualBackground
		, SeekBar lightening
		, SeekBar redness
		, SeekBar sharpness
		, SeekBar smoothness
	) {
		// Zero local fields: nothing here is observed.
		super(_bindingComponent, _root, 0);
		this.cbFaceBeautify = cbFaceBeautify;
		this.cbVirtualBackground = cbVirtualBackground;
		this.lightening = lightening;
		this.redness = redness;
		this.sharpness = sharpness;
		this.smoothness = smoothness;
	}

}
