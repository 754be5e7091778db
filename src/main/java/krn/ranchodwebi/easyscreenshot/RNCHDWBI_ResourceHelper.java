package krn.ranchodwebi.easyscreenshot;

import android.content.Context;

public class RNCHDWBI_ResourceHelper {

    /**
     * The id resource with the given name in this app's package, or defaultId when there is none.
     */
    public static int getIdFromName(Context context, String name, int defaultId) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : defaultId;
    }
}
