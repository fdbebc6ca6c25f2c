package com.lanbelor.Dhanush_Wallpapers_HD;

/**
 * The fourth wallpaper screen of the drawer; it shows the wallpapers of MainActivity2.
 */
public class MainActivity4 extends MainActivity2 {
}
