/*
 * Creates a SoundPool allowing four simultaneous music streams and loads one beep, keyed by
 * resource id to the sound id that play needs.
 */
package in.gov.torvolin.qrscanner;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.torvolin.android.R;

import java.util.HashMap;

public class SoundPoolPlayer  {
    public final SoundPool pool;
    public final HashMap   soundPoolMap;

    public SoundPoolPlayer(Context context){
        pool = new SoundPool(4,AudioManager.STREAM_MUSIC,0);
        soundPoolMap = new HashMap();

        soundPoolMap.put(R.raw.beep09,pool.load(context,R.raw.beep09,1));
    }
}
