/*
 * Data for one language row. drawRes is the drawable resource id for the flag image, and select is
 * the flag that language_adapter sets and clears to keep one language chosen.
 */
package krn.ranchodwebi.easyscreenshot.creation;

public class language_model {
    public String lan_code;

    public String lan_name, lan_native_name;
    public int drawRes;
    /**
     * The false default is always overwritten by the constructor's argument.
     */
    public boolean select = false;

    public language_model(String lan_code, String lan_name, String lan_native_name, boolean select, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.lan_native_name = lan_native_name;

        this.select = select;
        this.drawRes = drawRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
