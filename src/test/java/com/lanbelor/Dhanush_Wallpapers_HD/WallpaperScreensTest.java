/*
 * Robolectric checks of the two wallpaper screens' content: their eighty items and layout, their
 * behavior offline, and that CustomAdapter loads each cell's URL through Glide. The last check
 * serves images from a local JDK HttpServer, so Glide's real network path runs without leaving the
 * machine.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperScreensTest {
    @Test
    public void bothScreensOpenWithTheirEightyWallpapersTwoToARowAndTheDrawerToggle() {
        // Row 0 is MainActivity and row 1 MainActivity2; each pair holds the first and last of the
        // 80 URLs.
        String[][] firstAndLast = {
                {"https://w0.peakpx.com/wallpaper/57/876/HD-wallpaper-dhanush-coat-jagame-thandhiram.jpg",
                        "https://wallpapercave.com/wp/wp3994581.jpg"},
                {"https://wallpapercave.com/wp/wp3994524.jpg",
                        "https://w0.peakpx.com/wallpaper/853/838/HD-wallpaper-dhanush-actor-danush.jpg"}};
        for (int i = 0; i < 2; i++) {
            Activity activity = Screens.open(Screens.WALLPAPER_SCREENS[i].asSubclass(Activity.class));
            RecyclerView grid = Screens.grid(activity);
            CustomAdapter adapter = (CustomAdapter) grid.getAdapter();
            assertEquals(80, adapter.getItemCount());
            // Two cells to a row.
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(firstAndLast[i][0], adapter.list.get(0).getImage());
            assertEquals(firstAndLast[i][1], adapter.list.get(79).getImage());
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals("Dhanush Wallpapers HD", toolbar.getTitle().toString());
            // The drawer toggle is checked through the content description it sets on the
            // navigation button.
            assertEquals("Open navigation drawer", toolbar.getNavigationContentDescription().toString());
        }
    }

    @Test
    public void withNoNetworkTheScreenStillOpensAndSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) Screens.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the screens must still build their lists and show a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Class<?> screen : Screens.WALLPAPER_SCREENS) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
            assertEquals(80, Screens.grid(activity).getAdapter().getItemCount());
        }
    }

    @Test
    public void glideLoadsEachCellsImageInListOrder() throws Exception {
        // A 4×4 red PNG is the only body the server holds.
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, read back below; backlog 0 takes the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/red.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MainActivity activity = Screens.open(MainActivity.class);
            RecyclerView grid = Screens.grid(activity);
            // Replaces the screen's adapter with two cells: no context serves /missing.png, so the
            // server answers 404 for it, while /red.png returns the image.
            grid.setAdapter(new CustomAdapter(Arrays.asList(
                    new Custom_Items(base + "/missing.png"), new Custom_Items(base + "/red.png")), activity));
            ImageView second = null;
            // Glide decodes off the main thread and posts results back, so each round idles the
            // looper, lays the grid out at 1000 by 1000 so holders exist, and waits 50 ms; at most
            // 100 rounds, about five seconds.
            for (int i = 0; i < 100 && (second == null || second.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                grid.measure(0, 0);
                grid.layout(0, 0, 1000, 1000);
                RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(1);
                second = holder == null ? null : (ImageView) holder.itemView;
                Thread.sleep(50);
            }
            assertNotNull(second.getDrawable());
            ImageView first = (ImageView) grid.findViewHolderForAdapterPosition(0).itemView;
            // The failed load leaves the first cell without a drawable.
            assertEquals(null, first.getDrawable());
        } finally {
            // In finally so the server stops even when an assertion fails.
            server.stop(0);
        }
    }
}
