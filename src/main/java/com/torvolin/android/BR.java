package com.torvolin.android;

/**
 * Binding variable ids, as the data-binding build writes them. The bindings' setVariable methods
 * compare against these.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 236;

  public static final int walletViewModel = 238;

  public static final int welcomeViewModel = 240;
}
