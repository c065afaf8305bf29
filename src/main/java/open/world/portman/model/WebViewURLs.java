package open.world.portman.model;

/**
 * The webview_urls object of the log upload details. No code in the tree reads its fields, so none are declared here.
 */
public class WebViewURLs {
}
