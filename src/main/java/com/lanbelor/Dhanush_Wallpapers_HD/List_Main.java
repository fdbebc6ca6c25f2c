/*
 * Runs all of MainActivity's setup, then swaps the grid's layout manager for a vertical
 * LinearLayoutManager; the adapter and its items stay as MainActivity set them.
 */
package com.lanbelor.Dhanush_Wallpapers_HD;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The wallpapers of MainActivity as a list, one to a row.
 */
public class List_Main extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
