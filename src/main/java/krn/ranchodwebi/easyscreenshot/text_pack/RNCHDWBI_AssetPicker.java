package krn.ranchodwebi.easyscreenshot.text_pack;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the files of one assets folder as paths that AssetManager opens, e.g. "fonts/X.TTF".
 */
public class RNCHDWBI_AssetPicker {
    Context context;

    public RNCHDWBI_AssetPicker(Context context) {
        this.context = context;
    }

    /**
     * A folder that is missing or cannot be read gives an empty list.
     */
    public ArrayList<String> listAssetFiles(String folder) {
        ArrayList<String> files = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                files.add(folder + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return files;
    }
}
