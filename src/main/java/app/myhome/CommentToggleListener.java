/*
 * Switches the profile comment between a read-only text and an editable field, one click at a
 * time, all through the owning MyhomeFragment's binding. Odd clicks open the editor with focus,
 * and even clicks send the edited text as a user update through the fragment's execute and then
 * restore the text view.
 */
package app.myhome;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

import app.api.ApiClient;
import util.EditTextUtil;

public final class CommentToggleListener implements View.OnClickListener {

	public final MyhomeFragment fragment;
	/**
	 * Parity of this count picks the mode. It starts at 0, so the first click (count 1) opens the
	 * editor and the second (count 2) saves.
	 */
	public int clickCount;

	public CommentToggleListener(MyhomeFragment fragment) {
		this.fragment = fragment;
		this.clickCount = 0;
	}

	@Override
	public final void onClick(View view) {
		this.clickCount += 1;

		if (0 != (this.clickCount % 2)) {
			fragment.binding.commentText.setVisibility(View.INVISIBLE);
			fragment.binding.commentEdit.setVisibility(View.VISIBLE);
			fragment.binding.commentEdit.requestFocus();

			// Puts the cursor after the existing text, e.g. a 5-character comment gets selection
			// 5, so typing appends.
			if (fragment.binding.commentEdit.getText().length() > 0) { fragment.binding.commentEdit.setSelection(fragment.binding.commentEdit.getText().length()); }
		} else {
			String newComment = EditTextUtil.getText(fragment.binding.commentEdit);

			HashMap<String, Object> body = new HashMap<>();
			body.put("comment", newComment);
			// commentText is not set here, so it keeps the old comment until a response updates
			// it.
			fragment.execute(ApiClient.service.updateUser(body));
			fragment.binding.commentText.setVisibility(View.VISIBLE);
			fragment.binding.commentEdit.setVisibility(View.INVISIBLE);

			// If getActivity() or getCurrentFocus() returns null, the NullPointerException is
			// swallowed and only the keyboard hiding is skipped.
			try {
				InputMethodManager imm = (InputMethodManager)fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), 0);
			} catch (NullPointerException e) {}
		}
	}
}
