package krn.ranchodwebi.easyscreenshot;

import android.net.Uri;
import android.os.Environment;

public class RNCHDWBI_Constants {

    /**
     * Folder the screenshots are saved in and listed from (no trailing "/").
     */
    public static String defaultSaveLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/ScreenShot";

    /**
     * When set, RNCHDWBI_Image_show shows uri_img instead of its "path_name" extra.
     */
    public static boolean flg_intent;
    public static Uri uri_img;
}
