package com.normevik.umangwebview.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityUmangWebBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivityUmangWebBinding extends ViewDataBinding {
  public final FrameLayout flHeader;
  public final FrameLayout customViewContainer;
  public final FrameLayout flFooter;
  public final AppCompatTextView headerTxt;
  public final AppCompatImageView imgLogo;
  public final LinearLayout llHeader;
  public final LinearLayout llDeptHeader;
  public final LinearLayout llFooter;
  public final LinearLayoutCompat main;
  public final LinearLayout llVersion;
  public final Toolbar toolBar;
  public final AppCompatTextView tvDeptName;
  public final AppCompatTextView bottomVersion;
  public final AppCompatTextView txtVersion;

  protected ActivityUmangWebBinding(Object bindingComponent, View root, FrameLayout flHeader, FrameLayout customViewContainer, FrameLayout flFooter, AppCompatTextView headerTxt, AppCompatImageView imgLogo, LinearLayout llHeader, LinearLayout llDeptHeader, LinearLayout llFooter, LinearLayoutCompat main, LinearLayout llVersion, Toolbar toolBar, AppCompatTextView tvDeptName, AppCompatTextView bottomVersion, AppCompatTextView txtVersion) {
    super(bindingComponent, root, 0);
    this.flHeader = flHeader;
    this.customViewContainer = customViewContainer;
    this.flFooter = flFooter;
    this.headerTxt = headerTxt;
    this.imgLogo = imgLogo;
    this.llHeader = llHeader;
    this.llDeptHeader = llDeptHeader;
    this.llFooter = llFooter;
    this.main = main;
    this.llVersion = llVersion;
    this.toolBar = toolBar;
    this.tvDeptName = tvDeptName;
    this.bottomVersion = bottomVersion;
    this.txtVersion = txtVersion;
  }
}
