/*
 * Shows a player form list built from three row kinds, taken from each OverviewItem's viewType.
 * Type 1 is a coloured section header, 2 is a player card with photo, role and a short stats line,
 * and any other value is a native ad slot. onCreateViewHolder and onBindViewHolder branch on the
 * same values, so each cast in binding matches the holder built for that position. Holders size
 * themselves once from appState's reference width and height on a 720 by 1280 design. The stats
 * line is assembled during binding from up to two of four string fields.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import app.base.ActivityLauncher;
import app.binding.AbstractPlayerCardBinding;
import app.binding.FrameBinding;
import app.binding.SectionHeaderBinding;
import app.screens.SeriesTabClickListener;
import ads.NativeAdManager;
import cricket.model.OverviewItem;
import app.util.BindingInflater;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class PlayerStatsAdapter extends ActivityLauncher {

    public Context context;
    public ArrayList<OverviewItem> players;
    public int type;

    public PlayerStatsAdapter(AppCompatActivity ctx,
                              ArrayList<OverviewItem> data,
                              int type) {
        this.context = ctx;
        this.players = data;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from each item's viewType, not from the adapter's own type field.
        return players.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 get their own layouts; 0 and every other value fall through to the ad
        // layout.
        if (viewType == 1) {
            SectionHeaderBinding binding =
                    BindingInflater.inflate(parent, R.layout.list_ball, parent);
            return new HeaderHolder(binding);

        }else if (viewType == 2) {
            AbstractPlayerCardBinding binding =
                    BindingInflater.inflate(parent, R.layout.list_form, parent);
            return new FormHolder(binding);

        }
        else {
            FrameBinding binding =
                    BindingInflater.inflate(parent, R.layout.list_ad, parent);
            return new AdHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Asking getItemViewType again keeps this branch in step with the holder chosen in
        // onCreateViewHolder.
        if (getItemViewType(position) == 1) {
            HeaderHolder headerHolder = (HeaderHolder) holder;

            headerHolder.binding.overText.setText(players.get(position).title);

            // A result of 1 shows a green header; every other result shows red.
            if (players.get(position).result == 1)
                headerHolder.binding.mainLinear.setBackgroundColor(Color.parseColor("#0DAF0D"));
            else
                headerHolder.binding.mainLinear.setBackgroundColor(Color.parseColor("#C90B0B"));
        } else if (getItemViewType(position) == 2) {
            FormHolder formHolder = (FormHolder) holder;

            formHolder.binding.name.setText(players.get(position).title);

            // The player id is concatenated with an empty string to turn it into a String
            // argument.
            h3_2.f().e(
                    context,
                    players.get(position).playerId + "",
                    formHolder.binding.image
            );

            // playerRole must be non-null or toUpperCase throws.
            formHolder.binding.type.setText(players.get(position).playerRole.toUpperCase());

            // Stats are tried in a fixed order: bowling strike rate, bowling average, batting
            // strike rate, batting average. The line holds the first one present plus at most one
            // later one. For example, bowlSr "18.34", bowlAvg "null" and batSr "120.0" give "BOWL
            // SR : 18.3 | BAT SR : 120".
            StringBuilder builder = new StringBuilder("");
            OverviewItem m = players.get(position);

            // A field counts as missing when it is null or the text "null". Any other non-numeric
            // text makes Double.parseDouble throw NumberFormatException.
            if(m.bowlSr!=null && !m.bowlSr.equals("null")){
                // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so "30.0"
                // prints as "30".
                builder.append("BOWL SR : "+new DecimalFormat("#.#").format(Double.parseDouble(m.bowlSr)));
                if(m.bowlAvg!=null && !m.bowlAvg.equals("null")){
                    builder.append(" | BOWL AVG : "+new DecimalFormat("#.#").format(Double.parseDouble(m.bowlAvg)));
                }else  if(m.batSr!=null && !m.batSr.equals("null")){
                    builder.append(" | BAT SR : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batSr)));
                }else  if(m.batAvg!=null && !m.batAvg.equals("null")){
                    builder.append(" | BAT AVG : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batAvg)));
                }
            }else   if(m.bowlAvg!=null && !m.bowlAvg.equals("null")){
                builder.append("BOWL AVG : "+new DecimalFormat("#.#").format(Double.parseDouble(m.bowlAvg)));
                if(m.batSr!=null && !m.batSr.equals("null")){
                    builder.append(" | BAT SR : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batSr)));
                }else  if(m.batAvg!=null && !m.batAvg.equals("null")){
                    builder.append(" | BAT AVG : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batAvg)));
                }
            }else   if(m.batSr!=null && !m.batSr.equals("null")){
                builder.append("BAT SR : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batSr)));
                if(m.batAvg!=null && !m.batAvg.equals("null")){
                    builder.append(" | BAT AVG : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batAvg)));
                }
            }else  if(m.batAvg!=null && !m.batAvg.equals("null")){
                builder.append("BAT AVG : "+new DecimalFormat("#.#").format(Double.parseDouble(m.batAvg)));
            }else{
                builder.append("--");
            }

            formHolder.binding.perfor.setText(builder.toString());


            // CLICK
            formHolder.binding.mainLinear.setOnClickListener(
                    new SeriesTabClickListener(
                            position,
                            1,
                            formHolder
                    )
            );

        } else {
            AdHolder adHolder = (AdHolder) holder;

            // Ad rows are filled by the shared NativeAdManager each time they are bound.
            NativeAdManager.getInstance().showNative(context, adHolder.binding.frame);
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /* ====================================== FORM ====================================== */

    public final class FormHolder extends RecyclerView.ViewHolder {
        public AbstractPlayerCardBinding binding;
        // Enclosing adapter, read by the click listener
        public final PlayerStatsAdapter adapter = PlayerStatsAdapter.this;

        public FormHolder(AbstractPlayerCardBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;

            // Cards are 110/1280 of the reference height, which is 110 px at 1280. The 5/1280 top
            // and bottom margins leave 10 px between neighbouring cards at that size.
            int mainHeight = appState.referenceHeight * 110 / 1280;
            LinearLayout.LayoutParams mainParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainHeight);
            mainParams.leftMargin = mainParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainParams.topMargin = mainParams.bottomMargin = appState.referenceHeight * 5 / 1280;
            binding.mainLinear.setLayoutParams(mainParams);

            // Both sides of the player image come from the reference height, so it stays square on
            // any aspect ratio: 80 px at 1280.
            int imgSize = appState.referenceHeight * 80 / 1280;
            LinearLayout.LayoutParams logoParams =
                    new LinearLayout.LayoutParams(imgSize, imgSize);
            logoParams.leftMargin = logoParams.rightMargin = appState.referenceWidth * 20 / 720;
            binding.image.setLayoutParams(logoParams);

            // The next badge is a smaller 50/1280 square, with the same 20/720 side margins as the
            // image.
            int badgeSize = appState.referenceHeight * 50 / 1280;
            LinearLayout.LayoutParams badgeParams =
                    new LinearLayout.LayoutParams(badgeSize, badgeSize);
            badgeParams.leftMargin = badgeParams.rightMargin = appState.referenceWidth * 20 / 720;
            binding.next.setLayoutParams(badgeParams);

            appState.applyScaledTextStyle(binding.name, 30);
            appState.applyScaledTextStyle(binding.type, 18);
            appState.applyScaledTextStyle(binding.perfor, 18);
        }
    }


    /* ====================================== HEADER ====================================== */

    public final class HeaderHolder extends RecyclerView.ViewHolder {
        public SectionHeaderBinding binding;

        public HeaderHolder(SectionHeaderBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;

            // Headers are 60/1280 of the reference height, 60 px at 1280. They have 40/720 of the
            // width as left padding and 20/720 as right padding around the text.
            int mainHeight = appState.referenceHeight * 60 / 1280;
            LinearLayout.LayoutParams mainParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainHeight);
            mainParams.leftMargin = mainParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainParams.topMargin = mainParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(mainParams);

            binding.mainLinear.setBackgroundResource(R.drawable.primary_15);

            binding.mainLinear.setPadding(
                    appState.referenceWidth * 40 / 720,
                    0,
                    appState.referenceWidth * 20 / 720,
                    0);
            appState.applyScaledTextStyle(binding.overText, 25);
            // White text sits over the green or red colour that onBindViewHolder sets for the
            // header.
            binding.overText.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    /* ====================================== AD ====================================== */

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;

        public AdHolder(FrameBinding frameBinding) {
            super(frameBinding.getRoot());
            this.binding = frameBinding;

            // Ad rows span the full width and are 400/1280 of the reference height, for example
            // 400 px at 1280.
            int mainHeight = appState.referenceHeight * 400 / 1280;
            LinearLayout.LayoutParams mainParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainHeight);
            mainParams.leftMargin = mainParams.rightMargin = appState.referenceWidth * 10 / 720;
            mainParams.topMargin = mainParams.bottomMargin = appState.referenceHeight * 10 / 1280;
            binding.frame.setLayoutParams(mainParams);
        }
    }
}
