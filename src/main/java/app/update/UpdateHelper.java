package app.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import c.b.a.d.a.a.r;

/**
 * Holds the context that every share, chat link and update dialog starts activities from.
 */
public class UpdateHelper {
    public Context context;

    //Should be initiated with the current activity.
    public UpdateHelper(Context context) {
        this.context = context;
    }


    public void shareText(String subject,String text) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The subject extra is always the app name, and the subject argument is only prepended to
        // the body. For example, ("Try", "link") gives the body "Try link".
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(AppResources.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, subject + " " + text);
        context.startActivity(sharingIntent);
    }


    public void sendWhatsAppMessage(String phoneNumber, String message){
        // Only the message is percent-encoded, so newlines and asterisks survive the query string.
        // The phone number goes in exactly as given.
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }


    //Main function of this class. Shows a dialog to update the app.
    public static void showUpdateDialog(UpdateHelper owner,c.b.a.d.a.a.b_2 appUpdateManager, c.b.a.d.a.a.a_2 updateInfo, int updateType, Context context, int requestCode,String message) {

        // Create alertDialog Builder
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // Create a LayoutInflater instance
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflate the custom view(Defined in the
        // app_update layout)
        // Then return it in a view variable
        View view = layoutInflater.inflate(R.layout.app_update, null);

        TextView titleTV = view.findViewById(R.id.app_update_title);
        TextView messageTV = view.findViewById(R.id.app_update_message_tv);
        TextView devWebsiteTV=view.findViewById(R.id.powered_by_tv);
        Button negativeBtn = view.findViewById(R.id.app_update_negative_btn);
        Button positiveBtn = view.findViewById(R.id.app_update_positive_btn);

        // Set the reference of the
        // dialog as the custom layout
        alertDialogBuilder.setView(view);


        messageTV.setText(message);

        // Create the dialog
        // from the alertDialogBuilder
        AlertDialog dialog = alertDialogBuilder.create();


        // The positive button starts the update, and it dismisses the dialog only if the start
        // call succeeds.
        positiveBtn.setOnClickListener(new UpdateStartClickListener(owner,appUpdateManager,updateInfo,updateType,context,requestCode,dialog));
        devWebsiteTV.setOnClickListener(new WebsiteLinkClickListener(owner,context));

        // A value of 5 or more makes the negative button close the app instead of only the dialog.
        if (((r) updateInfo).f >= 5) {
            titleTV.setText("Update Required");
            negativeBtn.setText("CANCEL");
            negativeBtn.setOnClickListener(new ExitAppClickListener(owner,context));
        } else {
            titleTV.setText("Update Available");
            negativeBtn.setText("NO THANKS");
            negativeBtn.setOnClickListener(new DismissDialogClickListener(owner,dialog));
        }

        // next three lines make the window background transparent and the dialog non-cancelable
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With outside touches and back presses both ignored, the two buttons are the only way
        // out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
