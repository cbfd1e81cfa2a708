/*
 * Base activity that keeps the screen on while it is shown. It gives subclasses a shared
 * CricketDataStore through settings, and passes itself to InterstitialManager.maybeShow after each
 * back press.
 */
package icc.aava.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialManager;

import app.callback.CricketDataStore;

public class BaseActivity extends AppCompatActivity {
	public CricketDataStore settings;

	public BaseActivity() {
		super();
		settings = CricketDataStore.getInstance();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the default back handling, which may already be finishing this activity.
		InterstitialManager.getInstance().maybeShow(this);
	}
}
