package `in`.gov.torvolin.views.dlservices

/**
 * The TorvoLin services grid's adapter side. Its tiles are shown by app.support.MultiTypeAdapter;
 * a tile tap (ActionClickListener2, kind 9) acts on the adapter's listener, the screen that
 * implements [OnClickDlServiceInterface].
 */
class DLServicesAdapter {
    /** The host of the services grid (DLServicesActivity). */
    interface OnClickDlServiceInterface
}
