/*
 * Companion holds all keyboard state as one shared instance: the application for asset reads, the
 * connected activity, user and delegate, the pack list and the open dialog. configure or connect
 * fill packages from the asset folders. show builds a fresh bottom dialog around the sticker
 * picker and reports its height; its dismiss listener clears the dialog and reports 0. Taps come
 * back through sendSticker to whichever delegate was connected last.
 */
package io.galvezo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;
import io.galvezo.view.pickerview.StickerPickerViewClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sticker keyboard. configure once at start, connect per room screen (its user, the delegate
 * that gets the taps, the sticker button), then show and hide it. The stickers are the packs under
 * assets/galvezo/<pack>/<sticker>.png, shown by the sticker picker; a tapped sticker goes to the
 * delegate, and the room screens send its image url in a chat message.
 */
public final class Galvezo {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final String ASSET_ROOT = "galvezo";
        /**
         * Fixed keyboard height in dp; show converts it to pixels, for example 780 px at density
         * 3.
         */
        private static final int KEYBOARD_HEIGHT_DP = 260;

        private Application application;
        private Activity activity;
        private String userId;
        private GalvezoDelegate delegate;
        private View stickerButton;
        private Locale locale;
        private GalvezoKeyboardHeightDelegate keyboardHeightDelegate;
        /**
         * Non-null only while a keyboard dialog exists; the dismiss listener sets it back to null
         * so show can build a new one.
         */
        private Dialog keyboard;
        private final List<SPPackage> packages = new ArrayList<>();

        Companion() {
        }

        /** Once at start; apiKey and callback may be null. */
        public final void configure(Application application, String apiKey, Function1<? super Boolean, Unit> callback) {
            this.application = application;
            loadPackages();
            if (callback != null) {
                // True only when at least one pack with files was found.
                callback.invoke(!packages.isEmpty());
            }
        }

        /** Binds the keyboard to a screen and its user; callback hears whether stickers are there. */
        public final void connect(Activity activity, String userId, GalvezoDelegate delegate, View stickerButton, Map<String, String> userProfile, Locale locale, Function1<? super Boolean, Unit> callback) {
            // Closes a keyboard left open for the previous screen before the new activity and
            // delegate replace the old ones.
            hide();
            this.activity = activity;
            this.userId = userId;
            this.delegate = delegate;
            this.stickerButton = stickerButton;
            this.locale = locale;
            // Lets connect work without configure by taking the application from the activity.
            if (application == null) {
                application = activity.getApplication();
            }
            // Packs are read only while the list is empty, so later connects reuse them.
            if (packages.isEmpty()) {
                loadPackages();
            }
            if (callback != null) {
                callback.invoke(!packages.isEmpty());
            }
        }

        public final void setKeyboardHeightDelegate(GalvezoKeyboardHeightDelegate delegate) {
            this.keyboardHeightDelegate = delegate;
        }

        public final List<SPPackage> getPackages() {
            // Returns the live list itself, which loadPackages clears and refills in place.
            return packages;
        }

        /** Hands a sticker picked outside the keyboard (the store) to the connected screen. */
        public final boolean sendSticker(SPSticker sticker) {
            // False when no screen is connected or the delegate declines the sticker.
            return delegate != null && delegate.onStickerSingleTapped(sticker);
        }

        /** The sticker's image from the assets, or null when it cannot be read. */
        public final Bitmap loadBitmap(SPSticker sticker) {
            Application app = application != null ? application : (activity != null ? activity.getApplication() : null);
            if (app == null || !sticker.stickerImg.startsWith("file:///android_asset/")) {
                return null;
            }
            try (InputStream in = app.getAssets().open(sticker.stickerImg.substring("file:///android_asset/".length()))) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }

        public final boolean isShowing() {
            return keyboard != null && keyboard.isShowing();
        }

        /** Opens the keyboard over the bottom of the connected screen. */
        public final void show() {
            // Does nothing without a live screen or when already open, so repeated taps do not
            // stack dialogs.
            if (activity == null || activity.isFinishing() || isShowing()) {
                return;
            }
            int height = (int) (KEYBOARD_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
            keyboard = new Dialog(activity);
            keyboard.requestWindowFeature(Window.FEATURE_NO_TITLE);
            keyboard.setContentView(new StickerPickerViewClass(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // A tap outside closes the dialog, which runs the dismiss listener just as hide does.
            keyboard.setCanceledOnTouchOutside(true);
            keyboard.setOnDismissListener(dialog -> {
                keyboard = null;
                if (keyboardHeightDelegate != null) {
                    keyboardHeightDelegate.onHeightChanged(0);
                }
            });
            Window window = keyboard.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
                // No dimming, so the room stays fully visible above the keyboard.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            keyboard.show();
            // The height is reported after show; the dismiss listener reports 0.
            if (keyboardHeightDelegate != null) {
                keyboardHeightDelegate.onHeightChanged(height);
            }
        }

        public final void hide() {
            if (keyboard != null) {
                keyboard.dismiss();
            }
        }

        /**
         * Builds packages from pack folders in sorted order. Each pack becomes an SPPackage whose
         * id is its index plus 1, with its files sorted and turned into stickers. Sticker ids run
         * on across packs from 1, and the keyword is the file name before its last dot. For
         * example, packs cats (a.png, hi.png) and dogs (x.png) give pack ids 1 and 2 and stickers
         * 1 a, 2 hi and 3 x. Skipped empty packs leave gaps in the pack ids.
         */
        private void loadPackages() {
            packages.clear();
            if (application == null) {
                return;
            }
            try {
                String[] packNames = application.getAssets().list(ASSET_ROOT);
                if (packNames == null) {
                    return;
                }
                Arrays.sort(packNames);
                int stickerId = 1;
                for (int i = 0; i < packNames.length; i++) {
                    String packName = packNames[i];
                    String[] files = application.getAssets().list(ASSET_ROOT + "/" + packName);
                    if (packName.contains("/")) {
                        // some asset managers list the files below the packs as "pack/file"
                        packName = packName.substring(0, packName.indexOf('/'));
                        // Sorting keeps one pack's entries together, so only the first entry of
                        // each pack is handled and the rest are skipped.
                        if (i > 0 && packNames[i - 1].startsWith(packName + "/")) {
                            continue;
                        }
                        // Gathers every listed entry under this pack, stripping the pack prefix to
                        // get file names.
                        ArrayList<String> inPack = new ArrayList<>();
                        for (String name : packNames) {
                            if (name.startsWith(packName + "/")) {
                                inPack.add(name.substring(packName.length() + 1));
                            }
                        }
                        files = inPack.toArray(new String[0]);
                    }
                    // A pack with no files adds no package.
                    if (files == null || files.length == 0) {
                        continue;
                    }
                    Arrays.sort(files);
                    SPPackage spPackage = new SPPackage(i + 1, packName);
                    for (String file : files) {
                        String keyword = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
                        spPackage.stickers.add(new SPSticker(stickerId++, spPackage.packageId, keyword,
                                "file:///android_asset/" + ASSET_ROOT + "/" + packName + "/" + file));
                    }
                    packages.add(spPackage);
                }
            } catch (IOException e) {
                // Any read failure leaves no packs at all rather than a partial list.
                packages.clear();
            }
        }
    }
}
