package com.torvolin.android.utils;

import java.util.Observable;

/** The app's one Observable: screens observe it for values that other parts publish. */
public class ObservableObject extends Observable {
    private static final ObservableObject INSTANCE = new ObservableObject();

    public static ObservableObject getInstance() {
        return INSTANCE;
    }
}
