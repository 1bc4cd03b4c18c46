/*
 * Shows a user's fan board: it loads comment pages of 20, lets a viewer post a comment and reloads
 * after posts and deletions. onViewCreated wires the send and load more listeners, the adapter and
 * the first requests. Every reply comes back through onSuccess, which tells replies apart by URL
 * ending and HTTP method. Paging state (currentPage, pages) is set only from server replies, and
 * the listeners read it to ask for the next page.
 */
package app.otherhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.binding.BaseFanboardBinding;
import app.http.Call;
import app.ui.NetworkFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public class OtherhomeFanBoardFragment extends NetworkFragment {

	public static final int sourceType = 0;
	
	public BaseFanboardBinding binding;
	public FanBoardAdapter adapter;

	public int userId = -1;

	public int currentPage = 1;
	/**
	 * Id of the comment last sent for deletion; onSuccess uses it to match the DELETE reply URL.
	 */
	public int boardId = -1;
	
	public UserDto user;

	public int pages;

	public OtherhomeFanBoardFragment() {}
	public OtherhomeFanBoardFragment(int userId) {
		
		this.userId = userId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// A recreated fragment comes through the no-argument constructor with userId -1, so the id
		// is read back from the bundle written in onSaveInstanceState.
		if(savedInstanceState != null) {
			userId = savedInstanceState.getInt("user_id");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otherhome_fan_board, container, false, null);
		
		return binding.getRoot();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		
		super.onSaveInstanceState(outState);
		outState.putInt("user_id", userId);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	    
	    super.onViewCreated(view, savedInstanceState);

		binding.scrollView.setNestedScrollingEnabled(false);
		binding.recyclerView.setNestedScrollingEnabled(false);
		
		binding.sendButton.setOnClickListener(new FanBoardSendClickListener(this));
		
		adapter = new FanBoardAdapter(0, context);
		adapter.subAdapters = new HashMap<>();
		adapter.binder = new FanBoardBinder(this);
		
		LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
		binding.recyclerView.setLayoutManager(layoutManager);
		
		binding.recyclerView.setAdapter(adapter);
		
		binding.loadMoreButton.setOnClickListener(new FanBoardNextPageClickListener(this));
		
		
		// getting user info.
		if (LoginUtil.isLoggedIn(SessionPrefs.getToken(context)))
			execute(ApiClient.service.getMyUser());
		
		// The first page is requested at once; the login check above gates only the user info
		// request.
		execute(ApiClient.service.getOtherhomeFanBoardComments(userId, 1, 20));
	}

	@Override
	public void onSuccess(String url, Call call, Object obj) {

		String method = call.request().method();
		// Built for matching DELETE replies: with boardId 42 this is board_comments/42.
		String resource = "board_comments/{id}".replace("{id}", Integer.toString(boardId));

		if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {

			user = (UserDto) obj;
		} else if (url.endsWith("board_comments/list") && method.equalsIgnoreCase("GET")) {

			OtherhomeFanBoardCommentsDto dto = (OtherhomeFanBoardCommentsDto) obj;
			currentPage = dto.getPage().getCurrent();
			pages = dto.getPage().getPages();
			ArrayList<OtherhomeFanBoardCommentsDto.Results> results = (ArrayList<OtherhomeFanBoardCommentsDto.Results>)dto.getResults();
			
			// comments are shown in reverse order
			for (int i=0;i<results.size();i++) {
				OtherhomeFanBoardCommentsDto.Results result = results.get(i);
				ArrayList<OtherhomeFanBoardCommentsDto.Comment> comments = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) result.getComments();
				ArrayList<OtherhomeFanBoardCommentsDto.Comment> revertComments = new ArrayList<>();
				// A new reversed list replaces the result's comments, while null or empty lists
				// are skipped. Example: comments A, B, C become C, B, A.
				if(comments != null && comments.size() > 0) {

					for (int j=comments.size()-1;j>=0;j--) {
						revertComments.add(comments.get(j));
					}
					
					result.setComments(revertComments);
				}
			}

			// Page 1 replaces all rows, so a reload after posting or deleting shows fresh data;
			// later pages are appended to the end.
			if (currentPage == 1) {
				adapter.items.clear();
				adapter.notifyDataSetChanged();
				adapter.addItems(results);
			} else {
				adapter.items.addAll(results);
				adapter.notifyDataSetChanged();
			}
			
			// Example: with pages 3, a reply for page 2 shows the button and a reply for page 3
			// hides it.
			if (currentPage < pages) {
				binding.loadMoreButton.setVisibility(View.VISIBLE);
			} else {
				binding.loadMoreButton.setVisibility(View.GONE);
			}
		} else if (url.endsWith("board_comments") && method.equalsIgnoreCase("POST")) {
			
			// A successful post reloads from page 1, so the new comment appears and the older
			// loaded pages are dropped.
			loadPage(1);

		} else if (url.endsWith(resource) && method.equalsIgnoreCase("DELETE")) {
			
			loadPage(1);
		}
	}

	@Override
	public void onError2(String url, Call call, ErrorDto result) {
		
		// Only list failures give feedback; errors from other requests are ignored here.
		String method = call.request().method();
		if (url.endsWith("board_comments/list") && method.equalsIgnoreCase("GET")) {
			showToast(result.getMessage());
		}
	}

	public final void loadPage(final int page) {
		execute(ApiClient.service.getOtherhomeFanBoardComments(userId, page, 20));
	}

	/**
	 * Records boardId before sending the delete, so the DELETE reply can be matched in onSuccess,
	 * which then reloads page 1.
	 */
	public static void loadBoardComments(OtherhomeFanBoardFragment fragment, int boardId) {

		fragment.boardId = boardId;
		fragment.execute(ApiClient.service.deleteOtherhomeFanBoardComment(boardId));
	}

	/**
	 * Left empty; the buttons here use their own listener objects.
	 */
	@Override
	public final void onClick(View view) {}
}
