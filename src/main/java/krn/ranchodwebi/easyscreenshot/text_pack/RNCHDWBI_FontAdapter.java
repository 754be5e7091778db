/*
 * Shows a list of font asset paths, with each row's TextView drawn in the font it stands for, and
 * reports a tapped row's path to an OnFontSelect callback. The list, the context whose assets are
 * read and the callback all come in through the constructor. getItemCount and onBindViewHolder
 * index that same list by position.
 */
package krn.ranchodwebi.easyscreenshot.text_pack;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import krn.ranchodwebi.easyscreenshot.R;

public class RNCHDWBI_FontAdapter extends RecyclerView.Adapter<RNCHDWBI_FontAdapter.ViewHolder> {

    /**
     * Asset-relative paths. Each one is passed to Typeface.createFromAsset on bind, so an entry
     * missing from the assets makes binding throw.
     */
    ArrayList<String> fontPaths;
    Context context;
    OnFontSelect onFontSelect;

    public RNCHDWBI_FontAdapter(ArrayList<String> fontPaths, Context context, OnFontSelect onFontSelect) {
        this.fontPaths = fontPaths;
        this.context = context;
        this.onFontSelect = onFontSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ranchdwbi_item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The typeface is loaded from assets anew each time a row is bound, including when a
        // recycled holder is reused.
        holder.font.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths.get(position)));
        holder.font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("test", fontPaths.get(position));
                onFontSelect.OnFontSelected(fontPaths.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontPaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView font;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            font = itemView.findViewById(R.id.tv_font);
        }
    }

    public interface OnFontSelect {
        void OnFontSelected(String fontPath);
    }
}
