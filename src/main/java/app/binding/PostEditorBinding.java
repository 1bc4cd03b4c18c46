package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.util.ui.HashTagEditTextView;

public abstract class PostEditorBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final Button saveButton;

  public final ImageView attachImage;

  public final Button addButton;

  public final HashTagEditTextView hashTagInput;

  public final EditText titleInput;

  public final ImageView coverImage;

  public final ImageView closeImage;

  public final LinearLayout optionsLayout;

  public final LinearLayout tagsLayout;

  public final RadioGroup visibilityGroup;

  public final RadioButton publicRadio;

  public final RadioButton friendsRadio;

  public final RadioButton privateRadio;

  public final SeekBar durationSeekBar;

  public final TextView titleText;

  public final TextView countText;

  public final TextView hintText;

  public final TextView statusText;

  public final TextView footerText;

  /** The record upload dialog's names for the same views (dialog_records_upload). */
  public final Button btnCancel;
  public final ImageView btnClose;
  public final Button btnSave;
  public final HashTagEditTextView tagInputView;
  public final EditText etTitle;
  public final ImageView btnPlay;
  public final ImageView btnSpeaker;
  public final LinearLayout layoutPrePlay;
  public final RadioGroup radioGroupStatus;
  public final RadioButton radioPrivate;
  public final RadioButton radioPublic;
  public final RadioButton radioSubscription;
  public final SeekBar seekBarPlay;
  public final TextView tvPlayTime;
  public final TextView tvSecond;
  public final TextView tvRecordCnt;

  /**
   * Subclass constructors must pass nineteen views in exactly this order. Views of the same type,
   * such as the three RadioButtons or five TextViews, would be accepted silently in the wrong
   * places.
   */
  public PostEditorBinding(Object _bindingComponent, View _root,
      Button saveButton, ImageView attachImage, Button addButton, HashTagEditTextView hashTagInput,
      EditText titleInput, ImageView coverImage, ImageView closeImage,
      LinearLayout optionsLayout, LinearLayout tagsLayout, RadioGroup visibilityGroup,
      RadioButton publicRadio, RadioButton friendsRadio, RadioButton privateRadio,
      SeekBar durationSeekBar, TextView titleText, TextView countText, TextView hintText,
      TextView statusText, TextView footerText) {
    // 0 observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.attachImage = attachImage;
    this.addButton = addButton;
    this.hashTagInput = hashTagInput;
    this.titleInput = titleInput;
    this.coverImage = coverImage;
    this.closeImage = closeImage;
    this.optionsLayout = optionsLayout;
    this.tagsLayout = tagsLayout;
    this.visibilityGroup = visibilityGroup;
    this.publicRadio = publicRadio;
    this.friendsRadio = friendsRadio;
    this.privateRadio = privateRadio;
    this.durationSeekBar = durationSeekBar;
    this.titleText = titleText;
    this.countText = countText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.footerText = footerText;
    // Each second-set field takes the same reference as a constructor parameter. The pairing comes
    // from these assignments, not from declaration order. For example, tvPlayTime takes countText,
    // tvSecond takes statusText, and tvRecordCnt takes hintText.
    this.btnCancel = saveButton;
    this.btnClose = attachImage;
    this.btnSave = addButton;
    this.tagInputView = hashTagInput;
    this.etTitle = titleInput;
    this.btnPlay = coverImage;
    this.btnSpeaker = closeImage;
    this.layoutPrePlay = optionsLayout;
    this.radioGroupStatus = visibilityGroup;
    this.radioPrivate = publicRadio;
    this.radioPublic = friendsRadio;
    this.radioSubscription = privateRadio;
    this.seekBarPlay = durationSeekBar;
    this.tvPlayTime = countText;
    this.tvSecond = statusText;
    this.tvRecordCnt = hintText;
  }
}
