package com.lanbelor.Dhanush_Wallpapers_HD;

/**
 * The third wallpaper screen of the drawer; it shows the wallpapers of MainActivity.
 */
public class MainActivity3 extends MainActivity {
}
