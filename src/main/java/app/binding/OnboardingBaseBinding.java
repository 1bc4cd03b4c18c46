/*
 * Exposes the onboarding screen's start button, spring dots indicator, container, skip text and
 * ViewPager2 as final fields, filled once by a subclass. Each argument goes to the field of the
 * same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Base of OnboardingBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final SpringDotsIndicator dotsIndicator;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All five view arguments have different types, so passing them out of order does not compile.
     */
    public OnboardingBaseBinding(Object _bindingComponent, View _root,
            Button btnStart,
            SpringDotsIndicator dotsIndicator,
            FrameLayout container,
            TextView tvSkip,
            ViewPager2 viewPager) {
        // Zero observable local fields are tracked, so no field listeners exist for this binding.
        super(_bindingComponent, _root, 0);
        this.btnStart = btnStart;
        this.dotsIndicator = dotsIndicator;
        this.container = container;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }
}
