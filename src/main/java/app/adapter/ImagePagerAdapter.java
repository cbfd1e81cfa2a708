/*
 * Supplies ViewPager pages, one per BatterBowlerPair in items, each showing the pair's card title
 * and an avatar image. instantiateItem inflates pager_image through data binding, sizes the box,
 * text and image from the shared CricketDataStore's referenceHeight, adds the root to the
 * container and returns that root as the page key. isViewFromObject and destroyItem both depend on
 * that key being the page view itself.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;
import com.onesignal.p3_2;

import java.util.ArrayList;

import app.binding.PlayerAvatarBinding;
import app.callback.CricketDataStore;
import cricket.model.BatterBowlerPair;

public final class ImagePagerAdapter extends PagerAdapter
{
    /**
     * Held by reference as passed to the constructor; getCount and instantiateItem read it
     * directly, so its size and order decide the pages.
     */
    public ArrayList<BatterBowlerPair> items;
    public Activity activity;

    public ImagePagerAdapter(AppCompatActivity activity, ArrayList<BatterBowlerPair> items)
    {
        this.activity = activity;

        this.items = items;
    }

    /**
     * The object is the root view that instantiateItem returned, which is why it can be cast to
     * View and removed directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        PlayerAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pager_image, container, false);

        // Sizes scale with screen height against a 1280 reference, e.g. 250 * 1920 / 1280 = 375 px
        // square on a 1920-high screen; integer division truncates.
        LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(250 * scaler.referenceHeight / 1280, 250 * scaler.referenceHeight / 1280);
        binding.infoLinear.setLayoutParams(tParams);

        binding.infoLinear.setPadding(10 * scaler.referenceHeight / 1280, 10 * scaler.referenceHeight / 1280, 10 * scaler.referenceHeight / 1280, 10 * scaler.referenceHeight / 1280);

        tParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80 * scaler.referenceHeight / 1280);
        tParams.topMargin = 10 * scaler.referenceHeight / 1280;
        binding.infoText.setLayoutParams(tParams);

        tParams = new LinearLayout.LayoutParams(140 * scaler.referenceHeight / 1280, 140 * scaler.referenceHeight / 1280);
        binding.avatarImage.setLayoutParams(tParams);

        binding.infoText.setText(items.get(position).card.title);

        h3_2.f().e(activity, p3_2.g(new StringBuilder(), items.get(position).card.imageUrl, ""), binding.avatarImage);

        scaler.applyScaledTextStyle(binding.infoText, 28);

        // The page is inserted at index 0 and the root view itself is returned as the key, which
        // isViewFromObject compares with equals and destroyItem removes.
        container.addView(binding.getRoot(), 0);

        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view.equals(object);
    }

    /**
     * Shared store read for referenceHeight and applyScaledTextStyle; as a field initializer it is
     * set before the constructor body runs, so it is ready before any page is built.
     */
    public CricketDataStore scaler = CricketDataStore.getInstance();
}
