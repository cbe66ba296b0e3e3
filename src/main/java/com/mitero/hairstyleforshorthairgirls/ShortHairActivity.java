/*
 * Gallery screen that loads a banner ad sized to the screen width and lists the image files
 * extracted by HomeActivity under short_hair/HairStyleImage. The full paths are collected into
 * ImagesList, sorted with ShortHairNameComparator and handed to ImageAdapter. The adapter reads
 * that same list for its item count and for each row it binds. Each row loads its image through
 * Glide and gets a GuardedClickListener built with its position.
 */
package com.mitero.hairstyleforshorthairgirls;

import app.screens.GuardedClickListener;
import app.screens.ShortHairClickHandler;
import app.screens.ShortHairNameComparator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.m_2;
import com.bumptech.glide.n;

import e.h_2;

import e3.e_2;
import e3.f_2;
import e3.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ShortHairActivity extends h_2 {
    public RecyclerView categoryList;
    public ImageView backButton;

    public ArrayList<String> ImagesList = new ArrayList<>();

    public static int instanceCount;

    public g_2 mAdView;

    public FrameLayout adContainerView;
    public boolean adLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_hair);

        adContainerView = findViewById(R.id.ad_view_container);
        mAdView = new g_2(this);
        mAdView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(mAdView);
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(requestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Pixels divided by density give the width in dp. Example: 1080 px at density 2.75 gives
        // 392.
        int adWidth = (int) (outMetrics.widthPixels / density);

        f_2 adSize = f_2.a(this, adWidth);
        mAdView.setAdSize(adSize);
        mAdView.a(adRequest);
        backButton = findViewById(R.id.backhs);
        categoryList = findViewById(R.id.categoryRecyclerView);

        String path = getFilesDir() + "/short_hair/HairStyleImage";
        File folder = new File(path);

        // list() returns null when the folder is missing or unreadable; the list then stays empty
        // and the grid shows nothing.
        String[] Images = folder.list();

        if (Images != null) {
            for (int i = 0; i < Images.length; i++) {
                ImagesList.add(folder.getAbsolutePath() + "/" + Images[i]);
            }
        }

        // Sorted before the adapter is attached, so positions follow the sorted order from the
        // very first bind.
        Collections.sort(ImagesList, new ShortHairNameComparator());


        ImageAdapter imageAdapter = new ImageAdapter(this);
        categoryList.setLayoutManager(new GridLayoutManager());
        categoryList.setAdapter(imageAdapter);
        backButton.setOnClickListener(new ShortHairClickHandler(0, this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Adapter over the outer ImagesList. It keeps no copy of its own, so any change to that list
     * has to be reported to the adapter.
     */
    public class ImageAdapter extends RecyclerView.d_2 {
        public LayoutInflater inflater;
        public ShortHairActivity activity = ShortHairActivity.this;

        public ImageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.z_2 d(RecyclerView parent) {

            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself.
            View view = inflater.inflate(R.layout.shorthairitem, parent, false);

            return new ImageViewHolder(view);
        }

        @Override
        public void c(RecyclerView.z_2 viewHolder, int position) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            ShortHairActivity activity = ShortHairActivity.this;
            if (activity == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            n requestManager = com.bumptech.glide.b_2.a(activity).j.c(activity);
            String imagePath = ImagesList.get(position);
            // Loads the file path stored at this position into the holder's image view.
            new m_2<>(requestManager.f, requestManager, Drawable.class, requestManager.g).w(imagePath).u(holder.imageView);
            // A new listener is created on every bind, so a recycled row always carries the
            // position it was last bound to.
            holder.parentLayout.setOnClickListener(new GuardedClickListener(this, position));
        }

        @Override
        public int a() {
            // The item count follows ImagesList, so an empty folder gives an empty grid.
            return ImagesList.size();
        }

        /**
         * Finds the image view and parent layout once per inflated row, so later binds don't
         * search the view tree again.
         */
        public class ImageViewHolder extends RecyclerView.z_2 {
            public ImageView imageView;
            public LinearLayout parentLayout;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.categoryimage);
                parentLayout = itemView.findViewById(R.id.categoryparent);

            }
        }
    }
}
