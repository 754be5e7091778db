/*
 * Backs a RecyclerView grid of saved image files. The imagePaths list sets both the item count and
 * the file each row loads. Each bind loads the file with Glide, with caching off, and attaches a
 * click that opens RNCHDWBI_Image_show with that path. The list is held by reference, so the
 * caller can refill it and then notify the adapter.
 */
package krn.ranchodwebi.easyscreenshot.creation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Image_show;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

public class RNCHDWBI_MyListAdapter extends RecyclerView.Adapter<RNCHDWBI_MyListAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty initial list with the caller's list, so updates the
     * caller makes in place are seen here.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    Context con;
    private RNCHDWBI_MyListData[] listdata;

    public RNCHDWBI_MyListAdapter(Context con, RNCHDWBI_MyListData[] listdata, ArrayList<String> imagePaths) {
        this.con = con;
        this.listdata = listdata;
        this.imagePaths = imagePaths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranchdwbi_my_creation_img_adapter, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Disk and memory caching are both disabled, so every bind reads the file again and a file
        // rewritten under the same path shows its current pixels.
        Glide.with(con).load(imagePaths.get(position)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imageView);

        // A new listener is attached on every bind and replaces the one a recycled holder had.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore clicks while the item has no adapter position
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Intent intent = new Intent(con, RNCHDWBI_Image_show.class);
                    // The path is sent under the key "path_name", taken from the position captured
                    // when this row was bound.
                    intent.putExtra("path_name", imagePaths.get(position));
                    // NEW_TASK is set because con may be a non-activity context, such as the
                    // application context the creation screen passes in.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    con.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }


    /**
     * Both image views are sized at 466 by 636 through NewHelperResizer. getheightandwidth runs
     * first, which is the same order every setSize caller in these files uses.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, imageViewBg;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.creation_image);
            imageViewBg = itemView.findViewById(R.id.creation_image_bg);


            NewHelperResizer.getheightandwidth(itemView.getContext());
            NewHelperResizer.setSize(imageView, 466, 636, true);
            NewHelperResizer.setSize(imageViewBg, 466, 636, true);


        }
    }
}
