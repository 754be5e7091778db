/*
 * Callbacks for editor events: text edited with its colour code, views added or removed with the
 * added-view count, and the start and stop of a change to a typed view.
 */
package krn.ranchodwebi.easyscreenshot.edit_img;

public interface RNCHDWBI_OnPhotoEditorSDKListener {
    void onEditTextChangeListener(final String text, final int colorCode);
    void onAddViewListener(final RNCHDWBI_ViewType rnchdwbi_ViewType, final int numberOfAddedViews);
    void onRemoveViewListener(final int numberOfAddedViews);
    void onStartViewChangeListener(final RNCHDWBI_ViewType rnchdwbi_ViewType);
    void onStopViewChangeListener(final RNCHDWBI_ViewType rnchdwbi_ViewType);
}
