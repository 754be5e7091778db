/*
 * Callback for a tap and a long press on an item, given by its position.
 */
package krn.ranchodwebi.easyscreenshot;

public interface RNCHDWBI_OnItemClickListener {
    void onItemClick(int position);
    void onItemLongClick(int position);
}
