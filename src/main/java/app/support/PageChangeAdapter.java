/*
 * Page-change callback base in which only scroll-state changes must be handled, while scroll
 * progress and selection default to doing nothing.
 */
package app.support;

public abstract class PageChangeAdapter {
  public abstract void onPageScrollStateChanged(int i);

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  public void onPageSelected(int position) {}
}
