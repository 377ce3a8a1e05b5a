/*
 * Shows an exit screen with a two-column grid of promoted apps, a link button, and buttons to quit
 * the app or go back. The ads come from a JSON text file in the app's private files directory:
 * onCreate wires the views and sets an empty adapter, then readFromFile parses the file, picks the
 * entries listed under a key into recycleradmodels, and installs a fresh adapter over them. The
 * static back_click, back_second and back_third fields form a three-step cycle that advances on
 * each dismissal. Each view holder reads that cycle to choose an animation and a teal, pink or
 * orange colour scheme for the screen, so successive visits within one process rotate the look.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitAddsActivity extends Activity {
    /**
     * With back_second and back_third these form a cycle: (0,0,0) teal, then (1,1,0) pink, then
     * (1,0,1) orange, then back to (0,0,0); being static, the state outlives a finished activity
     * but not the process.
     */
    public static int back_click;
    public static int back_second;
    public static int back_third;
    /**
     * Static so view holders can recolour them; they point at the views of the most recently
     * created instance and must be set before any holder is built.
     */
    public static RelativeLayout darkbluecolor_1;
    public static LinearLayout lightbluecolor;
    RecyclerView ads_recyclerview;
    TextView moreapps;
    public String textfilepath;
    TextView textdes;
    /**
     * Every entry parsed from the file, in file order.
     */
    ArrayList<AdModel> admodels = new ArrayList<>();
    /**
     * The ordered subset actually shown in the grid, selected by app number; the adapter reads
     * this list directly.
     */
    ArrayList<AdModel> recycleradmodels = new ArrayList<>();

    private boolean isNetworkAvailable(Context context) {
        // False means there is no active connected network.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override // android.app.Activity
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.exit_adds_layout);
        // On API 26 and above the orientation is left unspecified (-1); below that it is locked to
        // portrait (1).
        if (Build.VERSION.SDK_INT >= 26) {
            setRequestedOrientation(-1);
        } else {
            setRequestedOrientation(1);
        }
        Openads.isShowingAd = true;
        darkbluecolor_1 = (RelativeLayout) findViewById(EditorViewIds.darkbluecolor_1);
        lightbluecolor = (LinearLayout) findViewById(EditorViewIds.lightbluecolor);
        this.textdes = (TextView) findViewById(EditorViewIds.textdes);
        TextView textView = (TextView) findViewById(EditorViewIds.moreapps);
        this.moreapps = textView;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // With no connection only a toast is shown; otherwise HomeFragment.app_number is
                // opened as a URI with a VIEW intent.
                if (ExitAddsActivity.this.isNetworkAvailable(ExitAddsActivity.this)) {
                    try {
                        // When app_number is null the tap does nothing.
                        if (HomeFragment.app_number != null) {
                            Uri parse = Uri.parse(HomeFragment.app_number);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(parse);
                            ExitAddsActivity.this.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // If the first startActivity throws, the same VIEW intent is built and
                        // tried once more; any failure from either attempt is only logged.
                        if (HomeFragment.app_number != null) {
                            Uri parse2 = Uri.parse(HomeFragment.app_number);
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(parse2);
                            try {
                                ExitAddsActivity.this.startActivity(intent2);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(ExitAddsActivity.this, "No Internet Connecion ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            // Characters from the "(Ads)" suffix to the end are drawn at 80% size.
            SpannableString spannableString = new SpannableString("Try our Best Apps (Ads)");
            // indexOf returns 18 and the length is 23, so the span covers exactly the five
            // characters "(Ads)".
            spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.toString().indexOf("(Ads)"), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            this.textdes.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resolves to files/.PromoAds/pramotionaladds.txt under the app's private files directory;
        // whether it exists decides both the link button's visibility and whether the list is
        // read.
        this.textfilepath = getFilesDir().getPath() + File.separator + ".PromoAds" + File.separator + "pramotionaladds.txt";
        if (new File(this.textfilepath).exists()) {
            this.moreapps.setVisibility(View.VISIBLE);
        } else {
            this.moreapps.setVisibility(View.GONE);
        }
        this.ads_recyclerview = (RecyclerView) findViewById(EditorViewIds.ads_recyclerview);
        // An adapter is attached before any reading, so the grid has zero items when the file is
        // absent or offline; with no items no holders are built, and the two coloured layouts keep
        // their layout colours.
        this.ads_recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        this.ads_recyclerview.setAdapter(new AdAdapter());
        // The list is built only when the file exists and a network is connected; otherwise the
        // grid stays empty.
        if (new File(this.textfilepath).exists() && isNetworkAvailable(this)) {
            try {
                // "exit_ads" names the JSON object whose app_numbers string selects which entries
                // appear and in what order.
                readFromFile("exit_ads");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Button button = (Button) findViewById(EditorViewIds.btnyes);
        Button button2 = (Button) findViewById(EditorViewIds.btnno);
        // Advances the colour cycle one step, then finishAffinity closes this task's activities
        // and System.exit ends the process, so the advanced state does not carry over to the next
        // launch.
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                int i = ExitAddsActivity.back_click;
                if (i == 0) {
                    ExitAddsActivity.back_second = 1;
                    ExitAddsActivity.back_click = 1;
                } else if (ExitAddsActivity.back_second == 1) {
                    ExitAddsActivity.back_third = 1;
                    ExitAddsActivity.back_second = 0;
                } else if (ExitAddsActivity.back_third == 1) {
                    ExitAddsActivity.back_third = 0;
                    ExitAddsActivity.back_click = 0;
                }
                ExitAddsActivity.this.finishAffinity();
                System.exit(0);
            }
        });
        // Advances the colour cycle one step and only finishes this screen, so the next visit in
        // the same process shows the next colour scheme.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                int i = ExitAddsActivity.back_click;
                if (i == 0) {
                    ExitAddsActivity.back_second = 1;
                    ExitAddsActivity.back_click = 1;
                } else if (ExitAddsActivity.back_second == 1) {
                    ExitAddsActivity.back_third = 1;
                    ExitAddsActivity.back_second = 0;
                } else if (ExitAddsActivity.back_third == 1) {
                    ExitAddsActivity.back_third = 0;
                    ExitAddsActivity.back_click = 0;
                }
                ExitAddsActivity.this.finish();
            }
        });
    }

    /**
     * Behaves like the no button: finish only schedules teardown, so the cycle update after it
     * still runs.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
        finish();
        int i = back_click;
        if (i == 0) {
            back_second = 1;
            back_click = 1;
        } else if (back_second == 1) {
            back_third = 1;
            back_second = 0;
        } else if (back_third == 1) {
            back_third = 0;
            back_click = 0;
        }
    }

    /**
     * Expects a JSON object with an "all_ads" array whose objects each hold app_number, app_name,
     * app_icon_link and app_play_store_link, plus an object under str with a comma-separated
     * "app_numbers" string. For each number, the first entry with an equal app_number is appended;
     * unmatched numbers are skipped and repeated ones give repeated cells. E.g. "3,1" against
     * entries 1,2,3 shows 3 then 1. A missing key throws JSONException before any selection is
     * added, which is logged and leaves the current adapter in place.
     */
    public void readFromFile(String str) {
        try {
            // admodels is rebuilt from scratch on each call.
            this.admodels = new ArrayList<>();
            File file = new File(this.textfilepath);
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // Reads line by line, re-adding newlines, until readLine returns null; only then is
            // the full text parsed.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                    sb.append('\n');
                } else {
                    bufferedReader.close();
                    String sb2 = sb.toString();
                    JSONArray jSONArray = new JSONObject(sb2).getJSONArray("all_ads");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String string = jSONObject.getString("app_number");
                        String string2 = jSONObject.getString("app_name");
                        String string3 = jSONObject.getString("app_icon_link");
                        String string4 = jSONObject.getString("app_play_store_link");
                        AdModel adModel = new AdModel();
                        adModel.setApp_name(string2);
                        adModel.setApp_icon_link(string3);
                        adModel.setApp_number(string);
                        adModel.setApp_play_store_link(string4);
                        this.admodels.add(adModel);
                    }
                    // split does not trim, so a token such as " 2" will not match an entry
                    // numbered "2".
                    for (String str2 : new JSONObject(sb2).getJSONObject(str).getString("app_numbers").split(",")) {
                        int i2 = 0;
                        while (i2 < this.admodels.size()) {
                            AdModel adModel2 = this.admodels.get(i2);
                            if (adModel2.getApp_number().equals(str2)) {
                                this.recycleradmodels.add(adModel2);
                                break;
                            }
                            i2++;
                        }
                    }
                    // A new adapter makes the grid rebind from the now-filled recycleradmodels.
                    this.ads_recyclerview.setAdapter(new AdAdapter());
                    return;
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads recycleradmodels through the enclosing activity on every call, so its item count and
     * cells reflect that list at bind time.
     */
    public class AdAdapter extends RecyclerView.Adapter<AdAdapter.AdViewHolder> {
        DisplayMetrics displayMetrics;

        public AdAdapter() {
            // Screen metrics are captured once and used by each holder to size its icon.
            this.displayMetrics = ExitAddsActivity.this.getResources().getDisplayMetrics();
        }

        @NonNull
        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public AdViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.pramotional_ad_item, viewGroup, false));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(@NonNull AdViewHolder adViewHolder, int i) {
            // Glide loads the icon from its link into the image; only the image, not the label,
            // opens the entry's store link.
            final AdModel adModel = ExitAddsActivity.this.recycleradmodels.get(i);
            Glide.with(ExitAddsActivity.this.getApplicationContext()).load(adModel.getApp_icon_link()).into(adViewHolder.ad_image);
            adViewHolder.ad_text.setTextColor(ExitAddsActivity.this.getResources().getColor(ColorResources.white));
            adViewHolder.ad_text.setText(adModel.getApp_name());
            adViewHolder.ad_image.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // A missing or unparsable link, or no activity to handle it, is only logged.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(adModel.getApp_play_store_link()));
                        ExitAddsActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return ExitAddsActivity.this.recycleradmodels.size();
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public ImageView ad_image;
            public TextView ad_text;

            /**
             * Sizes the icon as a square of screen width / 4.5, e.g. 1080 px wide gives 240 x 240.
             * Then, by the current cycle state, it sets one of three animations and recolours both
             * static layouts; every holder repeats this, and all holders created at the same state
             * apply the same colours.
             */
            public AdViewHolder(@NonNull View view) {
                super(view);
                Animation loadAnimation = AnimationUtils.loadAnimation(ExitAddsActivity.this.getApplicationContext(), AnimResources.rtilt);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(ExitAddsActivity.this.getApplicationContext(), AnimResources.bounce1);
                Animation loadAnimation3 = AnimationUtils.loadAnimation(ExitAddsActivity.this.getApplicationContext(), AnimResources.zoom_out1);
                this.ad_image = (ImageView) view.findViewById(EditorViewIds.ad_image);
                this.ad_text = (TextView) view.findViewById(EditorViewIds.ad_text);
                ImageView imageView = this.ad_image;
                imageView.getLayoutParams().width = (int) (AdAdapter.this.displayMetrics.widthPixels / 4.5f);
                ImageView imageView2 = this.ad_image;
                imageView2.getLayoutParams().height = (int) (AdAdapter.this.displayMetrics.widthPixels / 4.5f);
                if (ExitAddsActivity.back_click == 0) {
                    this.ad_image.setAnimation(loadAnimation);
                    ExitAddsActivity.darkbluecolor_1.setBackgroundColor(ExitAddsActivity.this.getResources().getColor(ColorResources.tealcolorprimarydark));
                    ExitAddsActivity.lightbluecolor.setBackgroundColor(ExitAddsActivity.this.getResources().getColor(ColorResources.tealcolorprimary));
                } else if (ExitAddsActivity.back_second == 1) {
                    this.ad_image.setAnimation(loadAnimation2);
                    ExitAddsActivity.darkbluecolor_1.setBackgroundColor(ExitAddsActivity.this.getResources().getColor(ColorResources.pinkcolorprimarydark));
                    ExitAddsActivity.lightbluecolor.setBackgroundColor(ExitAddsActivity.this.getResources().getColor(ColorResources.pinkcolorprimary));
                } else if (ExitAddsActivity.back_third == 1) {
                    this.ad_image.setAnimation(loadAnimation3);
                    ExitAddsActivity.darkbluecolor_1.setBackgroundColor(ExitAddsActivity.this.getResources().getColor(ColorResources.orangecolorprimarydark));
                    ExitAddsActivity.lightbluecolor.setBackgroundColor(ExitAddsActivity.this.getResources().getColor(ColorResources.orangecolorprimary));
                }
            }
        }
    }
}
