/*
 * Shows the text of one announcement in a label and replaces it when a GET for that announcement's
 * id succeeds. The announcement comes in through the constructor and is saved under "data" so that
 * onCreate can restore it before the view is built. onViewCreated and onSuccess fill the label
 * only when the content is non-empty. Errors from any request appear as a toast.
 */
package app.otherhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.http.Call;

import app.binding.TextBaseBinding;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaAnncmntDto;

import app.ui.NetworkFragment;

import vn.blablaenm.blabla.R;

public class OtherhomeAnnouncementFragment extends NetworkFragment {
    public OtherhomeMyBlablaAnncmntDto announcement;
    public TextBaseBinding binding;

    /**
     * With this constructor, announcement stays null until onCreate restores it from saved state.
     */
    public OtherhomeAnnouncementFragment() {
    }

    public OtherhomeAnnouncementFragment(OtherhomeMyBlablaAnncmntDto announcement) {
        this.announcement = announcement;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restored state replaces whatever the constructor set, so after recreation the last
            // saved or fetched announcement is shown.
            announcement = (OtherhomeMyBlablaAnncmntDto) savedInstanceState.getSerializable("data");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_myblabla_anncmnt, container, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("data", announcement);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null or empty content leaves the label as the layout inflated it.
        if (announcement.getContent() != null && announcement.getContent().length() > 0) {
           binding.label.setText(announcement.getContent());
        }
    }

    @Override
    public final void onSuccess(String url, Call call, Object res) {
        String method = call.request().method();
        // For an announcement with id 7, only a GET whose URL ends with "announcements/7" is
        // handled; other responses are ignored.
        if (url.endsWith("announcements/{id}".replace("{id}",Integer.toString(announcement.getId()))) && method.equalsIgnoreCase("GET")) {
            // Keeping the fetched object means onSaveInstanceState later stores the refreshed
            // announcement.
            announcement = (OtherhomeMyBlablaAnncmntDto)res;
            if(announcement.getContent() != null && announcement.getContent().length() > 0){
                binding.label.setText(announcement.getContent());
            }
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto err) {
        showToast(err.getMessage());
    }
}
