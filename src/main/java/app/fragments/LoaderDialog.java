/*
 * A loading dialog with no title, a transparent background and no way to cancel it. It shows an
 * animated GIF centred inside a scaled frame. Callers show it and close it through dismissSafely.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorvatro.my.team.R;

import app.binding.ImageFrameBinding;
import app.callback.CricketDataStore;

public final class LoaderDialog extends Dialog {
    public Context context;
    public ImageFrameBinding binding;
    /**
     * The shared singleton, used here only to scale sizes to the screen.
     */
    public CricketDataStore appState = CricketDataStore.getInstance();

    public LoaderDialog(FragmentActivity activity) {
        super(activity);
        this.context = activity;
    }

    /**
     * Calls dismiss only while the dialog is showing and swallows any exception from it, so
     * calling this on a hidden dialog does nothing.
     */
    public void dismissSafely() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.frag_loader, null, false);
        setContentView(binding.getRoot());
        // Back presses and outside touches cannot close the dialog, so the owner must call
        // dismissSafely.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The frame is 250 and the image 150, both sides scaled by width, so each stays square and
        // centred.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(appState.scaleToWidth(250), appState.scaleToWidth(250), Gravity.CENTER);
        binding.frameLayout.setLayoutParams(layoutParams);

        layoutParams = new FrameLayout.LayoutParams(appState.scaleToWidth(150), appState.scaleToWidth(150), Gravity.CENTER);
        binding.imageView.setLayoutParams(layoutParams);

        int anim = R.drawable.batt;
        // Glide decodes the drawable as a GIF, loads it into the image, and ties the request to
        // the dialog's context.
        com.bumptech.glide.Glide.with(context).asGif().load(anim).into(binding.imageView);
    }

}
