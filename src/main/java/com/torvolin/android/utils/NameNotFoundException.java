/*
 * Checked exception type with no fields, constructors or methods of its own.
 */
package com.torvolin.android.utils;

public class NameNotFoundException extends Exception{}
