/*
 * Shows one image whose path comes from the launch bundle's "PATH" entry, under a toolbar titled
 * with the fantasy team's two short names and above a banner ad. An interstitial is requested
 * first. When the fantasy team has a non-zero rank, an extra text view is laid out and made
 * tappable to open match analysis.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import app.base.AdFragment;
import app.binding.ToolbarFrameBinding;
import app.callback.NavigationListener;
import callbacks.AdCallback;

public class MatchImageFragment extends AdFragment {

    public ToolbarFrameBinding binding;

    @Override
    final public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showInterstitialAd(new AdCallback());
        Bundle bundle = getLaunchBundle();
        String path = bundle.getString("PATH");

        binding.toolbar.setTitle("".concat(appState.fantasyTeam.team1ShortName + " vs " + appState.fantasyTeam.team2ShortName));
        binding.toolbar.setToolBarListener(new NavigationListener(this,5));

        showBannerAd(binding.bannerFrame);
        appState.applyScaledTextStyle(binding.loadingText, 55);
        appState.applyScaledTextStyle(binding.infoText,25);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        // All four margins scale by width: at width 1080 they are 5*1080/720 = 7 px after integer
        // division.
        params.bottomMargin = params.topMargin = params.rightMargin = params.leftMargin = (5*appState.referenceWidth)/720;
        binding.imageFrame.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // At 1/720 of the width this margin rounds down to 0 on any width below 720.
        params1.topMargin = params1.bottomMargin = (1*appState.referenceWidth)/720;
        binding.infoText.setLayoutParams(params1);

        // The image is loaded straight from the bundle path into binding.image.
        h3_2 loader = h3_2.f();
        loader.d(getAppActivity(),path, binding.image);
        try{
            // A null fantasy team or rank 0 leaves the info text as the layout set it; any
            // exception in this block is printed and does not stop the screen from being created.
            if(appState.fantasyTeam != null && appState.fantasyTeam.rank != 0){
                binding.infoTextView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.topMargin = params2.bottomMargin = (5*appState.referenceWidth)/720;
                binding.infoTextView.setLayoutParams(params2);
                appState.applyScaledTextStyle(binding.infoTextView,30);
                // Horizontal padding scales by width and vertical padding by height.
                binding.infoTextView.setPadding((25*appState.referenceWidth)/720, (10*appState.referenceHeight)/1280,(25*appState.referenceWidth)/720, (10*appState.referenceHeight)/1280);
                // Mode 0 opens the match analysis when tapped.
                binding.infoTextView.setOnClickListener(new ClickActionListener(this,0));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_image, container, false);
        return binding.getRoot();
    }
}
