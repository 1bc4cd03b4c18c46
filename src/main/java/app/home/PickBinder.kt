/*
 * Binds one original-pick row: it loads the content image into the thumbnail with only the top
 * corners rounded, fills in the title and nickname, and shows or hides the live badge. It also
 * installs a click handler that routes by the item's kind. "show" items open the live screen,
 * bring MainActivity forward on tab 3 for the user's own content, or open another user's home.
 * "party" items with a page.link URL are fetched over HTTP. If the final URL contains "/invite",
 * its last segment is sent to join by invite key behind a loading dialog, with UI work handed to
 * the fragment's bannerHandler.
 */
package app.home

import android.content.Intent
import android.view.View
import app.api.ApiClient
import app.binding.ItemOriginalPickBinding
import app.dialog.LoadingDialog
import app.navigation.BlaNavigator
import app.ui.ItemAdapter
import app.ui.ItemViewHolder
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kr.zalbevio.blabla.dto.OriginalPickDto
import kr.zalbevio.blabla.ui.MainActivity
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity
import session.SessionPrefs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import util.DimenUtil
import logging.Logger2
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The constructor property binding is a RoundedBitmapDrawable used below as Glide's placeholder
 * and error image, not a view binding.
 */
class PickBinder(
    val fragment: HomeFragment,
    val binding: RoundedBitmapDrawable,
) : ItemAdapter.ItemBinder {

    override fun bind(holder: ItemViewHolder<*>,
                                data: List<*>,
                                position: Int) {

        // The cast throws ClassCastException unless the item at position is an
        // OriginalPickDto.Results.
        val result = (data[position]) as OriginalPickDto.Results

        // This local binding shadows the constructor property, so the Glide call must use
        // this.binding to reach the drawable.
        val binding = holder.binding as ItemOriginalPickBinding

        // Four dp converted to pixels, used for the two top corners.
        val cornerRadius = DimenUtil.dpToPx(fragment.context.resources, 4f)
        // Glide applies the transforms in order, so the corners are rounded on the already-cropped
        // image; the four radii are topLeft, topRight, bottomRight, bottomLeft.
        com.bumptech.glide.Glide.with(fragment.context)
            .load(result.getContent_img_url())
            .placeholder(this.binding)
            .error(this.binding)
            .transform(CenterCrop(), GranularRoundedCorners(
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                0f,
                0f
            ))
            .into(binding.thumbnail)

        binding.tvTitle.setText(result.getContent_title())
        binding.tvNickname.setText(result.getNickname())

        // Both branches set the visibility, so a holder bound again for another item never keeps
        // the previous badge state.
        if (result.is_live()) {
            binding.ivBlaLive.setVisibility(View.VISIBLE)
        } else {
            binding.ivBlaLive.setVisibility(View.GONE)
        }

        // The listener captures this item's result at bind time; kinds other than "show" and
        // "party" do nothing on click.
        holder.itemView.setOnClickListener { v: View? ->
            if (result.getKind().equals("show")) {
                if (result.is_live()) {
                    BlaNavigator.openValtaRia(fragment.context, result.getBla_id(), false)
                } else {
                    // Content owned by the signed-in user reopens MainActivity; REORDER_TO_FRONT
                    // brings an existing instance forward instead of stacking a new one.
                    if (result.getUser_id() == SessionPrefs.getUserId(fragment.context)) {
                        val intent = Intent(fragment.context, MainActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.putExtra("move_tab", 3)
                        fragment.context.startActivity(intent)
                    } else {
                        val i = Intent(fragment.context, OtherhomeActivity::class.java)
                        i.putExtra("user_id", result.getUser_id())
                        fragment.context.startActivity(i)
                    }
                }
            } else if (result.getKind().equals("party")) {
                val dynamicLink: String = result.getLink_url()
                // Links without "page.link" are ignored.
                if (dynamicLink.contains("page.link")) {
                    val client: OkHttpClient = OkHttpClient()

                    val headers: MutableMap<String, String> = LinkedHashMap()
                    val keptSegments = ArrayList<String>(20)

                    // replace schemes
                    val replacedDynamicLink: String =
                        if (dynamicLink.startsWith(prefix = "ws:", ignoreCase = true)) StringBuilder("http:")
                            .append(dynamicLink.substring(3)).toString()
                        else if (dynamicLink.startsWith(prefix = "wss:", ignoreCase = true)) StringBuilder("https:")
                            .append(dynamicLink.substring(4)).toString()
                        else dynamicLink

                    // request url
                    val url = replacedDynamicLink.toHttpUrl()

                    // No method is set, so this is a GET.
                    val request: Request = Request.Builder()
                        .url(url)
                        .headers(headersOf(*keptSegments.toTypedArray()))
                        .build()

                    // The call runs asynchronously and its callbacks arrive off the UI thread.
                    // OkHttp follows redirects by default, so response.request holds the final
                    // URL.
                    FirebasePerfOkHttpClient.enqueue(client.newCall(request),
                        object : Callback {
                            // The body is never read; only response.request.url is used later, so
                            // the response is closed at once.
                            override fun onResponse(call: Call, response: Response) {
                                response.toString()
                                Logger2.log()
                                response.close()

                                fragment.bannerHandler.post {
                                    // invite join
                                    val redirectUrl: String = response.request.url.toString()
                                    if (redirectUrl.contains(other = "/invite")) {
                                        val reserved: String =
                                            redirectUrl.substring(startIndex = redirectUrl.lastIndexOf(string = "/") + 1)
                                        // If checkLogin returns false, nothing more happens.
                                        if (BlaNavigator.checkLogin(fragment.context)) {
                                            fragment.unused = false

                                            // show progress
                                            val loadingDialog = LoadingDialog(fragment.context)
                                            // The same dialog is passed to InviteJoinCallback and,
                                            // 5000 ms later through bannerHandler, to
                                            // DismissDialogTask.
                                            loadingDialog.show()

                                            // request invite join
                                            ApiClient.service.joinBlaByInviteKey(reserved)
                                                .enqueue(InviteJoinCallback(fragment, loadingDialog))

                                            // runs after 5 seconds
                                            fragment.bannerHandler.postDelayed(
                                                DismissDialogTask(
                                                    fragment,
                                                    loadingDialog
                                                ), 5000L
                                            )

                                        }
                                    }
                                }
                            }

                            // A network failure is only logged; no dialog is shown and the user
                            // sees nothing.
                            override fun onFailure(call: Call, e: IOException) {
                                e.message
                                Logger2.log()
                            }
                        })
                }
            }
        }
    }
}
