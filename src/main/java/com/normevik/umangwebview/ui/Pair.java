/*
 * Holds two values typed as Object; the constructor takes the second as a String.
 */
package com.normevik.umangwebview.ui;

class Pair<T, U> {
    public final Object first;
    public final Object second;
    public Pair(Object first, String second) {
        this.first = first;
        this.second = second;
    }

}
