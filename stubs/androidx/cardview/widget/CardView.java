// Stand-in for androidx.cardview.widget.CardView (AndroidX CardView): a FrameLayout with a
// rounded, elevated white background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private float mRadius;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = 0xFFFFFFFF;
        float elevation = 2 * context.getResources().getDisplayMetrics().density;
        // Only attributes written on the element itself are read, by name, so values from a style
        // or theme are ignored here, unlike CardView, which reads them through its styled
        // attributes.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cardCornerRadius".equals(name)) {
                    mRadius = dimension(context, attrs, i);
                } else if ("cardElevation".equals(name)) {
                    elevation = dimension(context, attrs, i);
                } else if ("cardBackgroundColor".equals(name)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    color = res != 0 ? context.getColor(res) : attrs.getAttributeIntValue(i, color);
                }
            }
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(mRadius);
        setBackground(background);
        setElevation(elevation);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        setClipToOutline(mRadius > 0);
    }

    /** Reads a dimension attribute given as a literal ("8dp") or a @dimen reference. */
    static float dimension(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        try {
            if (value.endsWith("dip")) {
                return Float.parseFloat(value.substring(0, value.length() - 3)) * density;
            }
            if (value.endsWith("dp")) {
                return Float.parseFloat(value.substring(0, value.length() - 2)) * density;
            }
            if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            // A unit such as sp fails to parse and gives 0 here, unlike CardView, which converts
            // any dimension unit.
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
