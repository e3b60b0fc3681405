/*
 * Click handler for a dialog that offers two ways of getting a video: mode 0 records one with the
 * camera, and any other mode picks an existing file. Both paths dismiss the dialog, store a fresh
 * output Uri and a fromCamera flag on the shared ActivityHolder, and start an activity for result
 * with request code 98. Those two holder fields are left set for whatever handles that result.
 */
package app.support;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.normevik.umangwebview.ui.UmangWebActivity;

public final class VideoCaptureClickListener implements View.OnClickListener
{
    public final int mode;
    public final ActivityHolder state;
    public final Dialog dialog;

    public VideoCaptureClickListener(ActivityHolder holder, Dialog dialog, int mode)
    {
        this.mode = mode;
        state = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch(mode)
        {
            case 0:
                dialog.dismiss();
                final ActivityHolder state1 = state;
                state1.fromCamera = true;
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                Uri uri = state1.createOutputUri();
                state1.outputUri = uri;
                intent.putExtra("output", uri);
                // The capture intent limits recording to 60 seconds, asks for low quality (0) and
                // writes to the Uri created just above.
                intent.putExtra("android.intent.extra.durationLimit", 60);
                intent.putExtra("android.intent.extra.videoQuality", 0);
                intent.putExtra("mime_type", "video/mp4");
                UmangWebActivity webActivity = (UmangWebActivity)state1.activity;
                // The camera is launched only when some app can handle the capture intent;
                // otherwise the click just closes the dialog.
                if(intent.resolveActivity(webActivity.getPackageManager()) != null)
                    webActivity.startActivityForResult(intent, 98);
                break;

            default:
                dialog.dismiss();
                final ActivityHolder state = this.state;
                state.fromCamera = false;
                Intent intent2 = new Intent();
                uri = state.createOutputUri();
                state.outputUri = uri;
                intent2.setType("video/*");
                intent2.putExtra("output", (Uri)state.outputUri);
                intent2.setAction("android.intent.action.GET_CONTENT");
                ((UmangWebActivity)state.activity).startActivityForResult(intent2, 98);
                break;
        }
    }
}
