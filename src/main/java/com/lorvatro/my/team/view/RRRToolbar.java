/*
 * Builds a toolbar entirely in code: a full-width bar in the main colour holding a white back icon
 * on the left, a centred single-line title, and optionally an image on the right. All sizes scale
 * from the shared CricketDataStore reference dimensions, with heights based on 1280 and widths on
 * 720. The constructor builds the views and may call setQureka; setTitle and setToolBarListener
 * are meant to be called afterwards.
 */
package com.lorvatro.my.team.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import java.util.Random;

import app.adapter.BatterOrLinkClickListener;
import app.callback.CricketDataStore;
import app.callback.AppStateHolder;
import com.bumptech.glide.Glide;
import app.screens.ClickActionListener;

public class RRRToolbar extends FrameLayout {
    public TextView titleView;
    public ImageView backButton;
    public FrameLayout container;
    public ToolbarListener toolbarListener;
    public interface ToolbarListener{
        void onBack();
    }
    public CricketDataStore config;

    /**
     * The ImageView is added before the readiness check, so when the holder is not ready an empty
     * view is still left in the container, and each call adds another one.
     */
    public void setQureka(Context context){
        ImageView qurekaImage = new ImageView(context);
        container.addView(qurekaImage);
        AppStateHolder holder = AppStateHolder.getInstance();
        try {
            if(holder.isReady){
                // Multiplying before dividing keeps integer precision; with referenceHeight 1920
                // the image is 80*1920/1280 = 120 px square.
                int size = 80 * CricketDataStore.getInstance().referenceHeight/1280;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                        (size, size, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                // With referenceWidth 1080 the right margin is 15*1080/720 = 22 px.
                params.rightMargin = 15 * CricketDataStore.getInstance().referenceWidth/720;
                qurekaImage.setLayoutParams(params);
                h3_2.f();
                // An empty quizImages list makes nextInt throw. The catch below absorbs this and leaves
                // the view without an image or click listener.
                String image = holder.quizImages.get(new Random().nextInt(holder.quizImages.size()));
                String url = CricketDataStore.getInstance().assetBaseUrl+"ads/"+image;
                Glide.with(context).load(url).into(qurekaImage);
                qurekaImage.setOnClickListener(new BatterOrLinkClickListener(holder, 1, context));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setToolBarListener(ToolbarListener listener){
        this.toolbarListener = listener;
    }

    public RRRToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RRRToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The store is a shared singleton, so its reference sizes must already be set when this
        // view is inflated, or every computed size is wrong.
        config = CricketDataStore.getInstance();

        // With referenceHeight 1920 the bar is 90*1920/1280 = 135 px tall.
        int toolbar_height = 90 * config.referenceHeight/1280;
        container = new FrameLayout(context);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, toolbar_height);

        container.setLayoutParams(frameLayoutParams);
        container.setBackgroundColor(context.getColor(R.color.main));

        backButton = new ImageView(context);
        int dpBack = 60 * config.referenceHeight/1280;
        FrameLayout.LayoutParams layoutParamsBack = new FrameLayout.LayoutParams
                (dpBack, dpBack, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        layoutParamsBack.leftMargin = 5 * config.referenceWidth/720;
        backButton.setLayoutParams(layoutParamsBack);
        container.addView(backButton);
        int dp5 = 5 * config.referenceWidth/720;
        backButton.setColorFilter(context.getColor(R.color.white));
        backButton.setImageResource(R.drawable.back_icon);

        titleView = new TextView(context);
        titleView.setTextColor(context.getColor(R.color.white));
        config.applyScaledTextStyle(titleView, 33);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);

        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );
        // Equal margins on both sides keep the text centred across the whole bar while clearing
        // the back button; for a 1080x1920 reference, dp5 is 7 and dpBack is 90, giving 97 px.
        titleParams.leftMargin = titleParams.rightMargin = dp5 + dpBack;
        titleView.setLayoutParams(titleParams);
        container.addView(titleView);

        backButton.setOnClickListener(new ClickActionListener(this, 4));
        // The container keeps its own fixed height no matter what height the toolbar is given in
        // the layout.
        addView(container);

        // The right-hand image is only added when nextScreen differs from requestCodePolicy.
        if(config.nextScreen != config.requestCodePolicy){
            setQureka(context);
        }
    }
}
