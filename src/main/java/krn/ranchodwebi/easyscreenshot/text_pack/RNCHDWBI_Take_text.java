package krn.ranchodwebi.easyscreenshot.text_pack;

import android.graphics.Typeface;

/**
 * One confirmed text from the text fragment with its size, font, colour and styles. The editor
 * reads all but the colour, since it draws the text in its own current colour.
 */
public class RNCHDWBI_Take_text {
    private int textsize;
    private Typeface typeface;
    private int color;
    private String text;
    private boolean bold, italic, underline;

    public RNCHDWBI_Take_text(int textsize, Typeface typeface, int color, String text, boolean bold, boolean italic, boolean underline) {
        this.textsize = textsize;
        this.typeface = typeface;
        this.color = color;
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
    }

    public int getTextsize() {
        return textsize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getText() {
        return text;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }
}
