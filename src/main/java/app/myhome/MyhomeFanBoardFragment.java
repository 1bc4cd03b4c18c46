/*
 * Shows the signed-in user's fan-board posts in a RecyclerView, twenty per page, and fetches the
 * current user's profile. Every network response arrives in onSuccess, which picks its branch from
 * the URL suffix and the HTTP method. A list response either replaces the adapter items (page 1)
 * or appends to them, and it also decides whether the action button is shown. A successful comment
 * POST or DELETE reloads from page 1.
 */
package app.myhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.http.Call;
import app.ui.NetworkFragment;
import app.binding.CommentListBinding;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import session.SessionPrefs;
import vn.blablaenm.blabla.R;

public class MyhomeFanBoardFragment extends NetworkFragment {
	/**
	 * Stays -1 unless set elsewhere; onSuccess builds the DELETE URL it matches against from this
	 * value.
	 */
	public int boardId = -1;
	public int selectedPosition = -1;
	
	public UserDto user;
	/**
	 * Both are overwritten from each list response's page info and are compared to decide whether
	 * the action button stays visible.
	 */
	public int currentPage = 1;
	public int totalPages;
	
	private static final int TYPE_DEFAULT = 0;
	
	public FanBoardAdapter adapter;

	public CommentListBinding binding;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_fan_board, container, false, null);
		return binding.getRoot();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		binding.scrollContainer.setNestedScrollingEnabled(false);
		binding.listView.setNestedScrollingEnabled(false);
		
		// With focus disabled, a tap reaches the click listener instead of opening the keyboard in
		// place.
		binding.inputText.setFocusable(false);
		binding.inputText.setFocusableInTouchMode(false);
		binding.inputText.setOnClickListener(new FanBoardWriteClickListener(this));
		
		adapter = new FanBoardAdapter(TYPE_DEFAULT, context);
		adapter.subAdapters = new HashMap<>();
		
		adapter.binder = new FanBoardResultBinder(this);
		
		LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
		binding.listView.setLayoutManager (layoutManager);
		binding.listView.setAdapter(adapter);
		
		binding.actionButton.setOnClickListener(new PageNextClickListener(this));
		
		// The two requests are independent; each response is routed by URL in onSuccess.
		execute(ApiClient.service.getMyUser());
		loadComments(1);
	}

	@Override
	public final void onSuccess(String url, Call call, Object dto) {
		String method = call.request().method();
		// E.g. boardId 7 gives "board_comments/7", matched against DELETE URLs below.
		String comment_url = "board_comments/{id}".replace("{id}", Integer.toString(boardId));
		
		if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
			user = (UserDto)dto;
		} else if (url.endsWith("board_comments/list") && method.equalsIgnoreCase("GET")) {
			MyhomeFanBoardCommentsDto comments = (MyhomeFanBoardCommentsDto)dto;
			ArrayList<MyhomeFanBoardCommentsDto.Results> boards = (ArrayList<MyhomeFanBoardCommentsDto.Results>) comments.getResults();
			MyhomeFanBoardCommentsDto.Page page = comments.getPage();
			currentPage = page.getCurrent();
			totalPages = page.getPages();
			
			// Reverses each post's comment list in place, e.g. [a, b, c] becomes [c, b, a]; null
			// or empty lists are left as they are.
			for (int i = 0; i < boards.size(); i++) {
				MyhomeFanBoardCommentsDto.Results board = boards.get(i);
				ArrayList<MyhomeFanBoardCommentsDto.Comment> commentlist = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) board.getComments();
				ArrayList<MyhomeFanBoardCommentsDto.Comment> commentNewOrder = new ArrayList<MyhomeFanBoardCommentsDto.Comment>();
				
				if (commentlist != null && commentlist.size() > 0) {
					
					for(int o = commentlist.size() - 1 ; o >= 0 ; --o) { 
						commentNewOrder.add( commentlist.get(o) );
					}
					
					board.setComments(commentNewOrder);
				}
			}
			
			// Page 1 replaces all items, so a reload after posting or deleting drops earlier
			// pages. Later pages append and refresh the whole adapter.
			if(currentPage == 1) {
				adapter.setItems(boards);
			} else {
				adapter.items.addAll(boards);
				adapter.notifyDataSetChanged();
			}

			// E.g. page 2 of 3 keeps the button visible; page 3 of 3 hides it.
			if (currentPage < totalPages) {
				binding.actionButton.setVisibility(View.VISIBLE);
			} else {
				binding.actionButton.setVisibility(View.GONE);
			}
		} else if (url.endsWith("board_comments") && method.equalsIgnoreCase("POST")) {
			loadComments(1);
		} else if (url.endsWith(comment_url) && method.equalsIgnoreCase("DELETE")) {
			loadComments(1);
		}
	}

	@Override
	public final void onError2(String url, Call call, ErrorDto error) {
		String method = call.request().method();

		// Only a GET whose URL ends with "board_comments" shows a toast; other failures are silent
		// here.
		if (url.endsWith("board_comments") && method.equalsIgnoreCase("GET")) {
			showToast(error.getMessage());
		}
	}
	
	public final void loadComments(int page) {
		// The user id comes from session preferences and the page size is fixed at 20.
		this.execute(ApiClient.service.getMyhomeFanBoardComments(SessionPrefs.getUserId(context), page, 20));
	}

	@Override
	public final void onClick(View v) {
	}
}
