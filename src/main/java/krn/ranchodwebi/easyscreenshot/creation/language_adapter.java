/*
 * Shows a single-choice list of languages. Each language_model carries its own select flag.
 * Binding shows a flag image and a "name (native name)" label, and shows or hides the selection
 * marks according to that flag. A click clears every flag, sets the clicked model's flag, and
 * passes the model to the OnClickItemListener. The adapter does not call notify itself after a
 * click, so the rows change visually only when they are bound again.
 */
package krn.ranchodwebi.easyscreenshot.creation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class language_adapter extends RecyclerView.Adapter<language_adapter.MyViewHolder> {
    /**
     * Public and mutated in place by unSelectAll and by clicks. Its size is the item count.
     */
    public List<language_model> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;

    public language_adapter(List<language_model> languageList, Context context, OnClickItemListener mOnClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_rv_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.flag_img.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        // Label format, e.g. lan_name "French" and lan_native_name "Français" give
        // "French (Français)".
        holder.lan_name.setText(languageList.get(holder.getAdapterPosition()).lan_name + " (" + languageList.get(holder.getAdapterPosition()).lan_native_name + ")");
        // The select flag controls both the check icon and the lay_1 highlight. INVISIBLE rather
        // than GONE keeps the row's size fixed either way.
        if (languageList.get(holder.getAdapterPosition()).select) {
            holder.select.setVisibility(View.VISIBLE);
            holder.lay_1.setVisibility(View.VISIBLE);
        } else {
            holder.select.setVisibility(View.INVISIBLE);
            holder.lay_1.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, since the row may have moved after
                // binding. NO_POSITION means the row is being removed, so the click is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Clearing all flags before setting one leaves exactly one model selected
                    // after a click.
                    unSelectAll();
                    languageList.get(position).setSelect(true);
                    mOnClickItemListener.onClickItem(languageList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    /**
     * Walks the whole list, so its cost grows with the number of languages.
     */
    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
        }
    }

    /**
     * Receives the model that was just selected. Its select flag is already true when this is
     * called.
     */
    public interface OnClickItemListener {
        void onClickItem(language_model languageModel);
    }

    /**
     * An inner, non-static class so that it can read the adapter's context field for the resize
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView flag_img, select, lay_1;
        TextView lan_name;
        ConstraintLayout clTopBar;


        public MyViewHolder(View itemView) {
            super(itemView);
            flag_img = itemView.findViewById(R.id.ivLanImg);
            lan_name = itemView.findViewById(R.id.tvLanName);
            select = itemView.findViewById(R.id.ivSelect);
            clTopBar = itemView.findViewById(R.id.clTopBar);
            lay_1 = itemView.findViewById(R.id.lay_1);


            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(clTopBar, 940, 170, true);
            NewHelperResizer.setSize(flag_img, 160, 121, true);
            NewHelperResizer.setSize(select, 31, 31, true);
            NewHelperResizer.setSize(lay_1, 962, 182, true);

        }
    }
}
