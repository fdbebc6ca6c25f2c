/*
 * Holds one image URL, fixed at construction and handed by CustomAdapter to Glide.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

/**
 * One wallpaper of a grid: the URL of its image.
 */
public class Custom_Items {
    private final String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
