/*
 * Holds a group name and a list of child strings that starts empty and whose reference cannot be
 * replaced.
 */
package com.torvolin.android.ui.adapter;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter {

    public String string;
    public final List<String> children = new ArrayList<String>();

    public GroupAdapter(String name){
        this.string=name;
    }


}
