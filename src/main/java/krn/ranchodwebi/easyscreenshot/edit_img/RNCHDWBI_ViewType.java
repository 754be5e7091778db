package krn.ranchodwebi.easyscreenshot.edit_img;

/**
 * Kind of layer an editor event is about, as named by RNCHDWBI_OnPhotoEditorSDKListener.
 */
public enum RNCHDWBI_ViewType {
    BRUSH_DRAWING, TEXT, IMAGE
}
