package krn.ranchodwebi.easyscreenshot.edit_img;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes screenshots and edited images as PNG files and hands them to the media scanner.
 */
public class RNCHDWBI_ImageSaver {

    private static RNCHDWBI_ImageSaver imageSaver;

    private RNCHDWBI_ImageSaver() {

    }

    /**
     * Created on first call and reused afterwards.
     */
    public static RNCHDWBI_ImageSaver getInstance() {
        if (imageSaver == null) {
            imageSaver = new RNCHDWBI_ImageSaver();
        }
        return imageSaver;
    }

    /**
     * Saves bitmap as folder/name.png, creating folder when missing, and returns the file. Callers
     * pass type "PNG"; the file is always written as PNG. A file of the same name is replaced.
     */
    public File saveScreenshotToPicturesFolder(Context context, Bitmap bitmap, String name, String folder, String type) throws IOException {
        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Makes the new file visible to galleries.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
