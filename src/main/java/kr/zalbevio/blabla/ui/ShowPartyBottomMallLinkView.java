/*
 * A bottom bar that advertises bla mall content. It shows the first item of the list passed to
 * setContent and, when tapped, either opens that item or offers the whole list. The constructor
 * inflates the layout and sends taps on the ad area and the up arrow to onClick, while the close
 * button has its own listener. onClick reads the title and list stored by setContent, and returns
 * early while the list is still null.
 */
package kr.zalbevio.blabla.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dialog.MallContentDialog;

import handlers.CloseClickListener;

import java.util.ArrayList;
import java.util.Objects;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;
import logging.Logger2;

import vn.blablaenm.blabla.R;

public class ShowPartyBottomMallLinkView extends LinearLayout implements View.OnClickListener {

    public Context context;
    /**
     * The title passed to the selection dialog when there are several items.
     */
    public String linkTitle;
    public boolean showSetting;
    /**
     * Stored by setContent; onClick chooses what to open from this list.
     */
    public ArrayList<BlaDetailDto.BlaMallContent> mallContents;

    public ShowPartyBottomMallLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate attaches the layout as children of this view, and setClickable makes the bar
        // consume taps itself.
        inflate(context, R.layout.layout_blamall_btm_link, this);
        setClickable(true);
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.layout_bla_mall_ad).setOnClickListener(this);
        findViewById(R.id.iv_up).setOnClickListener(this);
    }

    /**
     * data must hold at least one item, because the first one is read without a check; sl is
     * always attached, and showSetting only toggles the button's visibility.
     */
    public final void setContent(String linkTitle, boolean showSetting, ArrayList<BlaDetailDto.BlaMallContent> data, View.OnClickListener sl) {
        this.linkTitle = linkTitle;
        this.showSetting = showSetting;
        this.mallContents = data;
        Objects.toString(data);
        Logger2.log();
        ImageView settingBtn = findViewById(R.id.iv_setting);
        settingBtn.setOnClickListener(sl);
        if (showSetting) {
            settingBtn.setVisibility(View.VISIBLE);
        } else {
            settingBtn.setVisibility(View.GONE);
        }
        ImageView ivCover = findViewById(R.id.iv_corver);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCategory = findViewById(R.id.tv_category);
        TextView tvDuration = findViewById(R.id.tv_duration);
        TextView tvScore = findViewById(R.id.tv_cookie_cnt);
        ImageView ivLimit = findViewById(R.id.iv_subscription);
        ImageView ivAdult = findViewById(R.id.iv_adult);
        BlaDetailDto.BlaMallContent content = data.get(0);
        // The cover is center-cropped, then rounded with 10 dp corners converted to pixels.
        RequestBuilder<Drawable> requestA = Glide.with(context).load(content.getCover_img()).transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10.0f)));
        requestA.into(ivCover);
        // Only the exact option "SUBSCRIBE" shows the subscription badge; a null option would
        // throw here.
        if (content.getOption().equals("SUBSCRIBE")) {
            ivLimit.setVisibility(View.VISIBLE);
        } else {
            ivLimit.setVisibility(View.GONE);
        }
        if (content.is_adult()) {
            ivAdult.setVisibility(View.VISIBLE);
        } else {
            ivAdult.setVisibility(View.GONE);
        }
        // The duration is split by 60, so 125 becomes "02:05"; the first part is not capped at two
        // digits, so 6000 gives "100:00".
        tvDuration.setText(String.format("%02d:%02d", content.getDuration() / 60, content.getDuration() % 60));
        tvTitle.setText(content.getTitle());
        tvCategory.setText(content.getCategory_name());
        // The cookie count is inserted as a string into the cookie_cnt format.
        tvScore.setText(String.format(context.getString(R.string.cookie_cnt), content.getCookie() + ""));
        ImageView ivUp = findViewById(R.id.iv_up);
        // The up arrow appears only when there is more than one item to choose from.
        if (data.size() == 1) {
            ivUp.setVisibility(View.GONE);
        } else {
            ivUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_up || id == R.id.layout_bla_mall_ad) {
            // Covers taps that arrive before setContent, or after an empty list was set.
            if (mallContents == null || mallContents.isEmpty()) {
                return;
            }
            ArrayList<BlaDetailDto.BlaMallContent> contents = mallContents;
            // A single item opens directly; several items are offered in a dialog
            if (contents.size() == 1) {
                Intent contentIntent = new Intent(context, BlaMallActivity.class);
                // The target activity receives the item id under "data" and from_link set to true.
                contentIntent.putExtra("data", contents.get(0).getId());
                contentIntent.putExtra("from_link", true);
                context.startActivity(contentIntent);
                return;
            }
            // The dialog gets the stored title and the full list; its listener is an anonymous
            // implementation that overrides nothing.
            MallContentDialog dialog = new MallContentDialog(context, linkTitle, contents);
            dialog.listener = new MallContentDialog.OnMallSelectedListener() {};
            dialog.show();
        }
    }
}
