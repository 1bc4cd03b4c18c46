/*
 * Edits three announcements in one dialog. onViewCreated fills three text inputs and visibility
 * checkboxes from list entries 0 to 2. It also attaches one listener per row that refuses a check
 * while that row's text is blank. The okay click sends all three rows in a single
 * updateAnnouncements request. When a URL ending in announcements/update_multiple succeeds, the
 * caller's listener is told and the dialog closes. Any failure is shown as a toast.
 */
package myhome.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.binding.SettingsFormBinding;
import app.dialog.BaseDialogFragment;
import app.http.Call;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;

import vn.blablaenm.blabla.R;

public final class AnnouncementEditDialog extends BaseDialogFragment {
    public SettingsFormBinding binding;
    /**
     * Dialog rows 0, 1 and 2 map to indexes 0, 1 and 2; later entries are never read.
     */
    public ArrayList<MyhomeMyBlablaAnncmntDto> announcements;
    /**
     * Receives onSelected(0) after a successful save. It may be null, and then it is skipped.
     */
    public IndexSelectListener listener;

    public AnnouncementEditDialog(Context context, ArrayList<MyhomeMyBlablaAnncmntDto> announcements, IndexSelectListener listener) {
        this.context = context;
        this.announcements = announcements;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String str, Call call, Object obj) {
        call.request();
        // Only the multi-update reply is acted on; a success with any other URL is ignored.
        if (str.endsWith("announcements/update_multiple")) {
            IndexSelectListener indexSelectListener = this.listener;
            if (indexSelectListener != null) {
                indexSelectListener.onSelected(0);
            }
            // The dialog closes only after the server has accepted the update, so a failed save
            // leaves the edits on screen.
            dismiss();
        }
    }

    @Override
    public final void onClick(View view) {
        // Cancel and close both dismiss without sending anything. Only okay builds and sends the
        // update.
        int id = view.getId();
        if (id == io.galvezo.R.id.cancel_button) {
            dismiss();
        } else if (id == R.id.close_button) {
            dismiss();
        } else if (id == R.id.okay_button) {
            // One map per row holds that entry's id, the trimmed input text and the checkbox
            // state. The maps go into the list in row order, so element 0 pairs
            // announcements.get(0) with firstInput and firstCheck.
            HashMap hashMap = new HashMap();
            hashMap.put("id", this.announcements.get(0).getId());
            hashMap.put("content", this.binding.firstInput.getText().toString().trim());
            hashMap.put("visible", Boolean.valueOf(this.binding.firstCheck.isChecked()));
            HashMap hashMap2 = new HashMap();
            hashMap2.put("id", this.announcements.get(1).getId());
            hashMap2.put("content", this.binding.secondInput.getText().toString().trim());
            hashMap2.put("visible", Boolean.valueOf(this.binding.secondCheck.isChecked()));
            HashMap hashMap3 = new HashMap();
            hashMap3.put("id", this.announcements.get(2).getId());
            hashMap3.put("content", this.binding.thirdInput.getText().toString().trim());
            hashMap3.put("visible", Boolean.valueOf(this.binding.thirdCheck.isChecked()));
            ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
            arrayList.add(hashMap);
            arrayList.add(hashMap2);
            arrayList.add(hashMap3);
            // The reply arrives in onSuccess or onError2 with the request URL as str.
            super.request(ApiClient.service.updateAnnouncements(arrayList));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through the context given to the constructor, without a parent. The binding is
        // kept for every later view lookup.
        this.binding = (SettingsFormBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_myhome_anncmnt, null, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both views route into onClick, which tells them apart by id.
        this.binding.button.setOnClickListener(this);
        this.binding.image.setOnClickListener(this);
        // Registered before the rows are filled, so filling them runs through these listeners.
        // That is why the text is set before each box is checked.
        this.binding.firstCheck.setOnCheckedChangeListener(new AnnouncementCheckListener0(this));
        this.binding.secondCheck.setOnCheckedChangeListener(new AnnouncementCheckListener1(this));
        this.binding.thirdCheck.setOnCheckedChangeListener(new AnnouncementCheckListener2(this));
        // A null entry, or null or empty content, leaves that row as the layout inflated it. The
        // checkbox and the text both come from the same entry; the text goes in first, as the
        // checkbox listeners uncheck a box whose input is blank.
        if (!(this.announcements.get(0) == null || ((MyhomeMyBlablaAnncmntDto) this.announcements.get(0)).getContent() == null || ((MyhomeMyBlablaAnncmntDto) this.announcements.get(0)).getContent().length() <= 0)) {
            this.binding.firstInput.setText(((MyhomeMyBlablaAnncmntDto) this.announcements.get(0)).getContent());
            this.binding.firstCheck.setChecked(((MyhomeMyBlablaAnncmntDto) this.announcements.get(0)).isVisible());
        }
        if (!(this.announcements.get(1) == null || ((MyhomeMyBlablaAnncmntDto) this.announcements.get(1)).getContent() == null || ((MyhomeMyBlablaAnncmntDto) this.announcements.get(1)).getContent().length() <= 0)) {
            this.binding.secondInput.setText(((MyhomeMyBlablaAnncmntDto) this.announcements.get(1)).getContent());
            this.binding.secondCheck.setChecked(((MyhomeMyBlablaAnncmntDto) this.announcements.get(1)).isVisible());
        }
        // Same rule as the two rows above, written as a positive test.
        if (this.announcements.get(2) != null && ((MyhomeMyBlablaAnncmntDto) this.announcements.get(2)).getContent() != null && ((MyhomeMyBlablaAnncmntDto) this.announcements.get(2)).getContent().length() > 0) {
            this.binding.thirdInput.setText(((MyhomeMyBlablaAnncmntDto) this.announcements.get(2)).getContent());
            this.binding.thirdCheck.setChecked(((MyhomeMyBlablaAnncmntDto) this.announcements.get(2)).isVisible());
        }
    }

    @Override
    public final void onError2(String str, Call call, ErrorDto errorDto) {
        // Every failure, whatever its URL, shows the server's message.
        showToast(errorDto.getMessage());
    }
}
