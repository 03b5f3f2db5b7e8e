// Stand-in for the SSLCommerz payment SDK (not served): its listener that asks a view to hide itself.
package f7;

public interface HideViewListener {
    void hideView(int resource);
}
