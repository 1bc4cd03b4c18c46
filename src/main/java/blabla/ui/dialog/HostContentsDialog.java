/*
 * Builds a full-screen dialog that presents one host's content from a BlaDetailDto: a highlighted
 * intro line, a row of mall tiles, a row of record tiles with an optional more tile, and a list of
 * the host's parties. The constructor stores the detail and sets up the window. onCreate inflates
 * the binding, fills each section from the detail and, when the host's party count is positive,
 * sends a party request through request. onSuccess then adds one row per returned party into the
 * binding made in onCreate, so it depends on onCreate having run first. Taps go to small listener
 * classes that hold this dialog and read its context and detail fields.
 */
package blabla.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.SeltaNoDto;
import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.ErrorDto;

import app.api.ApiClient;

import app.dialog.BaseDialog;

import app.binding.BlaMallBase;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;

import app.http.Call;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;

import vn.blablaenm.blabla.R;

public final class HostContentsDialog extends BaseDialog {
    /**
     * Assigned in onCreate; onSuccess writes rows into it without a null check, so party results
     * must arrive after onCreate.
     */
    public BlaMallBase binding;
    /**
     * Source for every section; MoreClickListener and RecordClickListener read its user id and
     * subscriber flag while the dialog is shown.
     */
    public BlaDetailDto detail;

    public HostContentsDialog(Context context, BlaDetailDto blaDetailDto) {
        super(context);
        this.detail = blaDetailDto;
        // Feature id 1 is Window.FEATURE_NO_TITLE; Android requires window features to be
        // requested before content is set, which happens later in onCreate.
        requestWindowFeature(1);
        // android.R.color.transparent
        getWindow().setBackgroundDrawableResource(17170445);
        getWindow().getDecorView().setBackgroundResource(17170445);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the screen in both
        // directions.
        getWindow().getAttributes().width = -1;
        getWindow().getAttributes().height = -1;
        // Back press closes the dialog but a tap outside does not; otherwise it closes through
        // btnClose or after a navigation tap.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Failures add no party rows, so a section made visible for a non-zero party count stays
     * without rows.
     */
    @Override // app.dialog.BaseDialog
    public final void onError2(String str, Call call, ErrorDto errorDto) {
    }

    @Override // app.dialog.BaseDialog
    public final void onSuccess(String str, Call call, Object obj) {
        // Responses are told apart by the endpoint string; any other response is ignored here.
        if (str.endsWith("channel/bla_parties")) {
            SeltaNoDto seltaNoDto = (SeltaNoDto) obj;
            // An empty result adds nothing and skips decoding the placeholder.
            if (seltaNoDto.getResults().isEmpty()) {
                return;
            }
            ArrayList<BlaDetailDto> results = seltaNoDto.getResults();
            // The placeholder is decoded and rounded once, and the same BitmapDrawable serves as
            // placeholder and error image for every row.
            Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.img_placeholder_list);
            Bitmap roundedBitmap = ImageUtils.makeRoundedBitmap(this.context, decodeResource, 10, 46, 46, true, false);
            BlaMallBase blaMallBase = this.binding;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), roundedBitmap);
            for (int i = 0; i < results.size(); i++) {
                final BlaDetailDto blaDetailDto = results.get(i);
                // Rows are inflated with a null parent, so layout params are set by hand before
                // each is added.
                View inflate = View.inflate(this.context, R.layout.layout_contents_bla_party, null);
                ImageView imageView = inflate.findViewById(R.id.iv_corver);
                TextView titleView = inflate.findViewById(R.id.tv_title);
                TextView categoryView = inflate.findViewById(R.id.tv_category);
                // CenterCrop runs before the corner transform so rounding applies to the cropped
                // shape; Glide's GranularRoundedCorners takes top-left, top-right, bottom-right,
                // bottom-left, so only the top-left and bottom-right corners get the 10dp radius.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(blaDetailDto.getCoverImg()).placeholder(bitmapDrawable).error(bitmapDrawable).transform(new CenterCrop(), new GranularRoundedCorners(DimenUtil.dpToPx(this.context.getResources(), 10.0f), 0.0f, DimenUtil.dpToPx(this.context.getResources(), 10.0f), 0.0f));
                requestBuilder.into(imageView);
                titleView.setText(blaDetailDto.getTitle());
                // getCategory() is dereferenced directly, so each result must carry a category.
                categoryView.setText(blaDetailDto.getCategory().getName());
                int bottomMargin = DimenUtil.dpToPx(this.context.getResources(), 9.0f);
                // Full width, height wrapping content, with a 9dp gap under each row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.bottomMargin = bottomMargin;
                inflate.setLayoutParams(layoutParams);
                // blaDetailDto is final per iteration, so each row's listener opens its own party;
                // the dialog is dismissed after navigation is started.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        BlaNavigator.openBlaDetail(HostContentsDialog.this.context, blaDetailDto.getId());
                        HostContentsDialog.this.dismiss();
                    }
                });
                blaMallBase.layoutBlaParties.addView(inflate);
            }
        }
    }

    @Override // app.dialog.BaseDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated without a parent and its root becomes the content view, after
        // the no-title request made in the constructor.
        BlaMallBase blaMallBase = (BlaMallBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_host_contents, null, false);
        this.binding = blaMallBase;
        setContentView(blaMallBase.getRoot());
        this.binding.btnClose.setOnClickListener(new DismissListener(this));
        String format = String.format(this.context.getString(R.string.host_contents), this.detail.getUser().getNickname());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        // The span starts where %s sits in the raw template and runs for the nickname's length.
        // This relies on the template holding a single %s with nothing before it that formatting
        // changes.
        int indexOf = this.context.getString(R.string.host_contents).indexOf("%s");
        // Example: with a template of "%s's contents" and nickname "Mina", the span runs from 0 to
        // 4 over "Mina"; #13c5bf is the highlight color used for every name and count in this
        // dialog.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), indexOf, this.detail.getUser().getNickname().length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.tvHostContents.setText(spannableStringBuilder);
        // A null and an empty mall list are treated alike: the tile row and its count line are
        // both hidden.
        if (this.detail.getBla_mall_contents() == null || this.detail.getBla_mall_contents().isEmpty()) {
            this.binding.layoutBlaMall.setVisibility(View.GONE);
            this.binding.tvBlaMallCount.setVisibility(View.GONE);
        } else {
            this.binding.layoutBlaMall.setVisibility(View.VISIBLE);
            this.binding.tvBlaMallCount.setVisibility(View.VISIBLE);
            // The count is turned into a string because the template uses %s.
            String format2 = String.format(this.context.getString(R.string.blamall_cnt_msg), this.detail.getBla_mall_content_count() + "");
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(format2);
            // Example: a count of 12 with %s at index 5 gives a span from 5 to 7 plus the
            // count_gae length.
            int indexOf2 = this.context.getString(R.string.blamall_cnt_msg).indexOf("%s");
            // The span covers the count's characters from the placeholder position, plus the length
            // of the count_gae text.
            spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), indexOf2, this.context.getString(R.string.count_gae).length() + (indexOf2 + (this.detail.getBla_mall_content_count() + "").length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.tvBlaMallCount.setText(spannableStringBuilder2);
            int[] screenSize = util.ScreenSize.inPixels(this.context);
            int padding = DimenUtil.dpToPx(this.context.getResources(), 11.0f);
            int spacing = (int) (screenSize[0] * 0.025f);
            // Tiles are sized so three fit across 350dp: subtract 11dp padding on each side and
            // two gaps of 2.5% of screenSize[0], then divide by three. Example: if dpToPx gives
            // 1050 for 350dp and 33 for 11dp and screenSize[0] is 1080, spacing is 27 and itemSize
            // is (1050 - 66 - 54) / 3 = 310.
            int itemSize = ((DimenUtil.dpToPx(this.context.getResources(), 350.0f) - (padding * 2)) - (spacing * 2)) / 3;
            for (int index = 0; index < this.detail.getBla_mall_contents().size(); index++) {
                BlaDetailDto.BlaMallContent blaMallContent = this.detail.getBla_mall_contents().get(index);
                View inflate = View.inflate(this.context, R.layout.layout_contents_bla_mall_link, null);
                ViewGroup viewGroup = inflate.findViewById(R.id.layout_content);
                ImageView imageView = inflate.findViewById(R.id.iv_corver);
                TextView durationView = inflate.findViewById(R.id.tv_duration);
                ImageView subscriptionView = inflate.findViewById(R.id.iv_subscription);
                ImageView adultView = inflate.findViewById(R.id.iv_adult);
                // The square size goes on the inner layout_content; the outer view wraps it.
                viewGroup.getLayoutParams().width = itemSize;
                viewGroup.getLayoutParams().height = itemSize;
                // SUBSCRIBE shows the subscription badge and any other option hides it;
                // getOption() must not be null since equals is called on it.
                if (blaMallContent.getOption().equals("SUBSCRIBE")) {
                    subscriptionView.setVisibility(View.VISIBLE);
                } else {
                    subscriptionView.setVisibility(View.GONE);
                }
                if (blaMallContent.is_adult()) {
                    adultView.setVisibility(View.VISIBLE);
                } else {
                    adultView.setVisibility(View.GONE);
                }
                durationView.setText(blaMallContent.getDuration());
                // Unlike the party and record images, no placeholder is set here; corners get a
                // 10dp radius after the center crop.
                Glide.with(this.context).load(blaMallContent.getCover_img()).transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(this.context.getResources(), 10.0f))).into(imageView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // Only gaps between tiles get spacing, so the last tile has no right margin and
                // three tiles with two gaps match the width budget used for itemSize.
                if (index != this.detail.getBla_mall_contents().size() - 1) {
                    layoutParams.rightMargin = spacing;
                }
                inflate.setLayoutParams(layoutParams);
                // Mall tiles open BlaMallActivity without dismissing the dialog.
                inflate.setOnClickListener(new MallLinkClickListener(this, blaMallContent));
                this.binding.layoutBlaMallContents.addView(inflate);
            }
        }
        // getBla_records() must return a list; an empty one hides the whole record block.
        if (this.detail.getBla_records().isEmpty()) {
            this.binding.layoutBlaRecord.setVisibility(View.GONE);
        } else {
            this.binding.layoutBlaRecord.setVisibility(View.VISIBLE);
            // The template uses %d, so the size is passed as an Integer; e.g. 2 records highlight
            // the single character 2 starting where %d sits in the raw template.
            String format3 = String.format(this.context.getString(R.string.host_group_bla_records_msg), Integer.valueOf(this.detail.getBla_records().size()));
            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(format3);
            int indexOf3 = this.context.getString(R.string.host_group_bla_records_msg).indexOf("%d");
            spannableStringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), indexOf3, String.valueOf(this.detail.getBla_records().size()).length() + indexOf3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.tvBlaRecordCount.setText(spannableStringBuilder3);
            Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.img_placeholder_list);
            Resources resources = this.context.getResources();
            // Placeholder with 23dp rounded corners and antialiasing, built once and shared by
            // every tile as placeholder and error image.
            RoundedBitmapDrawable placeholder = RoundedBitmapDrawableFactory.create(resources, decodeResource);
            placeholder.setCornerRadius(DimenUtil.dpToPx(this.context.getResources(), 23.0f));
            placeholder.setAntiAlias(true);
            int[] recordScreenSize = util.ScreenSize.inPixels(this.context);
            int recordPadding = DimenUtil.dpToPx(this.context.getResources(), 11.0f);
            int recordSpacing = (int) (recordScreenSize[0] * 0.025f);
            // Same three-across sizing as the mall row, computed again for the record row.
            int recordItemSize = ((DimenUtil.dpToPx(this.context.getResources(), 350.0f) - (recordPadding * 2)) - (recordSpacing * 2)) / 3;
            for (int recordIndex = 0; recordIndex < this.detail.getBla_records().size(); recordIndex++) {
                BlaRecordDto.Bla_record bla_record = this.detail.getBla_records().get(recordIndex);
                View inflate2 = View.inflate(this.context, R.layout.layout_contents_bla_record, null);
                ViewGroup contentLayout = (ViewGroup) inflate2.findViewById(R.id.layout_content);
                ImageView coverView = (ImageView) inflate2.findViewById(R.id.iv_corver);
                TextView titleView = (TextView) inflate2.findViewById(R.id.tv_title);
                TextView secondView = (TextView) inflate2.findViewById(R.id.tv_second);
                ImageView recordSubscriptionView = (ImageView) inflate2.findViewById(R.id.iv_subscription);
                contentLayout.getLayoutParams().width = recordItemSize;
                contentLayout.getLayoutParams().height = recordItemSize;
                // getStatus() must not be null; only SUBSCRIBE shows the badge.
                if (bla_record.getStatus().equals("SUBSCRIBE")) {
                    recordSubscriptionView.setVisibility(View.VISIBLE);
                } else {
                    recordSubscriptionView.setVisibility(View.GONE);
                }
                // Each tile loads this.detail.getCoverImg() with a center crop and 20dp rounded
                // corners.
                Glide.with(this.context).load(this.detail.getCoverImg()).placeholder(placeholder).error(placeholder).transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(this.context.getResources(), 20.0f))).into(coverView);
                titleView.setText(bla_record.getTitle());
                // The duration is shown followed by a double-quote character, e.g. 42 becomes 42".
                secondView.setText(bla_record.getDuration() + "\"");
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                // Same margin rule as the mall row: no right margin on the last tile.
                if (recordIndex != this.detail.getBla_records().size() - 1) {
                    layoutParams2.rightMargin = recordSpacing;
                }
                inflate2.setLayoutParams(layoutParams2);
                // RecordClickListener chooses between opening the record and showing a
                // subscribers-only message.
                inflate2.setOnClickListener(new RecordClickListener(this, bla_record));
                this.binding.layoutBlaRecords.addView(inflate2);
            }
            // With fewer than three records an extra tile is appended whose layout_visible part is
            // hidden and layout_more shown; its click goes to MoreClickListener.
            if (this.detail.getBla_records().size() < 3) {
                View inflate3 = View.inflate(this.context, R.layout.layout_contents_bla_record, null);
                inflate3.findViewById(R.id.layout_visible).setVisibility(View.GONE);
                inflate3.findViewById(R.id.layout_more).setVisibility(View.VISIBLE);
                inflate3.setOnClickListener(new MoreClickListener(this));
                this.binding.layoutBlaRecords.addView(inflate3);
            }
        }
        // Visibility follows only the host's party count, not whether any rows arrive later.
        if (this.detail.getHost_bla_party_count() == 0) {
            this.binding.layoutSeltaNo.setVisibility(View.GONE);
        } else {
            this.binding.layoutSeltaNo.setVisibility(View.VISIBLE);
        }
        // The title is set even when the section is hidden; its span is computed like the intro
        // line's.
        String format4 = String.format(this.context.getString(R.string.user_make_seltano), this.detail.getUser().getNickname());
        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(format4);
        int indexOf4 = this.context.getString(R.string.user_make_seltano).indexOf("%s");
        spannableStringBuilder4.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), indexOf4, this.detail.getUser().getNickname().length() + indexOf4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.tvSeltaNoTitle.setText(spannableStringBuilder4);
        if (this.detail.getHost_bla_party_count() > 0) {
            // Only a positive count sends the request; onSuccess handles replies whose path ends
            // with channel/bla_parties.
            request(ApiClient.service.getChannelBlaParties(this.detail.getUserId(), 1, 3));
        }
    }
}
