/*
 * Empty interface that adds no methods to ICommonCallbackListener.
 */
package com.normevik.umangwebview.listeners;

public interface IJeevanPramaanListener extends ICommonCallbackListener {
}
