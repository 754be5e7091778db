/*
 * Receives the finished text and its styling, packed in one RNCHDWBI_Take_text.
 */
package krn.ranchodwebi.easyscreenshot.text_pack;

public interface RNCHDWBI_OnTextSelete {
    void sendText(RNCHDWBI_Take_text take_text);
}
