/*
 * Holds the views of a room-creation form as final fields: text inputs for the title, greetings
 * and tags, a category selector, cover and option images, a camera preview surface and several
 * labels. The constructor copies each argument into the field of the same name, except for one
 * field that shares another's view. The super call registers no observable fields with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.ui.CategoryView;
import kr.zalbevio.blabla.util.ui.AutoFitTextureView;
import kr.zalbevio.blabla.util.ui.HashTagEditTextView;

/**
 * Base of RoomCreateBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class RoomCreateBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final CategoryView categorySelector;
    @NonNull
    public final EditText etEndGreeting;
    @NonNull
    public final HashTagEditTextView tagInput;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etStartGreeting;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivMall;
    @NonNull
    public final ImageView ivOptionArrow;
    @NonNull
    public final ImageView ivPartyType;
    @NonNull
    public final LinearLayout layoutOption;
    /**
     * Typed ImageView despite its name, and filled from the ivMall argument rather than from one
     * of its own.
     */
    @NonNull
    public final ImageView layoutOptionHeader;
    @NonNull
    public final LinearLayout layoutTypeSelect;
    @NonNull
    public final AutoFitTextureView cameraPreview;
    @NonNull
    public final TextView tvBgmTitle;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvPartyType;
    @NonNull
    public final TextView tvTitleCount;
    @NonNull
    public final TextView tvTypeAudio;
    @NonNull
    public final TextView tvTypeVideo;

    /**
     * No parameter exists for layoutOptionHeader, so it reuses ivMall; every other field has a
     * same-named argument. Order matters: the three EditTexts and the HashTagEditTextView sit
     * between categorySelector and ivCover. Same-typed arguments swapped by a subclass still
     * compile but land in the wrong fields.
     */
    public RoomCreateBaseBinding(Object _bindingComponent, View _root,
            Button btnStart,
            CategoryView categorySelector,
            EditText etEndGreeting,
            HashTagEditTextView tagInput,
            EditText etTitle,
            EditText etStartGreeting,
            ImageView ivCover,
            ImageView ivMall,
            ImageView ivOptionArrow,
            ImageView ivPartyType,
            LinearLayout layoutOption,
            LinearLayout layoutTypeSelect,
            AutoFitTextureView cameraPreview,
            TextView tvBgmTitle,
            TextView tvCategory,
            TextView tvPartyType,
            TextView tvTitleCount,
            TextView tvTypeAudio,
            TextView tvTypeVideo) {
        super(_bindingComponent, _root, 0);
        this.btnStart = btnStart;
        this.categorySelector = categorySelector;
        this.etEndGreeting = etEndGreeting;
        this.tagInput = tagInput;
        this.etTitle = etTitle;
        this.etStartGreeting = etStartGreeting;
        this.ivCover = ivCover;
        this.ivMall = ivMall;
        this.ivOptionArrow = ivOptionArrow;
        this.ivPartyType = ivPartyType;
        this.layoutOption = layoutOption;
        // layoutOptionHeader and ivMall become one ImageView under two names. A click listener set
        // through either one replaces a listener set through the other.
        this.layoutOptionHeader = ivMall;
        this.layoutTypeSelect = layoutTypeSelect;
        this.cameraPreview = cameraPreview;
        this.tvBgmTitle = tvBgmTitle;
        this.tvCategory = tvCategory;
        this.tvPartyType = tvPartyType;
        this.tvTitleCount = tvTitleCount;
        this.tvTypeAudio = tvTypeAudio;
        this.tvTypeVideo = tvTypeVideo;
    }
}
