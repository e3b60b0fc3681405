package com.normevik.umangwebview.ui;

/**
 * Declares no methods and serves only as a type.
 */
public interface OnDatePicker {
}
