package com.torvolin.android.datamodel;

/** A row of the about list: its heading and its description. */
public class AboutModel {
    private final String header;
    private final String desc;

    public AboutModel(String header, String desc) {
        this.header = header;
        this.desc = desc;
    }

    public String getHeader() {
        return header;
    }

    public String getDesc() {
        return desc;
    }
}
