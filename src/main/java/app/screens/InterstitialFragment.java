package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.ActivityClickListener;
import ads.InterstitialManager;

import app.binding.ImageOverlayBinding;
import app.callback.CricketDataStore;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

/**
 * Full-screen house ad cycling through configured ad items, with a close icon.
 */
public class InterstitialFragment extends Fragment {
    public ImageOverlayBinding binding;
    public CricketDataStore appState;

    // Establish basic dependencies within instantiation phase
    public InterstitialFragment() {
        // Taken at construction so onCreateView and onActivityCreated share the same data store.
        appState = CricketDataStore.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_interstitial, container, false);
        return binding.getRoot();
    }
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) binding.leftImage.getLayoutParams();
        // Close icon is square, scaled from a 720-wide reference, for example 90 pixels at 1080.
        closeParams.width = closeParams.height = 60* appState.referenceWidth /720;
        InterstitialManager manager = InterstitialManager.getInstance();
        FragmentActivity app = getActivity();
        ImageView image_p = binding.rightImage;
        // Advance to the next ad, starting over after the last one
        CricketDataStore config = manager.config;
        // The index is advanced before display, so the first ad shown is index 1 when it starts at
        // 0; reaching the list size wraps to 0.
        if (++config.upcomingCount >= config.upcomingMatches.size()) {
            manager.config.upcomingCount = 0;
        }
        // An empty ad list still throws on get and is caught, leaving the image blank.
        try {
            int count = manager.config.upcomingCount;
            h3_2.f().d(app, manager.config.upcomingMatches.get(count).id, image_p);
            // The captured index ties the click to the ad actually shown, not to later changes of
            // upcomingCount.
            image_p.setOnClickListener(new ActivityClickListener(manager, app, count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.leftImage.setOnClickListener(new NavigationClickListener(0,this));
    }


}
