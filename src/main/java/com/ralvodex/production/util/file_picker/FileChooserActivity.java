/*
 * Builds its whole screen in code: a path label above a list of the current folder's entries.
 * showFolder fills the entries list and the adapter's names together in the same order, so a
 * tapped position indexes straight into entries; tapping a folder relists, tapping a file returns
 * it as the result and finishes. Back walks up the tree until no readable parent is left, then
 * cancels.
 */
package com.ralvodex.production.util.file_picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses the device's folders and returns the file the user taps. Extras in: "input_regex_filter"
 * (only files whose name matches are listed; folders always are), "input_start_folder" and
 * "input_labels" (FileChooserLabels). Result (RESULT_OK): "output_file_object", the chosen File.
 */
public class FileChooserActivity extends Activity {

    public static final String INPUT_REGEX_FILTER = "input_regex_filter";
    public static final String INPUT_START_FOLDER = "input_start_folder";
    public static final String INPUT_LABELS = "input_labels";
    public static final String OUTPUT_FILE_OBJECT = "output_file_object";

    private String regexFilter;
    private File currentFolder;
    private TextView txtFolder;
    private ArrayAdapter<String> adapter;
    /**
     * Files behind the list rows, kept index for index with the adapter's names.
     */
    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        regexFilter = intent.getStringExtra(INPUT_REGEX_FILTER);
        // The labels object, when given, only supplies the window title.
        FileChooserLabels labels = (FileChooserLabels) intent.getSerializableExtra(INPUT_LABELS);
        if (labels != null && labels.labelSelectButton != null)
            setTitle(labels.labelSelectButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        txtFolder = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        txtFolder.setPadding(padding, padding, padding, padding);
        ListView listView = new ListView(this);
        root.addView(txtFolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onEntryClick(entries.get(position)));

        String start = intent.getStringExtra(INPUT_START_FOLDER);
        File startFolder = start != null ? new File(start) : Environment.getExternalStorageDirectory();
        // Falls back to the app's own external files folder when the start folder is missing, is
        // not a folder or cannot be listed.
        if (startFolder == null || !startFolder.isDirectory() || startFolder.listFiles() == null)
            startFolder = getExternalFilesDir(null);
        showFolder(startFolder);
    }

    private void onEntryClick(File file) {
        if (file.isDirectory()) {
            showFolder(file);
        } else {
            Intent result = new Intent();
            // File is Serializable, so the chosen file travels in the result Intent as an object.
            result.putExtra(OUTPUT_FILE_OBJECT, file);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * Lists the folder: its parent first (".."), then its folders, then the matching files, each
     * group by name.
     */
    private void showFolder(File folder) {
        currentFolder = folder;
        entries.clear();
        List<String> names = new ArrayList<>();
        // getExternalFilesDir can return null, in which case the list is simply emptied.
        if (folder == null) {
            adapter.clear();
            return;
        }
        txtFolder.setText(folder.getAbsolutePath());
        File parent = folder.getParentFile();
        // A ".." row appears only for a readable parent, so the top of a readable tree shows no
        // way up.
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            names.add("..");
        }
        File[] files = folder.listFiles();
        if (files != null) {
            // Sorted once without regard to case; the two passes that follow keep this order
            // within folders and within files.
            Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (file.isDirectory() && !file.isHidden()) {
                    entries.add(file);
                    names.add(file.getName() + "/");
                }
            }
            for (File file : files) {
                // String.matches needs the whole name to match, so ".*\\.pdf" takes "a.pdf" but
                // not "a.pdf.bak"; a null filter lists every visible file.
                if (file.isFile() && !file.isHidden() && (regexFilter == null || file.getName().matches(regexFilter))) {
                    entries.add(file);
                    names.add(file.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back climbs to the parent folder before it leaves the chooser.
        File parent = currentFolder != null ? currentFolder.getParentFile() : null;
        // A parent that cannot be listed ends the chooser instead of showing an empty folder.
        if (parent != null && parent.canRead() && parent.listFiles() != null) {
            showFolder(parent);
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}
