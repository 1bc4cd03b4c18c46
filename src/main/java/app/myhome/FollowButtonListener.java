/*
 * Sends a follow request for one friend row when its button is tapped. The call is enqueued, so
 * nothing on screen changes until FollowRequestCallback runs; that callback reads the binder,
 * result, binding and drawable kept here to update the row.
 */
package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kr.zalbevio.blabla.dto.FollowDto;

import app.binding.ProfileHeaderBindingBase;

import app.api.ApiClient;

public final class FollowButtonListener implements View.OnClickListener {
     public final FollowItemBinder binder;
     public final FollowDto.Results result;
     public final ProfileHeaderBindingBase binding;
     public final GradientDrawable drawable;

  public FollowButtonListener(
      FollowItemBinder binder,
      FollowDto.Results result,
      ProfileHeaderBindingBase binding,
      GradientDrawable drawable) {
    this.binder = binder;
    this.result = result;
    this.binding = binding;
    this.drawable = drawable;
  }

  @Override
  public final void onClick(final View v) {
    ApiClient.service.followUser(this.result.getId()).enqueue(new FollowRequestCallback(this));
  }
}
