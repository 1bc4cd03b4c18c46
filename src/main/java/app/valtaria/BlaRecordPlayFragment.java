/*
 * Plays one audio record of a bla with a seconds countdown and an animated progress view, and
 * shows a strip of the bla's records to switch between. Setup happens in onCancel: it decodes the
 * default cover, wires the click listeners and requests the detail. onSuccess stores the response,
 * and bindDetail fills the views, builds the record strip only on the first bind and replaces the
 * MediaPlayer. PlayerPreparedListener starts playback, and the handler counts remainingSeconds
 * down each second until finished is set and the host PrePlayActivity is told. releasePlayer is
 * the shared teardown used before each new player and on back, exit, retry and destroy.
 */
package app.valtaria;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.Iterator;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import app.api.ApiClient;
import app.binding.BasePlayerOverlayBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.UserProfileDialog;
import app.http.Call;
import app.navigation.BlaNavigator;
import app.signing.ClientUtils;
import app.ui.NetworkFragment;

import abx.push.StringUtils;

import util.DimenUtil;
import logging.Logger2;

import vn.blablaenm.blabla.R;

public class BlaRecordPlayFragment extends NetworkFragment {
    /**
     * Record id read from the bla_id argument. It is used for the detail request and to recognise
     * that request's response tag.
     */
    public int blaId;

    public BasePlayerOverlayBinding binding;

    /**
     * Set once the play-count request has been sent, so a later resume in playClickListener does
     * not send it again after autoplay already did.
     */
    public boolean statsRequested;
    public int position;
    /**
     * Index into recordViews of the highlighted record. paintSelectedRecord reads recordViews at
     * this index.
     */
    public int selectedIndex;

    public BlaRecordDetailDto detail;

    /**
     * Seconds left in the countdown. The handler decrements it, and a resume uses it as the length
     * of the progress animation.
     */
    public int remainingSeconds;
    /**
     * Strip views in the same order as the filtered record list. Each view carries a
     * BlaRecordDetailDto copy of its record as its tag.
     */
    public ViewGroup[] recordViews;
    /**
     * True once the countdown has reached zero. The next play-area click then restarts the record
     * from the beginning instead of toggling pause.
     */
    public boolean finished;
    /**
     * Rounded drawable that BlurLayoutListener builds from coverBitmap at the cover container's
     * size. It is null until that layout pass succeeds, and it serves as the main cover's
     * placeholder and error image.
     */
    public BitmapDrawable blurredCover;
    /**
     * Default cover decoded in onCancel. It is the source for blurredCover and for the strip
     * thumbnails' placeholder.
     */
    public Bitmap coverBitmap;

    /**
     * Current player. bindDetail replaces it and releasePlayer sets it to null, so the click
     * handlers check it for null first.
     */
    public MediaPlayer mediaPlayer;
    public static final int NO_INDEX = 0;

    // Counts the remaining seconds down once per second while playing.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is used, as a one-second tick. With a 3 s record,
            // PlayerPreparedListener shows 3 and the ticks show 2, 1 and 0. The fourth tick finds
            // zero and finishes, so finishing comes one second after 0 is shown.
            if (msg.what == 0) {
                if (BlaRecordPlayFragment.this.remainingSeconds == 0) {
                    BlaRecordPlayFragment.this.finished = true;
                    BlaRecordPlayFragment.this.binding.countdownLayout.setVisibility(View.GONE);  //= 8
                    BlaRecordPlayFragment.this.binding.playButton.setVisibility(View.VISIBLE); //= 0
                    BlaRecordPlayFragment.this.handler.removeMessages(0);
                    // The activity is cast and notified only while the fragment is attached, and
                    // it must be a PrePlayActivity.
                    if (BlaRecordPlayFragment.this.getActivity() != null) {
                        ((PrePlayActivity) BlaRecordPlayFragment.this.getActivity()).onPlaybackFinished();
                        return;
                    }
                    return;
                }
                BlaRecordPlayFragment.this.binding.countdownLayout.setVisibility(View.VISIBLE);
                BlaRecordPlayFragment.this.binding.playButton.setVisibility(View.GONE); //= 8
                BlaRecordPlayFragment bindingfragment = BlaRecordPlayFragment.this;
                bindingfragment.remainingSeconds--;
                BlaRecordPlayFragment bindingfragment2 = BlaRecordPlayFragment.this;
                bindingfragment2.binding.countdownText.setText(bindingfragment2.remainingSeconds + "");
                // Each tick posts the next one, so the chain runs until zero is reached, a pause
                // happens or releasePlayer removes message 0.
                BlaRecordPlayFragment.this.handler.sendEmptyMessageDelayed(0, 1000L);
            }
        }
    };
    /**
     * Play-area click. Before the countdown finishes it toggles pause and resume; after it
     * finishes it restarts the record.
     */
    public View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (!BlaRecordPlayFragment.this.finished) {
                MediaPlayer mediaPlayer = BlaRecordPlayFragment.this.mediaPlayer;
                // Pausing removes the pending tick first so remainingSeconds freezes, then sets
                // the progress view to its current value.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    BlaRecordPlayFragment.this.handler.removeMessages(0);
                    BlaRecordPlayFragment.this.mediaPlayer.pause();
                    BlaRecordPlayFragment.this.binding.progressView.setValue(BlaRecordPlayFragment.this.binding.progressView.getCurrentValue());
                    return;
                }
                MediaPlayer mediaPlayer2 = BlaRecordPlayFragment.this.mediaPlayer;
                // A null player, either not yet created or already released, makes the click do
                // nothing.
                if (mediaPlayer2 == null || mediaPlayer2.isPlaying()) {
                    return;
                }
                BlaRecordPlayFragment.this.mediaPlayer.start();
                // Resuming animates from the current value to the full duration over the seconds
                // still left, so the progress view and the countdown end together. For example,
                // duration 30 with 12 seconds left gives a 12000 ms animation.
                BlaRecordPlayFragment.this.binding.progressView.setValueAnimated(BlaRecordPlayFragment.this.binding.progressView.getCurrentValue(), BlaRecordPlayFragment.this.detail.getDuration(), BlaRecordPlayFragment.this.remainingSeconds * 1000);
                BlaRecordPlayFragment.this.handler.sendEmptyMessageDelayed(0, 1000L);
                // The play-count request goes out here only if autoplay has not already sent it.
                if (BlaRecordPlayFragment.this.statsRequested) {
                    return;
                }
                BlaRecordPlayFragment blabindingfragment = BlaRecordPlayFragment.this;
                blabindingfragment.statsRequested = true;
                blabindingfragment.executeWith(ApiClient.service.playBlaRecord(blabindingfragment.detail.getId()), false, false);
                return;
            }
            // Restart after finishing: a full-length animation from 0, the countdown reset to the
            // duration, then playback and ticks start again.
            BlaRecordPlayFragment.this.binding.countdownLayout.setVisibility(View.VISIBLE);
            BlaRecordPlayFragment.this.binding.playButton.setVisibility(View.GONE);
            BlaRecordPlayFragment blaRecordPlayBlaRecordFragment = BlaRecordPlayFragment.this;
            blaRecordPlayBlaRecordFragment.binding.progressView.setValueAnimated(0.0f, blaRecordPlayBlaRecordFragment.detail.getDuration(), BlaRecordPlayFragment.this.detail.getDuration() * 1000);
            BlaRecordPlayFragment blabindingfragment2 = BlaRecordPlayFragment.this;
            blabindingfragment2.remainingSeconds = blabindingfragment2.detail.getDuration();
            BlaRecordPlayFragment blabindingfragment3 = BlaRecordPlayFragment.this;
            blabindingfragment3.binding.countdownText.setText(blabindingfragment3.remainingSeconds + "");
            BlaRecordPlayFragment.this.finished = false;
            BlaRecordPlayFragment.this.mediaPlayer.start();
            BlaRecordPlayFragment.this.handler.sendEmptyMessageDelayed(0, 1000L);
        }
    };

    /**
     * Guards the one-time strip build in bindDetail. Later binds for a selected record reuse
     * recordViews.
     */
    public boolean firstBind = true;

    /**
     * Muted state kept across players, so bindDetail can silence each new MediaPlayer.
     */
    public boolean muted;

    @Override
    public void onSuccess(String tag, Call call, Object object) {

        // Only the detail response is handled. The tag's ending is compared with a string that
        // StringUtils.appendAndReplace builds from blaId and the bla_records/{id} template, so
        // other responses, such as the play-count call, are ignored.
        if (tag.endsWith(StringUtils.appendAndReplace(new StringBuilder(), this.blaId, "", "bla_records/{id}", "{id}"))) {
            this.detail = (BlaRecordDetailDto) object;
            bindDetail();
        }
    }

    /**
     * Fills every overlay view from detail, builds the record strip the first time, then starts a
     * fresh MediaPlayer for detail's file. It runs again with a record copy whenever the user
     * picks another record.
     */
    public void bindDetail() {

        int blaPadding = DimenUtil.dpToPx(getResources(), 20.0f);
        // The cover is rounded by 20 dp only at its top two corners. blurredCover shows while it
        // loads or if loading fails.
        Glide.with(this.context)
                .load(this.detail.getBla().getCover_img()).placeholder(this.blurredCover)
                .error(this.blurredCover)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners(blaPadding, blaPadding, 0.0f, 0))
                .into(this.binding.coverImage);

        Glide.with(this.context)
                .load(this.detail.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(this.binding.profileImage);

        this.binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileDialog userProfileDialog =
                        new UserProfileDialog(
                                BlaRecordPlayFragment.this.context,
                                BlaRecordPlayFragment.this.detail.getUser_id(),
                                BlaRecordPlayFragment.this.detail.getUser().getNickname());
                userProfileDialog.show();
            }
        });
        if (this.detail.getUser().is_badge()) {
            Glide.with(this).load(R.drawable.badge).into(this.binding.badgeIcon);
            this.binding.badgeIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.badgeIcon.setVisibility(View.GONE);
        }
        // The best-crew icon is only considered when the user is not super crew. In the super-crew
        // case it keeps whatever visibility it already had.
        if (this.detail.getUser().is_supercrew()) {
            this.binding.superCrewIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.superCrewIcon.setVisibility(View.INVISIBLE);
            if (this.detail.getUser().is_bestcrew()) {
                this.binding.bestCrewIcon.setVisibility(View.VISIBLE);
            } else {
                this.binding.bestCrewIcon.setVisibility(View.INVISIBLE);
            }
        }
        if (this.detail.isAdult()) {
            this.binding.adultBadge.setVisibility(View.VISIBLE);
        } else {
            this.binding.adultBadge.setVisibility(View.GONE);
        }
        // Status drives the two badges independently, and any status other than SUSPEND or
        // SUBSCRIBE hides both.
        if (this.detail.getStatus().equals("SUSPEND")) {
            this.binding.suspendBadge.setVisibility(View.VISIBLE);
        } else {
            this.binding.suspendBadge.setVisibility(View.GONE);
        }
        if (this.detail.getStatus().equals("SUBSCRIBE")) {
            this.binding.subscribeBadge.setVisibility(View.VISIBLE);
        } else {
            this.binding.subscribeBadge.setVisibility(View.GONE);
        }
        this.binding.nicknameText.setText(this.detail.getUser().getNickname());
        this.binding.titleText.setText(this.detail.getTitle());
        this.binding.categoryText.setText(this.detail.getCategory().getName());
        if (this.detail.getTags().isEmpty()) {
            this.binding.tagsText.setText("");
            this.binding.tagsText.setVisibility(View.GONE);
        } else {
            // Each tag is followed by a space, so the tags [a, b] give "a b " before the
            // replacement below.
            StringBuilder sb = new StringBuilder();
            Iterator it = this.detail.getTags().iterator();
            while (it.hasNext()) {
                sb.append(((String) it.next()) + " ");
            }
            // Non-breaking spaces keep each tag from being split across lines.
            this.binding.tagsText.setText(sb.toString().replaceAll(" ", "\u00a0"));
            this.binding.tagsText.setVisibility(View.VISIBLE);
        }
        this.binding.countdownText.setText(this.detail.getDuration() + "");
        ((ConstraintLayout.LayoutParams) this.binding.metaContainer.getLayoutParams()).rightMargin =
                 DimenUtil.dpToPx(getResources(), 15);
        // The right margin set just above is reset to 15 dp on every bind and narrowed to 6 dp
        // only when the host-like icon shows. If the user has no likes, the like icon is off. A
        // host subscriber with exactly one like gets the off icon plus the host-like icon. Any
        // other count, or a non-subscriber with likes, gets the on icon.
        if (this.detail.getUser_like_count() == 0) {
            this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            this.binding.hostLikeIcon.setVisibility(View.GONE);
        } else if (this.detail.isHost_subscriber()) {
            if (this.detail.getUser_like_count() == 1) {
                this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                this.binding.hostLikeIcon.setVisibility(View.VISIBLE);
                ((ConstraintLayout.LayoutParams) this.binding.metaContainer.getLayoutParams()).rightMargin =
                        DimenUtil.dpToPx(getResources(), 6.0f);
            } else {
                this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                this.binding.hostLikeIcon.setVisibility(View.GONE);
            }
        } else {
            this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
            this.binding.hostLikeIcon.setVisibility(View.GONE);
        }
        // On the viewer's own record, like and more are hidden and the cookie count is shown
        // instead.
        if (this.detail.isMy()) {
            this.binding.likeButton.setVisibility(View.GONE);
            this.binding.moreButton.setVisibility(View.GONE);
            this.binding.cookieCountText.setVisibility(View.VISIBLE);
        } else {
            this.binding.likeButton.setVisibility(View.VISIBLE);
            this.binding.moreButton.setVisibility(View.VISIBLE);
            this.binding.cookieCountText.setVisibility(View.GONE);
        }
        this.binding.likeCountText.setText(util.CountFormat.count(this.detail.getLikes()));
        this.binding.cookieCountText.setText(util.CountFormat.count(this.detail.getCookies()));
        this.binding.playCountText.setText(util.CountFormat.count(this.detail.getPlays()));
        Logger2.log();
        // The strip is built once, from the first response. Later binds get record copies that set
        // no record list, and recordViews with its click listeners stays in place.
        if (this.firstBind) {
            this.firstBind = false;
            Bitmap bitmap = coverBitmap;

            Resources resources = context.getResources();
            // Rounded default cover with 23 dp corners, used as each strip thumbnail's placeholder
            // and error image.
            androidx.core.graphics.drawable.RoundedBitmapDrawable l = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, bitmap);
            l.setCornerRadius(DimenUtil.dpToPx(getResources(), 23f));
            l.setAntiAlias(true);

            // Removes FORCE_SUSPEND records from detail's own list, and i2-- revisits the index
            // the next record has shifted into. For example, statuses [A, FORCE_SUSPEND,
            // FORCE_SUSPEND, B] leave [A, B].
            for (int i2 = 0; i2 < this.detail.getBla_records().size(); i2++) {
                BlaRecordDetailDto.Bla_record bla_record = this.detail.getBla_records().get(i2);
                if (bla_record.getStatus().equals("FORCE_SUSPEND")) {
                    this.detail.getBla_records().remove(bla_record);
                    i2--;
                }
            }

            int size = this.detail.getBla_records().size();

            // The array length equals the filtered record count, so strip indexes match list
            // indexes.
            this.recordViews = new ViewGroup[size];
            this.binding.recordContainer.removeAllViews();
            for (int i3 = 0; i3 < this.detail.getBla_records().size(); i3++) {
                BlaRecordDetailDto.Bla_record bla_record2 = this.detail.getBla_records().get(i3);
                ViewGroup layoutRecord = (ViewGroup) View.inflate(this.context, R.layout.layout_group_bla_record, null);

                ImageView coverImage = layoutRecord.findViewById(R.id.iv_corver);
                ImageView adultBadge = layoutRecord.findViewById(R.id.iv_adult);
                ImageView suspendBadge = layoutRecord.findViewById(R.id.iv_secret);
                ImageView subscribeBadge = layoutRecord.findViewById(R.id.iv_subscription);
                TextView durationText = layoutRecord.findViewById(R.id.tv_second);
                int recordMarginRight = DimenUtil.dpToPx(getResources(), 8);
                // -2 is WRAP_CONTENT for both width and height, with an 8 dp gap before the next
                // thumbnail.
                LinearLayout.LayoutParams recordParams = new LinearLayout.LayoutParams(-2, -2);
                recordParams.rightMargin = recordMarginRight;
                layoutRecord.setLayoutParams(recordParams);

                Glide.with(context)
                        .load(bla_record2.getBla().getCover_img())
                        .placeholder(l)
                        .error(l)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DimenUtil.dpToPx(this.getResources(), 20))).into(coverImage);

                if (bla_record2.isAdult()) {
                    adultBadge.setVisibility(View.VISIBLE);
                } else {
                    adultBadge.setVisibility(View.GONE);
                }
                if (bla_record2.getStatus().equals("SUSPEND")) {
                    suspendBadge.setVisibility(View.VISIBLE);
                } else {
                    suspendBadge.setVisibility(View.GONE);
                }
                if (bla_record2.getStatus().equals("SUBSCRIBE")) {
                    subscribeBadge.setVisibility(View.VISIBLE);
                } else {
                    subscribeBadge.setVisibility(View.GONE);
                }
                durationText.setText(bla_record2.getDuration() + "");
                this.binding.recordContainer.addView(layoutRecord);
                // Each thumbnail carries a standalone detail built from its record.
                // host_subscriber is taken from the outer detail, not from the record.
                BlaRecordDetailDto blaRecordDetailDto = new BlaRecordDetailDto();
                blaRecordDetailDto.setId(bla_record2.getId());
                blaRecordDetailDto.setUser_id(bla_record2.getUser_id());
                blaRecordDetailDto.setTitle(bla_record2.getTitle());
                blaRecordDetailDto.setTags(bla_record2.getTags());
                blaRecordDetailDto.setStatus(bla_record2.getStatus());
                blaRecordDetailDto.setLike(bla_record2.isLike());
                blaRecordDetailDto.setLikes(bla_record2.getLikes());
                blaRecordDetailDto.setPlays(bla_record2.getPlays());
                blaRecordDetailDto.setCookies(bla_record2.getCookies());
                blaRecordDetailDto.setUser(bla_record2.getUser());
                blaRecordDetailDto.setBla(bla_record2.getBla());
                blaRecordDetailDto.setDuration(bla_record2.getDuration());
                blaRecordDetailDto.setFile_path(bla_record2.getFile_path());
                blaRecordDetailDto.setBla_id(bla_record2.getBla_id());
                blaRecordDetailDto.setAdult(bla_record2.isAdult());
                blaRecordDetailDto.setCreated_at(bla_record2.getCreated_at());
                blaRecordDetailDto.setMy(bla_record2.isMy());
                blaRecordDetailDto.setCategory(bla_record2.getCategory());
                blaRecordDetailDto.setHost_subscriber(this.detail.isHost_subscriber());
                this.recordViews[i3] = layoutRecord;
                this.recordViews[i3].setTag(blaRecordDetailDto);
                // Selecting a thumbnail walks every strip view. The clicked view is checked and
                // may be selected, the others get the plain dim background, and
                // paintSelectedRecord re-highlights selectedIndex at the end.
                this.recordViews[i3].setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View view) {
                        for(int index = 0; index < recordViews.length; index++){
                            ViewGroup view_Group = recordViews[index];

                            if (view_Group != null) {

                                View selectLayoutView = view_Group.findViewById(R.id.layout_select);
                                BlaRecordDetailDto blaRecordDetailDto2 = (BlaRecordDetailDto) view_Group.getTag();
                                if (view_Group == view) {
                                    // Clicking the record that is already selected does nothing.
                                    if (BlaRecordPlayFragment.this.selectedIndex == index) {
                                        return;
                                    }
                                    // Adult records need a logged-in, authenticated user whose
                                    // birth date passes ClientUtils.isAdult. The date is split on
                                    // '-' into three integers. Without login nothing is selected
                                    // and the walk simply continues.
                                    if (blaRecordDetailDto2.isAdult()) {
                                        if (BlaNavigator.checkLogin(BlaRecordPlayFragment.this.context)) {
                                            UserDto userDto = GlobalApplication.user;
                                            if (userDto == null || !userDto.isAuth()) {
                                                Context context = BlaRecordPlayFragment.this.context;
                                                AlertDialogHelper.showMessage(context, context.getString(R.string.adult_auth_check_msg), null);
                                            } else {
                                                String[] strSplit = userDto.getBirth().split("-");
                                                if (ClientUtils.isAdult(Integer.parseInt(strSplit[0]), Integer.parseInt(strSplit[1]), Integer.parseInt(strSplit[2]))) {
                                                    BlaRecordPlayFragment.this.selectedIndex = index;
                                                    selectLayoutView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                                                    // Selecting replaces detail and rebinds, which
                                                    // releases the current player and prepares the
                                                    // chosen record's file.
                                                    BlaRecordPlayFragment.this.detail = blaRecordDetailDto2;
                                                    BlaRecordPlayFragment.this.bindDetail();
                                                } else {
                                                    Context context2 = BlaRecordPlayFragment.this.context;
                                                    AlertDialogHelper.showMessage(context2, context2.getString(R.string.adult_not_join_bla_record), null);
                                                    // Refusals repaint the previous selection before
                                                    // returning, because the walk may already have
                                                    // dimmed it.
                                                    paintSelectedRecord();
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (blaRecordDetailDto2.getStatus().equals("SUBSCRIBE") && !blaRecordDetailDto2.isHost_subscriber()) {
                                        Context context3 = BlaRecordPlayFragment.this.context;
                                        AlertDialogHelper.showMessage(context3, context3.getString(R.string.only_subscribe_content_msg), null);
                                        paintSelectedRecord();
                                        return;
                                    } else {
                                        BlaRecordPlayFragment.this.selectedIndex = index;
                                        selectLayoutView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                                        BlaRecordPlayFragment.this.detail = blaRecordDetailDto2;
                                        BlaRecordPlayFragment.this.bindDetail();
                                    }
                                } else if (blaRecordDetailDto2.getStatus().equals("FORCE_SUSPEND")) {
                                    selectLayoutView.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                                    view_Group.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                                } else    {
                                    selectLayoutView.setBackgroundResource(R.drawable.round_rect_000000_60per_dim_radius_20);
                                    view_Group.findViewById(R.id.tv_admin_comment).setVisibility(View.GONE);
                                }
                            }
                        }
                        // Restores the highlight on the selected view, which the walk may have
                        // dimmed.
                        paintSelectedRecord();

                    }

                });
                ViewGroup viewGroup = recordViews[i3];
                View selectLayoutView = viewGroup.findViewById(R.id.layout_select);
                ImageView playIcon = viewGroup.findViewById(R.id.iv_play);
                // Initially highlights the record whose id matches the loaded detail. If none
                // matches, selectedIndex keeps its earlier value.
                if (blaRecordDetailDto.getId() == this.detail.getId()) {
                    this.selectedIndex = i3;
                    selectLayoutView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                } else {
                    selectLayoutView.setBackgroundResource(R.drawable.round_rect_000000_60per_dim_radius_20);
                }
                if (bla_record2.getStatus().equals("FORCE_SUSPEND")) {
                    this.recordViews[i3].setOnClickListener(null);
                    selectLayoutView.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                    playIcon.setVisibility(View.GONE);
                    durationText.setText("");
                    layoutRecord.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                }
            }
        }

        Logger2.log();
        // The old player is torn down first so that only one plays. This also resets the progress
        // and the countdown.
        releasePlayer();

        try {
            this.mediaPlayer = new MediaPlayer();
            if (this.muted) {
                this.mediaPlayer.setVolume(0.0f, 0.0f);
            }
            this.mediaPlayer.setDataSource(this.detail.getFile_path());
            // 3 is the music stream (AudioManager.STREAM_MUSIC).
            this.mediaPlayer.setAudioStreamType(3);
            // Preparation is asynchronous, and PlayerPreparedListener starts playback once it
            // completes.
            this.mediaPlayer.prepareAsync();
            this.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the selected background back on the thumbnail at selectedIndex. recordViews must
     * already be built.
     */
    private void paintSelectedRecord() {
        this.recordViews[this.selectedIndex].findViewById(R.id.layout_select).setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
    }

    /**
     * Stops the tick chain, zeroes the progress and the countdown, then stops and releases any
     * player and sets the field to null so later clicks see null. With no player it only resets
     * these values.
     */
    public void releasePlayer() {
        this.handler.removeMessages(0);
        this.binding.progressView.setValue(0.0f);
        this.remainingSeconds = 0;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Mute toggles directly. Like, the counts, gift, share and more all ask a logged-in user
        // to confirm, and ExitDialogListener then opens the record through BlaNavigator and closes
        // this screen.
        switch (view.getId()) {
            case R.id.iv_mute:
                onMuteClick(this.binding.muteButton);
                return;
            case R.id.iv_like:
            case R.id.tv_like_cnt:
            case R.id.tv_cookie_cnt:
            case R.id.iv_gift:
            case R.id.iv_share:
            case R.id.iv_more:
                if (BlaNavigator.checkLogin(this.context)) {
                    Context context = this.context;

                    AlertDialogHelper.showMessage(context, getString(R.string.blaview_record_exit),
                            new ExitDialogListener(this));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must be present; missing keys read as 0.
        this.position = getArguments().getInt("pos");
        this.blaId = getArguments().getInt("bla_id");
        Logger2.log();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Logger2.log();
        // Inflated without a parent; the fragment manager attaches the returned root.
        this.binding = (BasePlayerOverlayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_blaview_bla_record_play, null, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Releasing here keeps audio and ticks from outliving the fragment.
        super.onDestroy();
        Logger2.log();
        releasePlayer();
    }

    /**
     * Request errors are ignored.
     */
    @Override
    public void onError2(String str, Call call, ErrorDto errorDto) {
    }

    /**
     * Toggles between silent and full volume; each new MediaPlayer keeps the muted state.
     */
    public void onMuteClick(View view) {
        // With no player, the click does nothing and muted keeps its value.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            if (!this.muted) {
                this.muted = true;
                mediaPlayer.setVolume(0.0f, 0.0f);
                this.binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            } else {
                this.muted = false;
                mediaPlayer.setVolume(1.0f, 1.0f);
                this.binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }
        }
    }

    /**
     * Sets up the screen: resets the mute icon, decodes the default cover, queues the cover-size
     * work, wires the listeners and requests the detail.
     */
    @Override
    public void onCancel() {
        Logger2.log();
        this.binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
        // coverBitmap must be set before the layout listener below runs, because
        // BlurLayoutListener scales it.
        this.coverBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.default_640);

        Bitmap bitmap = coverBitmap;

        Resources resources = context.getResources();
        androidx.core.graphics.drawable.RoundedBitmapDrawable l = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(resources, bitmap);
        l.setCornerRadius(DimenUtil.dpToPx(getResources(), 20f));
        l.setAntiAlias(true);

        // Runs after a layout pass, when the container has a size.
        this.binding.coverContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BlurLayoutListener(this));
        this.binding.playArea.setOnClickListener(this.playClickListener);
        this.binding.backButton.setOnClickListener(new BackClickListener(this));
        this.binding.muteButton.setOnClickListener(this);
        this.binding.giftButton.setOnClickListener(this);
        this.binding.likeButton.setOnClickListener(this);
        this.binding.moreButton.setOnClickListener(this);
        this.binding.shareButton.setOnClickListener(this);
        this.binding.likeCountText.setOnClickListener(this);
        this.binding.cookieCountText.setOnClickListener(this);
        // Detail request. Its response reaches onSuccess, which binds the views and starts
        // playback.
        executeWith(ApiClient.service.getBlaRecordDetail(this.blaId = this.blaId), true, true);
        // After two seconds the host activity, if still attached, is marked ready, whether or not
        // the detail has arrived.
        this.binding.playArea.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (BlaRecordPlayFragment.this.getActivity() != null) {
                    ((PrePlayActivity) BlaRecordPlayFragment.this.getActivity()).setReady(true);
                }
            }
        }, 2000L);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Logger2.log();
    }

    @Override // app.ui.NetworkFragment
    public void onRetry() {
        releasePlayer();
    }
}
