/*
 * Shows the saved images as a grid and keeps it in step with the save folder. onCreate builds the
 * views and the adapter once, and hands the adapter the same list object that get_All_Image later
 * refills. onResume rescans the folder each time the screen comes back, notifies the adapter, and
 * switches between the grid and the nodata and datatxt views depending on whether the list is
 * empty. Both the back icon and the system back button open RNCHDWBI_MainActivity and finish this
 * screen.
 */
package krn.ranchodwebi.easyscreenshot.creation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import krn.ranchodwebi.easyscreenshot.R;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_Constants;
import krn.ranchodwebi.easyscreenshot.RNCHDWBI_MainActivity;
import krn.ranchodwebi.easyscreenshot.utils.BaseActivity;
import krn.ranchodwebi.easyscreenshot.utils.NewHelperResizer;

/**
 * Lists the files in defaultSaveLocation in a two-column grid, newest first. It shows a
 * no-data view when there are none.
 */
public class RNCHDWBI_My_Creation_Img extends BaseActivity {
    File[] listFile;
    RNCHDWBI_MyListData[] myListData;
    RecyclerView mycreationRecycler;
    ImageView backshot;
    Context context;
    private RNCHDWBI_MyListAdapter adapter;
    /**
     * Shared by reference with the adapter. It is final and only changed in place, so the adapter
     * never needs a new list.
     */
    private final ArrayList<String> list = new ArrayList<>();

    int width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranchdwbi_activity_creation);
        context = this;

        // An empty array is passed to the adapter. The grid contents come from list alone.
        myListData = new RNCHDWBI_MyListData[]{

        };

        mycreationRecycler = findViewById(R.id.mycreationlist);
        backshot = findViewById(R.id.backshot);
        backshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainintent = new Intent(RNCHDWBI_My_Creation_Img.this, RNCHDWBI_MainActivity.class);
                startActivity(mainintent);
                finish();
            }
        });
        // The application context is passed, so the adapter's click must start the activity with
        // FLAG_ACTIVITY_NEW_TASK.
        adapter = new RNCHDWBI_MyListAdapter(getApplicationContext(), myListData, list);
        mycreationRecycler.setHasFixedSize(true);
        mycreationRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mycreationRecycler.setAdapter(adapter);
        // Resizing comes after the views are looked up, because resize uses backshot.
        resize();

    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);

        NewHelperResizer.setSize(findViewById(R.id.topbar_creation), 1080, 165, true);

        NewHelperResizer.setSize(backshot, 115, 115, true);
        NewHelperResizer.setSize(findViewById(R.id.nodata), 803, 473, true);
    }

    public void get_All_Image() {

        // The list is cleared first so that repeated onResume calls do not add the same files
        // again.
        list.clear();


        File directory = new File(RNCHDWBI_Constants.defaultSaveLocation);

        // If the folder is missing or is not a directory, list stays empty and onResume shows the
        // no-data views.
        if (directory.isDirectory()) {
            listFile = directory.listFiles();
            // listFiles returns null on an I/O error. In that case nothing is added.
            if (listFile != null) {

                for (File file : listFile) {
                    list.add(file.getAbsolutePath());
                }
            }
            // The arguments are swapped for newest-first order. If a was modified at 100 and b at
            // 200, compare(200, 100) is positive, so b sorts first. lastModified is read again on
            // every comparison.
            Collections.sort(list, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        get_All_Image();
        if (adapter != null) {
            // notifyDataSetChanged is skipped while the RecyclerView is computing a layout,
            // because calling it then throws.
            if (!mycreationRecycler.isComputingLayout()) {
                adapter.notifyDataSetChanged();
            }
        }
        // This check runs after the rescan, so the visibility matches the folder's current
        // contents.
        if (list.isEmpty()) {
            findViewById(R.id.nodata).setVisibility(View.VISIBLE);
            findViewById(R.id.datatxt).setVisibility(View.VISIBLE);
            findViewById(R.id.mycreationlist).setVisibility(View.GONE);
        } else {
            findViewById(R.id.nodata).setVisibility(View.GONE);
            findViewById(R.id.datatxt).setVisibility(View.GONE);
            findViewById(R.id.mycreationlist).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        Intent mainintent = new Intent(this, RNCHDWBI_MainActivity.class);
        startActivity(mainintent);
        finish();
    }
}
