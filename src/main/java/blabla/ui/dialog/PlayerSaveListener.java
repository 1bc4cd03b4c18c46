/*
 * Saves a recording from BlaRecordEditDialog when its save button is tapped. After checking that
 * the title is not blank, it gathers the title, the tags entered in tagInputView and a status
 * picked from the radio group, then sends them through the dialog's request. When isNew is set the
 * record goes out through updateBlaRecord with blaId; otherwise a multipart createBlaRecord call
 * carries the fields as text bodies along with the recorded file.
 */
package blabla.ui.dialog;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import util.EditTextUtil;

import vn.blablaenm.blabla.R;

import abx.push.ReportHelper;

import app.api.ApiClient;

import session.SessionPrefs;

public final class PlayerSaveListener implements View.OnClickListener {
    public final BlaRecordEditDialog playerDialog;

    public PlayerSaveListener(BlaRecordEditDialog blaRecordEditDialog) {
        this.playerDialog = blaRecordEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        // The check trims first, so a whitespace-only title counts as empty; a toast is shown and
        // nothing is sent.
        if (this.playerDialog.binding.etTitle.getText().toString().trim().length() == 0) {
            this.playerDialog.showToast(this.playerDialog.context.getString(R.string.bla_records_title_input_msg));
            return;
        }
        // Status sent when neither the private nor the subscription radio button is checked.
        str = "ACTIVE";
        if (this.playerDialog.isNew) {
            String title = EditTextUtil.getText(this.playerDialog.binding.etTitle);
            ArrayList hashTagList = new ArrayList();
            StringBuilder tagBuilder = new StringBuilder();
            // Each tag gets a # prefix and tags are joined with commas and no spaces, e.g. tags a
            // and b give "#a,#b"; with no tags the string stays empty.
            if (this.playerDialog.binding.tagInputView.getInsertTag().length > 0) {
                String[] insertTag = this.playerDialog.binding.tagInputView.getInsertTag();
                int length = insertTag.length;
                String[] hashTags = new String[length];
                for (int i = 0; i < length; i++) {
                    hashTags[i] = ReportHelper.newStringBuilder("#").append(insertTag[i]).toString();
                    hashTagList.add(ReportHelper.newStringBuilder("#").append(insertTag[i]).toString());
                    StringBuilder tagEntry = new StringBuilder();
                    tagEntry.append("#" + insertTag[i]);
                    tagBuilder.append(tagEntry.toString());
                    if (i < length - 1) {
                        tagBuilder.append(",");
                    }
                }
            }
            int checkedRadioButtonId = this.playerDialog.binding.radioGroupStatus.getCheckedRadioButtonId();
            // The checked radio sets the status: radio_private sends SUSPEND, radio_subscription
            // sends SUBSCRIBE, anything else keeps ACTIVE.
            if (checkedRadioButtonId == R.id.radio_private) {
                str = "SUSPEND";
            } else if (checkedRadioButtonId == R.id.radio_subscription) {
                str = "SUBSCRIBE";
            }
            // The update path sends blaId, the title, the comma-joined tag string and the status
            // as separate arguments.
            this.playerDialog.request(ApiClient.service.updateBlaRecord(this.playerDialog.blaId, title, tagBuilder.toString(), str));
            return;
        }
        String title = EditTextUtil.getText(this.playerDialog.binding.etTitle);
        String[] tagArray = new String[0];
        ArrayList hashTagList2 = new ArrayList();
        StringBuilder tagBuilder2 = new StringBuilder();
        // Tags are joined the same way as in the update path.
        if (this.playerDialog.binding.tagInputView.getInsertTag().length > 0) {
            String[] insertTag2 = this.playerDialog.binding.tagInputView.getInsertTag();
            int length2 = insertTag2.length;
            String[] hashTags2 = new String[length2];
            for (int i2 = 0; i2 < length2; i2++) {
                hashTags2[i2] = ReportHelper.newStringBuilder("#").append(insertTag2[i2]).toString();
                hashTagList2.add(ReportHelper.newStringBuilder("#").append(insertTag2[i2]).toString());
                StringBuilder tagEntry2 = new StringBuilder();
                tagEntry2.append("#" + insertTag2[i2]);
                tagBuilder2.append(tagEntry2.toString());
                if (i2 < length2 - 1) {
                    tagBuilder2.append(",");
                }
            }
            tagArray = hashTags2;
        }
        // The status is chosen by the same radio mapping as in the update path.
        int checkedRadioButtonId2 = this.playerDialog.binding.radioGroupStatus.getCheckedRadioButtonId();
        if (checkedRadioButtonId2 == R.id.radio_private) {
            str = "SUSPEND";
        } else if (checkedRadioButtonId2 == R.id.radio_subscription) {
            str = "SUBSCRIBE";
        }
        // Each field becomes a text body under its form name; blaId, the session user id, duration
        // and adult are made into strings by appending them to an empty string.
        HashMap hashMap = new HashMap();
        hashMap.put("bla_id", ApiClient.createTextBody("" + this.playerDialog.blaId));
        // user_id comes from SessionPrefs rather than from the dialog.
        hashMap.put("user_id", ApiClient.createTextBody("" + SessionPrefs.getUserId(this.playerDialog.context)));
        hashMap.put("title", ApiClient.createTextBody(title));
        hashMap.put("duration", ApiClient.createTextBody("" + this.playerDialog.duration));
        hashMap.put("adult", ApiClient.createTextBody("" + this.playerDialog.adult));
        hashMap.put("status", ApiClient.createTextBody(str));
        hashMap.put("tags", ApiClient.createTextBody(tagBuilder2.toString()));
        ArrayList tagBodies = new ArrayList();
        if (tagArray.length > 0) {
            int length3 = tagArray.length;
            for (int i3 = 0; i3 < length3; i3++) {
                tagBodies.add(ApiClient.createTextBody(tagArray[i3]));
            }
        }
        // The recorded file is sent as a part named record_file next to the text fields.
        this.playerDialog.request(ApiClient.service.createBlaRecord(hashMap, ApiClient.createImagePart("record_file", this.playerDialog.recordFile)));
    }
}
