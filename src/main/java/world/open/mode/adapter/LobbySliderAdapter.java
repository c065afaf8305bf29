/*
 * Supplies ViewPager pages, one promotion banner per PromotionData entry, and routes taps on a
 * banner to LobbyFragmentNew. Each page loads bannerImageUrl with Glide. A tap with no network
 * opens the fragment's retry dialog. Otherwise the promotion's fields go to deepLinkWithTopSlider,
 * or externalUrl opens in a VIEW intent when deeplink is "external_link". Pages are built on
 * demand, and the page view itself is the key object the pager tracks.
 */
package world.open.mode.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import world.open.mode.R;
import world.open.mode.fragments.LobbyFragmentNew;
import open.world.portman.model.promotion.PromotionData;
import world.open.mode.utils.RummyUtils;

public class LobbySliderAdapter extends PagerAdapter {
    Context context;
    LobbyFragmentNew lobbyFragmentNew;
    private List<PromotionData> list_promotion;
    int mPosition;

    /**
     * Does nothing, and saveState returns null, so the pager keeps no adapter state across
     * recreation.
     */
    @Override // androidx.viewpager.widget.PagerAdapter
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Parcelable saveState() {
        return null;
    }

    public LobbySliderAdapter(Context context, List<PromotionData> list, LobbyFragmentNew lobbyFragmentNew) {
        this.list_promotion = list;
        this.context = context;
        this.lobbyFragmentNew = lobbyFragmentNew;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        // Inflated without attaching because addView below attaches the page itself.
        View page = LayoutInflater.from(this.context).inflate(R.layout.lobby_slider_listitem, viewGroup, false);
        ImageView img = (ImageView) page.findViewById(R.id.intro_iv);
        ImageView animation_slide_iv = (ImageView) page.findViewById(R.id.animation_slide_iv);
        // Glide is skipped for a null context or a destroyed or finishing Activity, leaving the
        // banner image empty.
        if (isValidContextForGlide(this.context)) {
            Glide.with(this.context).load(this.list_promotion.get(position).bannerImageUrl).into(img);
        }
        img.setTag(Integer.valueOf(position));
        img.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The network is checked at tap time, so a banner built offline still works once
                // the connection returns.
                if (!RummyUtils.isNetworkAvailable(LobbySliderAdapter.this.context)) {
                    LobbySliderAdapter.this.lobbyFragmentNew.showRetryDialog();
                    return;
                }
                // These keys are what deepLinkWithTopSlider reads. promotionId is joined with ""
                // to store it as a String, so 42 becomes "42".
                HashMap hashMap = new HashMap();
                hashMap.put("deeplink", LobbySliderAdapter.this.list_promotion.get(position).deeplink);
                hashMap.put("external_url", LobbySliderAdapter.this.list_promotion.get(position).externalUrl);
                hashMap.put("promotion_id", LobbySliderAdapter.this.list_promotion.get(position).promotionId + "");
                hashMap.put("title_name", LobbySliderAdapter.this.list_promotion.get(position).titleName);
                hashMap.put("product_name", LobbySliderAdapter.this.list_promotion.get(position).productName);
                // The comparison ignores case, so "External_Link" also opens the browser. Any
                // other deeplink value goes to the fragment.
                if (!LobbySliderAdapter.this.list_promotion.get(position).deeplink.equalsIgnoreCase("external_link")) {
                    LobbySliderAdapter.this.lobbyFragmentNew.deepLinkWithTopSlider(hashMap);
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(LobbySliderAdapter.this.list_promotion.get(position).externalUrl));
                LobbySliderAdapter.this.context.startActivity(intent);
            }
        });
        // The page is inserted at child index 0; the pager uses the returned object, not the child
        // order.
        viewGroup.addView(page, 0);
        return page;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // A null list yields zero pages instead of failing.
        List<PromotionData> list = this.list_promotion;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Contexts that are not an Activity, such as an application context, always pass. An Activity
     * passes only while it is neither destroyed nor finishing.
     */
    public static boolean isValidContextForGlide(Context context) {
        Activity activity;
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removes the same view instantiateItem returned as its key.
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        // The key returned by instantiateItem is the page view, so identity equality matches the
        // view to its object.
        return view.equals(obj);
    }
}
