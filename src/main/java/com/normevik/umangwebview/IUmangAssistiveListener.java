/*
 * Two callbacks: one given a Context on attach, one a resource URL.
 */
package com.normevik.umangwebview;

import android.content.Context;

public interface IUmangAssistiveListener {

    void onAssistiveAttach(Context context);

    void onAssistiveMessage(String resourceUrl);
}
