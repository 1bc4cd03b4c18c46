/*
 * Holds two check boxes and four seek bars for a view binding that observes no fields, which is
 * what the 0 passed to the base constructor states. Each widget is stored under its parameter name
 * and again under a second name, so both fields of a pair always refer to the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class BeautifyBaseBinding extends ViewDataBinding {
	public final CheckBox cbFaceBeautify;
	public final CheckBox faceBeautifyCheck;
	public final CheckBox cbVirtualBackground;
	public final CheckBox virtualBackgroundCheck;
	public final SeekBar lightening;
	public final SeekBar lighteningBar;
    public static final int NO_ID = 0;
	public final SeekBar redness;
	public final SeekBar rednessBar;
	public final SeekBar sharpness;
	public final SeekBar sharpnessBar;
	public final SeekBar smoothness;
	public final SeekBar smoothnessBar;
	/**
	 * Subclasses must pass the check boxes first, then the bars in the order lightening, redness,
	 * sharpness, smoothness. All four bars share the SeekBar type, so a swapped argument still
	 * compiles but attaches a slider to the wrong pair of fields.
	 */
	public BeautifyBaseBinding(Object _bindingComponent, View _root
		, CheckBox cbFaceBeautify
		, CheckBox cbVirtualBackground
		, SeekBar lightening
		, SeekBar redness
		, SeekBar sharpness
		, SeekBar smoothness
	) {
		super(_bindingComponent, _root, 0);
		this.cbFaceBeautify = cbFaceBeautify;
		this.faceBeautifyCheck = this.cbFaceBeautify;
		this.cbVirtualBackground = cbVirtualBackground;
		this.virtualBackgroundCheck = this.cbVirtualBackground;
		this.lightening = lightening;
		this.lighteningBar = this.lightening;
		this.redness = redness;
		this.rednessBar = this.redness;
		this.sharpness = sharpness;
		this.sharpnessBar = this.sharpness;
		this.smoothness = smoothness;
		this.smoothnessBar = this.smoothness;
	}

}
