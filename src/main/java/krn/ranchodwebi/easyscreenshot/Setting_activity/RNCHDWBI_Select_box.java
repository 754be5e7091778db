/*
 * Shows a single-choice list dialog and reports either the tapped row position or a cancel to a
 * listener supplied by the caller.
 */
package krn.ranchodwebi.easyscreenshot.Setting_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

public class RNCHDWBI_Select_box {
    public static RNCHDWBI_Select_box instance=null;
    /**
     * Lazily creates one shared instance on first call; the object holds no state, so sharing it
     * has no effect on separate dialogs.
     */
    public static RNCHDWBI_Select_box getInstance(){
        if(instance==null)
            instance=new RNCHDWBI_Select_box();
        return instance;
    }
    public void show(Context context, DialogChooseListener dialogChooseListener, String title, String[] array){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<>(context,android.R.layout.select_dialog_singlechoice);
        builder.setTitle(title);
        arrayAdapter.addAll(array);
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogChooseListener.onCancle();
            }
        });
        // Tapping a row dismisses the dialog and passes its index into the given array; closing by
        // back press or an outside tap calls neither callback, since no cancel listener is set.
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogChooseListener.onOkeClick(which);
            }
        });
        builder.show();
    }
    public interface DialogChooseListener{
         void onOkeClick(int position);
         void onCancle();
    }
}
