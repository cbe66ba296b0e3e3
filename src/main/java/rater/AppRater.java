package rater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;
import com.mitero.hairstyleforshorthairgirls.R;
import com.mitero.hairstyleforshorthairgirls.RatingLib.ScaleRatingBar;

/**
 * The rating prompt that HomeActivity's back press drives with the "app_rater" preferences.
 */
public final class AppRater {
    public static Context context;
    public static int totalLaunchCount;
    public static int rateCount;
    public static long launchDateTime;
    public static int dayCount;

    /**
     * "Rate" opens this app's store page and turns the prompt off for good; "Exit" leaves the app
     * the way HomeActivity's own exit does.
     */
    public static void showRateDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rate_dialog);
        ScaleRatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
        ratingBar.fillStars(5);
        dialog.findViewById(R.id.ratebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit().putBoolean("do_not_show_again", true).commit();
                dialog.dismiss();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            }
        });
        dialog.findViewById(R.id.exitbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                HomeActivity.isExiting = true;
                ((Activity) context).finishAffinity();
            }
        });
        dialog.show();
    }
}
