/*
 * Fills one broadcast card in a list from a detail record. The cover image comes through Glide;
 * text fields show the title, join and like counts, cast date, category and cookie, plus a cast
 * time computed from the created and end timestamps. The adapter calls bind with the shared list
 * and a position. The fragment supplies the activity, resources, strings and context, and the
 * stored drawable is shown both while the cover loads and when it fails.
 */
package app.myhome;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.binding.BroadcastCardBase;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.signing.ClientUtils;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import util.DimenUtil;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.CategoryDto;

import vn.blablaenm.blabla.R;

public final class BlaDetailBinder implements ItemAdapter.ItemBinder {
    public final MyhomeFragment2 fragment;
    /**
     * Holds a drawable, not request options; it is passed to both placeholder and error below.
     */
    public final RoundedBitmapDrawable requestOptions;

    public BlaDetailBinder(MyhomeFragment2 myhomeFragment2, RoundedBitmapDrawable placeholder) {
        this.fragment = myhomeFragment2;
        this.requestOptions = placeholder;
    }

    @Override // app.ui.ItemAdapter.ItemBinder
    public final void bind(ItemViewHolder<?> itemViewHolder, List<?> list, int i) {
        // The list and the holder binding are untyped, so both are cast; an item or binding of
        // another type throws ClassCastException here.
        BlaDetailDto blaDetailDto = (BlaDetailDto) list.get(i);
        BroadcastCardBase broadcastCardBase = (BroadcastCardBase) itemViewHolder.binding;
        // Centre-crops first, then rounds the corners by 20 dp converted to pixels for the current
        // display.
        Glide.with(this.fragment.getActivity()).load(blaDetailDto.getCoverImg()).placeholder(this.requestOptions).error(this.requestOptions).transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(this.fragment.getResources(), 20.0f))).into(broadcastCardBase.coverImage);
        broadcastCardBase.titleText.setText(blaDetailDto.getTitle());
        broadcastCardBase.joinCountText.setText(Integer.toString(blaDetailDto.getAllJoinCount()));
        broadcastCardBase.likeCountText.setText(Integer.toString(blaDetailDto.getLikeCount()));
        broadcastCardBase.castDateText.setText(this.fragment.getString(R.string.cast_date) + " : " + ClientUtils.formatDate(blaDetailDto.getCreatedAt()));
        CategoryDto category = blaDetailDto.getCategory();
        // getCategory is used without a check, so every record bound here must carry a category.
        broadcastCardBase.categoryText.setText(this.fragment.getString(R.string.category) + " : " + category.getName());
        Context context = this.fragment.context;
        String endAt = blaDetailDto.getEndAt();
        String createdAt = blaDetailDto.getCreatedAt();
        String castTime;
        try {
            // Both timestamps are parsed as ISO-8601 with milliseconds and an offset; the XXX
            // pattern accepts either Z or a form such as +09:00.
            DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            endFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date endDate = endFormat.parse(endAt);
            DateFormat createdFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            createdFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date createdDate = createdFormat.parse(createdAt);
            // Worked example: an interval of 5,400,000 ms gives 90 minutes, so 1 hour and 30
            // minutes; an interval of 2,700,000 ms gives 45 minutes and 0 hours.
            int totalMinutes = (int) (endDate.getTime() - createdDate.getTime()) / 1000 / 60;
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            StringBuilder builder = new StringBuilder();
            // The hour part is left out for casts under an hour, so a 45 minute cast shows only
            // the minute figure and its unit string.
            if (hours > 0) {
                builder.append(hours + context.getString(R.string.hour) + " ");
            }
            castTime = builder.append(minutes + context.getString(R.string.minute)).toString();
        } catch (Exception e) {
            e.printStackTrace();
            castTime = "0" + context.getString(R.string.minute);
        }
        broadcastCardBase.castTimeText.setText(this.fragment.getString(R.string.cast_time) + " : " + castTime);
        broadcastCardBase.cookieText.setText(this.fragment.getString(R.string.sponsor_cookie) + " : " + Integer.toString(blaDetailDto.getCookie()));
    }
}
