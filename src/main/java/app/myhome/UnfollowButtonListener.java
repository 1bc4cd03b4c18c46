/*
 * Sends the follow-state request for a row bound by UnfollowItemBinder when its button is tapped.
 * It makes the same followUser call as FollowButtonListener. The following flag in the reply, read
 * by UnfollowRequestCallback through these fields, decides what the row shows next.
 */
package app.myhome;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kr.zalbevio.blabla.dto.FollowDto;

import app.binding.ProfileHeaderBindingBase;

import app.api.ApiClient;

public final class UnfollowButtonListener implements View.OnClickListener {
        public final UnfollowItemBinder binder;
         public final FollowDto.Results result;
         public final ProfileHeaderBindingBase binding;
         public final GradientDrawable drawable;

      public UnfollowButtonListener(
          UnfollowItemBinder binder,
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
        ApiClient.service.followUser(this.result.getId()).enqueue(new UnfollowRequestCallback(this));
      }
    }
