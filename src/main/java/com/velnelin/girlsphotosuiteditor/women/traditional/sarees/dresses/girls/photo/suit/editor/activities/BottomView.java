/*
 * Hosts the app's main screen: a bottom bar that swaps a home fragment and a creations fragment
 * into one container, a side drawer of actions, and a toolbar title. On a first launch not coming
 * from the image viewer, it downloads text from a link in the background behind a progress dialog
 * and writes a non-empty body to a file in app storage. The back handler later picks its exit
 * screen by whether that file exists. Opening creations, from a text view or a drawer row, runs a
 * version-dependent permission check with a request counter kept in preferences. When access is
 * held it may show a shared interstitial ad first, using ad state held in static fields of Splash.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations.CreationsFragment;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations.Creations_activity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds.ExitAddsActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds.Exit_activity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ConnectivityUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog.RatingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Registered as the bottom bar's item listener in onCreate, so tab taps arrive in
 * onNavigationItemSelected.
 */
public class BottomView extends AppCompatActivity implements
		BottomNavigationView.OnNavigationItemSelectedListener {
	private BottomNavigationView customBottomBar;
	public static int width;

	ImageView nav_drawer;

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;

	Toolbar tool_bar;
	TextView tool_text;

	private DisplayMetrics displayMetrics;

	/**
	 * Assigned in onCreate; writeToFile and onBackPressed both build a File from it, so onCreate
	 * must reach that assignment before either runs.
	 */
	public static String textfilepath;

	/**
	 * Default preferences, shared statically; the only key used here is "permission_count".
	 */
	public static SharedPreferences sharedPreferences ;

	public static SharedPreferences.Editor editor;

	/**
	 * Drawer row to re-check when the header row (position 0) is tapped; starts at the "Home" row.
	 */
	private int lastIndex = 1;
	public static String type;

	/**
	 * In-memory copy of the persisted "permission_count", reloaded from preferences at the start
	 * of each creations permission check.
	 */
	int count=0;
	/**
	 * Singleton whose consent status decides whether passToCreationsActivity may show an ad.
	 */
	Application app = Application.getInstance();

	private ViewPager viewpager;

	/**
	 * Created in the download task's onPreExecute and dismissed in its onPostExecute, so both
	 * calls reach the same dialog.
	 */
	private ProgressDialogHelper progressDialog;

	TextView  creations;

	/**
	 * Kept as a field so the dialog's own button listeners can dismiss it.
	 */
	private Dialog dialog;
	/**
	 * Set to 0 before every requestPermission call shown here; at 0 the dialog text is replaced
	 * with an "Allow ... to Access Permissions" message.
	 */
	private int permissionval;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Setup runs as one guarded block: an exception at any step is only logged and skips every
		// later step, such as the drawer setup below.
		try {
			displayMetrics = getResources().getDisplayMetrics();
			setContentView(LayoutIds.activity_drawer);
			// Resolves to <files dir>/Sample_BeautyApp/Jsondata.txt; the Sample_BeautyApp folder
			// is created later by writeToFile, not here.
			textfilepath = getFilesDir().getAbsolutePath()
					+ File.separator + "Sample_BeautyApp"
					+ File.separator
					+ "Jsondata.txt";

			sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(this);

			editor = sharedPreferences.edit();

			viewpager = (ViewPager) findViewById(EditorViewIds.pager);
			viewpager.setOffscreenPageLimit(1);


			customBottomBar = (BottomNavigationView) findViewById(EditorViewIds.bottomview);

			ViewGroup.LayoutParams params = viewpager.getLayoutParams();
			// Pager height is screen height divided by 1.17, truncated; e.g. 2340 px gives 2000.
			// The value is written into the pager's existing layout params object.
			final int calculated_height= (int) ((float)displayMetrics.heightPixels / 1.17f);
			params.height = calculated_height;

			creations= (TextView) findViewById(EditorViewIds.creations);
			creations.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {


					// Reloaded on every tap so the count stays in step with the value written by
					// the drawer's identical flow.
					count = sharedPreferences.getInt("permission_count",0);

					int sdk_version = Build.VERSION.SDK_INT;

					// API 34+: this branch runs when neither partial (user-selected) nor full
					// image access is granted. Inside it the permission part of the next test
					// always holds, so only count decides: at 0 the system prompt is shown and
					// count is stored as 1; from then on requestPermission takes over.
					if (sdk_version >= 34) {
						if (ContextCompat.checkSelfPermission(BottomView.this,
								Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED &&
								ContextCompat.checkSelfPermission(BottomView.this,
										Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {

							if (count < 1 && ((ContextCompat.checkSelfPermission(BottomView.this,
									Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) ||
									ContextCompat.checkSelfPermission(BottomView.this,
											Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
									ContextCompat.checkSelfPermission(BottomView.this,
											Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) ) {
								ActivityCompat.requestPermissions(BottomView.this, new String[]{
										Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
										Manifest.permission.READ_MEDIA_IMAGES,
										Manifest.permission.POST_NOTIFICATIONS
								},10);
								count++;
								editor.putInt("permission_count", count).apply();

							}else {
								permissionval=0;
								requestPermission();
								System.out.println("wwwwwwweeeeeee: inside upsidedown else");
							}
						}
						else if (ContextCompat.checkSelfPermission(BottomView.this,
								Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ){
							{
								passToCreationsActivity();

							}

						}else if (ContextCompat.checkSelfPermission(BottomView.this,
								Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED ){
							{
								System.out.println("wwwwwwweeeeeee: inside upsidedown if if");

							}
							System.out.println("qqqwwwwwqqqqqww:  1");
							permissionval=0;
							requestPermission();

						}

					}else if ((sdk_version >= 33 && ContextCompat.checkSelfPermission(BottomView.this,
							Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(BottomView.this,
							Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ) ||
							(sdk_version <= 32 && ContextCompat.checkSelfPermission(BottomView.this,
									Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
									ContextCompat.checkSelfPermission(BottomView.this,
											Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)){
						passToCreationsActivity();
					}else {

						// No required set granted: the first time (count 0) asks the system for
						// all five permissions and stores count 1. Later taps raise the stored
						// count again and go to requestPermission. E.g. count 1 leads to a stored
						// 2 and the settings page or dialog.
						if (count < 1) {
							count++;
							editor.putInt("permission_count", count).apply();
							System.out.println(" aaabbbbbbbb  in else if ");
							ActivityCompat.requestPermissions(BottomView.this, new String[]{
									Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
									Manifest.permission.READ_MEDIA_IMAGES,
									Manifest.permission.POST_NOTIFICATIONS,
									Manifest.permission.READ_EXTERNAL_STORAGE,
									Manifest.permission.WRITE_EXTERNAL_STORAGE
							},10);

						}else {
							count++;
							editor.putInt("permission_count", count).apply();
							permissionval=0;
							requestPermission();
						}
					}
				}
			});

			tool_bar = (Toolbar) findViewById(EditorViewIds.tool_bar);
			tool_text = (TextView) findViewById(EditorViewIds.tool_text);

			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ft1.ttf");
			tool_text.setTypeface(tf);

			customBottomBar
					.setOnNavigationItemSelectedListener(this);
			customBottomBar.setItemIconTintList(null);
			// Reads the "from" extra; when it equals "imageviewer", only the home fragment is
			// loaded and the download is skipped.
			String from = getIntent().getExtras().getString("from");
			if (from.equals("imageviewer")) {
				loadFragment(new HomeFragment());
			} else {
				loadFragment(new HomeFragment());
				try {
					// Starts the background download of ConnectivityUtils.link; its result is
					// written to textfilepath in onPostExecute.
					new JsonDownloadTask(ConnectivityUtils.link).execute();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			nav_drawer = (ImageView) findViewById(EditorViewIds.nav_drawer);

			mDrawerLayout = (DrawerLayout) findViewById(EditorViewIds.drawer_layout);
			mDrawerList = (ListView) findViewById(EditorViewIds.left_drawer);
			ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();

			ArrayList<NavItem> drawItem = new ArrayList<NavItem>();
			// Icon resource ids are read by index 0 to 5 from this typed array, with -1 when an
			// entry has no resource; the array is recycled once all six are read.
			final TypedArray styledAttributes = getResources().obtainTypedArray(LayoutResources.drawer_menu);
			final View headerView = getLayoutInflater().inflate(LayoutIds.header, null);

			// The header takes list position 0, so the rows below sit one position later: Home 1,
			// My Creations 2, Rate Us 3, Share App 4, More Apps 5, Exit 6. DrawerItemClickListener
			// depends on this offset.
			mDrawerList.addHeaderView(headerView);     // Adding Header Row to Nav

			mDrawerLayout.setDrawerShadow(DrawableRes.nav_bottom_shadow, GravityCompat.START);

			drawItem.add(new NavItem("Home", styledAttributes.getResourceId(0, -1)));

			drawItem.add(new NavItem("My Creations", styledAttributes.getResourceId(1, -1)));

			drawItem.add(new NavItem("Rate Us", styledAttributes.getResourceId(2, -1)));

			drawItem.add(new NavItem("Share App", styledAttributes.getResourceId(3, -1)));

			drawItem.add(new NavItem("More Apps (Ads)", styledAttributes.getResourceId(4, -1)));

			drawItem.add(new NavItem("Exit from App", styledAttributes.getResourceId(5, -1)));
			styledAttributes.recycle();
			NavAdapter mAdapter = new NavAdapter(drawItem);
			// Setting the adapter to the listView
			mDrawerList.setAdapter(mAdapter);
			// Setting the nav drawer item selected listener to the list
			mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
			// Only on a fresh start; selectItem just closes the drawer, and lastIndex marks the
			// Home row for header re-checks.
			if (savedInstanceState == null) {
				selectItem(1);
				lastIndex = 1;
			}

			getResources().getDisplayMetrics();

			// The layout animation is set again on every open, so the rows animate in each time
			// the drawer appears.
			nav_drawer.setOnClickListener(clickedView -> {  /// When clicked on nav drawer

				Context context = getApplicationContext();
				LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
						context, AnimResources.my_layout_animation);
				mDrawerList.setLayoutAnimation(controller);
				mDrawerLayout.openDrawer(mDrawerList);
			});
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Chooses between the app's settings page and an in-app dialog, based on whether the platform
	 * would show a rationale for any of the five permissions.
	 */
	private void requestPermission() {

		// No rationale to show for any permission: send the user to the app settings
		if (!ActivityCompat.shouldShowRequestPermissionRationale(BottomView.this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
				!ActivityCompat.shouldShowRequestPermissionRationale(BottomView.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
				!ActivityCompat.shouldShowRequestPermissionRationale(BottomView.this,Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
				!ActivityCompat.shouldShowRequestPermissionRationale(BottomView.this,Manifest.permission.READ_MEDIA_IMAGES) &&
				!ActivityCompat.shouldShowRequestPermissionRationale(BottomView.this,Manifest.permission.POST_NOTIFICATIONS)
		) {

			Intent intent = new Intent();
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// A "package:<name>" URI makes the settings action open this app's own details page.
			intent.setData(Uri.parse("package" + ":" +  getPackageName()));
			// The settings screen opens in its own task and is kept out of history and the recents
			// list.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			startActivity(intent);
			Toast.makeText(this, "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
		} else {
			// At least one permission still has a rationale, so a full-width dialog with a
			// transparent background is shown instead.
			dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(LayoutIds.permission_notnow_continue);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.copyFrom(dialog.getWindow().getAttributes());
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

			dialog.getWindow().setAttributes(layoutParams);
			TextView tex = dialog.findViewById(EditorViewIds.delete_text);
			// Every caller shown sets permissionval to 0 first, so the message is always replaced
			// here.
			if (permissionval==0) {

				tex.setText("Allow "+ getResources().getString(StringIds.app_name)+" to Access Permissions");

			}

			Button   click_btn = (Button) dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
			Button   no_btn = (Button) dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);
			click_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Asks again for all five permissions with request code 0.
					// onRequestPermissionsResult only forwards to super, so nothing opens after a
					// grant; the user taps creations again.
					ActivityCompat.requestPermissions(BottomView.this, new String[]{
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
							Manifest.permission.READ_MEDIA_IMAGES,
							Manifest.permission.POST_NOTIFICATIONS

					}, 0);

					dialog.dismiss();
				}
			});
			no_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();

		}
	}


	/**
	 * Returning true marks the tapped tab as selected; any other item id returns false and the bar
	 * keeps its selection.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		if (item.getItemId() == EditorViewIds.navigation_home) {
			loadFragment(new HomeFragment());
			tool_text.setText("Beauty Makeup Photo Editor");
			return true;
		} else if (item.getItemId() == EditorViewIds.navigation_creation) {
			loadFragment(new CreationsFragment());

			tool_text.setText("Creations ");
			return true;
		}
		return false;
	}

	/**
	 * Replaces whatever is in the frame container and pushes the transaction on the back stack, so
	 * every tab switch adds one entry. Failures are only logged.
	 */
	private void loadFragment(Fragment fragment) {
		try {
			androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
			transaction.replace(EditorViewIds.frame_container, fragment);
			transaction.addToBackStack(null);
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * One drawer row: its title and the drawable resource id shown beside it.
	 */
	private class NavItem {
		private String mTitle;
		private int mIcon;

		public NavItem(String title, int icon) {
			mTitle = title;
			mIcon = icon;
		}

		public int getItemImage() {
			return mIcon;
		}

		public String getItemName() {
			return mTitle;
		}
	}

	/**
	 * Binds the six NavItems to rows, inflating a row only when no recycled view is passed in;
	 * text and icon are reset on each bind.
	 */
	private class NavAdapter extends BaseAdapter {

		ArrayList<NavItem> itemsmodel;

		public NavAdapter(ArrayList<NavItem> itemsModel) {
			this.itemsmodel = itemsModel;
		}

		@Override
		public int getCount() {
			return itemsmodel.size();
		}

		@Override
		public Object getItem(int position) {
			return itemsmodel.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				LayoutInflater mInflator = (LayoutInflater) (BottomView.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
				convertView = mInflator.inflate(
						LayoutIds.nav_list_adapter, null);
			}

			ImageView imageIcon = (ImageView) convertView.findViewById(EditorViewIds.img);
			TextView imageName = (TextView) convertView.findViewById(EditorViewIds.name);
			imageName.setText(itemsmodel.get(position).getItemName());
			imageIcon.setImageResource(itemsmodel.get(position)
					.getItemImage());
			return convertView;
		}
	}

	/**
	 * Dispatches drawer taps by list position, with the header at 0 and the rows from 1. Each
	 * matching action runs, then the drawer closes.
	 */
	public class DrawerItemClickListener implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// "My Creations": the same version-dependent permission flow as the creations text
			// view in onCreate.
			if (position == 2) {

				count = sharedPreferences.getInt("permission_count",0);

				int sdk_version = Build.VERSION.SDK_INT;

				if (sdk_version >= 34) {
					if (ContextCompat.checkSelfPermission(BottomView.this,
							Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED &&
							ContextCompat.checkSelfPermission(BottomView.this,
									Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {

						if (count < 1 && ((ContextCompat.checkSelfPermission(BottomView.this,
								Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) ||
								ContextCompat.checkSelfPermission(BottomView.this,
										Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
								ContextCompat.checkSelfPermission(BottomView.this,
										Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) ) {
							ActivityCompat.requestPermissions(BottomView.this, new String[]{
									Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
									Manifest.permission.READ_MEDIA_IMAGES,
									Manifest.permission.POST_NOTIFICATIONS
							},10);
							count++;
							editor.putInt("permission_count", count).apply();

						}else {
							permissionval=0;
							requestPermission();
							System.out.println("wwwwwwweeeeeee: inside upsidedown else");
						}
					}
					else if (ContextCompat.checkSelfPermission(BottomView.this,
							Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ){
						{
							passToCreationsActivity();

						}

					}else if (ContextCompat.checkSelfPermission(BottomView.this,
							Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED ){
						{
							System.out.println("wwwwwwweeeeeee: inside upsidedown if if");

						}
						System.out.println("qqqwwwwwqqqqqww:  1");
						permissionval=0;
						requestPermission();

					}

				}else if ((sdk_version >= 33 && ContextCompat.checkSelfPermission(BottomView.this,
						Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(BottomView.this,
						Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ) ||
						(sdk_version <= 32 && ContextCompat.checkSelfPermission(BottomView.this,
								Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
								ContextCompat.checkSelfPermission(BottomView.this,
										Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)){
					passToCreationsActivity();
				}else {

					if (count < 1) {
						count++;
						editor.putInt("permission_count", count).apply();
						System.out.println(" aaabbbbbbbb  in else if ");
						ActivityCompat.requestPermissions(BottomView.this, new String[]{
								Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
								Manifest.permission.READ_MEDIA_IMAGES,
								Manifest.permission.POST_NOTIFICATIONS,
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE
						},10);

					}else {
						count++;
						editor.putInt("permission_count", count).apply();
						permissionval=0;
						requestPermission();
					}
				}


			}

			// "Rate Us": shows the rating dialog. If that throws, it tries the store's app URI,
			// then the web listing URL.
			if (position == 3) {

				try {
					ratedialog();
				} catch (Exception e) {
					try {
						e.printStackTrace();

						Uri uri = Uri.parse("market://details?id=" + getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goToMarket);

					}catch (Exception ee){
						try {
							Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(goToMarket);
						}catch (Exception eee){
							eee.printStackTrace();
						}
					}

				}

			}

			if (position == 4) {
				try {
					// The shared text is the prefix string joined directly to the store link, with
					// no separator added here.
					String appName = getString(StringIds.share_text_prefix);
					String title = getString(StringIds.share_title);
					// Specify application URL
					String playStoreLink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, title);
					intent.putExtra(Intent.EXTRA_TEXT, appName + playStoreLink);

					// Start the chooser activity
					startActivity(Intent.createChooser(intent, "Share App via"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// "More Apps": opens the link held in HomeFragment.app_number, only when online and
			// only if that field is non-null. On failure the catch block tries the same link once
			// more.
			if (position == 5) {
				if (ConnectivityUtils.isNetworkAvailable(BottomView.this)) {
					try {
						if (HomeFragment.app_number != null) {
							Uri uri = Uri.parse(HomeFragment.app_number);
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(goToMarket);
						}

					} catch (Exception e) {
						if (HomeFragment.app_number != null) {
							Uri uri = Uri.parse(HomeFragment.app_number);
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(goToMarket);
							e.printStackTrace();
						}

					}

				} else {
					Toast.makeText(BottomView.this, "No Internet Connecion ", Toast.LENGTH_SHORT).show();
				}
			}


			// "Exit from App": launches the home screen with CLEAR_TOP; this activity is not
			// finished.
			if (position == 6) {
				try {
					Intent startMain = new Intent(Intent.ACTION_MAIN);
					startMain.addCategory(Intent.CATEGORY_HOME);
					startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(startMain);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// Rows record their position and close the drawer. A tap on the header re-checks the
			// last row and leaves the drawer open.
			if (position != 0) {
				lastIndex = position;
				selectItem(position);

			} else {
				mDrawerList.setItemChecked(lastIndex, true);
			}
		}
	}

	/**
	 * The position is not used; the method only closes the drawer.
	 */
	private void selectItem(int position) {
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Background fetch whose URL comes from the constructor; the execute arguments are ignored.
	 * Returns the body as one string, or an empty string if nothing was read.
	 */
	private class JsonDownloadTask extends AsyncTask<String, Void, String> {
		private HttpURLConnection urlConnection;

		String link;

		@Override
		protected String doInBackground(String... args) {
			StringBuilder result = new StringBuilder();

			try {
				System.out.println("exception3");
				URL url = new URL(link);
				// Connect and read each time out after 10 seconds; a timeout lands in the
				// IOException handler.
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setConnectTimeout(10000);
				urlConnection.setReadTimeout(10000);

				InputStream in = new BufferedInputStream(
						urlConnection.getInputStream());

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in));

				String line;
				// Lines are appended without separators, so line breaks are dropped; e.g. a body
				// "a\nb" returns "ab".
				while ((line = reader.readLine()) != null) {
					result.append(line);
				}

			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			} catch (IOException e2) {
				e2.printStackTrace();
			} catch (Exception e3) {
				e3.printStackTrace();
			} finally {
				urlConnection.disconnect();
			}

			return result.toString();
		}

		JsonDownloadTask(String link) {
			this.link = link;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialogHelper(BottomView.this);
			progressDialog.showProgressDialog();
			progressDialog.setDialogText("Please Wait...");
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			System.out.println("exception7");

			// Any non-empty text, even a partial read, replaces the saved file. Empty text leaves
			// the existing file in place and shows a toast.
			if (!result.isEmpty()) {
				System.out.println("exception1");
				writeToFile(result);
				progressDialog.dismissProgressDialog();
			} else {
				progressDialog.dismissProgressDialog();
				Toast.makeText(BottomView.this,
						"Server Busy,Try after sometime", Toast.LENGTH_SHORT)
						.show();

			}
		}

	}

	/**
	 * Creates the parent folder, deletes any existing file, then writes the data using the
	 * platform default charset. The stream is closed in finally even when the write fails.
	 */
	private void writeToFile(String data) {

		FileOutputStream fileOutputStream = null;
		try {
			File file = new File(textfilepath);
			file.getParentFile().mkdirs();
			if (file.exists()) {
				file.delete();
			}
			fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(data.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Loads asynchronously; on success the ad is stored in Splash.interstitial for the next
	 * passToCreationsActivity, and on failure that field is cleared.
	 */
	private void loadInterstitial() {
		Splash.adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
				getApplicationContext(),
				getString(StringIds.interstitial),
				Splash.adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd in) {
						Splash.interstitial = in;
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Splash.interstitial = null;
					}
				});
	}

	/**
	 * Opens Creations_activity, possibly after an interstitial. Without consent, it goes straight
	 * there. With consent, the ad shows when no ad has run yet and the timer is still running, or
	 * when the timer has completed after at least one ad. E.g. timeCompleted false with adCount 0
	 * shows the ad; after dismissal adCount is 1, so the next call goes straight through until the
	 * timer completes.
	 */
	public void passToCreationsActivity() {
		Intent intent;

		if (app != null && app.getConsentStatus()) {

			if (Splash.interstitial != null) {

				// The callbacks must be attached before show(); both dismissal and show failure
				// count the ad, restart the shared timer, preload the next ad and only then open
				// Creations_activity.
				Splash.interstitial   .setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						Openads.isShowingAd = false;
						Splash.adCount++;
						Splash.mCountDownTimer.start();
						loadInterstitial();
						Intent se = new Intent(BottomView.this, Creations_activity.class);
						startActivity(se);

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						Openads.isShowingAd = false;

						Splash.adCount++;
						Splash.mCountDownTimer.start();
						loadInterstitial();
						Intent se = new Intent(BottomView.this, Creations_activity.class);
						startActivity(se);
					}

					@Override
					public void onAdShowedFullScreenContent() {

						// Clears the shared reference once shown, so the same ad object is never
						// shown twice; the next one is loaded on dismissal.
						Splash.interstitial = null;
					}
				});
			}

			if (!Splash.timeCompleted && Splash.adCount == 0
					|| (Splash.timeCompleted && Splash.adCount > 0)) {
				if (Splash.interstitial != null) {
					Splash.interstitial.show(BottomView.this);
					Openads.isShowingAd = true;
					// Returns without starting the activity, because the ad callbacks start it
					// after the ad closes or fails.
					return;
				} else {
					// No ad ready: a load is requested for a later call, and Creations_activity
					// opens now without waiting.
					loadInterstitial();
					intent = new Intent(BottomView.this, Creations_activity.class);
				}
			} else {
				intent = new Intent(BottomView.this, Creations_activity.class);
			}
		} else {
			intent = new Intent(BottomView.this, Creations_activity.class);
		}

		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * Shows the rating dialog and acts on the submitted value by exact match: 0 does nothing, 1 to
	 * 3 opens a feedback form, 4 or 5 opens the store listing. Any other value, such as 3.5, does
	 * nothing.
	 */
	public void ratedialog() {
		final RatingDialog ratingDialog = new RatingDialog(BottomView.this);
		ratingDialog.showDialog();
		ratingDialog.setRatingDialogListener(new RatingDialog.RatingDialogListener() {
			@Override
			public void onRatingChanged(float rating) {

			}

			@Override
			public void onDismiss() {

			}

			@Override
			public void onSubmit(float rating) {
				if (rating == 0) {
				} else if (rating == 1 || rating == 2 || rating == 3) {
					try {
						// The feedback dialog cannot be cancelled; each button acts only when its
						// bounce animation ends.
						androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(BottomView.this);
						ViewGroup viewGroup = findViewById(android.R.id.content);
						View layout = LayoutInflater.from(getApplicationContext()).inflate(LayoutIds.ratefeedback, viewGroup, false);

						final Animation myAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.bounce);
						final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.bounce);

						Button btn_sub = layout.findViewById(EditorViewIds.buttonOk);
						Button btn_cancel = layout.findViewById(EditorViewIds.cancel);
						EditText review = layout.findViewById(EditorViewIds.userreview);
						builder.setView(layout);
						final androidx.appcompat.app.AlertDialog dialog1 = builder.create();
						dialog1.setCancelable(false);
						btn_cancel.setOnClickListener(v -> {
							btn_cancel.startAnimation(myAnim1);
							myAnim1.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {

								}

								@Override
								public void onAnimationEnd(Animation animation) {
									dialog1.dismiss();

								}

								@Override
								public void onAnimationRepeat(Animation animation) {

								}
							});
						});

						btn_sub.setOnClickListener(v -> {
							btn_sub.startAnimation(myAnim);
							myAnim.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {

								}

								@Override
								public void onAnimationEnd(Animation animation) {
									final String rev = review.getText().toString().trim();
									// After trimming, an empty review only shows a toast and
									// leaves the dialog open.
									if (rev.matches("")) {
										Toast.makeText(BottomView.this, "Please write feedback..", Toast.LENGTH_SHORT).show();

									} else {
										try {

											final String to = "feedback@mail.example";
											final String subject = "Beauty Makeup Editor";
											final String text = rev + " , Thank you for your feedback...";

											// Builds a mail intent with a fixed recipient and
											// subject, pinned to one mail app package and wrapped
											// in a chooser. The dialog is dismissed only if
											// starting it does not throw.
											Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
											emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
											emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
											emailIntent.putExtra(Intent.EXTRA_TEXT, text);
											emailIntent.setType("text/html");
											emailIntent.setPackage("com.google.android.gm");
											startActivity(Intent.createChooser(emailIntent, "Send mail"));
											dialog1.dismiss();

										} catch (Exception e) {
											e.printStackTrace();
										}


									}
								}

								@Override
								public void onAnimationRepeat(Animation animation) {

								}
							});
						});


						dialog1.show();
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else if (rating == 4 || rating == 5) {
					try {
						// The store app URI is tried first; if starting it throws, the web listing
						// URL is used.
						Uri uri = Uri.parse("market://details?id=" + getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goToMarket);

					} catch (Exception e) {
						Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goToMarket);
					}


				}
			}
		});
	}

	/**
	 * Back first returns the bottom bar to the home tab, then closes an open drawer. Otherwise it
	 * opens an exit screen instead of finishing, and finishes only when an exception occurs.
	 */
	@Override
	public void onBackPressed() {

		try {
			if (customBottomBar.getSelectedItemId() != EditorViewIds.navigation_home) {
				customBottomBar.setSelectedItemId(EditorViewIds.navigation_home);
				return;
			}

			DrawerLayout drawer = (DrawerLayout) findViewById(EditorViewIds.drawer_layout);
			if (drawer.isDrawerOpen(GravityCompat.START)) {
				drawer.closeDrawer(Gravity.START);
			} else {
				try {

					File f = new File(textfilepath);
					boolean value= ConnectivityUtils.isNetworkAvailable(BottomView.this);
					Intent intent = null;
					// ExitAddsActivity is chosen only when the network is available and the
					// downloaded file exists; otherwise Exit_activity.
					if(value) {
						if (f.exists()) {
							intent = new Intent(getApplicationContext(), ExitAddsActivity.class);
						} else {
							intent = new Intent(getApplicationContext(), Exit_activity.class);
						}
					} else {
						intent = new Intent(getApplicationContext(), Exit_activity.class);
					}
					startActivity(intent);
				} catch (Exception e) {
					try {
						e.printStackTrace();
						finish();
					} catch (Exception ex) {
						ex.printStackTrace();
						finish();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	/**
	 * Results are only passed to super; no request code, whether 0 or 10, triggers any follow-up
	 * here.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


}
