/*
 * Shows a two-column grid of wallpaper images built from a fixed list of remote image addresses,
 * inside a toolbar and navigation-drawer frame that also carries an interstitial, a banner and at
 * most one native ad. onCreate fills the list and passes it to CustomAdapter2 through getdata. It
 * reads stored preference flags to pick either the AdMob or the Facebook native loader, and both
 * loaders fill the same container. onDestroy releases whichever native ad object was stored.
 * Toolbar and drawer handlers open sibling screens, settings, store pages, a share chooser or an
 * exit prompt, and one of them reads the network snapshot that onCreate stored.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced with a new instance on every getdata call, so it always wraps the current list
     * field.
     */
    public CustomAdapter2 adapter;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    ProgressDialog dialog;
    /**
     * Active-network snapshot taken once in onCreate and never refreshed by this class; null means
     * no network was active at that moment, and the toolbar's action_search branch reads it later.
     */
    NetworkInfo info;
    public AdView mAdView;
    /**
     * Null until AdMob delivers a native ad; onDestroy destroys it if set.
     */
    NativeAd admobNativeAd;
    /**
     * Assigned as soon as loadNativeAd1 constructs the ad, before loading finishes, so onDestroy
     * can release a request that is still pending.
     */
    com.facebook.ads.NativeAd fbNativeAd;

    /**
     * Filled in onCreate before getdata runs; the adapter receives this same list reference.
     */
    private List<Custom_Items> list;
    private TextView textView;



    /**
     * The order of steps matters: views can only be found after setContentView,
     * getSupportActionBar is only non-null after setSupportActionBar, and getdata needs both
     * recyclerView and a filled list before it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Hands this activity to AdsManager for an interstitial before the rest of the screen is
        // set up.
        AdsManager.ShowInterstitialAd(this);


        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // This would throw if setSupportActionBar had not run on the line before, since the action
        // bar would then be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.dialog = new ProgressDialog(this);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdsManager.BannerAdManager(this, bannerContainer);

        // AdMob takes precedence: when its flag is "1" the Facebook loader is skipped even if its
        // flag is also "1". With admob "0" and fb "1", loadNativeAd1 runs; with neither flag at
        // "1", no native ad is requested. Both lookups must return non-null, because equals is
        // called on the result.
        String admobNativePriority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fbNativePriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");
        if (admobNativePriority.equals("1"))
            loadAdMobNativeAd1();
        else if (fbNativePriority.equals("1")) {
            loadNativeAd1();
        }


        // getActiveNetworkInfo returns null when no network is active; that case only shows a
        // toast, and the grid and ads are still set up.
        ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connMgr.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }


        recyclerView = findViewById(R.id.recyclerview);


        // Declares that item changes never resize the RecyclerView itself, so adapter updates skip
        // a full relayout of the view.
        recyclerView.setHasFixedSize(true);


        // Two columns, so the 80 entries added below fill 40 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        // Entries are shown in the order they are added here, 80 in all.
        list = new ArrayList<>();


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994524.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994527.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994528.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994529.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994530.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3536434.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994533.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994535.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994538.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994544.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994545.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994547.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994549.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994550.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994552.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994553.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994562.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994576.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994578.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994581.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994524.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994527.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994528.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994529.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994530.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3536434.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994533.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994535.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994538.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994544.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994545.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994547.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994549.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994550.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994552.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994553.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994562.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994576.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994578.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994581.jpg"));

        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/57/876/HD-wallpaper-dhanush-coat-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/175/289/HD-wallpaper-jagame-thandhiram-dhanush-white.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/585/252/HD-wallpaper-dhanush-performing-arts-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/455/475/HD-wallpaper-jagame-thandhiram-coat-dhanush-karnan.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/420/990/HD-wallpaper-dhanush-beard-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/850/905/HD-wallpaper-dhanush-sunglasses-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/177/1001/HD-wallpaper-jagame-thandhiram-dhanush-collar.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/692/618/HD-wallpaper-dhanush-hair-jagame-thandhiram-vada-chennai.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/718/852/HD-wallpaper-jagame-thandhiram-facial-expression-dhanush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/228/752/HD-wallpaper-dhanush-sunglasses-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/5/889/HD-wallpaper-jagame-thandhiram-face-dhanush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/621/1021/HD-wallpaper-dhanush-mouth-jagame-thandhiram-karnan.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/147/166/HD-wallpaper-jagame-thandhiram-elbow-dhanush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/129/723/HD-wallpaper-dhanush-eye-jagame-thandhiram-asuran-karnan.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/705/830/HD-wallpaper-dhanush-flash-graphy-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/485/954/HD-wallpaper-dhanush-actor-danush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/342/651/HD-wallpaper-dhanush-tie-coat.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/636/443/HD-wallpaper-dhanush-glasses-jaw.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/176/453/HD-wallpaper-dhanush-sunglasses-kollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/853/838/HD-wallpaper-dhanush-actor-danush.jpg"));

        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/57/876/HD-wallpaper-dhanush-coat-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/175/289/HD-wallpaper-jagame-thandhiram-dhanush-white.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/585/252/HD-wallpaper-dhanush-performing-arts-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/455/475/HD-wallpaper-jagame-thandhiram-coat-dhanush-karnan.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/420/990/HD-wallpaper-dhanush-beard-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/850/905/HD-wallpaper-dhanush-sunglasses-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/177/1001/HD-wallpaper-jagame-thandhiram-dhanush-collar.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/692/618/HD-wallpaper-dhanush-hair-jagame-thandhiram-vada-chennai.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/718/852/HD-wallpaper-jagame-thandhiram-facial-expression-dhanush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/228/752/HD-wallpaper-dhanush-sunglasses-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/5/889/HD-wallpaper-jagame-thandhiram-face-dhanush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/621/1021/HD-wallpaper-dhanush-mouth-jagame-thandhiram-karnan.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/147/166/HD-wallpaper-jagame-thandhiram-elbow-dhanush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/129/723/HD-wallpaper-dhanush-eye-jagame-thandhiram-asuran-karnan.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/705/830/HD-wallpaper-dhanush-flash-graphy-jagame-thandhiram.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/485/954/HD-wallpaper-dhanush-actor-danush.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/342/651/HD-wallpaper-dhanush-tie-coat.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/636/443/HD-wallpaper-dhanush-glasses-jaw.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/176/453/HD-wallpaper-dhanush-sunglasses-kollywood.jpg"));
        list.add(new Custom_Items("https://w0.peakpx.com/wallpaper/853/838/HD-wallpaper-dhanush-actor-danush.jpg"));


        // Must come after the list is filled, because the adapter is built over the list as it
        // stands at this point.
        getdata();


        // The toggle links the drawer to the toolbar's navigation button. syncState sets the
        // button icon to match the drawer's current open or closed state, and it runs after the
        // listener is attached.
        DrawerLayout drwer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drwer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drwer.addDrawerListener(toggle);
        toggle.syncState();
        // Drawer item taps are routed to onNavigationItemSelected on this activity.
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a new CustomAdapter2 over the current list and installs it on the grid, replacing any
     * earlier adapter. It is called from onCreate, the favorites drawer item and the toolbar
     * refresh action.
     */
    private void getdata() {

        adapter = new CustomAdapter2(list, MainActivity2.this);


        recyclerView.setAdapter(adapter);

    }

    /**
     * Releases the native ad that this screen loaded, which otherwise keeps its views and the
     * screen referenced after it ends.
     */
    @Override
    protected void onDestroy() {
        // Each ad may never have been requested or delivered, so both references are checked for
        // null before they are destroyed.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back closes an open drawer first; only when the drawer is closed does the default handling
     * run and leave the screen.
     */
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true lets the inflated toolbar menu be shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The ids are tested with separate ifs rather than else-if, but because they are distinct ids,
     * at most one branch runs per tap. The result of the superclass is returned in every case.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
        // On "yes" only this activity is finished; on "No" the dialog is dismissed and nothing
        // else happens.
        if (id == R.id.action_exit) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Are you sure you want to Exit?");
            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity2.this.finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alert.create().show();
        }
        // Restarts this screen by finishing it and launching its own intent, so the new instance
        // rebuilds the list, ads and network snapshot in its own onCreate. The current instance
        // then rebuilds its adapter, or shows a toast, based on the snapshot it took earlier.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles every drawer item and then closes the drawer; returning true marks the tapped item
     * as selected. The "wallpaper" item starts a new instance of this same class on top of the
     * current one, and "favorites" only rebuilds the adapter over the same list.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.wallpaper) {
            startActivity(new Intent(this, MainActivity2.class));
        } else if (id == R.id.wallpaper2) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(this, MainActivity3.class));
        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(this, MainActivity4.class));
        } else if (id == R.id.wallpaper5) {
            startActivity(new Intent(this, List_Main.class));
        } else if (id == R.id.favorites) {
            getdata();
        } else if (id == R.id.Settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {
            // Shares a plain-text store address built from this app's package name, with the app
            // name as the subject. The chooser asks the user to pick a target app each time.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String shareSub = getString(R.string.app_name);
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "shere Using"));
        } else if (id == R.id.exit) {
            // The same exit confirmation as the toolbar's action_exit item: it finishes only this
            // activity.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Are you sure you want to Exit?");
            alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity2.this.finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alert.create().show();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Tries the market: scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException and the web store address is opened instead. The fallback call is
     * not wrapped, so it can still throw if nothing handles it.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Follows the same market-then-web pattern as MoreApp, but uses the app_package_name string
     * resource rather than getPackageName, so the two can differ.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

    /**
     * Reads the ad unit id from preferences and builds a loader whose success callback inflates,
     * fills and shows the ad in native_container1. A failure is only logged, so the container
     * keeps whatever visibility the layout gives it.
     */
    private void loadAdMobNativeAd1() {
        String admobNativeID = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        LinearLayout nativeContainer = findViewById(R.id.native_container1);
        AdLoader adLoader = new AdLoader.Builder(this, admobNativeID).withAdListener(
                new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + error.getMessage());
                    }


                    @Override
                    public void onAdClicked() {


                    }
                }).forNativeAd(
                nativeAd -> {
                    // Stored so onDestroy can release it; if the loader delivers again, the
                    // earlier reference is overwritten.
                    admobNativeAd = nativeAd;
                    // Inflated with no parent, so the container's default layout params apply when
                    // the view is added below.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clearing the container first ensures it holds only one ad view, even if this
                    // callback runs more than once.
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                    nativeContainer.setVisibility(View.VISIBLE);
                }
        ).build();
        // Only this call starts the request; the listener and the forNativeAd callback run later,
        // once it completes.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The asset views are registered before they are filled, so the ad view knows which child
     * plays which role. The headline is set unconditionally. A missing body or call to action
     * becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and collapses.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Runs last, after every asset view is registered and filled, and binds the ad to the view
        // for click and impression handling.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Builds a Facebook native ad from the preference id, plus a NativeAdLayout created in code to
     * host it. Nothing is added to the screen until onAdLoaded runs, and an error only logs its
     * message.
     */
    private void loadNativeAd1() {

        //native ad
        String nativeAdID = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        LinearLayout adContainer = findViewById(R.id.native_container1);
        // Created here, not inflated from XML; onAdLoaded attaches it to native_container1, and
        // inflateAd fills it.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, nativeAdID);
        fbNativeAd = nativeAd;
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed

                Log.i("CheckAds", "Loaded");


                // Add the Ad view into the ad container.
                adContainer.addView(nativeAdLayout);
                // The container is made visible only after a successful load, so a failed request
                // leaves it hidden if the layout starts it that way.
                adContainer.setVisibility(View.VISIBLE);


                // Inflate Native Ad into Container
                inflateAd(nativeAd, nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Unregisters any earlier view binding, inflates the ad layout with attachToRoot false and
     * adds it by hand, then fills the text and registers the clickable views. Any exception is
     * printed and swallowed, which can leave the layout in the container partly filled.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {

        // Unregister last ad
        nativeAd.unregisterView();


        try {
            LayoutInflater inflater = LayoutInflater.from(this);

            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);

            // Needed because the inflate call above did not attach the view to nativeAdLayout.
            nativeAdLayout.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The options view takes nativeAdLayout as its host and is placed at index 0, ahead of
            // anything else in its container, after that container is cleared.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout; its text is set
            // either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button go into the click list, so taps on the
            // body, social context or sponsored label do not open the ad. The media and icon views
            // are passed separately when the view is registered below.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            // The stack trace is printed and execution continues; the activity keeps running with
            // whatever part of the ad was bound.
            e.printStackTrace();
        }

    }
}
