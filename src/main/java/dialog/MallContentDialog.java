/*
 * Shows a dialog listing mall items: the title comes from the constructor, and each item in
 * contents becomes one inflated row with its cover, adult and subscription badges and running
 * time. Rows are built once in onCreate. A tap on a row tells the listener first, then starts the
 * mall page with that item's id and closes the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

import util.DimenUtil;

import vn.blablaenm.blabla.R;

/**
 * The mall items linked to a live room, one row each (dialog_bla_mall_ad_list). A tap on a row
 * tells the listener and opens that item's mall page.
 */
public class MallContentDialog extends Dialog {

    /** Told which item was picked before its page opens. */
    public interface OnMallSelectedListener {
        default void onMallSelected(BlaDetailDto.BlaMallContent content) {
        }
    }

    public final Context context;
    public final String title;
    /**
     * Read only in onCreate, so it must be non-null by then; an empty list gives a dialog with no
     * rows.
     */
    public final ArrayList<BlaDetailDto.BlaMallContent> contents;
    /**
     * Read when a row is tapped, so it may be set any time after construction; null just skips the
     * call.
     */
    public OnMallSelectedListener listener;

    public MallContentDialog(Context context, String title, ArrayList<BlaDetailDto.BlaMallContent> contents) {
        super(context);
        this.context = context;
        this.title = title;
        this.contents = contents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bla_mall_ad_list);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The close icon and the down arrow share this one listener, so both only dismiss.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.iv_close).setOnClickListener(close);
        findViewById(R.id.iv_down).setOnClickListener(close);
        LinearLayout list = findViewById(R.id.layout_list);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final BlaDetailDto.BlaMallContent content : contents) {
            // Inflated against list for its layout params but not attached, so the addView below
            // adds each row once.
            View row = inflater.inflate(R.layout.layout_contents_bla_mall_link, list, false);
            // The cover is cropped to fill the view, then rounded with a 10 dp radius converted to
            // pixels for this screen.
            Glide.with(context).load(content.getCover_img())
                    .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10.0f)))
                    .into((ImageView) row.findViewById(R.id.iv_corver));
            row.findViewById(R.id.iv_adult).setVisibility(content.is_adult() ? View.VISIBLE : View.GONE);
            // Calling equals on the constant keeps a null option from throwing. The next line
            // prints duration seconds as minutes:seconds, so 125 gives 02:05 and 3725 gives 62:05,
            // because minutes are never turned into hours.
            row.findViewById(R.id.iv_subscription).setVisibility("SUBSCRIBE".equals(content.getOption()) ? View.VISIBLE : View.GONE);
            ((TextView) row.findViewById(R.id.tv_duration)).setText(String.format("%02d:%02d", content.getDuration() / 60, content.getDuration() % 60));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMallSelected(content);
                    }
                    // The page gets the item id under data and from_link set to true.
                    Intent intent = new Intent(context, BlaMallActivity.class);
                    intent.putExtra("data", content.getId());
                    intent.putExtra("from_link", true);
                    context.startActivity(intent);
                    dismiss();
                }
            });
            list.addView(row);
        }
    }
}
