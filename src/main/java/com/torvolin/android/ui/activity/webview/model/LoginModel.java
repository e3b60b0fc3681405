package com.torvolin.android.ui.activity.webview.model;

/** The signed-in user's values in the web sign-in's account data. */
public class LoginModel {
    private String username;
    private String password;
    private String jtoken;
    private String displayname;
    private String mobileno;
    private String isAadhaarSeeded;
    private String usertype;
    private String gender;
    private String dob;
    private String profileJSON;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getJtoken() {
        return jtoken;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getIsAadhaarSeeded() {
        return isAadhaarSeeded;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getProfileJSON() {
        return profileJSON;
    }
}
