/*
 * Shows a just-saved image and offers ways to share it. The activity reads the image's file path
 * from default shared preferences under "gtgt" and shows it as a thumbnail. It wraps the file in a
 * FileProvider content URI that every share path sends. Each share button first plays its own
 * bounce animation, and the share itself runs in that animation's end callback. The activity also
 * counts its launches and opens the rating dialog on the fourth one. It fills a placeholder with a
 * native ad, reusing one preloaded by Splash when possible, and fills a three-column grid from a
 * promotional JSON file kept in internal storage.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations.ImageViewer;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds.AdModel;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ratedialog.RatingDialog;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.NativeAdHolder;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the five share views can share one onClick that switches on
 * the view id; the thumbnail, view, back and home views use their own anonymous listeners instead.
 */
public class PhotoShare extends Activity implements View.OnClickListener
{
	/**
	 * Used only to read the ad consent status; no ad is requested when this is null or consent is
	 * false.
	 */
	Application app = Application.getInstance();
	ImageView fb,whatsapp,mail,insta,home;
	/**
	 * Each button gets its own Animation instance, so setting a listener on one never replaces
	 * another button's listener; hike_anim is the one the mail button plays.
	 */
	private Animation fb_anim,insta_anim,hike_anim,wats_anim,more_anim;
	LinearLayout back,view_layout,more_icon;
	private ImageView savedimage;
	RelativeLayout zoom_icon,saved_image_rl;
	
	/**
	 * Content URI for listFile, built once in onCreate and used by every share path; it stays null
	 * if setup fails before it is assigned.
	 */
	private Uri mainimageuri;
	private File listFile;
	DisplayMetrics displayMetrics;
	private String saved_image;
	private SharedPreferences sharedPreferences;
    SharedPreferences pref;
    private int runCount;
	SharedPreferences.Editor editor;
	private String from;
	private ShimmerFrameLayout shimmerFrameLayout;
    private FrameLayout frameLayout;
    private NativeAd nativeAd;
    public CardView view_button;
    private TextView adtext;
    
    /* for ads*/
    TextView adattrid,adload;
    /**
     * Holds every entry parsed from the "all_ads" array, and is rebuilt on each readFromFile call.
     */
    ArrayList<AdModel> admodels = new ArrayList<AdModel>();
    /**
     * The ordered subset actually shown in the grid; AdsAdapter reads this field directly, so it
     * must be replaced before a new adapter is set.
     */
    ArrayList<AdModel> recycleradmodels = new ArrayList<AdModel>();
    /**
     * Absolute path of the promotional JSON file under the app's internal files directory.
     */
    public  String textfilepath;
    LinearLayout ads_disp;
    RecyclerView ads_recyclerview;
	int width;

	@Override
	@SuppressLint("ClickableViewAccessibility")
	@TargetApi(14)
	protected void onCreate(Bundle savedInstanceState)
	{
		// Nearly all setup runs inside one try block, so any exception is only logged and the
		// screen keeps whatever was initialised before the failure.
		super.onCreate(savedInstanceState);
		try
		{
			setContentView(LayoutIds.photo_share);
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            editor = sharedPreferences.edit();
            
            // Reads, increments and stores the launch counter with a synchronous commit; because
            // the test is ==4, the dialog appears only on the fourth launch (stored 3 becomes 4)
            // and never on later ones.
            runCount = sharedPreferences.getInt("numRun", 0) + 1;
        	sharedPreferences.edit().putInt("numRun", runCount).commit();
        	if(runCount==4)
        		ratedialog();
		
            displayMetrics=new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			width = displayMetrics.widthPixels;
            shimmerFrameLayout= (ShimmerFrameLayout) findViewById(EditorViewIds.shimmerLayout);
		    // Requires a "from" extra; if the intent has no extras this throws, the outer catch
		    // logs it, and the rest of the setup is skipped.
		    from= getIntent().getExtras().getString("from");		
			saved_image_rl=(RelativeLayout) findViewById(EditorViewIds.saved_image_rl);
			fb=(ImageView) findViewById(EditorViewIds.facebook);
			whatsapp=(ImageView) findViewById(EditorViewIds.whatsapp);
			insta=(ImageView) findViewById(EditorViewIds.insta);
			mail=(ImageView) findViewById(EditorViewIds.mail);
			more_icon=(LinearLayout) findViewById(EditorViewIds.more_icon);
			home=(ImageView) findViewById(EditorViewIds.home);
		    back=(LinearLayout) findViewById(EditorViewIds.back);
		
			savedimage=(ImageView) findViewById(EditorViewIds.saved_image);
			zoom_icon=(RelativeLayout) findViewById(EditorViewIds.zoom_icon);
			saved_image_rl=(RelativeLayout) findViewById(EditorViewIds.saved_image_rl);
			
			// Thumbnail size comes from screen width only: on a 1080px-wide screen the width is
			// 1080/2.7 = 400 and the height is 1080/2 = 540.
			savedimage.getLayoutParams().width=(int) ((displayMetrics.widthPixels)/2.7f);
			savedimage.getLayoutParams().height=(int)((displayMetrics.widthPixels)/2f);
			
			zoom_icon.getLayoutParams().width=(int) ((displayMetrics.widthPixels)/2.7f);
			zoom_icon.getLayoutParams().height=(int)((displayMetrics.widthPixels)/2f);
			
			if(from.equals("girls"))
			{
				zoom_icon.getLayoutParams().width=(int) ((displayMetrics.widthPixels)/2.7f);
				zoom_icon.getLayoutParams().height=(int)((displayMetrics.widthPixels)/2f);
			}
			else if(from.equals("sarees"))
			{
				zoom_icon.getLayoutParams().width=(int) ((displayMetrics.widthPixels)/2.7f);
				zoom_icon.getLayoutParams().height=(int)((displayMetrics.widthPixels)/2f);
			}
			
			adattrid=(TextView) findViewById(EditorViewIds.adattrid);
			adload=(TextView) findViewById(EditorViewIds.adload);
			frameLayout = (FrameLayout) findViewById(EditorViewIds.fl_adplaceholder);
			// Ad loading uses isConnectedOrConnecting, so a network that is still connecting
			// already counts here.
			NetworkInfo activeNetwork = ((ConnectivityManager) PhotoShare.this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

			// A native ad is shown only when a network is active, the Application singleton exists
			// and consent was given; otherwise the ad frame and its loading label are hidden.
			if(activeNetwork != null && activeNetwork.isConnectedOrConnecting() && app!=null && app.getConsentStatus())
			{
				if (Splash.nativeAdsList != null && Splash.nativeAdsList.size() > 0)
				{
					// Takes the holder at index 1 of the list preloaded in Splash; if its ad has
					// already loaded it is shown at once, otherwise a fresh ad is requested
					// through refreshAd.
					NativeAdHolder holder =  Splash.nativeAdsList.get(1);
					if (holder.isNativeAppAdLoaded())
					{
						adload.setVisibility(View.GONE);
						showUnifiedNativeAd2(frameLayout, holder.getUnifiedNativeAppAd());
					}
					else
					{
						if (activeNetwork.isConnectedOrConnecting())
						{
							refreshAd(frameLayout);
						}
					}
				}
				else
				{
					if (activeNetwork.isConnectedOrConnecting())
					{
						refreshAd(frameLayout);
					}
				}
			}
			else
			{
				frameLayout.setVisibility(View.GONE);
				adload.setVisibility(View.GONE);
			}
			
		    
		      // All five animations come from the same bounce resource but are separate instances,
		      // each with its own listener.
		      fb_anim= AnimationUtils.loadAnimation(getApplicationContext(),  AnimResources.bounce);
		      wats_anim= AnimationUtils.loadAnimation(getApplicationContext(),  AnimResources.bounce);
		      hike_anim= AnimationUtils.loadAnimation(getApplicationContext(),  AnimResources.bounce);
		      insta_anim= AnimationUtils.loadAnimation(getApplicationContext(),  AnimResources.bounce);
		      more_anim= AnimationUtils.loadAnimation(getApplicationContext(),  AnimResources.bounce);
			
	        pref = PreferenceManager.getDefaultSharedPreferences(this);
		    // The saved file path is stored elsewhere under the key "gtgt"; if the key is missing,
		    // getString returns null, new File throws, and the outer catch ends setup here.
		    saved_image=	pref.getString("gtgt", null);
		    listFile = new File(saved_image);
		    // The authority is the package name plus ".fileprovider"; FileProvider throws if no
		    // matching provider is declared or if the file lies outside its configured paths.
		    mainimageuri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", listFile);
		    // The thumbnail is loaded from the raw path parsed as a Uri, not from the content URI
		    // that is shared.
		    savedimage.setImageURI(Uri.parse(saved_image));    		   
		    // Tapping the thumbnail does the same as view_button: it opens ImageViewer with the
		    // file path and "photoshare" as the origin.
		    savedimage.setOnClickListener(new View.OnClickListener()
		    {
				public void onClick(View v) 
				{
				  Intent imgv=new Intent(PhotoShare.this, ImageViewer.class);
				   imgv.putExtra("filepath", saved_image );
				   imgv.putExtra("from", "photoshare" );
				   startActivity(imgv);
				   overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);	
			    }
		    });	
		    
		    // This local variable shadows the field of the same name; it is used further down to
		    // size the promotional grid.
		    DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			view_layout=(LinearLayout) findViewById(EditorViewIds.view_layout);
			view_button=(CardView)findViewById(EditorViewIds.view_button);
	        
			back.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					onBackPressed();
				}
			});
			
			view_button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
	                Intent imgv=new Intent(PhotoShare.this, ImageViewer.class);
	                imgv.putExtra("filepath", saved_image );
	         	    imgv.putExtra("from", "photoshare" );
	            	startActivity(imgv);
	            	overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);	
				}
			});
		   
		  // Gives manual press feedback: on down it tints the icon with translucent black; on up
		  // it returns to BottomView; on cancel it removes the tint. Returning true consumes every
		  // event, so no click listener on home would ever fire.
		  home.setOnTouchListener(new View.OnTouchListener() 
		   {
				public boolean onTouch(View v, MotionEvent event) 
				{
					int action = event.getAction();
					switch (action)
					{ 
						case android.view.MotionEvent.ACTION_DOWN: 
						{
							home.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
							break;
						}
						case android.view.MotionEvent.ACTION_UP: 
						{				
							Intent homy = new Intent(getApplicationContext(),BottomView.class);
							// With CLEAR_TOP and SINGLE_TOP, an existing BottomView in the task
							// has the activities above it closed and receives this intent instead
							// of a new instance being created.
							homy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(homy);
							finish();
							overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);	
						  	home.getDrawable().clearColorFilter();
							break;
						}
						case android.view.MotionEvent.ACTION_CANCEL:
						{
							home.getDrawable().clearColorFilter();
							break;
						}
				   }	
					return true;
				}
			});    
			
			fb.setOnClickListener(this);
			whatsapp.setOnClickListener(this);
			mail.setOnClickListener(this);
			insta.setOnClickListener(this);
			more_icon.setOnClickListener(this);

			ads_disp=(LinearLayout) findViewById(EditorViewIds.ads_disp);
			adtext=(TextView) findViewById(EditorViewIds.adtext);
			
			// The shimmer placeholder runs only while connected; offline, the whole promotional
			// section and its heading are hidden.
			if(isNetworkAvailable(this))
			{
				shimmerFrameLayout.startShimmer();
			}
			else
			{
				adtext.setVisibility(View.GONE);
				ads_disp.setVisibility(View.GONE);
				shimmerFrameLayout.stopShimmer();
				shimmerFrameLayout.setVisibility(View.GONE);
				
			}
			
			// The file lives in a hidden ".PromoAds" folder inside getFilesDir(); this activity
			// only reads it.
			textfilepath=getFilesDir().getPath()+ File.separator        +".PromoAds" + File.separator+"pramotionaladds" + ".txt" ; 
			ads_recyclerview= (RecyclerView) findViewById(EditorViewIds.ads_recyclerview);
			ads_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
		    // The grid takes a quarter of the screen height, for example 2400 / 4 = 600 pixels.
		    ads_recyclerview.getLayoutParams().height = displayMetrics.heightPixels / 4;
			// The adapter is attached before any data is read, so the grid shows zero items until
			// readFromFile installs a new adapter.
			AdsAdapter adsAdapter = new AdsAdapter();
			ads_recyclerview.setAdapter(adsAdapter);
	
			// Setup stops here if the file is missing or there is no connection; when online
			// without the file, the shimmer started above keeps running.
			File file = new File(textfilepath);
			if(!file.exists())
			{
				return;
			}
			if(!isNetworkAvailable(this))
				return;
		
			try
			{
				shimmerFrameLayout.setVisibility(View.GONE);
				ads_disp.setVisibility(View.VISIBLE);
				// "share_ads" names the JSON object whose "app_numbers" list decides which
				// promotional entries this screen shows.
				readFromFile("share_ads");
			} 
			catch (Exception e)
			{
				e.printStackTrace();
			}
		} 
		catch(Resources.NotFoundException e1)
		{
			e1.printStackTrace();
		} 
		catch(Exception e1) 
		{
			e1.printStackTrace();
		  }
		
	}

	/**
	 * Uses isConnected, which is stricter than the isConnectedOrConnecting check used for the
	 * native ad, so a network that is still connecting fails this test.
	 */
	private boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		 if (networkInfo != null && networkInfo.isConnected()) 
		 {
		  return true;
		 }
		 
		return false;
	}
	
	/**
	 * Treats a NameNotFoundException from getPackageInfo as "not installed"; any other outcome
	 * counts as installed.
	 */
	private boolean appInstalledOrNot(String uri)
	{
	 	PackageManager pm = getPackageManager();
		 boolean app_installed;
	  	try
	 	 {
	    	pm.getPackageInfo(uri, PackageManager.GET_META_DATA);
	    	app_installed = true;
	 	 }
	     catch (PackageManager.NameNotFoundException e)
	  	 {
	    	app_installed = false;
	     }
		 return app_installed ;
	}
	
	public void onClick(View v)
	{
		// Every branch starts the tapped view's bounce and does the share in onAnimationEnd, so
		// the share runs only after the animation finishes.
		int id = v.getId();
		{	
		if (id == EditorViewIds.facebook) {
			fb.startAnimation(fb_anim);
			fb_anim.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation arg0) {
					
				}
				
				public void onAnimationRepeat(Animation arg0) {
					
				}
				
				public void onAnimationEnd(Animation arg0) 
				{
					
					try
					{
					    // A toast is shown instead of sharing when the hard-coded target package
					    // is absent.
					    boolean app_installed = appInstalledOrNot("com.facebook.katana");
						if( app_installed )
						{
							Intent shareIntent = new Intent(Intent.ACTION_SEND);
							// The query intent has no type or data yet, and every package that
							// resolves it is granted read and write access to the image URI before
							// the share is sent.
							List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
							for (ResolveInfo resolveInfo : resInfoList)
							{
								String packageName = resolveInfo.activityInfo.packageName;
								grantUriPermission(packageName, mainimageuri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
							}
							shareIntent.putExtra(Intent.EXTRA_STREAM, mainimageuri);
						    shareIntent.setType("image/jpeg");
						    // setPackage limits the send to the one target package; the chooser
						    // wraps that already restricted intent.
						    shareIntent.setPackage("com.facebook.katana");
						    startActivity(Intent.createChooser(shareIntent, "Share Image"));
						}
				      	else
					  	{
					  		Toast.makeText(getApplicationContext(), "Facebook is not currently installed on your phone", Toast.LENGTH_LONG).show();
					   	}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});
			
			}
			
		else if (id == EditorViewIds.whatsapp) {
			whatsapp.startAnimation(wats_anim);
			wats_anim.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation arg0)
				{
					
				}
				
				public void onAnimationRepeat(Animation arg0)
				{
					
				}
				
				public void onAnimationEnd(Animation arg0)
				{
					
					try
					{
						boolean app_installed = appInstalledOrNot("com.whatsapp");
						if( app_installed )
						{
							Intent shareIntent = new Intent();
							shareIntent.setAction(Intent.ACTION_SEND);
							List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
							for (ResolveInfo resolveInfo : resInfoList)
							{
								String packageName = resolveInfo.activityInfo.packageName;
								grantUriPermission(packageName, mainimageuri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
							}
							// This branch calls startActivity directly with no chooser, and also
							// sets the read-grant flag on the intent itself.
							shareIntent.setPackage("com.whatsapp");
							shareIntent.putExtra(Intent.EXTRA_STREAM, mainimageuri);
							shareIntent.setType("image/jpeg");
							shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							startActivity(shareIntent);
						}
			      		else
				  		{
				  			Toast.makeText(getApplicationContext(), "whatsapp is not currently installed on your phone", Toast.LENGTH_LONG).show();
				   		}
					}
				  	catch(Exception e)
				  	{
				  		e.printStackTrace();
				  	}
				}
			});
			
			}
			
		else if (id == EditorViewIds.mail) {
			mail.startAnimation(hike_anim);
			hike_anim.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation arg0)
				{
					
				}
				
				public void onAnimationRepeat(Animation arg0)
				{
					
				}
				
				public void onAnimationEnd(Animation arg0)
				{ 
					// The mail button's handler checks for and sends to another hard-coded
					// messaging package; unlike the other branches, it has no try/catch around the
					// send.
					boolean app_installed = appInstalledOrNot("com.bsb.hike");
					if(app_installed )
					{
						Intent shareIntent = new Intent();
						shareIntent.setAction(Intent.ACTION_SEND);
						List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
						for (ResolveInfo resolveInfo : resInfoList)
						{
							String packageName = resolveInfo.activityInfo.packageName;
							grantUriPermission(packageName, mainimageuri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
						}
						shareIntent.setPackage("com.bsb.hike");
						shareIntent.putExtra(Intent.EXTRA_STREAM, mainimageuri);
						shareIntent.setType("image/jpeg");				
						shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						startActivity(shareIntent);
					} 
					else
				  	{
				  		Toast.makeText(getApplicationContext(), "Hike is not currently installed on your phone", Toast.LENGTH_LONG).show();
				  	}
				}
			});
			
			}
			
		else if (id == EditorViewIds.insta) {
				insta.startAnimation(insta_anim);
				insta_anim.setAnimationListener(new Animation.AnimationListener()
				{
					public void onAnimationStart(Animation arg0) {
						
					}
					
					public void onAnimationRepeat(Animation arg0) {
						
					}
					
					public void onAnimationEnd(Animation arg0) 
					{
						try
						{
						    boolean app_installed = appInstalledOrNot("com.instagram.android");
							if( app_installed )
							{
								Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
								List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
								for (ResolveInfo resolveInfo : resInfoList)
								{
									String packageName = resolveInfo.activityInfo.packageName;
									grantUriPermission(packageName, mainimageuri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION|Intent.FLAG_GRANT_READ_URI_PERMISSION);
								}
								shareIntent.putExtra(Intent.EXTRA_STREAM, mainimageuri);
							    shareIntent.setType("image/jpeg");
							    shareIntent.setPackage("com.instagram.android");
							    startActivity(Intent.createChooser(shareIntent, "Share Image"));
							}
					      	else
						  	{
						  		Toast.makeText(getApplicationContext(), "Instagram is not currently installed on your phone", Toast.LENGTH_LONG).show();
						   	}
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
				});
				
			}
			
		else if (id == EditorViewIds.more_icon) {
			more_icon.startAnimation(more_anim);
			more_anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}
				        
			public void onAnimationRepeat(Animation arg0) {
		 	}						
				            		
			public void onAnimationEnd(Animation arg0) 
			{
				try 
				{	
					// Opens a system chooser with the wildcard image type and a fixed caption,
					// sent through share() rather than to a fixed package.
					share("image/*" ,"Beauty Camera");
				} 
				catch (Exception e)
				{
					e.printStackTrace();				}			}		});	
					
			}						
		}
	}

	/**
	 * Ends the screen with a custom exit transition instead of calling super.
	 */
	public void onBackPressed()
	{
		finish();
		overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
	}

	@Override
	protected void onDestroy()
	{
		// Destroys only the ad that refreshAd stored in this field; an ad shown through
		// showUnifiedNativeAd2 is never stored here, so it stays with its Splash holder.
		if (nativeAd != null)
		{
			nativeAd.destroy();
			nativeAd = null;
		}
		super.onDestroy();
	}

	/*resets the rating dialog's bar*/
	protected void onResume() 
	{		
		super.onResume();
		// Works on static views held by RatingDialog, so it does something only after a rating
		// dialog has been created. A zero rating shows the excellent face before the bar is set
		// back to 0 and bounced.
		if (RatingDialog.rotationratingbar_main != null)
		{
			RatingDialog.rotationratingbar_main.setVisibility(View.VISIBLE);
			if (RatingDialog.rotationratingbar_main.getRating() == 0 && RatingDialog.ratingFace != null)
			{
				RatingDialog.ratingFace.setImageResource(DrawableRes.excellent);
			}
			RatingDialog.rotationratingbar_main.setRating(0.0f);
			RatingDialog.rotationratingbar_main.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.bounce_amn));
		}
		
	}
	/**
	 * Shows the dialog first and then sets its listener. onSubmit handles only whole ratings: 0
	 * does nothing, 1 to 3 opens a feedback popup, 4 or 5 opens the store page, and a value such
	 * as 3.5 matches no branch.
	 */
	public  void ratedialog() 
	{
		RatingDialog ratingDialog = new RatingDialog(PhotoShare.this);
	    ratingDialog.showDialog();
	    ratingDialog.setRatingDialogListener(new RatingDialog.RatingDialogListener() 
	    {
	        @Override
	        public void onDismiss() {}

	        @Override
	        public void onRatingChanged(float rating) {}

	        @Override
	        public void onSubmit(float rating) {
	        	
	        	if (rating == 0)
	        	{
					
				} 
				else if (rating == 1 || rating == 2 || rating == 3)
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(PhotoShare.this);
					// The content view is passed only so the popup gets correct layout params;
					// attachToRoot is false, so the builder owns the view.
					ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
					View popup = LayoutInflater.from(getApplicationContext()).inflate(LayoutIds.ratefeedback, contentView,false);
					builder.setView(popup);
					final AlertDialog alertDialog = builder.create();
					// Because the popup cannot be cancelled, only the cancel button or a
					// successful send closes it.
					alertDialog.setCancelable(false);
					final Animation cancelAnim = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.bounce);
					final Animation okAnim = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.bounce);
					
					final Button ok = (Button) popup.findViewById(EditorViewIds.buttonOk);
					final Button cancel = (Button) popup.findViewById(EditorViewIds.cancel);
					final EditText userreview = (EditText) popup.findViewById(EditorViewIds.userreview);

					cancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) 
						{
							cancel.startAnimation(cancelAnim);
							cancelAnim.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {}
								
								@Override
								public void onAnimationRepeat(Animation animation) {}
								
								@Override
								public void onAnimationEnd(Animation animation) {
									
									try 
									{
										alertDialog.dismiss();
									} 
									catch (Exception e)
									{
										e.printStackTrace();
									}
								}
							});
						}
					});

					ok.setOnClickListener(new View.OnClickListener() {
								
						@Override
						public void onClick(View v) 
						{
							ok.startAnimation(okAnim);
							okAnim.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {}
								
								@Override
								public void onAnimationRepeat(Animation animation) {}
								
								@Override
								public void onAnimationEnd(Animation animation) {
		
									String emailStr = userreview.getText().toString().trim();
									// An empty review, after trimming whitespace, shows a toast
									// and leaves the popup open.
									if (emailStr.matches("")) 
									{
										Toast.makeText(PhotoShare.this, "Please write feedback..", Toast.LENGTH_SHORT).show();
										return;
									}
									
									try 
									{
										// If launching the mail intent throws, the empty catch
										// skips dismiss, so the popup stays open with no message.
										Intent emailIntent = new Intent(Intent.ACTION_SEND);
										emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@support.example" });
										emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Girls Photo Editor");
										emailIntent.putExtra(Intent.EXTRA_TEXT, emailStr+" , Thank you for your feedback...");
										emailIntent.setType("text/html");
										emailIntent.setPackage("com.google.android.gm");
										startActivity(Intent.createChooser(emailIntent, "Send mail"));
										alertDialog.dismiss();
									} 
									catch (Exception e)
									{
										
									}
									
								}
							});
						}
					});
					alertDialog.show();
				} 
				else if (rating == 4 || rating == 5) 
				{
					try {
					// Tries the market: scheme first; if no app handles it, startActivity throws
					// and the https store page is opened instead.
					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(goToMarket);
					} 
					catch (Exception e) 
					{
						Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goToMarket);
					}

				}

	        }
	    });
		 
	}
	
    /*...............promotional apps.......................*/
    public void readFromFile(String title) 
    {
  
  
  	try
	{

   // Resets the full list before parsing so that repeated calls never add duplicate entries.
   admodels = new ArrayList<AdModel>();
  File file = new File(textfilepath);

//Read text from file
  StringBuilder text = new StringBuilder();

      BufferedReader br = new BufferedReader(new FileReader(file));
      String line;

      // Reads the file line by line, putting newlines back, so the whole text can be parsed as one
      // JSON object.
      while ((line = br.readLine()) != null) 
      {
          text.append(line);
          text.append('\n');
      }
      br.close();
  
  String data = text.toString();
  JSONObject jsonObject = new JSONObject(data);
  // Expects a top-level "all_ads" array whose objects have the four string fields read below;
  // getString throws if any field is missing, which the catch blocks log.
  JSONArray jsonArray = jsonObject.getJSONArray("all_ads");

  for (int i = 0; i < jsonArray.length(); i++)
  {

      JSONObject jsonObject1 = jsonArray.getJSONObject(i);
      String app_number = jsonObject1.getString("app_number");
      String app_name = jsonObject1.getString("app_name");
      String app_icon_link = jsonObject1.getString("app_icon_link");
      String app_play_store_link = jsonObject1.getString("app_play_store_link");
      AdModel adModel = new AdModel();
      adModel.setApp_name(app_name);
      adModel.setApp_icon_link(app_icon_link);
      adModel.setApp_number(app_number);
      adModel.setApp_play_store_link(app_play_store_link);
      admodels.add(adModel);

  }

    JSONObject jsonObj = new JSONObject(data);
      String app_numbers = jsonObj.getJSONObject(title).getString("app_numbers");
      // The selection string is split on commas without trimming, so a number written as " 3"
      // matches no entry.
      String[] data1=app_numbers.split(",");
      recycleradmodels = new ArrayList<AdModel>();

      // Builds the shown list in the order of app_numbers, taking the first entry with a matching
      // number and skipping unknown numbers. Example: "3,1" over entries numbered 1, 2 and 3 gives
      // [entry 3, entry 1].
      for(int i=0;i<data1.length;i++)
      {
      String get_app_number = data1[i];
      for(int j=0;j<admodels.size();j++)
      {
      AdModel adModel = admodels.get(j);
      if(adModel.getApp_number().equals(get_app_number))
      {
      recycleradmodels.add(adModel);
      break;
  }
  }

    }



  // A new adapter is set rather than notifying the old one, so the grid rebinds from the freshly
  // assigned list.
  ads_recyclerview.setAdapter(new AdsAdapter());

  }
  catch(JSONException e)
  {
      e.printStackTrace();
  }
  catch(IOException e)
  {
      e.printStackTrace();
  }
  	catch (Exception e)
  	{
		e.printStackTrace();
	}
  }
    /**
     * Binds the outer activity's recycleradmodels, so its item count always follows whichever list
     * that field holds.
     */
    public class AdsAdapter extends RecyclerView.Adapter{

        DisplayMetrics displayMetrics;

        public AdsAdapter() {
            this.displayMetrics = getResources().getDisplayMetrics();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The adapter uses the raw RecyclerView.Adapter type, so the generic callback casts
            // the holder and hands it to the typed overload below.
            onBindViewHolder((AdViewHolder) holder, position);
        }

        public void onBindViewHolder(final AdViewHolder holder, int position) {
            final AdModel admodel = recycleradmodels.get(position);

            // Glide loads the icon from its link. Tapping the icon opens the entry's store link
            // with ACTION_VIEW, and any failure to launch is only logged.
            Glide.with(getApplicationContext()).load(admodel.getApp_icon_link()).into(holder.ad_image);
            holder.ad_text.setText(admodel.getApp_name());

            holder.ad_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(admodel.getApp_play_store_link()));
                        startActivity(viewIntent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.pramotional_ad_item, parent, false);
            AdViewHolder viewHolder = new AdViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return recycleradmodels.size();
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public TextView ad_text;
            public ImageView ad_image;

            public AdViewHolder(View itemView)
            {
                super(itemView);
                ad_image = (ImageView) itemView.findViewById(EditorViewIds.ad_image);
                ad_text = (TextView) itemView.findViewById(EditorViewIds.ad_text);
                // Icons are square at one sixth of the screen width, for example 1080 / 6 = 180
                // pixels per side.
                ad_image.getLayoutParams().width = displayMetrics.widthPixels / 6;
                ad_image.getLayoutParams().height = displayMetrics.widthPixels / 6;
            }
        }
    }

  /*share*/
    public void share(String type ,String text)
    {
    	// Read access is carried by the intent itself, so only the app picked in the chooser
    	// receives it.
    	Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    	shareIntent.setType(type);
	     shareIntent.setClipData(ClipData.newRawUri("", mainimageuri));
	     shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


	     // EXTRA_STREAM carries the same content URI as the clip data, and EXTRA_TEXT adds the
	     // caption passed in.
	     shareIntent.putExtra(Intent.EXTRA_STREAM,  mainimageuri);
    	 shareIntent.putExtra(Intent.EXTRA_TEXT,text);
    	 startActivity(Intent.createChooser(shareIntent, "Share to"));	 
    }

    /**
     * Requests a fresh native ad using the unit id from string resources. On success it destroys
     * any previous ad held in nativeAd, keeps the new one for onDestroy, and replaces the frame's
     * contents with a newly inflated ad layout.
     */
    private void refreshAd(final FrameLayout frameLayout) {
        AdLoader.Builder builder;
        builder=new AdLoader.Builder(this,getString(StringIds.admob_content_unit_id));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        try {
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }

                            nativeAd = unifiedNativeAd;
                            // Here the root of the inflated layout is cast to NativeAdView, while
                            // showUnifiedNativeAd2 looks up the ad view by id inside the layout.
                            NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(LayoutIds.ad_unified, null);
                            populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                            adload.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                )
                .build()

                .loadAd(new AdRequest.Builder().build());

    }

    /**
     * Binds each asset view to the ad view, then fills it. A missing body, call to action, price,
     * store or rating becomes INVISIBLE and keeps its space, while a missing icon becomes GONE.
     * The headline is always set.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        try {

            adView.setMediaView((MediaView) adView.findViewById(EditorViewIds.ad_media));
            adView.setHeadlineView(adView.findViewById(EditorViewIds.ad_headline));
            adView.setBodyView(adView.findViewById(EditorViewIds.ad_body));
            adView.setCallToActionView(adView.findViewById(EditorViewIds.ad_call_to_action));
            adView.setIconView(adView.findViewById(EditorViewIds.ad_app_icon));
            adView.setPriceView(adView.findViewById(EditorViewIds.ad_price));
            adView.setStarRatingView(adView.findViewById(EditorViewIds.ad_stars));
            adView.setStoreView(adView.findViewById(EditorViewIds.ad_store));


            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());




            if (nativeAd.getBody() == null)
            {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else
                {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null)
            {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else
                {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null)
            {
                adView.getIconView().setVisibility(View.GONE);
            } else
                {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null)
            {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else
                {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null)
            {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else
                {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // Registers the populated view with the native ad.
            adView.setNativeAd(nativeAd);
            // Hides the loading label once the view is filled, whichever of the two paths supplied
            // the ad.
            adload.setVisibility(View.GONE);

        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Shows a preloaded ad. The whole inflated layout is added to the frame, with the ad view
     * found by id inside it. The ad is not stored in nativeAd, so this activity never destroys it.
     */
    public void showUnifiedNativeAd2(FrameLayout frameLayout,NativeAd unifiedNativeAppAd)
    {

        try {
            View view = getLayoutInflater().inflate(LayoutIds.ad_unified, null);
            NativeAdView adView2 = (NativeAdView) view.findViewById(EditorViewIds.ad);
            populateUnifiedNativeAdView(unifiedNativeAppAd, adView2);
            frameLayout.removeAllViews();
            frameLayout.addView(view);
            frameLayout.invalidate();

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
