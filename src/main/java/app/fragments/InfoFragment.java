package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import app.base.AdFragment;
import app.binding.AbstractSquadBinding;
import app.binding.KeyValueBinding;
import app.model.InfoRow;
import app.screens.ClickActionListener;
import app.screens.ShareClickListener;

public class InfoFragment extends AdFragment {
    public AbstractSquadBinding binding;
    public boolean hasItems = false;

    @Override
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.d_2.c(inflater, R.layout.frag_info, container);
        return binding.A;
    }

    @Override
    public void s() {
        super.s();

        // Both titles share one params object, so they get identical height and margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, appState.getReferenceHeight(50));
        layoutParams.topMargin = appState.getReferenceHeight(20);
        layoutParams.bottomMargin = appState.getReferenceHeight(10);
        binding.squadsTitle.setLayoutParams(layoutParams);
        binding.infoTitle.setLayoutParams(layoutParams);

        appState.applyScaledTextStyle(binding.squadsTitle, 25);
        appState.applyScaledTextStyle(binding.infoTitle, 25);
        binding.squadsTitle.setPadding(appState.getReferenceWidth(25), 0, 0, 0);
        binding.infoTitle.setPadding(appState.getReferenceWidth(25), 0, 0, 0);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            appState.getReferenceHeight(70));
        layoutParams.leftMargin = appState.getReferenceWidth(40);
        binding.team1Row.setLayoutParams(layoutParams);
        binding.team2Row.setLayoutParams(layoutParams);

        // The icons use reference height for both sides, so they stay square.
        layoutParams = new LinearLayout.LayoutParams(appState.getReferenceHeight(30),
            appState.getReferenceHeight(30));
        layoutParams.rightMargin = appState.getReferenceWidth(10);
        binding.team1Icon.setLayoutParams(layoutParams);
        binding.team2Icon.setLayoutParams(layoutParams);


        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            appState.getReferenceHeight(2));
        binding.divider.setLayoutParams(layoutParams);

        appState.applyScaledTextStyle(binding.team1Name, 30);
        appState.applyScaledTextStyle(binding.team2Name, 30);

        // The "" prefix makes a null name show as "null".
        binding.team1Name.setText("" + appState.selectedTeam.team1.name);
        binding.team2Name.setText("" + appState.selectedTeam.team2.name);

        // The two rows get different listeners with different codes.
        binding.team1Row.setOnClickListener(new ShareClickListener(this, 1));
        binding.team2Row.setOnClickListener(new ClickActionListener(this, 3));
    }

    /**
     * Wraps one key/value row and a 2-unit divider below it in a vertical column.
     */
    public final LinearLayout createInfoRow(InfoRow infoRow) {
        LinearLayout columnLayout = new LinearLayout(getAppActivity());
        columnLayout.setOrientation(LinearLayout.VERTICAL);
        columnLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        KeyValueBinding binding = androidx.databinding.d_2.c(LayoutInflater.from(getAppActivity()), R.layout.list_info,null);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = lp.topMargin = appState.getReferenceHeight(15);
        binding.mainLayout.setLayoutParams(lp);

        // Only the right and bottom padding are non-zero.
        binding.mainLayout.setPadding(appState.getReferenceWidth(0),
            appState.getReferenceWidth(0),
            appState.getReferenceWidth(20),
            appState.getReferenceWidth(20));
        binding.keyText.setPadding(0, 0, appState.getReferenceWidth(20), 0);

        appState.applyScaledTextStyle(binding.keyText, 25);
        appState.applyScaledTextStyle(binding.valueText, 25);

        binding.keyText.setText("" + infoRow.key);
        binding.valueText.setText("" + infoRow.value);
        columnLayout.addView(binding.A);

        ImageView view = new ImageView(getAppActivity());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, appState.getReferenceHeight(2)));
        view.setBackgroundColor(getAppActivity().getColor(R.color.search));
        columnLayout.addView(view);
        return columnLayout;

    }

    /**
     * Rebuilds the info list from scratch on each call.
     */
    public void showItems(ArrayList<InfoRow> res) {
        try {
            // This skips the UI work once the activity is gone or finishing.
            if (getAppActivity() == null || getAppActivity().isFinishing()) return;
            try {
                binding.infoContainer.removeAllViews();
                // An empty result hides the info title. hasItems is never reset to false here.
                if (res.size() > 0) {
                    hasItems = true;
                    for (int i = 0; i < res.size(); i++) {
                        binding.infoContainer.addView(createInfoRow(res.get(i)));
                    }
                } else binding.infoTitle.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
