/*
 * Runs a text-entry panel where the user types into an EditText, picks a font from the asset
 * "fonts" list, toggles bold, italic and underline, and sets the size with a seek bar. On confirm
 * the fragment pops itself off the back stack and hands a RNCHDWBI_Take_text to the listener given
 * at construction. The fields mirror what the EditText currently shows, so they can be sent at
 * that point. Tapping the outer layout, or being restored with no listener, cancels instead and
 * sets RNCHDWBI_Final_Image.checkAddText to false.
 */
package krn.ranchodwebi.easyscreenshot.text_pack;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Final_Image;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_FragmentText extends Fragment implements RNCHDWBI_FontAdapter.OnFontSelect {

    boolean bold = false;
    int color = Color.BLACK;
    boolean italic = false;
    EditText etInput;
    RelativeLayout outerLayout;
    int textsize = 25;
    /**
     * The base font without style. Bold and italic are applied separately as the second
     * setTypeface argument, so this stays the plain face and is sent as such, with the bold and
     * italic flags beside it.
     */
    Typeface typeface = Typeface.DEFAULT;
    boolean underline = false;

    Paint paint;
    /**
     * The last font asset path picked in the list.
     */
    String path;
    RNCHDWBI_OnTextSelete onTextSelete;

    public RNCHDWBI_FragmentText(RNCHDWBI_OnTextSelete onTextSelete) {
        this.onTextSelete = onTextSelete;
    }

    /**
     * Used by the system to restore the fragment, as after a rotation. It has no listener then, so
     * the restored entry closes as an outside tap would.
     */
    public RNCHDWBI_FragmentText() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a listener the confirm button would call sendText on null, so the fragment
        // removes itself at once.
        if (onTextSelete == null) {
            RNCHDWBI_Final_Image.checkAddText = false;
            getFragmentManager().popBackStack();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets the style flags and color on each new view, so values from an earlier view of
        // this fragment do not carry over. textsize is not reset.
        color = Color.BLACK;
        bold = false;
        italic = false;
        underline = false;
        View rootView = inflater.inflate(R.layout.ranchdwbi_fragment_text, container, false);
        rootView.findViewById(R.id.iv_bold).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Bold and italic share one style argument, so each toggle checks the other flag.
                // With italic on, turning bold on gives BOLD_ITALIC and turning it off falls back
                // to ITALIC.
                if (!bold) {
                    if (italic) {
                        etInput.setTypeface(typeface, Typeface.BOLD_ITALIC);
                        bold = true;
                        return;
                    }
                    etInput.setTypeface(typeface, Typeface.BOLD);
                    bold = true;
                } else if (italic) {
                    etInput.setTypeface(typeface, Typeface.ITALIC);
                    bold = false;
                } else {
                    etInput.setTypeface(typeface, Typeface.NORMAL);
                    bold = false;
                }
            }
        });
        rootView.findViewById(R.id.iv_italic).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Mirrors the bold toggle: with bold on, turning italic on gives BOLD_ITALIC and
                // turning it off gives BOLD.
                if (!italic) {
                    if (bold) {
                        etInput.setTypeface(typeface, Typeface.BOLD_ITALIC);
                        italic = true;
                        return;
                    }
                    etInput.setTypeface(typeface, Typeface.ITALIC);
                    italic = true;
                } else if (bold) {
                    etInput.setTypeface(typeface, Typeface.BOLD);
                    italic = false;
                } else {
                    etInput.setTypeface(typeface, Typeface.NORMAL);
                    italic = false;
                }
            }
        });
        rootView.findViewById(R.id.iv_underline).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!underline) {
                    // Underline is a paint flag rather than a typeface style, so it is OR-ed in
                    // without touching bold or italic.
                    etInput.setPaintFlags(etInput.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    underline = true;
                    return;
                }
                // clear only the underline flag, keeping the other paint flags
                etInput.setPaintFlags(etInput.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                underline = false;
            }
        });
        // etInput is assigned after the listeners above are attached. They read it only when
        // clicked, and by then it is set.
        etInput = rootView.findViewById(R.id.et_input);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MTCORSVA.TTF");
        etInput.setTypeface(typeface);
        rootView.findViewById(R.id.fontokshot).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Empty text only shows a toast and leaves the panel open.
                if (etInput.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Please input text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fragment is popped before the listener gets the text. The typeface sent is
                // the base face, with bold, italic and underline passed as separate flags.
                getFragmentManager().popBackStack();
                onTextSelete.sendText(new RNCHDWBI_Take_text(textsize, typeface, color, etInput.getText().toString(), bold, italic, underline));
            }
        });
        SeekBar seekBar = rootView.findViewById(R.id.sb_sizepicker);
        outerLayout = rootView.findViewById(R.id.rl_main_f);
        // A tap on the outer layout cancels, and no text is sent.
        outerLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RNCHDWBI_Final_Image.checkAddText=false;
                getFragmentManager().popBackStack();
            }
        });
        RNCHDWBI_AssetPicker assetPicker = new RNCHDWBI_AssetPicker(getContext());
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_font);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setHasFixedSize(true);
        // Passes this fragment as the callback, so a tapped row ends in OnFontSelected below.
        recyclerView.setAdapter(new RNCHDWBI_FontAdapter(assetPicker.listAssetFiles("fonts"), getContext(), this));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both branches give progress + 20. For example, progress 3 gives 25 - 2 = 23 and
                // progress 10 gives 30.
                if (progress < 5) {
                    etInput.setTextSize(25 - (5 - progress));
                } else {
                    etInput.setTextSize(progress + 20);
                }
                // The sp value set above is stored. Until the bar moves, textsize stays at 25.
                textsize = progress + 20;
            }
        });
        return rootView;
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sizing runs here, once the inflated views can be found by id.
        resize(view);
    }

    private void resize(View view) {
        NewHelperResizer.getheightandwidth(getContext());
        NewHelperResizer.setSize(view.findViewById(R.id.rl_main_f), 885, 1224, true);
        NewHelperResizer.setSize(view.findViewById(R.id.et_input), 838, 97, true);
        NewHelperResizer.setSize(view.findViewById(R.id.fontokshot), 226, 121, true);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The new typeface is set with the bold and italic styles already chosen.
     */
    public void OnFontSelected(String fontPath) {
        path = fontPath;
        // Replaces the base face, and any later bold or italic toggle reuses it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
        // The style flags combine by OR. For example, bold and italic both on give BOLD | ITALIC,
        // which equals BOLD_ITALIC.
        etInput.setTypeface(typeface, (bold ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL));
    }

    public void onColorSelected(int color) {
        // Kept so that the color picked here is the one sent at confirm.
        this.color = color;
        etInput.setTextColor(color);
    }
}
