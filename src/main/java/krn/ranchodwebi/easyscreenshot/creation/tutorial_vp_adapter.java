/*
 * Binds each tutorial page. Positions 0, 1 and 2 each get their own text and their own logo size.
 * Every position gets the logo image from pageImages. A position above 2 sets only the image, so
 * its text and size remain whatever the recycled holder last had.
 */
package krn.ranchodwebi.easyscreenshot.creation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

/**
 * Tutorial pages. pageImages holds one drawable resource id per page, and its size sets the page
 * count.
 */
public class tutorial_vp_adapter extends RecyclerView.Adapter<tutorial_vp_adapter.holder> {
    Context context;
    ArrayList<Integer> pageImages;

    public tutorial_vp_adapter(Context context, ArrayList<Integer> pageImages) {
        this.context = context;
        this.pageImages = pageImages;
    }

    @Override
    public holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the stored context rather than the parent's context.
        View itemView = LayoutInflater.from(context).inflate(R.layout.tutorial_vp_layout, parent, false);
        return new holder(itemView);
    }

    @Override
    public void onBindViewHolder(holder viewHolder, final int position) {
        // Each branch calls getheightandwidth before setSize, and passes sizes that fit that
        // page's artwork, for example 762 by 1049 on the first page.
        if (position == 0) {
            viewHolder.textView.setText(R.string.screenshot_easy_provides_a_convenient);
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(viewHolder.ivLogo, 762, 1049, true);
        } else if (position == 1) {
            viewHolder.textView.setText(R.string.it_features_a_straightforward_omnipresen);
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(viewHolder.ivLogo, 880, 1077, true);
        } else if (position == 2) {
            viewHolder.textView.setText(R.string.can_be_cut_into_rectangular_round);
            NewHelperResizer.getheightandwidth(context);
            NewHelperResizer.setSize(viewHolder.ivLogo, 770, 1069, true);
        }
        // position is always below pageImages.size(), because getItemCount returns that size.
        viewHolder.ivLogo.setImageResource(pageImages.get(position));
    }


    @Override
    public int getItemCount() {
        return pageImages.size();
    }

    /**
     * Holds the logo view and the text view that each page fills in.
     */
    public class holder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView textView;

        public holder(View view) {
            super(view);
            this.ivLogo = view.findViewById(R.id.ivLogo);
            this.textView = view.findViewById(R.id.text_tut);
        }
    }
}
