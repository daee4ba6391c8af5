/*
 * Dialog fragment for creating a blank PDF: the user picks a page template in a swipeable pager, a
 * page size in a spinner, a page count and a file name, and Done starts a MergePdf task that
 * repeats the chosen template asset once per page into a new file. The template list is shared
 * state: initList marks Blank selected, and the pager callback clears every flag before marking
 * the tapped entry and rebuilding the adapter. An existing file name shows an alert and leaves the
 * dialog open; otherwise the optional listener is told and the dialog closes.
 */
package com.dordezo.pdfreader.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.rd.PageIndicatorView;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.model.DocumentData;
import com.dordezo.pdfreader.task.MergePdf;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.Tools;
import com.dordezo.pdfreader.view.adapter.DocumentViewPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateNewPdfDialog extends DialogFragment {
    private EditText edtName, edtPage;
    private Spinner spinner;
    /**
     * Tracks the pager position from onPageSelected so the position can be restored after the
     * adapter is replaced.
     */
    private int currentPage = 0;
    private DocumentViewPagerAdapter adapter;
    private ArrayList<DocumentData> list;
    private PageIndicatorView indicator;
    private ViewPager viewPager;
    private CreateNewPdfListioner createNewPdfListioner;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_create_document_pdf, container, false);
        getDialog().getWindow().requestFeature(1);
        // Resizing for the soft keyboard keeps the name and page fields visible while typing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView(v);
        return v;
    }


    public void setCreateNewPdfListioner(CreateNewPdfListioner createNewPdfListioner) {
        this.createNewPdfListioner = createNewPdfListioner;
    }
    

    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            adapter.setCallbackAll();
        }
        Log.e("CreateNewPdfDialog", "onStart");
    }

    

    private void initView(View v) {
        indicator = v.findViewById(R.id.pageIndicatorView);
        viewPager = v.findViewById(R.id.viewPager);
        initList();
        adapter = new DocumentViewPagerAdapter(getChildFragmentManager(), list);
        // The adapter is rebuilt so every page redraws with the new selection; setAdapter moves
        // the pager back to the first page, so currentPage is reapplied afterwards.
        adapter.setCallback((action, data) -> {
            resetList();
            DocumentData documentData = (DocumentData) data;
            // indexOf matches through DocumentData.equals, so the object passed back must be in
            // list, or the lookup returns -1 and get throws.
            list.get(list.indexOf(documentData)).setSelected(true);
            adapter = new DocumentViewPagerAdapter(getChildFragmentManager(), list);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPage);
            indicator.setSelected(currentPage);

        });
        spinner = v.findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext(), R.array.travelreasons,
                R.layout.simple_spinner_item);

        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This reads the same array the spinner adapter was built from, so position
                // indexes the label the user sees.
                String[] languages = getResources().getStringArray(R.array.travelreasons);
                FirebaseAnalyticsUtils.INSTANCE.eventCreateBlankPDF(2, languages[position], "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        viewPager.setAdapter(adapter);
        indicator.setCount(3);
        addEvent(v);
    }

    private void resetList() {
        for (DocumentData documentData :
                list) {
            documentData.setSelected(false);
        }
    }

    

    private void addEvent(View v) {


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                indicator.setSelected(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        edtName = v.findViewById(R.id.edt_name);
        edtPage = v.findViewById(R.id.edt_num_page);
        edtPage.setInputType(InputType.TYPE_CLASS_NUMBER);

        v.findViewById(R.id.tv_done).setOnClickListener(v1 -> {
            String name = edtName.getText().toString().trim();
            if(!name.isEmpty()){
                // The extension is added unless the name already ends in ".pdf" or ".PDF": "notes"
                // becomes "notes.pdf", while "a.Pdf" becomes "a.Pdf.pdf".
                if(!name.endsWith(".pdf") && !name.endsWith(".PDF")){
                    name += ".pdf";
                }
                // The dialog closes only when a task was started; if the file exists it stays open
                // behind the alert.
                if(excuteGenPdf(name)){
                    if(createNewPdfListioner!=null){
                        createNewPdfListioner.onCreateSucces();
                    }
                    dismiss();
                }
            }else{
                Toast.makeText(getContext(),getContext().getResources().getString(R.string.not_empty_this),Toast.LENGTH_SHORT).show();
            }

        });
        v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> dismiss());
    }
    

    private boolean excuteGenPdf(String name) {
        List<String> list = new ArrayList<>();
        DocumentData data = findItem();
        // This local shadows the currentPage field and holds the page count; empty or non-numeric
        // input leaves it at 1, and 0 or a negative number gives an empty list.
        int currentPage = 1;
        try {
            currentPage = Integer.parseInt(edtPage.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < currentPage; i++) {
            // Every page uses the same asset, so choosing Grid with a count of 3 gives three
            // "pdf/Grid.pdf" entries.
            list.add("pdf/" + data.getTitle() + ".pdf");
        }
        String path;
        // Devices newer than Q save under BASE_PATH_2, older ones under BASE_PATH.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            path = Tools.BASE_PATH_2 + "/" + name;

        } else {
            path = Tools.BASE_PATH + "/" + name;
        }
        File file = new File(path);
        // The existence check comes before the task, so an existing file is never handed to
        // MergePdf.
        if (file.exists()) {
            createPdfError(getContext());
            return false;
        } else {

            // True here means the task was launched with this path; whether the file is written is
            // not checked in this method.
            new MergePdf(list, getContext(), getPageSize(spinner.getSelectedItemPosition()), getChildFragmentManager()).execute(path);

        }
        return true;
    }

    /**
     * Cases follow the order of the spinner's array; any other position falls back to A4.
     */
    private Rectangle getPageSize(int selectedItemPosition) {
        switch (selectedItemPosition) {
            case 0:
                return PageSize.LETTER;
            case 1:
                return PageSize.LEGAL;
            case 2:
                return PageSize.A4;
            case 3:
                return PageSize.A3;
            case 4:
                return PageSize.LEDGER;
            default:
                return PageSize.A4;
        }
    }


    /**
     * Returns the first selected template, or null if none is marked.
     */
    private DocumentData findItem() {
        for (DocumentData documentData :
                list) {
            if (documentData.isSelected()) {
                return documentData;
            }
        }
        return null;
    }

    private void initList() {
        list = new ArrayList<>();
        // Only Blank gets the third argument, making it the default choice; each title also names
        // the asset that excuteGenPdf loads.
        list.add(new DocumentData("img/Blank.png", "Blank", true));
        list.add(new DocumentData("img/Lined.png", "Lined"));
        list.add(new DocumentData("img/Grid.png", "Grid"));
        list.add(new DocumentData("img/Graph.png", "Graph"));
        list.add(new DocumentData("img/Music.png", "Music"));
        list.add(new DocumentData("img/Dotted.png", "Dotted"));
        list.add(new DocumentData("img/IsomatricDotted.png", "IsomatricDotted"));
    }

    /**
     * Static and given its own Context, so it can be shown without this dialog; the OK button only
     * closes the alert.
     */
    public static void createPdfError(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.file_name_exists));

        alertDialogBuilder.setNegativeButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

    }

    /**
     * Called after the merge task is started, just before the dialog closes.
     */
    public interface CreateNewPdfListioner {
        void onCreateSucces();
    }
}
