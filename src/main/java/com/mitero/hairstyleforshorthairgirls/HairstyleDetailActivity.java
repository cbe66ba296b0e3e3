/*
 * Shows a pager of images from imagePaths with previous, next, share and back buttons, plus a
 * banner and an interstitial ad. onCreate builds the ads and wires the buttons to listener classes
 * that receive this activity. After 700 ms it posts LoadImagesRunnable with the progress dialog.
 * Sharing goes through ShareImageTask, which copies a source file to tempImagePath and sends it as
 * a content Uri. onBackPressed deletes that temporary copy.
 */
package com.mitero.hairstyleforshorthairgirls;

import app.files.FileHelper;
import app.screens.AdDismissCallback;
import app.screens.AdLoadCallback;
import app.screens.BackClickListener;
import app.screens.LoadImageClickListener;
import app.screens.LoadImagesRunnable;
import app.screens.MediaScanListener;
import app.screens.NextClickListener;
import app.screens.StepClickHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.m_2;
import com.bumptech.glide.n;

import e.h_2;

import e3.e_2;
import e3.g_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class HairstyleDetailActivity extends h_2 {
    /**
     * Starts from ShortHairActivity.instanceCount and is then kept equal to the page the pager
     * reports.
     */
    public int currentPosition=0;
    public ImageView backButton,shareButton,nextButton,prevButton;
    public ViewPager viewPager;
    public ArrayList<String> imagePaths=new ArrayList<>();
    /**
     * Static, so the last measured pager size is shared by every instance of this activity.
     */
    public static int viewWidth,viewHeight;
    public FileHelper fileHelper;
    public o3.a_2 interstitialAd;
    /**
     * Set only by the ShareImageTask constructor; it stays null until a share starts.
     */
    public String tempImagePath;
    public FrameLayout frameLayout;
    public g_2	adView;

    @Override
    public final void onBackPressed() {
        try {
            // If no share happened, tempImagePath is null and new File throws, which the empty
            // catch absorbs.
            File   file   = new File(tempImagePath);
            if (file.exists()) {
                file.delete();
                // The media scanner is asked to reprocess the path after the file is removed.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
            }
        } catch (Exception exception) {
        }
        if (interstitialAd != null) {
            interstitialAd.e(HairstyleDetailActivity.this);
            interstitialAd.c(new AdDismissCallback(this));
        }
            // The activity finishes whether or not interstitialAd is present.
            this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
//set layout resource
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hairstyle_detail);

        this.frameLayout = this.findViewById(R.id.ad_view_container);
        this.adView = new g_2(this);
        this.adView.setAdUnitId(this.getString(R.string.banner_id));
        this.frameLayout.addView(this.adView);

        e_2 adRequest = new e_2(new e_2.a_2());
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics   outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float   widthPixels = outMetrics.widthPixels;
        float   density = outMetrics.density;
        // The banner width is in dp. Example: 1080 px at density 2.75 gives 392.7, truncated to
        // 392.
        int adWidth = (int)(widthPixels / density);
        e3.f_2 adSize = e3.f_2.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);


        e_2 adRequest1 = new e_2(new e_2.a_2());
        o3.a_2.b(this, HairstyleDetailActivity.this.getString(R.string.full_id), adRequest1, new AdLoadCallback(this));




        // Installs a VM policy built with no detections, which replaces any VM policy set before
        // it.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        currentPosition=ShortHairActivity.instanceCount;

        fileHelper = new FileHelper(this);
        backButton = findViewById(R.id.backhs);
        shareButton = findViewById(R.id.sharehs);
        nextButton = findViewById(R.id.nextstep);

        prevButton = findViewById(R.id.prvstep);
        viewPager = findViewById(R.id.viewpager);
        final ViewPager pager = findViewById(R.id.viewpager);
        viewPager = pager;


        // Only c reacts. It receives an index i and sets button visibility from it. With one
        // image, i = 0 hides both buttons; with three images, i = 2 hides next and shows previous.
        ViewPager.h_2 pageChangeListener = new ViewPager.h_2() {
            @Override
            public final void a() {
            }

            @Override
            public final void b() {
            }

            @Override
            public final void c(int i) {
                HairstyleDetailActivity.this.currentPosition = i;
                // The first page hides the previous button, the last hides the next button, each
                // showing the other where there is one, and middle pages show both.
                if (i == 0) {
                    HairstyleDetailActivity.this.prevButton.setVisibility(View.INVISIBLE);
                    HairstyleDetailActivity.this.nextButton.setVisibility(HairstyleDetailActivity.this.imagePaths.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                } else if (i == HairstyleDetailActivity.this.imagePaths.size() - 1) {
                    HairstyleDetailActivity.this.nextButton.setVisibility(View.INVISIBLE);
                    HairstyleDetailActivity.this.prevButton.setVisibility(View.VISIBLE);
                } else {
                    HairstyleDetailActivity.this.nextButton.setVisibility(View.VISIBLE);
                    HairstyleDetailActivity.this.prevButton.setVisibility(View.VISIBLE);
                }
            }
        };
        // The pager's listener list V is created on first use, before this listener is added to
        // it.
        if (pager.V == null) {
            pager.V = new ArrayList<>();
        }
        pager.V.add(pageChangeListener);

        prevButton.setOnClickListener(new StepClickHandler(0, this));
        nextButton.setOnClickListener(new NextClickListener(this));
        shareButton.setOnClickListener(new LoadImageClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        // The dialog cannot be cancelled and is handed to LoadImagesRunnable, which runs 700 ms
        // later.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // After 50 ms, a layout listener is attached that removes itself on its first call, so the
        // pager size is recorded only once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                HairstyleDetailActivity.this.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        HairstyleDetailActivity.this.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        HairstyleDetailActivity.viewWidth = HairstyleDetailActivity.this.viewPager.getMeasuredWidth();
                        HairstyleDetailActivity.viewHeight = HairstyleDetailActivity.this.viewPager.getMeasuredHeight();
                        Log.e("viewWidth", HairstyleDetailActivity.viewWidth + "-");
                        Log.e("viewHeight", HairstyleDetailActivity.viewHeight + "-");
                        if (HairstyleDetailActivity.viewWidth > 0 && HairstyleDetailActivity.viewHeight > 0) {
                            new LinearLayout.LayoutParams(HairstyleDetailActivity.viewWidth, HairstyleDetailActivity.viewHeight);
                        }
                    }
                });
            }
        }, 50);
        new Handler().postDelayed(new LoadImagesRunnable(this,progressDialog), 700);
    }

    /**
     * The page count is the current size of imagePaths, so pages depend on what is in that list
     * when the pager asks.
     */
    public final class HairstylePagerAdapter extends m1.a_2 {
        @Override
        public final int a() {
            return HairstyleDetailActivity.this.imagePaths.size();
        }

        @Override
        public final View instantiateItem(ViewGroup container, int position) {
            // Each call creates a new ImageView and builds a Glide request for this activity with
            // the path at this position, targeting that view.
            ImageView imageView = new ImageView(HairstyleDetailActivity.this);
            n requestManager = com.bumptech.glide.b_2.a(HairstyleDetailActivity.this).j.c(HairstyleDetailActivity.this);
            new m_2<>(requestManager.f, requestManager, Drawable.class, requestManager.g).w(imagePaths.get(position)).u(imageView);
            return imageView;
        }
    }

    public final class ShareImageTask extends AsyncTask {
        public String sourcePath;
        public boolean success;
        public ProgressDialog progressDialog;

        /**
         * Resolves the copy target as tempimg.jpg in a folder named after the app, under the first
         * external media directory, creating the folder if it is missing.
         */
        public ShareImageTask(String sourcePath) {
            this.sourcePath = sourcePath;
            FileHelper helper = HairstyleDetailActivity.this.fileHelper;
            String appName = HairstyleDetailActivity.this.getResources().getString(R.string.app_name);
            File file = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    File mediaDir = helper.context.getExternalMediaDirs()[0];
                    file = new File(mediaDir, appName);
                }
                // Below API 21, file stays null, so this throws. The catch then leaves the target
                // as tempimg.jpg resolved against the process working directory.
                if (!file.exists()) {
                    file.mkdirs();
                }
            } catch (Exception exception) {
            }

            HairstyleDetailActivity.this.tempImagePath = new File(file, "tempimg.jpg").getAbsolutePath();
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            this.progressDialog.dismiss();
            // success is written by doInBackground before this runs on the main thread.
            if (this.success) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The receiving app may read the provider Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");

                // The authority is the package name plus ".provider", and the Uri is built for the
                // same tempImagePath that doInBackground wrote.
                Uri uri = FileProvider.a(HairstyleDetailActivity.this, HairstyleDetailActivity.this.getPackageName() + ".provider").b(new File(HairstyleDetailActivity.this.tempImagePath));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "Change daily hairstyle for short hair girl using this amazing app " + HairstyleDetailActivity.this.getString(R.string.app_name) + ". Click on the link to download now http://play.google.com/store/apps/details?id=" + HairstyleDetailActivity.this.getPackageName());
                HairstyleDetailActivity.this.startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            }
            Toast.makeText(HairstyleDetailActivity.this, "Sharing failed", Toast.LENGTH_SHORT).show();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Copies the source in 1024-byte chunks until read returns zero or -1. Any exception,
            // such as a missing source or unwritable target, sets success to false.
            try (InputStream fileInputStream = new FileInputStream(this.sourcePath)) {
                OutputStream fileOutputStream = new FileOutputStream(HairstyleDetailActivity.this.tempImagePath);
                try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read > 0) {
                            fileOutputStream.write(buffer, 0, read);
                        } else {
                            break;
                        }
                    }

                } finally {
                    fileOutputStream.close();
                }
                this.success = true;
                return null;
            } catch (Exception e) {
                this.success = false;
                return null;
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The dialog is created here on the main thread so that onPostExecute can dismiss it
            // after the copy.
            this.progressDialog = new ProgressDialog(HairstyleDetailActivity.this);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Sharing image...");
            this.progressDialog.show();
        }
    }

}
