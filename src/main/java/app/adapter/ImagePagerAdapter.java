package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;
import com.onesignal.p3_2;

import java.util.ArrayList;

import app.binding.PlayerAvatarBinding;
import app.callback.CricketDataStore;
import app.model.BatterBowlerPair;

public final class ImagePagerAdapter extends z1.a_2
{
    public ArrayList<BatterBowlerPair> items;
    public Activity activity;

    public ImagePagerAdapter(AppCompatActivity activity, ArrayList<BatterBowlerPair> items)
    {
        this.activity = activity;

        this.items = items;
    }

    @Override
    public void a(ViewGroup vp, Object o)
    {
        vp.removeView((View)o);
    }

    @Override
    public int c()
    {
        return items.size();
    }

    @Override
    public Object e(ViewGroup viewGroup, int i)
    {
        // Each page is inflated fresh and is not reused, so every size and value is set here.
        PlayerAvatarBinding binding = (PlayerAvatarBinding) androidx.databinding.d_2.c(LayoutInflater.from(activity), R.layout.pager_image, viewGroup);

        // Every size, width included, scales from reference height, so the squares stay square on
        // any aspect ratio.
        LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(250 * scaler.referenceHeight / 1280, 250 * scaler.referenceHeight / 1280);
        binding.infoLinear.setLayoutParams(tParams);

        binding.infoLinear.setPadding(10 * scaler.referenceHeight / 1280, 10 * scaler.referenceHeight / 1280, 10 * scaler.referenceHeight / 1280, 10 * scaler.referenceHeight / 1280);

        tParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80 * scaler.referenceHeight / 1280);
        tParams.topMargin = 10 * scaler.referenceHeight / 1280;
        binding.infoText.setLayoutParams(tParams);

        tParams = new LinearLayout.LayoutParams(140 * scaler.referenceHeight / 1280, 140 * scaler.referenceHeight / 1280);
        binding.avatarImage.setLayoutParams(tParams);

        binding.infoText.setText(items.get(i).card.title);

        h3_2.f().e(activity, p3_2.g(new StringBuilder(), items.get(i).card.imageUrl, ""), binding.avatarImage);

        scaler.applyScaledTextStyle(binding.infoText, 28);

        // The page is inserted at index 0 and the root view itself is returned as the key, which f
        // compares with equals and a removes.
        viewGroup.addView(binding.A, 0);

        return binding.A;
    }

    @Override
    public boolean f(View view, Object o)
    {
        return view.equals(o);
    }

    /**
     * Kept as a field initialised at construction and shared by every page this adapter creates.
     */
    public CricketDataStore scaler = CricketDataStore.getInstance();
}
