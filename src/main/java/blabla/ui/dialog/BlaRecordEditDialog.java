/*
 * Shows a form for a show recording and, when a file is given, a preview player. onCreate fills
 * the title, the '#'-prefixed tags, the status radio and the counters from constructor values.
 * Only if the file prepares does it wire the seek bar, play and speaker buttons to helper
 * listeners that share mediaPlayer, muted and progressTimer. onSuccess tells the two save answers
 * apart by path, informs the listener and dismisses; onStop cancels the timer and releases the
 * player.
 */
package blabla.ui.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.binding.RecordEditBinding;
import app.dialog.BaseDialog;
import app.http.Call;

import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;

import vn.blablaenm.blabla.R;

/**
 * Saves a clip just recorded in a show (title, tags, status, with a preview player), or edits
 * the title, tags and status of an existing record.
 */
public final class BlaRecordEditDialog extends BaseDialog {

    /** One listener for both uses: a new clip reports onSaved, an edit onEdited. */
    public interface RecordListener {
        default void onSaved(BlaRecordDto blaRecordDto) {
        }

        default void onRecordLoaded(BlaRecordDetailDto mainRecord) {
        }

        default void onEdited(BlaRecordDetailDto updated) {
        }

        default void onEditFailed(BlaRecordDto blaRecordDto) {
        }
    }

    public interface OnEditListener extends RecordListener {
    }

    public RecordEditBinding binding;
    public RecordListener listener;
    /** The show's id for a new clip, the record's id for an edit. */
    public final int blaId;
    /**
     * Shown in the counter as a count out of 3; for example, 2 gives "2/3".
     */
    public final int number;
    public final String title;
    public final List<String> tags;
    /** The clip's length in seconds. */
    public final int duration;
    public final boolean adult;
    public final File recordFile;
    public final boolean active;
    /** True when an existing record is edited (PUT bla_records/update), false for a new clip. */
    public final boolean isNew;
    public final boolean subscribe;
    /**
     * Null when there is no file or it failed to prepare. The preview listeners share it, and
     * onStop releases it.
     */
    public MediaPlayer mediaPlayer;
    public boolean muted;
    /**
     * At most one timer runs at a time, because startProgressTimer cancels the previous one before
     * creating a new one.
     */
    public PlayerProgressTimer progressTimer;

    public BlaRecordEditDialog(Context context, int blaId, int number, String title, List<String> tags, int duration,
            boolean adult, File recordFile, boolean active, boolean isNew, boolean subscribe) {
        super(context);
        this.blaId = blaId;
        this.number = number;
        this.title = title;
        this.tags = tags;
        this.duration = duration;
        this.adult = adult;
        this.recordFile = recordFile;
        this.active = active;
        this.isNew = isNew;
        this.subscribe = subscribe;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_records_upload, null, false);
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(new PlayerCloseListener(this));
        binding.btnCancel.setOnClickListener(new PlayerDismissListener(this));
        binding.btnSave.setOnClickListener(new PlayerSaveListener(this));
        if (title != null) {
            binding.etTitle.setText(title);
        }
        if (tags != null && !tags.isEmpty()) {
            StringBuilder tagText = new StringBuilder();
            for (String tag : tags) {
                // Tags are joined with spaces, and each gets exactly one leading '#'. For example,
                // [a, #b] shows as "#a #b", with trim dropping the last space.
                tagText.append(tag.startsWith("#") ? tag : "#" + tag).append(' ');
            }
            binding.tagInputView.setText(tagText.toString().trim());
        }
        if (isNew) {
            // subscribe wins first. For isNew, active then picks public over private; otherwise
            // only subscription or public can be preselected.
            binding.radioGroupStatus.check(subscribe ? R.id.radio_subscription : active ? R.id.radio_public : R.id.radio_private);
        } else {
            binding.radioGroupStatus.check(subscribe ? R.id.radio_subscription : R.id.radio_public);
        }
        binding.tvRecordCnt.setText(number + "/3");
        // Seconds are capped at 60: 7 shows 0:07 and 75 shows 0:60. The label never shows minutes.
        binding.tvSecond.setText(String.format("0:%02d", Math.min(duration, 60)));
        if (recordFile == null) {
            binding.layoutPrePlay.setVisibility(View.GONE);
            return;
        }
        mediaPlayer = new MediaPlayer();
        // prepare runs synchronously on the file. Any failure releases the player, nulls it and
        // hides the preview, leaving the form usable.
        try {
            mediaPlayer.setDataSource(recordFile.getAbsolutePath());
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            mediaPlayer = null;
            binding.layoutPrePlay.setVisibility(View.GONE);
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                // The timer is cancelled first so it cannot move the bar back. The bar is then
                // pinned to its end and the button shows the play icon again.
                binding.seekBarPlay.setProgress(binding.seekBarPlay.getMax());
                binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
            }
        });
        // The bar counts in the player's duration units, milliseconds, starting from 0.
        binding.seekBarPlay.setMax(mediaPlayer.getDuration());
        binding.seekBarPlay.setProgress(0);
        binding.tvPlayTime.setText("0:00");
        binding.seekBarPlay.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        binding.btnPlay.setOnClickListener(new PlayButtonListener(this));
        binding.btnSpeaker.setOnClickListener(new VolumeButtonListener(this));
    }

    /** Restarts the timer that moves the seek bar, for the given milliseconds. */
    public static void startProgressTimer(BlaRecordEditDialog dialog, long millis) {
        // Cancelling first keeps two timers from driving the bar at once.
        if (dialog.progressTimer != null) {
            dialog.progressTimer.cancel();
        }
        dialog.progressTimer = new PlayerProgressTimer(dialog, millis);
        dialog.progressTimer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is cancelled before the player is released. onStop runs on every dismissal, so
        // the player is freed even when the dialog closes without saving.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSuccess(String path, Call call, Object object) {
        // Matching is by path suffix. An update answer is cast to BlaRecordDetailDto and a new
        // record's answer to BlaRecordDto. Any other path is ignored, and the dialog stays open.
        if (path.endsWith("bla_records/update")) {
            if (listener != null) {
                listener.onEdited((BlaRecordDetailDto) object);
            }
            dismiss();
        } else if (path.endsWith("bla_records")) {
            if (listener != null) {
                listener.onSaved((BlaRecordDto) object);
            }
            dismiss();
        }
    }
}
