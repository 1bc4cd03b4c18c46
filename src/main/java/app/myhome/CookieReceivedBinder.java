/*
 * Fills one received-cookie row and wires its taps. The sender's avatar is loaded with Glide, and
 * tapping it opens a profile dialog. The texts show the receive time, the count, and the nickname
 * with its code. The expiry is computed on the device from the creation time rather than read from
 * the item. The subscription, calmelix and mall views are shown or hidden from the item's fields,
 * and their click listeners capture this bind's result.
 */
package app.myhome;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieReceivedDto;

import app.binding.ReceivedMessageBindingBase;

import app.dialog.UserProfileDialog;

import app.mall.MallBuyDialog;

import app.signing.ClientUtils;

import app.calmelix.CalmeLixReceiveDetailDialog;

import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

/**
 * Binds a received-cookie row: sender, count, dates, subscription label, and the calmelix and mall
 * buttons. Items must be MyhomeMyCookieReceivedDto.Results.
 */
public final class CookieReceivedBinder implements ItemAdapter.ItemBinder {
    public final MyCookieFragment fragment;

    public CookieReceivedBinder(final MyCookieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(final ItemViewHolder<?> holder, final List<?> items, final int position) {
        final MyhomeMyCookieReceivedDto.Results result = (MyhomeMyCookieReceivedDto.Results) items.get(position);
        final ReceivedMessageBindingBase binding = (ReceivedMessageBindingBase) holder.binding;
        // The default profile image shows while the avatar loads and again if the load fails, and
        // circleCrop cuts the avatar to a circle.
        Glide.with(this.fragment.context).load(result.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MyCookieFragment myCookieFragment = fragment;
                Context context =myCookieFragment.context;
                int userId = result.getUser().getId();
                String nickname = result.getUser().getNickname();
                new UserProfileDialog(context, userId, nickname).show();
            }
        });

        binding.dateText.setText(ClientUtils.formatDateTime(result.getCreatedAt()));
        binding.countText.setText(Integer.toString(result.getCount()) + this.fragment.getString(R.string.count_gae));
        // Example: nickname "abc" with code "12" shows as "abc(12)".
        binding.nicknameText.setText(result.getUser().getNickname()+"("+result.getUser().getCode()+")");
        // Stays empty when parsing fails, so the label then shows only the prefix and a space
        // inside the parentheses.
        String expireDate ="";
        try {
            // The pattern needs milliseconds and an offset such as Z or +09:00 at the end; a
            // string without them fails to parse and lands in the catch.
            SimpleDateFormat sdf_1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sdf_1.setTimeZone(TimeZone.getTimeZone("UTC"));
            // format_2 has no zone set and Calendar.getInstance uses the default zone, so the year
            // and day steps and the printed expiry all follow the device's local time.
            SimpleDateFormat format_2 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date tempDate = sdf_1.parse(result.getCreatedAt());
            Calendar cal = Calendar.getInstance();
            cal.setTime(tempDate);
            // valid for five years minus one day from the receive date
            cal.add(Calendar.YEAR, 5);
            // Years are added before the day is taken off. A receive date of 29 February is
            // clamped to 28 February by the year step, and the day step then gives 27 February.
            cal.add(Calendar.DAY_OF_MONTH, -1);
            expireDate =format_2.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.expireText.setText("("+this.fragment.context.getString(R.string.age_of_use)+" " + expireDate+")");
        // A null type hides the label, while "1" and "2" each show their own string. Any other
        // non-null value leaves the label's visibility and text as they were.
        if(result.getSubscribe_type_id()!=null){
            if(result.getSubscribe_type_id().equals("1")){
                binding.subscriptionText.setVisibility(View.VISIBLE);
                binding.subscriptionText.setText(fragment.getString(R.string.subscription_item1));
            }else if(result.getSubscribe_type_id().equals("2")){
                binding.subscriptionText.setVisibility(View.VISIBLE);
                binding.subscriptionText.setText(fragment.getString(R.string.subscription_item2));
            }
        }else{
            binding.subscriptionText.setVisibility(View.GONE);
        }
        // A calmelix id above zero shows a button that opens its detail dialog. Zero or below
        // hides the button.
        if(result.getCalmelix_id()>0){
            binding.calmelixButton.setVisibility(View.VISIBLE);
            binding.calmelixButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    MyCookieFragment myCookieFragment = fragment;
                    Context context =myCookieFragment.context;
                    int calmelixId = result.getCalmelix_id();
                    new CalmeLixReceiveDetailDialog(context, calmelixId).show();
                }
            });
        }else{
            binding.calmelixButton.setVisibility(View.GONE);
        }
        // One id drives both the mall label and the mall button, and zero or below hides both.
        if(result.getBla_mall_buy_id()>0){
            binding.mallLabel.setVisibility(View.VISIBLE);
            binding.mallButton.setVisibility(View.VISIBLE);
            binding.mallButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    MyCookieFragment myCookieFragment = fragment;
                    Context context =myCookieFragment.context;
                    int blaMallBuyId = result.getBla_mall_buy_id();
                    String img = result.getUser().getImg();
                    // The dialog gets the buy id, the sender's avatar URL and a false flag.
                    new MallBuyDialog(context, blaMallBuyId, img, false).show();
                }
            });
        }else{
            binding.mallLabel.setVisibility(View.GONE);
            binding.mallButton.setVisibility(View.GONE);
        }
    }
}
