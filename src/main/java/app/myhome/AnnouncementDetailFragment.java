/*
 * Shows the content of one announcement, chosen by index from a list given to the constructor. The
 * list, index and visible flag go into the saved-state bundle and come back in onCreate, so a
 * fragment rebuilt through the no-argument constructor has them before onViewCreated reads the
 * entry. Selecting the fragment requests the same announcement by id, and errors appear as a
 * toast.
 */
package app.myhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.api.ApiClient;
import app.binding.SimpleRowBinding;
import app.http.Call;
import app.ui.NetworkFragment;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import vn.blablaenm.blabla.R;

public class AnnouncementDetailFragment extends NetworkFragment {
	public SimpleRowBinding binding;
	public ArrayList<MyhomeMyBlablaAnncmntDto> announcements;
	public boolean visible;
	public int index;

	public AnnouncementDetailFragment() {}

	public AnnouncementDetailFragment(ArrayList<MyhomeMyBlablaAnncmntDto> announcements, int index, boolean visible) {
		this.announcements = announcements;
		this.visible = visible;
		this.index = index;
	}


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null bundle means first creation, so the constructor values stay.
		if(savedInstanceState != null) {
			announcements = (ArrayList<MyhomeMyBlablaAnncmntDto>) savedInstanceState.getSerializable("list");
			index = savedInstanceState.getInt("index");
			visible = savedInstanceState.getBoolean("visible");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_myblabla_anncmnt, container, false, null);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Throws if the list is null or the index is out of range; a null entry is handled by the
		// check below.
		MyhomeMyBlablaAnncmntDto blablaAnncmntDto = announcements.get(index);
		// Text is set only for an entry with non-empty content that is flagged visible.
		if(blablaAnncmntDto != null && blablaAnncmntDto.getContent()!= null && blablaAnncmntDto.getContent().length() > 0
				&& blablaAnncmntDto.isVisible()){
			binding.contentText.setText(blablaAnncmntDto.getContent());
		}

	}

	@Override
	public final void onSelected(int appBarState) {
		execute(ApiClient.service.getAnnouncement(announcements.get(index).getId()));
	}

	@Override
	public final void onError2(String url, Call call, ErrorDto error) {
		showToast(error.getMessage());
	}

	@Override
	public final void onSuccess(String url, Call call, Object response) {
		String method = call.request().method();
		// The reply is matched by the path built from the current entry's id, e.g. id 12 gives a
		// URL ending in announcements/12.
		if(url.endsWith("announcements/{id}".replace("{id}", Integer.toString(announcements.get(index).getId())))) {
			method.equalsIgnoreCase("GET");
		}


	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("list", announcements);
		outState.putInt("index", index);
		outState.putBoolean("visible", visible);
	}
}
