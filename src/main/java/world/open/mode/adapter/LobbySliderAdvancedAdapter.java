/*
 * Works like the slider adapter for LobbyFragmentNewAdvanced: a PagerAdapter with one banner page
 * per PromotionData, images loaded through Glide. A tap first checks the network; offline, the
 * fragment shows its retry dialog. Online, the promotion's fields go to the fragment's
 * deepLinkWithTopSlider, except when deeplink equals "external_link" ignoring case, which opens
 * externalUrl in a VIEW intent. Each page view serves as its own key for the pager.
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
import world.open.mode.fragments.LobbyFragmentNewAdvanced;
import open.world.portman.model.promotion.PromotionData;
import world.open.mode.utils.RummyUtils;

public class LobbySliderAdvancedAdapter extends PagerAdapter {
    Context context;
    LobbyFragmentNewAdvanced lobbyFragmentNew;
    private List<PromotionData> list_promotion;
    int mPosition;

    /**
     * Empty on purpose, and saveState returns null: the adapter stores nothing for the pager to
     * restore.
     */
    @Override // androidx.viewpager.widget.PagerAdapter
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Parcelable saveState() {
        return null;
    }

    public LobbySliderAdvancedAdapter(Context context, List<PromotionData> list, LobbyFragmentNewAdvanced lobbyFragmentNew) {
        this.list_promotion = list;
        this.context = context;
        this.lobbyFragmentNew = lobbyFragmentNew;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        // attachToRoot is false because the page is added to the container explicitly before being
        // returned.
        View page = LayoutInflater.from(this.context).inflate(R.layout.lobby_slider_listitem, viewGroup, false);
        ImageView img = (ImageView) page.findViewById(R.id.intro_iv);
        ImageView animation_slide_iv = (ImageView) page.findViewById(R.id.animation_slide_iv);
        // Without a usable context the image load is skipped and the banner stays blank.
        if (isValidContextForGlide(this.context)) {
            Glide.with(this.context).load(this.list_promotion.get(position).bannerImageUrl).into(img);
        }
        img.setTag(Integer.valueOf(position));
        img.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Connectivity is tested when the user taps, not when the page is built.
                if (!RummyUtils.isNetworkAvailable(LobbySliderAdvancedAdapter.this.context)) {
                    LobbySliderAdvancedAdapter.this.lobbyFragmentNew.showRetryDialog();
                    return;
                }
                // The map is the payload for the fragment. promotionId is turned into text by
                // concatenation, so 42 is stored as "42".
                HashMap hashMap = new HashMap();
                hashMap.put("deeplink", LobbySliderAdvancedAdapter.this.list_promotion.get(position).deeplink);
                hashMap.put("external_url", LobbySliderAdvancedAdapter.this.list_promotion.get(position).externalUrl);
                hashMap.put("promotion_id", LobbySliderAdvancedAdapter.this.list_promotion.get(position).promotionId + "");
                hashMap.put("title_name", LobbySliderAdvancedAdapter.this.list_promotion.get(position).titleName);
                hashMap.put("product_name", LobbySliderAdvancedAdapter.this.list_promotion.get(position).productName);
                // Only a deeplink equal to "external_link" in any case leaves the app through the
                // intent. Every other value is handled by the fragment.
                if (!LobbySliderAdvancedAdapter.this.list_promotion.get(position).deeplink.equalsIgnoreCase("external_link")) {
                    LobbySliderAdvancedAdapter.this.lobbyFragmentNew.deepLinkWithTopSlider(hashMap);
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(LobbySliderAdvancedAdapter.this.list_promotion.get(position).externalUrl));
                LobbySliderAdvancedAdapter.this.context.startActivity(intent);
            }
        });
        // Added at index 0; the pager relies on the returned view rather than child position.
        viewGroup.addView(page, 0);
        return page;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // With no list the pager shows zero pages.
        List<PromotionData> list = this.list_promotion;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns false for null and for an Activity that is destroyed or finishing. Any other context
     * is accepted.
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
        // Detaches the view that instantiateItem returned as its key.
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        // Page views double as keys, so equality with the key object identifies the page.
        return view.equals(obj);
    }
}
