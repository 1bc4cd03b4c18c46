/*
 * Makes one check box control the four withdraw agreement boxes and the withdraw button together.
 */
package app.myhome;

import android.widget.CompoundButton;

import kr.zalbevio.blabla.ui.myhome.WithdrawActivity;

public final class WithdrawCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final WithdrawActivity activity;

    public WithdrawCheckAllListener(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.binding.checkFirst.setChecked(z);
        this.activity.binding.checkSecond.setChecked(z);
        this.activity.binding.checkThird.setChecked(z);
        this.activity.binding.checkFourth.setChecked(z);
        // Checking this box sets all four boxes and enables the button; unchecking it clears the
        // four boxes and disables the button.
        this.activity.binding.withdrawButton.setEnabled(z);
    }
}
