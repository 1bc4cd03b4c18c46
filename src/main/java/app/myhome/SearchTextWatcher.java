package app.myhome;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.ApiClient;
import util.EditTextUtil;
import kr.zalbevio.blabla.ui.myhome.AddInputActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final AddInputActivity activity;

    public SearchTextWatcher(AddInputActivity addInputActivity) {
        this.activity = addInputActivity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AddInputActivity addInputActivity = this.activity;
        String text = EditTextUtil.getText(addInputActivity.binding.searchInput);
        // Searches only from two characters upward. Shorter input sends nothing and leaves
        // nicknameAvailable unchanged. Each qualifying edit clears nicknameAvailable and sends one
        // request.
        if (text.length() >= 2) {
            addInputActivity.nicknameAvailable = false;
            addInputActivity.sendRequest(ApiClient.service.checkNickname(text));
        }
    }
}
