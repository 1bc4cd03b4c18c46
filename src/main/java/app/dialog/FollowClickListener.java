/*
 * Handles the follow entry of the chat-user popup. It closes the popup and sends a followUser
 * request for the user. On an HTTP 200 it copies the returned follow state into the shared user
 * object.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.api.ApiClient;
import app.http.Callback;
import app.http.Call;
import app.http.Response;
import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.UserShotDto;

public final class FollowClickListener implements View.OnClickListener {
  public final PopupWindow window;
  public final ChatUsersDto.User user;

  @Override
  public final void onClick(View it) {
    this.window.dismiss();
    // The same request is sent whether the menu showed follow or unfollow, so the new state comes
    // from the server's reply.
    ApiClient.service.followUser(this.user.getId()).enqueue(new Callback<UserShotDto>() {
      @Override
      public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        if (response.rawResponse.code() == 200) {
          UserShotDto body = response.body;
          // The row reads isFollowing each time its menu opens, so updating this object makes the
          // next menu show the matching label.
          user.setFollowing(body.isFollowing());
        }

      }

      // Failures are ignored and the user's follow state stays as it was.
      @Override
      public final void onFailure(Call<UserShotDto> call, Throwable t) {
      }
    });
  }

  public FollowClickListener(PopupWindow window, ChatUsersDto.User user) {
    this.window = window;
    this.user = user;
  }
}
