/*
 * Wraps a single path string given at construction.
 */
package krn.ranchodwebi.easyscreenshot.creation;

public class RNCHDWBI_MyListData {
    private String str_path;

    public RNCHDWBI_MyListData(String str_path) {
        this.str_path = str_path;
    }
}
