/*
 * Shows a frame image, taken from a resource id or a file path in the launching intent, in a
 * TouchImageView inside a container that is resized to the image's aspect ratio once the first
 * layout pass runs. Tapping the save button renders the container to a bitmap and writes it as a
 * JPEG under the public Pictures folder. The saved path goes to default SharedPreferences, and the
 * decoded image goes to AppConstants.setwallpaper. The activity then opens PhotoShare with the
 * path, sometimes after an interstitial. Ad state lives in static fields of Splash and Openads
 * that other screens also read and change.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Mehandi extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Holds the last bitmap rendered from the container on a save click.
	 */
	private Bitmap final_image;

	String path;
	/**
	 * Drawable resource id read from the "int" extra when imagetype is "static".
	 */
	private int intdata;
	/**
	 * Static, so its value is seen by other classes and stays after this activity is gone; it is
	 * zero until a layout callback in some instance has set it.
	 */
	public static int out_width;
	private int bit_width, bit_height;

	public static int out_height;
	private Bitmap bitmap_frame;

	/**
	 * Scale factor out_width / bit_width; for example 1080 / 2000 gives 0.54.
	 */
	private float max;
	private Matrix backup;

	RelativeLayout capture_photo_rel_layout, photo_man_back;
	FloatingActionButton show_layout_1;
	Application app = Application.getInstance();
	String imagetype, title;
	Bundle bundle;
	TouchImageView touch_image;
	/**
	 * Stays true only until the first layout callback, so layout_width and layout_height keep the
	 * container's size from before it was resized.
	 */
	public boolean tr = true;
	DisplayMetrics displayMetrics;

	private int layout_width, layout_height;

	TextView tool_text;

	private SharedPreferences.Editor editor;
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception during setup, such as missing extras making bundle null, is printed and
		// the remaining views and listeners are left unset.
		try {
			setContentView(LayoutIds.mehandi_lyt);

			RelativeLayout ad_lay = findViewById(EditorViewIds.ad_lay);

			// The banner is requested only with an active network and consent; otherwise its
			// container is hidden.
			if (isOnline() && app != null && app.getConsentStatus()) {
				loadbanner();
				ad_lay.setVisibility(View.VISIBLE);
			} else {
				ad_lay.setVisibility(View.GONE);
			}

			displayMetrics = getResources().getDisplayMetrics();

			photo_man_back = findViewById(EditorViewIds.photo_man_back);

			touch_image = findViewById(EditorViewIds.touch_image);

			tool_text = findViewById(EditorViewIds.tool_text);

			capture_photo_rel_layout = findViewById(EditorViewIds.capture_photo_rel_layout);

			show_layout_1 = findViewById(EditorViewIds.show_layout_1);

			bundle = getIntent().getExtras();

			imagetype = bundle.getString("imagetype");

			title = bundle.getString("type");

			// imagetype must be non-null. "static" reads a resource id, and any other value reads
			// a file path.
			if (imagetype.equals("static")) {

				intdata = bundle.getInt("int");
				bitmap_frame = BitmapFactory.decodeResource(getResources(),
						intdata);

				touch_image.setImageBitmap(bitmap_frame);
				// Only registers a listener here; the sizing runs after the container has been
				// measured.
				tree(bitmap_frame, capture_photo_rel_layout);
			} else {
				path = bundle.getString("path");

				bitmap_frame = BitmapFactory.decodeFile(path);

				touch_image.setImageBitmap(bitmap_frame);
				tree(bitmap_frame, capture_photo_rel_layout);
			}

			photo_man_back.setOnClickListener(this);

			capture_photo_rel_layout.setOnClickListener(this);

			show_layout_1.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers a layout listener that reads the container's size, removes itself, and sets the
	 * container's size to the bitmap's aspect ratio, centred in its parent.
	 */
	public void tree(final Bitmap bitmap, final RelativeLayout relativeLayout) {

		relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					public void onGlobalLayout() {

						try {

							if (tr) {
								layout_width = relativeLayout.getWidth();
								layout_height = relativeLayout.getHeight();
							}

							tr = false;

							bit_width = bitmap.getWidth();
							bit_height = bitmap.getHeight();

							// Removed before setLayoutParams, so the layout pass that the new
							// params cause does not resize the container again.
							relativeLayout.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);

							// Fit the layout to the bitmap's aspect ratio within the original layout size
							if (bit_width > bit_height) {
								// Landscape case: a 2000x1000 bitmap in a 1080x1500 layout gives
								// 1080x540, using integer division.
								out_width = layout_width;
								out_height = (layout_width * bit_height)
										/ bit_width;

							} else if (bit_width < bit_height) {
								// Portrait case: a 1000x2000 bitmap in a 1080x1500 layout gives
								// 750x1500. In a 1080x3000 layout, the 1500 width exceeds 1080, so
								// the size is clamped to 1080x2160.
								out_width = (layout_height * bit_width)
										/ bit_height;
								out_height = layout_height;

								if (out_width > layout_width) {
									out_width = layout_width;
									out_height = (layout_width * bit_height)
											/ bit_width;
								}

							} else {
								// Square bitmaps take the layout width on both sides, whatever the
								// layout height.
								out_width = layout_width;
								out_height = layout_width;
							}

							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
									out_width, out_height);

							params.addRule(RelativeLayout.CENTER_IN_PARENT);

							relativeLayout.setLayoutParams(params);

							max = (float) out_width / bit_width;

							backup = new Matrix();
							backup.setScale(max, max);

							// Indices 2 and 5 of the row-major 3x3 array are the x and y
							// translation; their negations are post-applied.
							float[] values = new float[9];
							backup.getValues(values);

							float transx = -values[2];
							float transy = -values[5];

							backup.postTranslate(transx, transy);

							relativeLayout.invalidate();

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Snapshots the view through its drawing cache. The view must already have a non-zero size for
	 * the cache to hold an image.
	 */
	public Bitmap ConvertLayoutToBitmap(RelativeLayout save_show_relative_layout) {

		save_show_relative_layout.setDrawingCacheEnabled(true);
		save_show_relative_layout.buildDrawingCache();
		Bitmap b = Bitmap.createBitmap(save_show_relative_layout
				.getDrawingCache());
		save_show_relative_layout.setDrawingCacheEnabled(false);
		return b;
	}

	/**
	 * Writes into Pictures/Girls Photo Editor_AD and returns the absolute path, or null if the
	 * write threw.
	 */
	private String SaveImageToExternal(Bitmap finalBitmap) {
		File root = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File myDir = new File(root + "/Girls Photo Editor_AD/");
		// The mkdirs result is ignored; if the folder is missing, opening the stream throws and
		// null is returned.
		myDir.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// The name suffix is in 0..9999. While a file already has the chosen name, another
		// suffix is drawn, so an earlier save is kept.
		n = generator.nextInt(n);
		String fname = "image_" + AppConstants.apptitle + "_" + n + ".jpg";
		File file = new File(myDir, fname);
		while (file.exists())
			file = new File(myDir, "image_" + AppConstants.apptitle + "_" + generator.nextInt(10000) + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// Asks the media scanner to index the new file so galleries can list it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this,
				new String[] { file.toString() }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path, Uri uri) {
					}
				});
		return file.getAbsolutePath();
	}

	@Override
	public void onClick(View v) {
		// capture_photo_rel_layout also has this listener, but its id matches no branch, so
		// tapping it does nothing.
		final int id = v.getId();
		if (id == EditorViewIds.photo_man_back) {
			onBackPressed();
		} else if (id == EditorViewIds.show_layout_1) {
			try {

				final_image = ConvertLayoutToBitmap(capture_photo_rel_layout);

				String savedPath;
				try {
					savedPath = SaveImageToExternal(final_image);
				} catch (Exception e) {
					savedPath = null;
					e.printStackTrace();
				}
				// A failed save shows a toast and stops, so no ad is shown and no navigation
				// happens.
				if (savedPath == null) {
					Toast.makeText(this, "Unable to save image", Toast.LENGTH_SHORT).show();
					return;
				}
				// Re-reads the file that was just written, so setwallpaper holds the
				// JPEG-compressed image.
				AppConstants.setwallpaper = BitmapFactory.decodeFile(savedPath);

				sharedPreferences = PreferenceManager
						.getDefaultSharedPreferences(this);
				editor = sharedPreferences.edit();
				editor.putString("gtgt", savedPath).apply();

				// A final copy is needed because the anonymous callback below cannot capture
				// savedPath, which is assigned in both try and catch.
				final String finalSavedPath = savedPath;

				// The callback is attached only when an interstitial is loaded. Both the dismissed
				// path and the failed-to-show path reset the showing flag, count the ad, restart
				// the timer, preload the next ad and only then open PhotoShare.
				if (app != null && app.getConsentStatus() && Splash.interstitial != null) {
					Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							Openads.isShowingAd = false;
							Splash.adCount++;
							Splash.mCountDownTimer.start();
							loadInterstitial();
							Intent intent = new Intent(Mehandi.this, PhotoShare.class);
							intent.putExtra("from", "girls");
							intent.putExtra("pathSave", finalSavedPath);
							startActivity(intent);
							overridePendingTransition(AnimResources.open_book,
									AnimResources.fade_out);
						}
						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							Openads.isShowingAd = false;
							Splash.adCount++;
							Splash.mCountDownTimer.start();
							loadInterstitial();
							Intent intent = new Intent(Mehandi.this, PhotoShare.class);
							intent.putExtra("from", "girls");
							intent.putExtra("pathSave", finalSavedPath);
							startActivity(intent);
							overridePendingTransition(AnimResources.open_book,
									AnimResources.fade_out);
						}
						@Override
						public void onAdShowedFullScreenContent() {
							// Cleared as soon as the ad is on screen, so the same ad object is not
							// shown a second time.
							Splash.interstitial = null;
						}
					});
				}
				if (app != null && app.getConsentStatus()) {
					// An ad is due only for the first save while the timer is still running
					// (adCount 0), or for later saves after the timer has completed. For example,
					// timeCompleted false with adCount 1 skips the ad.
					if ((!Splash.timeCompleted && (Splash.adCount == 0)) || (Splash.timeCompleted && Splash.adCount > 0)) {
						if (Splash.interstitial != null) {
							Splash.interstitial.show(Mehandi.this);
							// Navigation is left to the callback, so PhotoShare opens only after
							// the ad ends.
							Openads.isShowingAd = true;
						} else {
							// With no ad loaded, one is requested for a later save and the share
							// screen opens at once.
							loadInterstitial();
							Intent in = new Intent(this, PhotoShare.class);
							in.putExtra("from", "girls");
							in.putExtra("pathSave", savedPath);
							startActivity(in);
							overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
						}
					} else {
						Intent in = new Intent(this, PhotoShare.class);
						in.putExtra("from", "girls");
						in.putExtra("pathSave", savedPath);
						startActivity(in);
						overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
					}
				} else {
					Intent in = new Intent(this, PhotoShare.class);
					in.putExtra("from", "girls");
					in.putExtra("pathSave", savedPath);
					startActivity(in);
					overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Adaptive banner width is in dp: for example, 1080 pixels at density 2.75 gives 392.
	 */
	public void loadbanner() {
		FrameLayout adContainerView = findViewById(EditorViewIds.ad_view_container);
		AdView adView = new AdView(this);
		adView.setAdUnitId(getString(StringIds.banner));
		adContainerView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;
		int adWidth = (int) (adWidthPixels / density);
		AdSize adSize = AdSize
				.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	/**
	 * Loads asynchronously. Splash.interstitial is replaced by the new ad on success or set to
	 * null on failure, and Splash.adRequest is overwritten.
	 */
	private void loadInterstitial() {
		Splash.adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
				getApplicationContext(),
				getString(StringIds.interstitial), Splash.adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						Splash.interstitial = interstitialAd;
					}
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						Splash.interstitial = null;
					}
				});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
	}

	/**
	 * A network that is still connecting also counts as online.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return (netInfo != null && netInfo.isConnectedOrConnecting());
	}

}
