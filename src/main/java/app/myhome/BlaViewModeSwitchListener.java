/*
 * Saves the state of a settings switch into the session preferences under the is_blaview_mode_use
 * key each time the switch is flipped.
 */
package app.myhome;

import android.widget.CompoundButton;

import session.SessionPrefs;
import kr.zalbevio.blabla.ui.myhome.AppSettingActivity;

public final class BlaViewModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettingActivity activity;

    public BlaViewModeSwitchListener(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // commit writes synchronously, so the value is already stored when the callback returns.
        SessionPrefs.getPrefsEditor(this.activity.self).putBoolean("is_blaview_mode_use", z).commit();
    }
}
