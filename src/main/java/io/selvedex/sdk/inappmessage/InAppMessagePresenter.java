/*
 * Builds and shows a modal in-app message dialog on an Activity in one of three layouts (image and
 * text, image only, text only), styles it from InAppMessageData, sizes it to the screen, and
 * reports impression and click events to observers. show posts createInAppMessage to the UI
 * thread. That method checks a shared shown flag, inflates the layout, fills the image and text,
 * binds the buttons, runs adjustModalSize and shows the dialog, then passes the dialog to the
 * result observer. When the bitmap for the current orientation is missing, loadImage starts a
 * timer, kept in imageTimer, that polls the repository on its executor and re-lays out the modal
 * once the image arrives. The close button, cancel and dismiss listeners all end in finish, which
 * clears the flag, stops the timer and passes null to the result observer.
 */
package io.selvedex.sdk.inappmessage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.selvedex.sdk.R;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.configuration.ObserverRegistry;
import io.selvedex.sdk.core.InAppMessageState;
import io.selvedex.sdk.domain.payload.Event2;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A presenter keeps a single imageTimer field, so pending-image state belongs to the presenter
 * rather than to each dialog it creates.
 */
public final class InAppMessagePresenter implements InAppMessageContract {
    /**
     * Receives every event sent through notifyObservers; the constructor seeds it with the
     * ObserverRegistry singleton, and this class adds nothing else.
     */
    private List<IObserver<Event2>> observers = new ArrayList<>();
    /**
     * Supplies the executor for background image polling and the getImageData lookup, and is
     * handed to every ButtonClickListener.
     */
    public InAppMessageRepository repository;
    /**
     * The running image-retry timer, or null when no image is pending; every cancel site also
     * nulls it, because the background fetch task checks for null to drop stale work.
     */
    public CountDownTimer imageTimer;

    public InAppMessagePresenter(InAppMessageRepository repository) {
        observers.add(ObserverRegistry.getInstance());
        this.repository = repository;
    }

    /**
     * Returns the height the text needs when wrapped to 85% of the default display width, the same
     * fraction adjustModalSize uses for the portrait modal width; e.g. a 1080-px wide display
     * gives an AT_MOST width of 918 px.
     */
    private static int measureTextHeight(TextView textView) {
        WindowManager wm = (WindowManager) textView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int modalWidth = (int) (size.x * 0.85);
        // AT_MOST caps the width so the text wraps, and UNSPECIFIED lets the view report the full
        // height of the wrapped lines.
        textView.measure(
                View.MeasureSpec.makeMeasureSpec(modalWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    @Override
    public final void show(Activity activity,
                           InAppMessageData inAppMessageData,
                           IObserver<InAppMessageDialog> result) {
        // Callers may be on any thread, but inflating views and showing a dialog must happen on
        // the UI thread.
        activity.runOnUiThread(() -> createInAppMessage(activity, result, inAppMessageData));
    }

    /**
     * In portrait the width is 85% of the screen width; text layouts start square and grow to 1.5
     * times the width when the measured text is tall. The threshold is 70% of the width for TEXT
     * and 60% for IMAGE_AND_TEXT. E.g. widthPixels 1000 gives 850; IMAGE_AND_TEXT with 200 + 400 =
     * 600 > 510 becomes 1275 tall, while TEXT with 550 < 595 stays 850. An image-only portrait
     * modal gets only its width set. In landscape the height is 85% of the screen height.
     */
    public static void adjustModalSize(View view, boolean isPortrait,
                                       Activity activity,
                                       InAppMessageData inAppMessageData) {
        RelativeLayout modal = view.findViewById(R.id.com_selvedex_inappmessage_modal);

        if (isPortrait) {
            int modalWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
            modal.getLayoutParams().width = modalWidth;

            if (ModalLayoutType.IMAGE_AND_TEXT.value.equals(inAppMessageData.layoutType)
                    || ModalLayoutType.TEXT.value.equals(inAppMessageData.layoutType)) {

                // Starts square; the text measurement below may stretch it.
                modal.getLayoutParams().height = modalWidth;
                TextView headerTextView = view.findViewById(R.id.com_selvedex_inappmessage_modal_header_text);
                TextView messageTextView = view.findViewById(R.id.com_selvedex_inappmessage_modal_message_text);
                int headerHeight = 0;
                int bodyHeight = 0;

                // If a text view is missing from the inflated layout, the NullPointerException is
                // logged and any height measured so far is kept, so the modal may simply stay
                // square.
                try {
                    headerHeight = measureTextHeight(headerTextView);
                    bodyHeight = measureTextHeight(messageTextView);
                } catch (NullPointerException ex) {
                    AbxLog.d("InAppMessage setText : " + ex, true);
                }

                int totalHeight = headerHeight + bodyHeight;
                // The double cast lets the integer height compare with a fractional threshold
                // instead of a truncated one.
                if (totalHeight > (double) modalWidth * 0.7
                        && ModalLayoutType.TEXT.value.equals(inAppMessageData.layoutType)) {
                    modal.getLayoutParams().height = (int) ((double) modalWidth * 1.5);
                } else if (totalHeight > (double) modalWidth * 0.6
                        && ModalLayoutType.IMAGE_AND_TEXT.value.equals(inAppMessageData.layoutType)) {
                    modal.getLayoutParams().height = (int) ((double) modalWidth * 1.5);
                }
            }
        } else {
            // Landscape
            int modalHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.85);
            // Landscape fixes the height first, and the width follows from it.
            modal.getLayoutParams().height = modalHeight;

            if (!ModalLayoutType.IMAGE_AND_TEXT.value.equals(inAppMessageData.layoutType)
                    && !ModalLayoutType.TEXT.value.equals(inAppMessageData.layoutType)) {
                // Image-only layout keeps the landscape image's aspect ratio when the image is available.
                if (inAppMessageData.landscapeImage != null) {
                    // Float division keeps the aspect ratio; integer division would turn 1600/900
                    // into 1. E.g. a 1600x900 bitmap with modalHeight 850 gives 1.7777778 * 850 =
                    // 1511 px.
                    modal.getLayoutParams().width = (int)
                            (((float) inAppMessageData.landscapeImage.getWidth() / inAppMessageData.landscapeImage.getHeight()) * modalHeight);
                } else {
                    // Without a bitmap the modal is square for now; the polling in loadImage calls
                    // this method again once the image arrives, so the width is recomputed.
                    modal.getLayoutParams().width = modalHeight;
                }
            } else {
                // Text-bearing layouts are square in landscape, whatever their text length.
                modal.getLayoutParams().width = modalHeight;
            }
        }
    }

    /**
     * Picks the bitmap for the current orientation. If it is present, any timer is stopped, the
     * image is shown and its click is wired. If it is missing, a spinner is shown and a timer
     * polls for the image for 9 seconds, about every 3 seconds, then falls back to a default image
     * that retries when tapped.
     */
    public final void loadImage(View view, boolean isPortrait, InAppMessageData data,
                                InAppMessageDialog dialog, Activity activity) {
        Bitmap imageBitmap = isPortrait ? data.portraitImage : data.landscapeImage;

        ImageView imageView = view.findViewById(R.id.com_selvedex_inappmessage_modal_imageview);
        ProgressBar progressBar = view.findViewById(R.id.com_adbirx_inappmessage_modal_progressbar);
        ImageView defaultImageView = view.findViewById(R.id.com_selvedex_inappmessage_modal_default_imageview);
        LinearLayout defaultImageViewLayout = view.findViewById(R.id.com_selvedex_inappmessage_modal_default_imageview_layout);
        FrameLayout progressBarLayout = view.findViewById(R.id.com_adbirx_inappmessage_modal_progressbar_layout);

        if (imageBitmap == null) {
            progressBarLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            defaultImageViewLayout.setVisibility(View.GONE);

            // 9000 ms total with a 3000 ms interval; each tick only queues a fetch, so the UI
            // thread never waits on the repository.
            CountDownTimer timer = new CountDownTimer(9000, 3000) {
                // invoke every 3000 milliseconds
                @Override
                public final void onTick(long millisUntilFinished) {
                    // Ticks that arrive while the dialog is missing or not showing do nothing, so
                    // no fetch is queued after the message is closed.
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    // Fetching runs on the repository's executor; every view change from this task
                    // is posted back with runOnUiThread.
                    repository.executor.submit(() -> {
                        // The task may have been queued before finish, handleAction or a
                        // successful load cleared the timer; a null field means the result is no
                        // longer wanted.
                        if (imageTimer == null) {
                            return;
                        }
                        // Looks up the image by campaign and by an orientation string, "portrait"
                        // or "landscape", matching the branch that will store it.
                        HashMap<String, Object> returnedMap = repository.getImageData(
                                data.campaignId,
                                isPortrait ? "portrait" : "landscape",
                                true);
                        // A null map means no image yet, and the next tick tries again.
                        if (returnedMap != null) {
                            if (isPortrait) {
                                // The results are written back into the shared data, so later
                                // re-layout, impression fields and click wiring all see them.
                                data.portraitImage = (Bitmap) returnedMap.get(InAppMessageContract.MessageKey.IMAGE_BITMAP.value);
                                data.portraitImageUrl = (String) returnedMap.get(InAppMessageContract.MessageKey.IMAGE_URL.value);
                                data.portraitImageDownloaded = (Boolean) returnedMap.get(InAppMessageContract.MessageKey.IS_DOWNLOADED.value);
                            } else {
                                data.landscapeImage = (Bitmap) returnedMap.get(InAppMessageContract.MessageKey.IMAGE_BITMAP.value);
                                data.landscapeImageUrl = (String) returnedMap.get(InAppMessageContract.MessageKey.IMAGE_URL.value);
                                data.landscapeImageDownloaded = (Boolean) returnedMap.get(InAppMessageContract.MessageKey.IS_DOWNLOADED.value);
                            }

                            // The image's click action arrives with the image, and loadImage reads
                            // it when it wires the image click listener.
                            data.setClickAction((String) returnedMap.get(InAppMessageContract.MessageKey.CLICK_ACTION.value));

                            // Resize before showing the image, because the width of an image-only
                            // landscape modal comes from the image's aspect ratio. Both run on the
                            // UI thread.
                            // The bitmap is now set, so the loadImage call takes the display
                            // branch, which also clears the timer.
                            activity.runOnUiThread(() -> {
                                adjustModalSize(view, isPortrait, activity, data);
                                loadImage(view, isPortrait, data, dialog, activity);
                            });

                            // Cancelled here as well, so no further ticks queue fetches before the
                            // posted UI work runs.
                            if (imageTimer != null) {
                                imageTimer.cancel();
                                imageTimer = null;
                            }
                        }
                    });
                }

                // show default imageView on activity when finishes counting
                @Override
                public final void onFinish() {
                    // Views are changed only while the dialog is still up; the spinner is swapped
                    // for the default image.
                    if (dialog != null && dialog.isShowing()) {
                        activity.runOnUiThread(() -> {
                            defaultImageViewLayout.setVisibility(View.VISIBLE);
                            progressBarLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                        });

                        // Tapping the default image re-enters loadImage. If a bitmap has arrived
                        // by then it is shown; otherwise a new 9-second timer starts and the
                        // spinner returns.
                        defaultImageView.setOnClickListener(v -> activity.runOnUiThread(
                                () -> loadImage(view, isPortrait, data, dialog, activity)));
                    }
                    // Here this refers to the anonymous CountDownTimer, not to the presenter.
                    this.cancel();
                }
            };

            // start() returns the same timer, which is stored so finish, the click handlers and
            // the display branch can cancel it.
            imageTimer = timer.start();
        } else {
            // An image is available, so any polling left over from an earlier call is stopped.
            if (imageTimer != null) {
                imageTimer.cancel();
                imageTimer = null;
            }

            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
            defaultImageViewLayout.setVisibility(View.GONE);

            // CENTER_CROP fills the view while keeping the aspect ratio, cropping the excess along
            // one axis.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(imageBitmap);

            // The image is clickable only when the data carries a click action id; otherwise no
            // listener is attached.
            if (data.getClickActionId() != null) {
                imageView.setOnClickListener(new ButtonClickListener(
                        data.campaignId,
                        data.getClickActionId(),
                        data.getClickActionType(),
                        data.getClickActionArg(),
                        dialog,
                        () -> handleAction(data),
                        repository));
            }
        }
    }

    /**
     * Runs as the image-click callback. It sends a CLICK event with the action id and campaign id,
     * then stops the image timer when the action type is one of the four closing behaviors;
     * closing the dialog itself is not done here.
     */
    private void handleAction(InAppMessageData data) {
        HashMap<String, Object> returnedMap = new HashMap<>();

        returnedMap.put("abx:gf:action_id", data.getClickActionId());
        returnedMap.put("abx:gf:event_type", InAppMessageContract.ActionType.CLICK.value);
        returnedMap.put("abx:gf:campaign_id", data.campaignId);

        // Impressions and clicks share the event name "in_app_message_action"; the
        // abx:gf:event_type entry tells them apart.
        Event2 event = new Event2("abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(returnedMap, CommonUtils.FixType.PREFIX),
                0L, 0L);

        notifyObservers(event);

        // Each check calls equals on the constant, so a null action type fails all four and the
        // timer keeps running.
        if (ButtonBehavior.CLOSE.value.equals(data.getClickActionType())
                || ButtonBehavior.WEBLINK_AND_CLOSE.value.equals(data.getClickActionType())
                || ButtonBehavior.DEEPLINK_AND_CLOSE.value.equals(data.getClickActionType())
                || ButtonBehavior.DONT_SHOW_ME_TODAY_AND_CLOSE.value.equals(data.getClickActionType())) {
            if (imageTimer != null) {
                imageTimer.cancel();
                imageTimer = null;
            }
        }
    }

    /**
     * Sets the header and message text, their colors and their alignment, and the background of
     * the text-and-button area. A malformed color string makes Color.parseColor throw, which
     * createInAppMessage catches, so the dialog is never shown. An unmatched alignment leaves the
     * layout's own gravity.
     */
    private static void applyTextContent(View view, InAppMessageData data) {
        RelativeLayout textAndButtonLayout = view.findViewById(R.id.com_adbirx_inappmessage_modal_text_and_button_layout);
        TextView headerTextView = view.findViewById(R.id.com_selvedex_inappmessage_modal_header_text);
        TextView messageTextView = view.findViewById(R.id.com_selvedex_inappmessage_modal_message_text);

        headerTextView.setText(data.headerText);
        headerTextView.setVisibility(View.VISIBLE);
        headerTextView.setTextColor(Color.parseColor(data.headerTextColor));

        messageTextView.setText(data.messageText);
        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setTextColor(Color.parseColor(data.messageTextColor));

        if (TextAlignment.CENTER.value.equals(data.textAlignment)) {
            headerTextView.setGravity(Gravity.CENTER);
            messageTextView.setGravity(Gravity.CENTER);
        } else if (TextAlignment.RIGHT.value.equals(data.textAlignment)) {
            headerTextView.setGravity(Gravity.RIGHT);
            messageTextView.setGravity(Gravity.RIGHT);
        } else if (TextAlignment.LEFT.value.equals(data.textAlignment)) {
            headerTextView.setGravity(Gravity.LEFT);
            messageTextView.setGravity(Gravity.LEFT);
        }

        // This background covers only the text-and-button area; the full modal container gets its
        // own color in createInAppMessage.
        textAndButtonLayout.setBackgroundColor(Color.parseColor(data.textAndButtonBackgroundColor));
    }

    /**
     * Used both for a count of zero and for an invalid count, so no stray button row shows.
     */
    private static void hideButtonLayouts(View view) {
        LinearLayout singleButtonLayout = view.findViewById(
                R.id.com_selvedex_inappmessage_modal_button_layout_single);
        LinearLayout dualButtonLayout = view.findViewById(
                R.id.com_selvedex_inappmessage_modal_button_layout_dual);

        singleButtonLayout.setVisibility(View.GONE);
        dualButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Index 0 is the single button or the first dual button, and index 1 is the second; each value
     * comes from the data's per-index getters.
     */
    private void bindButton(InAppMessageDialog dialog, Button button, InAppMessageData data, int index) {

        button.setText(data.getButtonText(index));

        // Set Button Text Color
        button.setTextColor(Color.parseColor(data.getButtonTextColor(index)));

        // Set Button Border
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        // A 5-px stroke in the border color around a fill in the background color; no corner
        // radius is set, so the corners are square.
        border.setStroke(5, Color.parseColor(data.getButtonBorderColor(index)));
        border.setColor(Color.parseColor(data.getButtonBackgroundColor(index)));
        button.setBackground(border);

        // The click callback records the button's own action id, not the image's.
        button.setOnClickListener(new ButtonClickListener(
                data.campaignId,
                data.getButtonActionId(index),
                data.getButtonActionType(index),
                data.getButtonActionArg(index),
                dialog,
                () -> handleButtonClick(data, index),
                repository));
    }

    /**
     * Sends the same kind of CLICK event as handleAction, with the action id of the button at
     * index. For closing behaviors it also stops the image timer, so a pending fetch does not act
     * on a closed dialog.
     */
    private void handleButtonClick(InAppMessageData data, int index) {
        HashMap<String, Object> returnedMap = new HashMap<>();

        returnedMap.put("abx:gf:event_type", InAppMessageContract.ActionType.CLICK.value);
        returnedMap.put("abx:gf:action_id", data.getButtonActionId(index));
        returnedMap.put("abx:gf:campaign_id", data.campaignId);

        Event2 event = new Event2("abx",
                "in_app_message_action",
                CommonUtils.parseValueWithDataType(returnedMap, CommonUtils.FixType.PREFIX),
                0L, 0L);

        notifyObservers(event);

        if (ButtonBehavior.CLOSE.value.equals(data.getButtonActionType(index))
                || ButtonBehavior.WEBLINK_AND_CLOSE.value.equals(data.getButtonActionType(index))
                || ButtonBehavior.DEEPLINK_AND_CLOSE.value.equals(data.getButtonActionType(index))
                || ButtonBehavior.DONT_SHOW_ME_TODAY_AND_CLOSE.value.equals(data.getButtonActionType(index))) {
            if (imageTimer != null) {
                imageTimer.cancel();
                imageTimer = null;
            }
        }
    }

    /**
     * The dialog is dismissed first, then finish resets the shared state and notifies the result
     * observer.
     */
    private void onCloseClick(InAppMessageDialog dialog, IObserver<InAppMessageDialog> result, View v) {
        if (dialog != null) {
            dialog.dismiss();
        }

        finish(result);
    }

    /**
     * The back key can still cancel the dialog, because only outside touches are disabled, and
     * that route ends in finish too.
     */
    private void onCancel(IObserver<InAppMessageDialog> result, DialogInterface i) {
        finish(result);
    }

    private void onDismiss(IObserver<InAppMessageDialog> result, DialogInterface i) {
        finish(result);
    }

    /**
     * Observers are called in list order, synchronously, on the calling thread.
     */
    private void notifyObservers(Event2 event) {
        for (IObserver<Event2> observer : observers) {
            observer.update(event);
        }
    }

    /**
     * Ends a message's lifetime: the atomic getAndSet(false) lets the next createInAppMessage pass
     * its shown check, the timer is cancelled so queued fetches see null, and the result gets null
     * to signal closing, as opposed to the dialog it received on show.
     */
    private void finish(IObserver<InAppMessageDialog> result) {
        // Reset the in-app message shown flag
        InAppMessageState.getInstance().inAppMessageShown.getAndSet(false);

        if (imageTimer != null) {
            imageTimer.cancel();
            imageTimer = null;
        }
        if (result != null) {
            result.update(null);
        }
    }

    /**
     * Runs on the UI thread via show. It returns at once if the shared flag says a message is
     * already shown, and it reads the flag without setting it. Any exception, such as a bad color
     * string, is logged and the message is dropped without notifying the result observer.
     */
    private void createInAppMessage(Activity activity,
                                    IObserver<InAppMessageDialog> result,
                                    InAppMessageData inAppMessageData) {
        if (InAppMessageState.getInstance().inAppMessageShown.get()) {
            AbxLog.d("InAppMessage already shown", true);
            return;
        }

        try {
            // A fullscreen translucent theme lets the modal float over the activity with its
            // container color as the backdrop.
            InAppMessageDialog dialog = new InAppMessageDialog(
                    activity,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(dialogInterface -> onCancel(result, dialogInterface));
            dialog.setOnDismissListener(dialogInterface -> onDismiss(result, dialogInterface));
            // The orientation is read once, and image choice, sizing and impression fields all
            // follow it for the dialog's lifetime.
            boolean isPortrait = activity.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
            final View view;

            // The layout type picks both the layout resource and which of loadImage and
            // applyTextContent run; the image-only layout has no text to fill.
            if (ModalLayoutType.IMAGE_AND_TEXT.value.equals(inAppMessageData.layoutType)) {
                view = activity.getLayoutInflater().inflate(
                        R.layout.layout_modal_message_image_and_text, null);

                loadImage(view, isPortrait, inAppMessageData, dialog, activity);

                applyTextContent(view, inAppMessageData);
            } else if (ModalLayoutType.IMAGE.value.equals(inAppMessageData.layoutType)) {
                view = activity.getLayoutInflater().inflate(
                        R.layout.layout_modal_message_image, null);

                loadImage(view, isPortrait, inAppMessageData, dialog, activity);
            } else if (ModalLayoutType.TEXT.value.equals(inAppMessageData.layoutType)) {
                view = activity.getLayoutInflater().inflate(
                        R.layout.layout_modal_message_text, null);

                applyTextContent(view, inAppMessageData);
            } else {
                // An unknown type returns before any content is set, so nothing is shown and the
                // result observer is not called.
                AbxLog.d("createInAppMessage: unknown modal layout type", true);
                return;
            }

            dialog.setContentView(view);

            RelativeLayout modalContainer = view.findViewById(R.id.com_selvedex_inappmessage_modal_container);
            // The container color is the backdrop around the modal.
            modalContainer.setBackgroundColor(Color.parseColor(inAppMessageData.backgroundColor));

            // The button count picks which button row is visible; any count other than 0, 1 or 2
            // hides both rows and logs an error.
            switch (inAppMessageData.buttonCount) {
                case 0:
                    hideButtonLayouts(view);
                    break;
                case 1:
                    LinearLayout singleButtonLayout = view.findViewById(
                            R.id.com_selvedex_inappmessage_modal_button_layout_single);
                    LinearLayout dualButtonLayout = view.findViewById(
                            R.id.com_selvedex_inappmessage_modal_button_layout_dual);
                    singleButtonLayout.setVisibility(View.VISIBLE);
                    dualButtonLayout.setVisibility(View.GONE);

                    // Get button
                    Button singleButton = view.findViewById(R.id.com_selvedex_inappmessage_modal_button_single);
                    bindButton(dialog, singleButton, inAppMessageData, 0);
                    break;
                case 2:
                    LinearLayout singleLayout = view.findViewById(
                            R.id.com_selvedex_inappmessage_modal_button_layout_single);
                    LinearLayout dualLayout = view.findViewById(
                            R.id.com_selvedex_inappmessage_modal_button_layout_dual);
                    singleLayout.setVisibility(View.GONE);
                    dualLayout.setVisibility(View.VISIBLE);

                    // Get buttons
                    Button dualButton1 = view.findViewById(R.id.com_selvedex_inappmessage_modal_button_dual_first);
                    Button dualButton2 = view.findViewById(R.id.com_selvedex_inappmessage_modal_button_dual_second);
                    bindButton(dialog, dualButton1, inAppMessageData, 0);
                    bindButton(dialog, dualButton2, inAppMessageData, 1);
                    break;
                default:
                    hideButtonLayouts(view);
                    AbxLog.e("CreateInAppMessage : Invalid button number!", true);
                    break;
            }

            ImageButton closeButton = view.findViewById(R.id.com_selvedex_inappmessage_modal_close_button);
            closeButton.setOnClickListener(v -> onCloseClick(dialog, result, v));

            // BlendModeColorFilter exists only from API 29 (Q), so older devices use the
            // PorterDuff form; SRC_IN tints the icon while keeping its alpha shape.
            int buttonColor = Color.parseColor(inAppMessageData.closeButtonColor);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                closeButton.setColorFilter(buttonColor, PorterDuff.Mode.SRC_IN);
            } else {
                BlendModeColorFilter colorFilter = new BlendModeColorFilter(buttonColor, BlendMode.SRC_IN);
                closeButton.setColorFilter(colorFilter);
            }

            int borderColor = Color.parseColor(inAppMessageData.closeButtonBorderColor);
            // The border drawable is tinted separately with the border color and set as the close
            // button's background.
            Drawable drawable = view.getResources().getDrawable(
                    R.drawable.ic_com_selvedex_inappmessage_cancel_button_border);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                drawable.setColorFilter(borderColor, PorterDuff.Mode.SRC_IN);
            } else {
                BlendModeColorFilter colorFilter = new BlendModeColorFilter(borderColor, BlendMode.SRC_IN);
                drawable.setColorFilter(colorFilter);
            }
            closeButton.setBackgroundDrawable(drawable);

            // Sizing comes after the text is set, because the portrait branch measures that text.
            adjustModalSize(view, isPortrait, activity, inAppMessageData);

            dialog.show();

            // The impression is reported only if the dialog actually reached the showing state.
            if (dialog.isShowing()) {
                HashMap<String, Object> returnedMap = new HashMap<>();

                returnedMap.put("abx:gf:event_type", InAppMessageContract.ActionType.IMPRESSION.value);
                returnedMap.put("abx:gf:campaign_id", inAppMessageData.campaignId);

                // Image fields are added only for layouts with an image, and only when the bitmap
                // for the current orientation is already loaded; an image that arrives later
                // through polling adds no impression fields. The size is the bitmap's allocation
                // in bytes.
                if (!inAppMessageData.layoutType.equals(ModalLayoutType.TEXT.value)) {
                    if (isPortrait && inAppMessageData.portraitImage != null) {
                        returnedMap.put("abx:gf:image_url", inAppMessageData.portraitImageUrl);
                        returnedMap.put("abx:gf:is_image_downloaded", inAppMessageData.isPortraitImageDownloaded());
                        returnedMap.put("abx:gf:image_size", inAppMessageData.portraitImage.getAllocationByteCount());
                    } else if (!isPortrait && inAppMessageData.landscapeImage != null) {
                        returnedMap.put("abx:gf:image_url", inAppMessageData.landscapeImageUrl);
                        returnedMap.put("abx:gf:is_image_downloaded", inAppMessageData.isLandscapeImageDownloaded());
                        returnedMap.put("abx:gf:image_size", inAppMessageData.landscapeImage.getAllocationByteCount());
                    }
                }

                Event2 event = new Event2("abx",
                        "in_app_message_action",
                        CommonUtils.parseValueWithDataType(returnedMap, CommonUtils.FixType.PREFIX),
                        0L, 0L);

                notifyObservers(event);
            }

            // The result observer gets the dialog once it is shown, and later gets null from
            // finish when it closes.
            result.update(dialog);
        } catch (Exception ex) {
            // Reached by any failure in building or showing the dialog; the shown flag is left as
            // it was.
            AbxLog.e("CreateInAppMessage : exception\n " + ex, true);
        }
    }
}
