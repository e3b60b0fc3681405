/*
 * Empty interface with no methods, which CustomDialog implements.
 */
package com.normevik.umangwebview.ui;

public interface CustomDialogCallback {
}
