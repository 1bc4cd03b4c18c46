/*
 * A settings dialog with adult and notification checkboxes, which start from the values given to
 * its constructor. The confirm button hands the choice to AdultCheckClickListener, which checks
 * the user's age when adult is on. That listener then reports both values to the listener set on
 * this dialog. The other areas get dismiss and toggle listeners.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kr.zalbevio.blabla.dto.BlaDetailDto;

import app.binding.CheckableOptionsBinding;

public final class ValtariaSettingDialog extends BaseDialog {

    /**
     * Told the confirmed adult and subscriber-only settings.
     */
    public interface OnSettingChangeListener {
        void onAdultChanged(boolean value);

        void onSubscribeOnly(boolean value);
    }

    public boolean adult;
    public boolean notifyEnabled;
    public BlaDetailDto blaDetail;
    public CheckableOptionsBinding binding;

    /**
     * Set by the caller after construction and read when confirm is tapped; if it is null, the
     * choice is not reported.
     */
    public OnSettingChangeListener listener;

    public ValtariaSettingDialog(Context context, boolean adult, boolean notifyEnabled, BlaDetailDto blaDetail) {
        super(context);
        this.adult = adult;
        this.notifyEnabled = notifyEnabled;
        this.blaDetail = blaDetail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CheckableOptionsBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        // The adult toggle row is hidden, though it still gets its click listener below.
        binding.adultToggle.setVisibility(View.GONE);
        binding.adultCheck.setChecked(adult);
        binding.notifyCheck.setChecked(notifyEnabled);

        binding.dismissArea.setOnClickListener(new PopupDismissListener(this));
        binding.adultToggle.setOnClickListener(new AdultSettingToggleListener(this));
        binding.subscriptionToggle.setOnClickListener(new SubscriptionSettingToggleListener(this));
        binding.confirmButton.setOnClickListener(new AdultCheckClickListener(this));

        binding.adultCheck.setChecked(adult);
    }
}
