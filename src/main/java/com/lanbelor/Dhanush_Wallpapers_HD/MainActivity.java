/*
 * Shows a two-column grid of wallpaper images from a fixed list of image addresses, which
 * CustomAdapter renders, under a toolbar with a navigation drawer. The drawer leads to other
 * wallpaper screens, settings, store pages, a share sheet and an exit prompt. On creation the
 * screen warns when there is no network, starts the banner and interstitial through AdsManager,
 * and loads at most one native ad into native_container1. Stored priority flags decide whether
 * that native ad comes from Google Mobile Ads or the Audience Network SDK. The loaded native ad
 * object is kept in a field so that onDestroy can release it, and the options menu and the drawer
 * both offer the same exit confirmation.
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

import androidx.annotation.NonNull;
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
import com.facebook.ads.NativeAdBase;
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

/**
 * Receives drawer clicks through onNavigationItemSelected, because it registers itself as the
 * NavigationView listener at the end of onCreate.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced with a new instance each time getdata runs, so other code that holds the old
     * reference will not see later rebuilds.
     */
    public CustomAdapter adapter;
    private Toolbar toolbar;
    private TextView textView;
    /**
     * Taken once in onCreate and never refreshed, so later checks such as the search branch read
     * the network state from when the screen was created.
     */
    NetworkInfo info;
    private RecyclerView recyclerView;
    /**
     * Filled only in onCreate and shared with every adapter that getdata builds; its order fixes
     * each image's position in the grid.
     */
    private List<Custom_Items> list;
    ProgressDialog dialog;
    public AdView mAdView;
    /**
     * Set only from the AdMob load callback, so it stays null if that path was never chosen or the
     * load failed; onDestroy checks for null before releasing it.
     */
    NativeAd admobNativeAd;
    /**
     * Assigned before the load request is sent, so onDestroy can release the Audience Network ad
     * even when loading is still pending or has failed.
     */
    com.facebook.ads.NativeAd fbNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run before setContentView and any findViewById call, because the activity's window
        // and state are set up by the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Declared as a local variable, so the toolbar field stays unset; only this local is
        // passed to setSupportActionBar and to the drawer toggle below.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Removes any fullscreen flag so that the status bar shows above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar's action bar here only because
        // setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(this);

        ConnectivityManager cn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, and that null is the
        // only case that triggers the toast; a network that exists but is not connected passes
        // this check.
        info = cn.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }
        //banner
        AdsManager.BannerAdManager(this,findViewById(R.id.banner_container));
        // Asks AdsManager for an interstitial on every creation of this screen, including
        // relaunches from the drawer and from the search item.
        AdsManager.ShowInterstitialAd(this);
        // Both flags are read from stored preferences, so server or settings code elsewhere can
        // switch ad networks without changing this screen.
        String admobNativePriority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fbNativePriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");

        // The AdMob flag is tested first, so when both flags are "1" only the AdMob native ad
        // loads; when neither is "1" no native ad is requested and the container keeps its layout
        // visibility.
        if (admobNativePriority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fbNativePriority.equals("1")) {
            loadNativeAd1();
        }
            recyclerView = findViewById(R.id.recyclerview);
            // Tells the RecyclerView that its own size does not depend on adapter contents, which
            // lets it skip relayout of itself when items change.
            recyclerView.setHasFixedSize(true);
            // Two columns, so the 80 entries added below fill 40 rows, with entry 0 top-left and
            // entry 1 top-right.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            list = new ArrayList<>();
            // Each Custom_Items wraps one image address; the adapter decides how it is loaded and
            // shown, and the addition order sets the grid position.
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

            // Runs after the list is complete, because the adapter is built over whatever the list
            // holds at that moment.
            getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation icon so that tapping it opens or closes the
        // drawer; the two strings are accessibility descriptions for those actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a listener lets it animate its icon as the drawer slides.
        drawer.addDrawerListener(toggle);
        // Matches the icon to the drawer's current open or closed state, which is needed after
        // creation and after a restore.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Binds the shared list to a new CustomAdapter and sets it on the grid, which drops the
     * previous adapter and redraws from the first position.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Releases the native ad that this screen loaded, which otherwise keeps its views and the
     * screen referenced after it ends.
     */
    @Override
    protected void onDestroy() {
        // Null when the AdMob path was not used or its ad never arrived.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        // Called last, after the ads are released, so the activity is torn down only once nothing
        // it loaded still holds on to its views.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Looked up again on each back press instead of being cached, since onCreate keeps the
        // drawer only in a local variable.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // A back press while the drawer is open only closes the drawer; the screen is left only
        // when the drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the main menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Returning true is what makes the inflated menu appear; returning false would hide it.
        return true;
    }

    /**
     * Uses separate if blocks rather than else-if, but each item has a single id, so at most one
     * block acts on any click.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Opens settings on top of this screen, which stays on the back stack.
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        //exit
        if (id == R.id.action_exit) {
            // Asks before closing; only the positive button ends the screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finish closes only this activity; other activities already on the back stack
                    // stay.
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling closes the dialog and leaves the screen as it was.
                    dialog.cancel();

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        //search
        if (id == R.id.action_search) {

            // Restarts the screen with the intent it was launched with, so onCreate runs again and
            // reloads the list, the network check and the ads.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            // Uses the network state stored when the screen was created, not the current state.
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        // Each id, handled or not, is passed on to the superclass, which deals with items this
        // method does not handle itself.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each drawer entry maps to one branch; an id with no match only closes the drawer below.
        if (id == R.id.wallpaper) {
            startActivity(new Intent(this, MainActivity2.class));
        } else if (id == R.id.wallpaper2) {
            // Starts a new instance of this same screen on top of the current one, so a back press
            // returns to the earlier copy.
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(this, MainActivity3.class));
        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(this, MainActivity4.class));
        }
        else if (id == R.id.wallpaper5) {
            startActivity(new Intent(this, List_Main.class));
        } else if (id == R.id.favorites) {
            // Rebuilds the adapter over the same list, so the grid shows the same wallpapers,
            // scrolled back to the top.
            getdata();
        } else if (id == R.id.Settings) {
            startActivity(new Intent(this, SettingsActivity.class));

        } else if (id == R.id.rate_us) {
            // Opens this app's store page; see rateme for the fallback order.
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {
            // Builds a plain-text share whose subject is the app name and whose body is the store
            // listing address for this package.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareSub = getString(R.string.app_name);
            // The package id comes from getPackageName at runtime, so a build with another
            // application id shares its own listing.
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            share.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser makes the system list every app that accepts text, even when the user
            // has set a default one.
            startActivity(Intent.createChooser(share, "shere Using"));
        }
        //exit

        else if (id == R.id.exit) {
            // Same confirmation as the options-menu exit, shown from the drawer.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        // Runs after every branch, so the drawer closes even when the selected item opened a new
        // screen or a dialog.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }


    //more app

    public void MoreApp() {
        // Tries the store app's market scheme first; when no app can handle it, startActivity
        // throws ActivityNotFoundException and the web page for the same developer id opens
        // instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            // If no browser is installed either, this second startActivity can throw too, because
            // nothing catches it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    //rateme

    public void rateme() {
        // Uses the package name from the app_package_name string resource rather than
        // getPackageName, so the page opened depends on that resource being kept in step with the
        // build.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));

        } catch (ActivityNotFoundException activityNotFoundExceptio) {
            // Web fallback for devices with no app that handles the market scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }


    /**
     * Requests one AdMob native ad for native_container1 and shows it only once it has loaded;
     * nothing in the container changes when loading fails.
     */
    private void loadAdMobNativeAd1() {
        // The ad unit id is read from stored preferences, so the ad that is served follows
        // whatever was saved under that key.
        String admob_native_id = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        LinearLayout native_container = findViewById(R.id.native_container1);
        // The builder collects the listener and the native-ad callback; loadAd at the end of the
        // method sends the request, and the callbacks run later.
        AdLoader adLoader = new AdLoader.Builder(MainActivity.this, admob_native_id)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the error is only logged; there is no retry and no fallback
                        // to the other ad network.
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                    }
                })
                .forNativeAd(unifiedNativeAd -> {
                    // Stored so onDestroy can release it; a second load callback would replace the
                    // reference without destroying the earlier ad.
                    admobNativeAd = unifiedNativeAd;
                    // Inflated without a parent because it is attached by hand to the container a
                    // few lines below.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clears the container first so a later load replaces the old ad instead of
                    // stacking under it.
                    native_container.removeAllViews();

                    native_container.addView(adView);
                    // The container is made visible only after the ad view is inside it.
                    native_container.setVisibility(View.VISIBLE);

                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Links each asset view in the inflated layout to the ad, fills in the text and icon, and then
     * registers the ad with the view, in that order.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.media_view));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        // Body, call-to-action and icon are all optional assets; the checks below decide how each
        // one shows.
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the layout does not shift when
            // the asset is missing; the icon below uses GONE and gives up its space instead.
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
            // GONE removes the icon's space, so the neighbouring views take its place when the ad
            // has no icon.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }



    /**
     * Requests one Audience Network native ad; the layout that holds it is created at once, but it
     * is added to native_container1 only in the load callback.
     */
    private void loadNativeAd1() {
        // Placement id read from stored preferences, like the AdMob unit id.
        String nativeAdID = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        LinearLayout native_container = findViewById(R.id.native_container1);

        // Built in code rather than inflated; inflateAd later puts the inflated ad layout inside
        // it.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, nativeAdID);
        // Stored before loading so onDestroy can release the ad even if this screen closes before
        // the ad arrives.
        fbNativeAd = nativeAd;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged; the container is never touched, so it keeps whatever
                // visibility it had.
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // Attaches the holder layout before inflateAd fills it, so if inflateAd throws, an
                // empty holder stays in the visible container. Unlike the AdMob path, the
                // container is not cleared first.
                native_container.addView(nativeAdLayout);
                native_container.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native" );
            }


        };
        // The listener goes into the load config, so callbacks only arrive for the request sent
        // with this config.
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();

        // Asynchronous; the result arrives through the listener methods above.
        nativeAd.loadAd(loadAdConfig);
    }

    /**
     * Fills the holder layout with the ad's text and views and then registers the clickable views;
     * any exception on the way is caught and printed, leaving whatever was already added.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Removes any earlier view registration for this ad before new views are registered below.
        nativeAd.unregisterView();
        try {
            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The options view needs both the ad and the holder layout, which it uses for its own
            // menu.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            // Index 0 puts the options view first in its container, after any earlier child has
            // been removed.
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
            // Hidden with INVISIBLE when the ad has no call to action, so the button keeps its
            // space; the text is set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Registration hands the media and icon views to the SDK, which fills them, and starts
            // tracking impressions and clicks for the listed views.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            // A failure here is only printed; the load callback still made the container visible
            // before this method ran.
            e.printStackTrace();
        }

    }
}
