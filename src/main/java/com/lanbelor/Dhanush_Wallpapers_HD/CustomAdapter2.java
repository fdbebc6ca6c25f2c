/*
 * Adds nothing to CustomAdapter; the constructor only passes the list and context on.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import android.content.Context;

import java.util.List;

/**
 * The grid adapter of MainActivity2: the same cells as CustomAdapter.
 */
public class CustomAdapter2 extends CustomAdapter {
    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}
