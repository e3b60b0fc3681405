/*
 * Empty interface with no methods, which IJeevanPramaanListener extends.
 */
package com.normevik.umangwebview.listeners;

public interface ICommonCallbackListener {
}
