package com.torvolin.android.ui.activity;

public abstract class HookActivity extends FileActivity {
    
    private static final String TAG = HookActivity.class.getName();
    

}
