/*
 * Declares a single callback, reloadWeb, taking no arguments and returning nothing.
 */
package com.torvolin.android.ui.webtemplate.common;

public interface TemplateInterface {
    void reloadWeb();
}
